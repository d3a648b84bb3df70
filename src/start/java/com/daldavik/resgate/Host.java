/*
 * Plays Android's part around the game's classes. The constructor resets main's statics and sets
 * up main. run then advances the main looper in 10 ms steps, and after each step it turns the
 * activities and services the app started or stopped into the splash and service controllers.
 * answer runs a daemon thread that posts checks to the main looper and taps the newest box.
 * splash, service, said and tappedBox are shared by these paths.
 */
package com.daldavik.resgate;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Android's part, played under Robolectric: it starts main in a new process, brings the splash
 * screen to the front over main and back, creates and destroys the service as main starts and
 * stops it, gives media players their media, runs the game clock, and taps the answer of each
 * message box from another thread, as a player would.
 */
public class Host {
	public final ActivityController<main> game;
	public ActivityController<splash> splash;
	public ServiceController<chamardalmata> service;
	/** Each message box's text and the answer tapped. */
	public final List<String> said = new ArrayList<String>();
	private AlertDialog tappedBox;

	private Host() throws Exception {
		// A new process: main's statics as Android loads them.
		main.isFirst = true;
		// processGlobalsRun is private to main, so reflection is used to reset it. Together with
		// isFirst, this keeps one test's statics from reaching the next test in the same JVM.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		// Each frame is drawn at once, without moving the game clock on.
		ShadowChoreographer.setFrameDelay(java.time.Duration.ZERO);
		// Every media source reports a length of 600000 ms and no preparation delay, so players
		// can be prepared without real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		// setup runs main through create, start and resume.
		game = Robolectric.buildActivity(main.class).setup();
	}

	/** Launches main and runs the clock until its first layout, create and resume are done. */
	public static Host launch() throws Exception {
		Host host = new Host();
		// Polls in 5 ms steps, so launch keeps looping until main sets afterFirstLayout.
		while (!main.afterFirstLayout)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5));
		return host;
	}

	/** Runs until the splash has closed, then closes the ad and taps the play panel, as a player. */
	public Host play() {
		// 3200 ms covers the splash's 3000 ms timer, so the splash has closed and main has resumed
		// before the ad and the panel are touched.
		run(3200);
		closeAd();
		tap(main.mostCurrent._play);
		run(10);
		return this;
	}

	public static void tap(anywheresoftware.b4a.ObjectWrapper<? extends android.view.View> view) {
		view.getObject().performClick();
	}

	/** Taps the open interstitial ad, which closes it; false when none is open. */
	public static boolean closeAd() {
		Dialog d = ShadowDialog.getLatestDialog();
		// AlertDialogs are message boxes and are left to answer. Any other dialog that is showing
		// is taken as the ad, and its first content child is clicked.
		if (d == null || !d.isShowing() || d instanceof AlertDialog)
			return false;
		((android.view.ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0).performClick();
		return true;
	}

	/** Runs the game clock for ms milliseconds, in steps of 10 ms. */
	public void run(long ms) {
		// Time moves in whole 10 ms steps, rounded up: run(15) advances 20 ms, and run(0) advances
		// nothing.
		for (long t = 0; t < ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			// Checked after each step, so the splash and the service appear within 10 ms of being
			// started.
			handleIntents();
		}
	}

	private void handleIntents() {
		ShadowApplication app = shadowOf(game.get().getApplication());
		Intent intent;
		while ((intent = app.getNextStartedActivity()) != null) {
			// Only splash intents make a controller; other started activities are just drained
			// from the queue.
			if (intent.getComponent().getClassName().equals(splash.class.getName())) {
				// main is paused, as Android does when another activity covers it.
				game.pause();
				splash = Robolectric.buildActivity(splash.class, intent).setup();
			}
		}
		// Once the splash's timer has finished it, the splash is torn down and main resumed, as
		// Android would bring main back.
		if (splash != null && splash.get().isFinishing()) {
			splash.pause().stop().destroy();
			splash = null;
			game.resume();
		}
		while ((intent = app.getNextStartedService()) != null) {
			// Created only on the first start; later starts reach the same instance through
			// onStartCommand alone.
			if (service == null)
				service = Robolectric.buildService(chamardalmata.class, intent).create();
			service.startCommand(0, 1);
		}
		// Each stop request destroys the service, if one runs, and forgets it.
		while (app.getNextStoppedService() != null) {
			if (service != null)
				service.destroy();
			service = null;
		}
	}

	/**
	 * Taps, from another thread, one answer for each of the next message boxes, in order (a
	 * DialogInterface.BUTTON_ value); with forever, the last answer keeps being given.
	 */
	public void answer(final boolean forever, final int... buttons) {
		Thread player = new Thread(() -> {
			Handler mainThread = new Handler(Looper.getMainLooper());
			// Example: answer(false, POSITIVE, NEGATIVE) taps POSITIVE on the next new box and
			// NEGATIVE on the one after. With forever, i runs past the end and Math.min keeps
			// repeating the last button.
			for (int i = 0; i < buttons.length || forever; i++) {
				final int button = buttons[Math.min(i, buttons.length - 1)];
				final boolean[] tapped = {false};
				// Retries every 20 ms until a new box is showing.
				while (!tapped[0]) {
					CountDownLatch ran = new CountDownLatch(1);
					mainThread.post(() -> {
						AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
						// Only the latest dialog is examined, and a box already answered is
						// skipped.
						if (box != null && box != tappedBox && box.isShowing()) {
							tappedBox = box;
							// Recorded before the click, which closes the box.
							said.add(shadowOf(box).getMessage() + " -> " + box.getButton(button).getText());
							box.getButton(button).performClick();
							tapped[0] = true;
						}
						ran.countDown();
					});
					try {
						// The posted check runs only when the main looper next runs its tasks; the
						// latch holds this thread until then.
						ran.await();
						Thread.sleep(20);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		// As a daemon, a player still waiting (always the case with forever) does not keep the JVM
		// alive.
		player.setDaemon(true);
		player.start();
	}
}
