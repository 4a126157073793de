#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that copy-dependencies left in target/aar, puts
# their classes in target/classes, packs the app's and appcompat's resources into target/app.apk
# (read by Robolectric) and compiles the R classes that aapt writes into target/classes.
set -e
mkdir -p target/r && cd target
for a in aar/*.aar; do unzip -qo "$a" -d "${a%.aar}"; done
find aar -name '*.jar' -exec unzip -qo {} -d classes \;
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -F app.apk -J r \
  -S ../src/main/res -S aar/appcompat-v7-23.2.1/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.mellatro.corequiz:android.support.v7.appcompat
javac -nowarn -source 8 -target 8 -d classes $(find r -name R.java)
