package others;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Starting {
	/** Shows the icon stored as pref_icon in the loading view. */
	public void start(Context context, View llLoading, int chenhlech) {
		ImageView icon=new ImageView(context);
		icon.setImageResource(PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_icon", 0));
		((ViewGroup) llLoading).addView(icon);
	}
}
