/*
 * Checks what launching, leaving and returning do to main, the splash, the service and the ads.
 * Each test starts a fresh main with Host.launch, and usually moves the clock through Host.run so
 * that started intents become controllers. It then reads main's views, statics and Robolectric's
 * shadows of the notification and activity queues.
 */
package com.daldavik.resgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** Launch, splash, away and back, ads. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsTheGameAndStartsItOnResume() throws Exception {
		Host.launch();
		main m = main.mostCurrent;
		assertTrue(m.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((m.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// launch does not drain started intents, so the splash intent from main's first create is
		// still queued here.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(splash.class.getName(), next.getComponent().getClassName());
		for (anywheresoftware.b4a.ObjectWrapper<? extends View> v : java.util.Arrays.asList(m._bg, m._bg2, m._ivcoracao,
				m._ivvidas1, m._ivenergia, m._pbenergia, m._score1, m._ivpause, m._ivsom, m._dog, m._vilao, m._osso1))
			assertSame(m.layout, v.getObject().getParent());
		assertSame(m._mnu.getObject(), m._play.getObject().getParent());
		// The ad strip fills the bottom _chao pixels across the full width.
		assertEquals(m.layout.getHeight() - main._chao, m._anuncio.getTop());
		assertEquals(m.layout.getWidth(), m._anuncio.getWidth());
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		assertEquals("Reiniciar", menu.getItem(0).getTitle());
		assertEquals("Pausar", menu.getItem(1).getTitle());
		assertEquals("Iniciar", menu.getItem(2).getTitle());
		// Straight after launch the game runs, with the menu hidden and the theme playing.
		assertTrue(main._running);
		assertEquals(View.INVISIBLE, m._mnu.getObject().getVisibility());
		assertTrue(m._tema.IsPlaying());
	}

	@Test
	public void splashOpensOnTheFirstCreateOnlyAndClosesItself() throws Exception {
		Host host = Host.launch();
		host.run(100);
		assertSame(host.splash.get(), splash.mostCurrent);
		// main.mostCurrent is null while the splash covers main.
		assertNull(main.mostCurrent);
		// Another 3100 ms passes the splash's 3000 ms timer.
		host.run(3100);
		assertNull(host.splash);
		assertNotNull(main.mostCurrent);
		// A recreate is not a first create, so no splash follows.
		host.game.recreate();
		host.run(100);
		assertNull(host.splash);
	}

	@Test
	public void leavingSavesStopsAndCallsBackUntilTheGameIsBack() throws Exception {
		Host host = Host.launch().play();
		NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		host.game.pause();
		// Pausing main starts the service by intent, and one step lets Host create it.
		host.run(10);
		assertFalse(main._running);
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "hs.dat").exists());
		assertNotNull(host.service);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals(main.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// No ad shown yet and none ready: coming back restarts the game.
		main._mostraad = false;
		// Resuming main stops the service; Host destroys it on the next step, which cancels the
		// notification.
		host.game.get()._anuncioint.Status = 0;
		host.game.resume();
		host.run(10);
		assertNull(host.service);
		assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
		assertTrue(main._running);
	}

	@Test
	public void backAfterGameOverStaysStopped() throws Exception {
		Host host = Host.launch().play();
		host.answer(false, android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE);
		// The boxes are answered OK, then Não, so the game ends without a restart.
		main._fimdejogo();
		main._mostraad = false;
		host.game.get()._anuncioint.Status = 0;
		host.game.pause();
		// Leaving and coming back after game over does not start a new game.
		host.game.resume();
		host.run(10);
		assertFalse(main._running);
	}

	@Test
	public void adsFillTheStripAndTheInterstitialShowsWhenReady() throws Exception {
		Host host = Host.launch();
		// 3300 ms is enough for the splash to close and main to resume.
		host.run(3300);
		// Loaded at create, shown on the resume after the splash, which leaves the game stopped.
		assertTrue(main._mostraad);
		assertFalse(main._running);
		assertEquals(View.VISIBLE, main.mostCurrent._mnu.getObject().getVisibility());
		assertTrue(Host.closeAd());
		host.run(10);
		assertEquals(2, main.mostCurrent._anuncioint.Status);
		// The game's first start was a restart too; the one that takes _conta past 3 shows the ad.
		while (main._conta < 3) {
			main._reiniciar();
			assertFalse(Host.closeAd());
		}
		main._reiniciar();
		assertEquals(1, main._conta);
		assertTrue(Host.closeAd());
	}
}
