/*
 * Checks the moving world and the rules that move it. Most tests play past the splash, then place
 * views or set main's statics, and either run the clock or call a tick sub directly. Positions,
 * frames and timer intervals are read back from main's views and timers.
 */
package com.daldavik.resgate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.ImageViewWrapper;

/** The world, the jump, pickups and hits, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {
	private static android.graphics.Bitmap shown(ImageViewWrapper view) {
		// Frames are compared by identity, so the bitmap the dog shows is taken straight from its
		// drawable.
		return ((BitmapDrawable) view.getObject().getDrawable()).getBitmap();
	}

	@Test
	public void timersScrollAndRespawnEverythingAndAnimateTheSprites() throws Exception {
		Host host = Host.launch().play();
		main m = main.mostCurrent;
		int bg = m._bg.getLeft(), vilao = m._vilao.getLeft(), filhote = m._filhote.getLeft(), osso = m._osso1.getLeft();
		// Half a second of play moves both the background and every moving piece to the left.
		host.run(500);
		assertTrue(m._bg.getLeft() < bg && m._vilao.getLeft() < vilao && m._filhote.getLeft() < filhote
				&& m._osso1.getLeft() < osso);
		// The backgrounds leapfrog.
		m._bg.setLeft(1 - m._bg.getWidth());
		host.run(50);
		assertEquals(m._bg2.getLeft() + m._bg2.getWidth(), m._bg.getLeft());
		assertTrue(main._timer2.getEnabled() && !main._timer1.getEnabled());
		// Obstacle, pup and bones come back off the right edge.
		m._vilao.setLeft(3 - m._vilao.getWidth());
		m._filhote.setLeft(3 - m._filhote.getWidth());
		m._osso5.setLeft(3 - m._osso5.getWidth());
		host.run(50);
		int width = m.layout.getWidth();
		// Example: a screen 320 wide and an obstacle 40 wide put it at (320 + 40) × 1.5 = 540,
		// truncated to int.
		assertEquals((int) ((width + m._vilao.getWidth()) * 1.5), m._vilao.getLeft());
		// The pup comes one screen width past the obstacle's right edge.
		assertEquals(m._vilao.getLeft() + m._vilao.getWidth() + width, m._filhote.getLeft());
		assertEquals((width + m._osso1.getWidth()) * 2, m._osso1.getLeft());
		// The dog shows each frame of its GIF for that frame's own delay.
		main._timeranima.setEnabled(true);
		int frame = main._framed;
		assertSame(m._gifdog.Frame(frame), shown(m._dog));
		host.run(m._gifdog.Delay(frame));
		int next = (frame + 1) % m._gifdog.getFrameCount();
		assertEquals(next, main._framed);
		assertSame(m._gifdog.Frame(next), shown(m._dog));
		assertEquals(m._gifdog.Delay(next), main._timeranima.getInterval());
		// The first two delays differ, so a fixed interval would fail this test.
		assertNotEquals(m._gifdog.Delay(0), m._gifdog.Delay(1));
	}

	@Test
	public void timerIntervalsFollowTheScreenSize() throws Exception {
		String[] screens = {"w320dp-h470dp-mdpi", "w600dp-h960dp-mdpi", "w800dp-h1280dp-mdpi"};
		// Narrower screens get slower timers: 320 dp gives 50 ms, 600 dp gives 15 ms and 800 dp
		// gives 10 ms. Each launch builds main under the new qualifiers.
		long[] intervals = {50, 15, 10};
		for (int i = 0; i < screens.length; i++) {
			RuntimeEnvironment.setQualifiers(screens[i]);
			Host.launch();
			assertEquals(intervals[i], main._timer1.getInterval());
			assertEquals(intervals[i], main._timervilao.getInterval());
		}
	}

	private static void touch(main m) {
		// In the sky, where no button lies.
		long now = SystemClock.uptimeMillis();
		// Down at a quarter of the width and a third of the height, with meta state 0.
		m.layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, m.layout.getWidth() / 4,
				m.layout.getHeight() / 3, 0));
	}

	@Test
	public void aTouchOnTheGroundJumpsOnce() throws Exception {
		Host host = Host.launch().play();
		main m = main.mostCurrent;
		int ground = m._dog.getTop();
		touch(m);
		// The jump sound starts on the touch itself.
		assertTrue(m._mpjump.IsPlaying());
		host.run(100);
		assertTrue(main._jumping && m._dog.getTop() < ground);
		// A touch in the air starts nothing: the frame shown stays.
		m._dog.setBitmap(m._gifdog.Frame(1));
		touch(m);
		assertSame(m._gifdog.Frame(1), shown(m._dog));
		// Two seconds is long enough to land, and landing plays the jab sound.
		host.run(2000);
		assertFalse(main._jumping);
		assertEquals(ground, m._dog.getTop());
		assertTrue(m._mpjab.IsPlaying());
	}

	private static void hit(main m, int obstacle) throws Exception {
		// Obstacle kind, placement on the dog and a cleared _colidiu1 let one tick count exactly
		// one hit.
		main._qualobstaculo = obstacle;
		main._colidiu1 = false;
		m._vilao.setVisible(true);
		m._vilao.setLeft(m._dog.getLeft());
		m._vilao.setTop(m._dog.getTop());
		main._timercolisoes_tick();
	}

	@Test
	public void pickupsAndHits() throws Exception {
		Host host = Host.launch().play();
		main m = main.mostCurrent;
		hit(m, 1);
		// In these hits, kind 1 adds a life, kind 2 refills energy from 90 to 100 and kind 7 takes
		// a life.
		assertEquals(6, main._vidas);
		assertEquals(View.INVISIBLE, m._vilao.getObject().getVisibility());
		main._energia = 90;
		hit(m, 2);
		assertEquals(100, main._energia);
		hit(m, 7);
		assertEquals(5, main._vidas);
		int width = m._dog.getWidth();
		hit(m, 4);
		assertTrue(main._invencivel);
		assertEquals(30, main._tempoinv);
		// Kind 4 makes the dog invincible for 30 and 1.5 times as wide; while it lasts, kinds 7
		// and 3 cost nothing.
		assertEquals((int) (width * 1.5), m._dog.getWidth());
		hit(m, 7);
		hit(m, 3);
		assertEquals(5, main._vidas);
		assertTrue(main._running);
		// _tempoinv counts down once a second: with 1 left, ivtempo2 shows, and at 0 invincibility
		// ends and the width comes back.
		main._tempoinv = 2;
		host.run(1000);
		assertEquals(View.VISIBLE, m._ivtempo2.getObject().getVisibility());
		host.run(1000);
		assertFalse(main._invencivel);
		assertEquals(width, m._dog.getWidth());
		// Bones while under 100, then the pup.
		main._energia = 50;
		m._osso1.setLeft(m._dog.getLeft());
		m._osso1.setTop(m._dog.getTop());
		m._filhote.setLeft(m._dog.getLeft());
		main._timercolisoes_tick();
		// Under 100 energy, one bone adds 2 (50 to 52), and the pup adds 1 to the score in the
		// same tick.
		assertEquals(52, main._energia);
		assertEquals(1, main._filhotes);
	}

	@Test
	public void theObstaclePoolFollowsLivesEnergyAndInvincibility() throws Exception {
		Host.launch();
		// Columns: invincible, lives, energy, then the lowest and highest kind expected over 300
		// draws. For example, invincible gives 5 to 9, and 2 lives with 10 energy gives 1 to 9.
		int[][] cases = {{1, 5, 100, 5, 9}, {0, 2, 10, 1, 9}, {0, 5, 10, 2, 9}, {0, 5, 100, 3, 9}};
		for (int[] c : cases) {
			main._invencivel = c[0] == 1;
			main._vidas = c[1];
			main._energia = c[2];
			TreeSet<Integer> drawn = new TreeSet<Integer>();
			for (int i = 0; i < 300; i++) {
				// vilao is removed first, so each _addvilao starts from a layout without it.
				main.mostCurrent._vilao.RemoveView();
				main._addvilao();
				drawn.add(main._qualobstaculo);
			}
			assertEquals(c[3], (int) drawn.first());
			assertEquals(c[4], (int) drawn.last());
		}
	}

	@Test
	public void collisionBoxesAreShrunkAndTouchingEdgesCount() throws Exception {
		// The second box starts where the first one's shrunk width (90 of 100) ends.
		assertTrue(main._detectacolisao("0", "0", "100", "100", "90", "0", "100", 100));
		assertFalse(main._detectacolisao("0", "0", "100", "100", "91", "0", "100", 100));
		// Shrunk height: 80 of 100.
		assertTrue(main._detectacolisao("0", "0", "100", "100", "0", "80", "100", 100));
		assertFalse(main._detectacolisao("0", "0", "100", "100", "0", "81", "100", 100));
		// The second box's height is shrunk too: it reaches only 80, short of a first box starting
		// at 81.
		assertFalse(main._detectacolisao("0", "81", "100", "100", "0", "0", "100", 100));
	}

	@Test
	public void scoreShowsOneTwoOrThreeDigits() throws Exception {
		Host.launch();
		main m = main.mostCurrent;
		int[] scores = {7, 42, 123};
		for (int i = 0; i < scores.length; i++) {
			main._filhotes = scores[i];
			main._mostrascore();
			// score2 shows from two digits and score3 from three.
			assertEquals(i > 0, m._score2.getObject().getVisibility() == View.VISIBLE);
			assertEquals(i > 1, m._score3.getObject().getVisibility() == View.VISIBLE);
		}
		int center = m.layout.getWidth() / 2;
		// With three digits, score1 starts one and a half digit widths left of center, within 1
		// pixel for rounding.
		assertEquals(center - (m._score1.getWidth() * 3) / 2, m._score1.getLeft(), 1);
		assertEquals(m._score2.getLeft() + m._score2.getWidth(), m._score3.getLeft());
	}
}
