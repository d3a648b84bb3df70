/*
 * Checks the game's flow by setting main's statics and then running the clock or calling its subs
 * directly. Most tests play past the splash and the ad first, and a player thread answers the
 * boxes that follow in the order given. The expected said lists therefore depend on the order in
 * which main opens its boxes.
 */
package com.daldavik.resgate;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** Energy, game over, pause and play, sound, saved options. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {
	private static boolean menuShown() {
		// The tests read a visible _mnu panel as the game having stopped with its menu shown.
		return main.mostCurrent._mnu.getObject().getVisibility() == View.VISIBLE;
	}

	@Test
	public void energyFallsEverySecondAndItsEndAsksToRestart() throws Exception {
		Host host = Host.launch().play();
		int energy = main._energia;
		host.run(1000);
		// One second of play costs exactly one energy point, and the progress bar shows the same
		// value.
		assertEquals(energy - 1, main._energia);
		assertEquals(main._energia, main.mostCurrent._pbenergia.getObject().getProgress());
		host.answer(false, BUTTON_POSITIVE, BUTTON_NEGATIVE);
		// With energy at 1, the next second empties it and the first box appears.
		main._energia = 1;
		host.run(1000);
		assertEquals("Que pena, a energia acabou. Deseja reiniciar o jogo? -> Sim", host.said.get(0));
		assertTrue(main._running);
		// Answering Sim restarts the game with full energy.
		assertEquals(100, main._energia);
		main._energia = 1;
		host.run(1000);
		// The second box is answered Não, so the game stays stopped with its menu shown.
		assertEquals(2, host.said.size());
		assertFalse(main._running);
		assertTrue(menuShown());
	}

	@Test
	public void gameOverSavesANewRecordAndAsksToRestart() throws Exception {
		Host host = Host.launch().play();
		// Answers in order: OK on the record box, Sim on the restart, OK on the score box, and Não
		// on any box after that.
		host.answer(false, BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_POSITIVE, BUTTON_NEGATIVE);
		main._filhotes = 3;
		main._vidas = 1;
		main._qualobstaculo = 5;
		main._colidiu1 = false;
		// With _colidiu1 cleared and vilao over the dog, one tick counts one hit. With one life
		// left, obstacle 5 ends the game here.
		main.mostCurrent._vilao.setLeft(main.mostCurrent._dog.getLeft());
		main._timercolisoes_tick();
		assertEquals(Arrays.asList("Parabéns. O novo recorde é 3. -> OK", "Deseja reiniciar o jogo? -> Sim"), host.said);
		// The record is the first line of hs.dat.
		assertEquals("3", hsDat().get(0));
		assertTrue(main._running);
		assertEquals(0, main._filhotes);
		main._filhotes = 3;
		// A score of 3 against a record of 3 is no new record, so the box shows the score and the
		// record and the game stays over.
		main._fimdejogo();
		assertEquals("Pontuação: 3 Recorde: 3. -> OK", host.said.get(2));
		assertFalse(main._running);
		assertTrue(main._fimjogo);
	}

	@Test
	public void pauseAndPlay() throws Exception {
		Host host = Host.launch().play();
		main m = main.mostCurrent;
		RoboMenu menu = new RoboMenu(m);
		// Fills the menu as main does; items 0, 1 and 2 are Reiniciar, Pausar and Iniciar.
		m.onCreateOptionsMenu(menu);
		main._filhotes = 4;
		Host.tap(m._ivpause);
		assertFalse(main._running);
		assertTrue(menuShown());
		Host.tap(m._play);
		assertTrue(main._running);
		assertEquals(4, main._filhotes);
		((RoboMenuItem) menu.getItem(1)).click();
		assertFalse(main._running);
		((RoboMenuItem) menu.getItem(2)).click();
		assertTrue(main._running);
		assertEquals(4, main._filhotes);
		// Reiniciar asks first: Não leaves the game paused, Sim starts a new one.
		host.answer(false, BUTTON_NEGATIVE, BUTTON_POSITIVE);
		((RoboMenuItem) menu.getItem(0)).click();
		assertFalse(main._running);
		assertTrue(menuShown());
		((RoboMenuItem) menu.getItem(0)).click();
		assertTrue(main._running);
		assertEquals(0, main._filhotes);
		// After game over, play starts a new game.
		main._filhotes = 2;
		// With the game stopped and marked over, play starts from a score of 0 instead of
		// resuming.
		main._stop();
		main._fimjogo = true;
		Host.tap(m._play);
		assertEquals(0, main._filhotes);
	}

	@Test
	public void soundIconsMuteAndUnmute() throws Exception {
		Host.launch().play();
		main m = main.mostCurrent;
		Host.tap(m._ivsom);
		// Muting stops the theme and swaps the sound icon for the mute icon.
		assertFalse(m._tema.IsPlaying());
		assertEquals(View.VISIBLE, m._ivmute.getObject().getVisibility());
		// _somting plays the jab sound only while sound is on.
		main._somting();
		assertFalse(m._mpjab.IsPlaying());
		Host.tap(m._ivmute);
		assertTrue(m._tema.IsPlaying());
		assertEquals(View.VISIBLE, m._ivsom.getObject().getVisibility());
		main._somting();
		assertTrue(m._mpjab.IsPlaying());
	}

	private static java.util.List<String> hsDat() throws Exception {
		// hs.dat sits in the app's files folder.
		return Files.readAllLines(Path.of(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "hs.dat"));
	}

	@Test
	public void theRecordOutlivesTheApp() throws Exception {
		Host host = Host.launch().play();
		main._recorde = 9;
		main._som = 0;
		main._invencivel = true;
		main._tempoinv = 12;
		host.game.pause();
		// Pausing main writes the record, sound, invincibility and time left, one per line in that
		// order.
		assertEquals(Arrays.asList("9", "0", "true", "12"), hsDat());
		main._readoptions();
		assertEquals(0, main._som);
		assertTrue(main._invencivel);
		assertEquals(12, main._tempoinv);
		// A new launch resets main's statics, so a record of 9 can only come back from hs.dat.
		Host.launch();
		assertEquals(9, main._recorde);
	}
}
