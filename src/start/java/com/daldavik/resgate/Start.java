/*
 * Launches the game once through Host and plays it for a set time, then reports its state. A
 * player thread answers every box with the positive button, and the clock moves 100 ms at a time.
 * After each step it closes an ad, or taps play when the game has stopped and nothing covers main.
 * It ends by printing the game's statics and the boxes answered, and by drawing main's window to a
 * file.
 */
package com.daldavik.resgate;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): main launched under Robolectric as Android would, the game clock run
 * for -Dseconds (8 by default), every box answered "Sim" and the ad closed as a player would, and
 * the play panel tapped whenever the game waits on it. It prints what the game shows and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Host host = Host.launch();
		host.answer(true, DialogInterface.BUTTON_POSITIVE);
		// Fractions are allowed: -Dseconds=2.5 gives 2500 ms, played as 25 steps of 100 ms.
		long ms = (long) (Double.parseDouble(System.getProperty("seconds", "8")) * 1000);
		for (long t = 0; t < ms; t += 100) {
			host.run(100);
			// The ad is handled first. main.mostCurrent is null while the splash covers main, so
			// the panel is tapped only when main is in front and stopped.
			if (Host.closeAd())
				System.out.println("closed the ad");
			else if (host.splash == null && !main._running && main.mostCurrent != null) {
				System.out.println("tapped Iniciar");
				Host.tap(main.mostCurrent._play);
			}
		}
		// One more step lets the effects of the last tap show.
		host.run(100);
		System.out.println("score " + main._filhotes + ", lives " + main._vidas + ", energy " + main._energia
				+ ", record " + main._recorde + ", " + (main._running ? "running" : "stopped")
				+ (host.splash != null ? ", splash shown" : "") + (host.service != null ? ", service running" : ""));
		for (String s : host.said)
			System.out.println("box: " + s);
		View screen = host.game.get().getWindow().getDecorView();
		// Under the NATIVE graphics mode, Robolectric draws real pixels into this bitmap.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// FileOutputStream throws if the target folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
	}
}
