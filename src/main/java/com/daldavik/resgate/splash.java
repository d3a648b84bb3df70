/*
 * Shows the layout named splash and then finishes three seconds later. onCreate builds the process
 * context once and a new activity context and wrapper each time. It then raises activity_create,
 * which loads the layout and starts the process-wide timer; its tick disables the timer and
 * finishes the activity. onResume and onPause keep the shared paused flag and mostCurrent in step
 * with what is in front.
 */
package com.daldavik.resgate;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

/**
 * Splash screen that main starts on its first create. It shows the game's name full screen and
 * closes itself after a few seconds, which brings main back to the front.
 */
public class splash extends Activity {
	public static splash mostCurrent;
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	public static Timer _timerfecha = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (processBA == null) {
			// The process context uses the application context, because it outlives this activity.
			processBA = new BA(this.getApplicationContext(), null, null, "com.daldavik.resgate", "com.daldavik.resgate.splash");
			processBA.loadHtSubs(this.getClass());
		}
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "com.daldavik.resgate", "com.daldavik.resgate.splash");
		_activity = new ActivityWrapper(activityBA, "activity");
		// Set before activity_create, which reads _activity and activityBA through mostCurrent.
		mostCurrent = this;
		// The shared flag still marks the activity as paused until onResume, so create must be
		// raised with allowDuringPause true. firstTime is always true here.
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
		// mostCurrent stays null while paused, so main does not count this activity as visible.
		mostCurrent = null;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// The splash closes itself after 3 seconds.
_timerfecha.Initialize(processBA,"timerfecha",(long) (3000));
// Each tick raises timerfecha_tick on processBA.
_timerfecha.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
_timerfecha = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _timerfecha_tick() throws Exception{
// The timer is disabled first, so the splash is finished only once.
_timerfecha.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Finishing leads to onPause, which clears mostCurrent.
mostCurrent._activity.Finish();
return "";
}
}
