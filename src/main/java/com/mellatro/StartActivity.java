/*
 * Sets up the loading screen: onCreate fills the static fields of MyGlobal with ad switches,
 * names, ad unit IDs, category icons, the pack list and flashcard keywords. It also stores an icon
 * resource id under "pref_icon" and applies fullscreen from the "fullscreen" preference. Because
 * onCreate runs before the first focus change, MyGlobal is filled before the loader runs. When the
 * window first gains focus, the height gap between the display and the content view is measured
 * and passed, with the loading layout, to Starting.start. The activity finishes itself whenever it
 * is stopped.
 */
package com.mellatro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mellatro.corequiz.R;

import controlvariable.MyGlobal;

import others.Starting;

public class StartActivity extends AppCompatActivity {
	/**
	 * Holds this activity, set in onCreate, and used later for the window service and for
	 * Starting.
	 */
	private Context context;
	/**
	 * Display height minus content view height, recomputed on each focus change; for example, a
	 * 1920 display with a 1776 content view gives 144.
	 */
	private int chenhlech;
	/**
	 * Keeps Starting from running more than once, since focus can be gained and lost many times.
	 */
	private boolean started;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		context=this;
		
		SharedPreferences sp=PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously, so "pref_icon" is stored before onCreate goes on; the
		// drawable comes from the english_reading R, while the layout comes from corequiz R.
		sp.edit().putInt("pref_icon", com.mellatro.english_reading.R.drawable.icon192).commit();

		/********************************************************************************************
		 *********************************************************************************************
		 *																							*
		 *********CONTROL QUANG CAO - ADMOB - AIRPUSH												*
		 *																							*
		 ********************************************************************************************/
				
		MyGlobal.google_play=true;  //hien thi quang cao lay tu service google play
		
		MyGlobal.show_airpush=false;
		MyGlobal.show_admob=true; //hien thi quang cao admob
		
		MyGlobal.hasPro=true; //hien thi pro
		MyGlobal.hasArticle=true; //hien thi tat ca bai viet
		
		/********************************************************************************************
		 *
		 * 
		 *	BO QUA CAC THONG SO KHAC 
		 * 
		 * 
		 ********************************************************************************************/
		
		MyGlobal.end_name="english_reading";
		MyGlobal.Search="English Reading";
		MyGlobal.Search_news="English Reading";
		MyGlobal.News_Name="News";
		MyGlobal.News_language="en";
		MyGlobal.PHIENBAN="PHIENBAN_100";
		
		
		String Ad_ID_Main="YOUR_AD_UNIT_ID";
		MyGlobal.Ad_ID_B=Ad_ID_Main;
		MyGlobal.Ad_ID_I=Ad_ID_Main;
				
		//khoa cho quizlet------------------------------------
		MyGlobal.quizlet_key="YOUR_QUIZLET_KEY";
		
		MyGlobal.isShowNews=false;	
		MyGlobal.metro_type=0;	

		
		// Only indexes 0 to 3 are filled below; the other 27 entries keep the int default 0.
		MyGlobal.cate_icon=new int[31];

		MyGlobal.cate_icon[0]=com.mellatro.english_reading.R.drawable.feature1;		
		MyGlobal.cate_icon[1]=com.mellatro.english_reading.R.drawable.feature2;		
		MyGlobal.cate_icon[2]=com.mellatro.english_reading.R.drawable.feature3;	
		MyGlobal.cate_icon[3]=com.mellatro.english_reading.R.drawable.feature4;

		
		
		MyGlobal.pack_list=new String[1];
		MyGlobal.pack_list[0]="test-english_reading-1";
		
		//flashcard keyword
		MyGlobal.flashcard_keyword=new String[4];
		// Parallel arrays: the same index pairs a keyword with the label shown for it.
		MyGlobal.flashcard_keyword_show=new String[4];
		MyGlobal.flashcard_keyword[0]="1633422";
		MyGlobal.flashcard_keyword_show[0]="Beginner";

		MyGlobal.flashcard_keyword[1]="1633847";
		MyGlobal.flashcard_keyword_show[1]="Elementary";

		MyGlobal.flashcard_keyword[2]="1634479";
		MyGlobal.flashcard_keyword_show[2]="Intermediate";

		MyGlobal.flashcard_keyword[3]="1634480";
		MyGlobal.flashcard_keyword_show[3]="Advanced";


		/*FULL MAN HINH
		*/
		if (sp.getBoolean("fullscreen",true))
		{
			// The preference defaults to true, so fullscreen is used until "fullscreen" is stored
			// as false.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			
		}													
		else
		{			
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
	public void onWindowFocusChanged(boolean hasFocus) {
        View view =getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        int height_without = view.getHeight();
        WindowManager wm =(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        // difference between the full display height and the content area height
        chenhlech=height-height_without;
        // The loader starts on the first focus, once chenhlech is known.
        if (hasFocus && !started) {
            started=true;
            new Starting().start(context, findViewById(R.id.llLoading),chenhlech);
        }
        super.onWindowFocusChanged(hasFocus);
    }
	@Override
	protected void onStop() {	
		super.onStop();
		// Finishing on stop removes the loading screen from the back stack, so Back never returns
		// to it.
		finish();
	}

	
	
}
