/*
 * Robolectric tests launch StartActivity and check what it leaves behind: the loading view's icon
 * after the first focus, the static MyGlobal fields, the fullscreen window flag, and finishing
 * after a stop. Each test goes through the shared launch helper, except the stop test, which
 * builds the activity without the launcher intent. The tests share the default SharedPreferences
 * and MyGlobal's static state.
 */
package com.mellatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.mellatro.english_reading.R;

import controlvariable.MyGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Fails early unless the launcher intent resolves to StartActivity, then builds it with
	 * setup(), which drives it through create, start and resume.
	 */
	private ActivityController<StartActivity> launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(StartActivity.class, launcher).setup();
	}

	private boolean fullscreen(StartActivity activity) {
		// Masks the window flags, so this is true only when the FLAG_FULLSCREEN bit is set.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	/** The README's start command: StartActivity up through the launcher intent. */
	@Test
	public void launcherShowsLoadingScreenWithIcon() {
		ActivityController<StartActivity> controller = launch();
		ViewGroup loading = (ViewGroup) controller.get().findViewById(R.id.llLoading);
		// The loader waits for the first focus, when the height difference is known, and starts once.
		assertEquals(0, loading.getChildCount());
		// Focus is gained twice here, yet the next check expects one child, not two.
		controller.windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true);
		assertEquals(1, loading.getChildCount());
		// Starting.start reads this same pref_icon key to choose the image it adds to the loading
		// view.
		assertEquals(R.drawable.icon192, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_icon", 0));
		ImageView icon = (ImageView) loading.getChildAt(0);
		assertEquals(R.drawable.icon192, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void launchSetsGlobals() {
		launch();
		assertEquals("YOUR_AD_UNIT_ID", MyGlobal.Ad_ID_B);
		assertEquals(MyGlobal.Ad_ID_B, MyGlobal.Ad_ID_I);
		// Only the first four of the 31 slots are set and the rest stay 0, so cate_icon must match
		// both its length and those zeros.
		int[] icons = new int[31];
		icons[0] = R.drawable.feature1;
		icons[1] = R.drawable.feature2;
		icons[2] = R.drawable.feature3;
		icons[3] = R.drawable.feature4;
		assertArrayEquals(icons, MyGlobal.cate_icon);
		assertArrayEquals(new String[] {"1633422", "1633847", "1634479", "1634480"}, MyGlobal.flashcard_keyword);
		assertArrayEquals(new String[] {"Beginner", "Elementary", "Intermediate", "Advanced"}, MyGlobal.flashcard_keyword_show);
	}

	@Test
	public void fullscreenUnlessSavedFalse() {
		assertTrue(fullscreen(launch().get()));
		// commit() writes synchronously, so the second launch reads false.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("fullscreen", false).commit();
		assertEquals(false, fullscreen(launch().get()));
	}

	@Test
	public void stoppedActivityFinishes() {
		assertTrue(Robolectric.buildActivity(StartActivity.class).setup().stop().get().isFinishing());
	}
}
