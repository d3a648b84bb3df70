// Replacement runtime, written for this project from main.java's calls: the keywords that a module
// calls as plain functions and constants.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class LayoutValues {
		private final DisplayMetrics metrics;

		LayoutValues(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(metrics.widthPixels, metrics.heightPixels) / metrics.densityDpi;
		}
	}

	public static void Log(String text) {
		Log.i("B4A", text);
	}

	/** A random whole number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	/** A percentage of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.layout.getWidth());
	}

	/** A percentage of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.layout.getHeight());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws Exception {
		InputStream in = File.OpenInput(dir, fileName).getObject();
		try {
			return new ObjectWrapper<Bitmap>(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	/** Starts an activity given by its module's name or class. */
	public static void StartActivity(BA ba, Object activity) {
		ba.context.startActivity(intentFor(ba, activity));
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(intentFor(ba, service));
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(intentFor(ba, service));
	}

	private static Intent intentFor(BA ba, Object module) {
		String name = module instanceof Class ? ((Class<?>) module).getName()
				: ba.packageName + "." + ((String) module).toLowerCase(BA.cul);
		return new Intent().setClassName(ba.context, name);
	}

	/** Shows a message with an OK button and waits until it is tapped. */
	public static void Msgbox(String text, String title, BA ba) throws Exception {
		Msgbox.show(ba.context, title, text, "OK", "", "", null);
	}

	/** Shows a question and returns the DialogResponse of the button tapped. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) throws Exception {
		return Msgbox.show(ba.context, title, message, positive, cancel, negative, icon);
	}
}
