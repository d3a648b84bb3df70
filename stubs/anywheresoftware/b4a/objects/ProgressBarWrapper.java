// Replacement runtime, written for this project from main.java's calls: a horizontal bar from 0
// to 100.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	public void Initialize(BA ba, String eventName) {
		ProgressBar bar = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
		bar.setMax(100);
		innerInitialize(ba, eventName, bar);
	}

	public void setProgress(int progress) {
		object.setProgress(progress);
	}
}
