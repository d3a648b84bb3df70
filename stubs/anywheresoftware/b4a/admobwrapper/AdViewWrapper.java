// Stand-in for the AdMob banner library that main.java calls: no ad service, no network. The banner
// is a plain placeholder view with a word on it; a load "receives" a blank placeholder ad, and a
// tap stands for opening and closing the ad's screen. Paused, it takes no taps and loads fail.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final String SIZE_SMART_BANNER = "SMART_BANNER";
	private BA ba;
	private String eventName;

	public void Initialize2(final BA ba, String eventName, String adUnitId, String adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		TextView banner = new TextView(ba.context);
		banner.setText("Anúncio");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.rgb(40, 40, 40));
		banner.setTextColor(Color.WHITE);
		banner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(AdViewWrapper.this, AdViewWrapper.this.eventName + "_adscreendismissed");
			}
		});
		innerInitialize(ba, "", banner);
	}

	public void LoadAd() {
		BA.handler.post(new Runnable() {
			public void run() {
				if (getObject().isEnabled())
					ba.raiseEvent(AdViewWrapper.this, eventName + "_receivead");
				else
					ba.raiseEvent(AdViewWrapper.this, eventName + "_failedtoreceivead", "The banner is paused.");
			}
		});
	}

	public void Pause() {
		getObject().setEnabled(false);
	}

	public void Resume() {
		getObject().setEnabled(true);
	}
}
