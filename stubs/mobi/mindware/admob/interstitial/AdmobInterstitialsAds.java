// Stand-in for the AdMob interstitial library that main.java calls: no ad service, no network. A
// load makes a blank placeholder ad ready (Status 2), and fails while another load is under way;
// Show puts a plain full-screen placeholder over the app, and a tap on it closes it.
package mobi.mindware.admob.interstitial;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
	/** 2 while an ad is loaded and not yet shown. */
	public int Status;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void LoadAd(final BA ba) {
		final boolean loading = Status == 1;
		Status = 1;
		BA.handler.post(new Runnable() {
			public void run() {
				if (loading) {
					ba.raiseEvent(AdmobInterstitialsAds.this, eventName + "_adfailedtoload", "An ad is already loading.");
					return;
				}
				Status = 2;
				ba.raiseEvent(AdmobInterstitialsAds.this, eventName + "_adloaded");
			}
		});
	}

	public void Show(final BA ba) {
		Status = 0;
		final Dialog ad = new Dialog(ba.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView text = new TextView(ba.context);
		text.setText("Anúncio\n(toque para fechar)");
		text.setGravity(Gravity.CENTER);
		text.setTextColor(Color.BLACK);
		text.setBackgroundColor(Color.rgb(255, 220, 80));
		text.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ad.dismiss();
			}
		});
		ad.setContentView(text);
		ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				ba.raiseEvent(AdmobInterstitialsAds.this, eventName + "_adclosed");
			}
		});
		ad.show();
	}
}
