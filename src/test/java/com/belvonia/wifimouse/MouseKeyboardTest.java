/*
 * Runs the mouse and keyboard screen end to end. Before each test a Computer is connected, the
 * menu entry is opened and the first image request is consumed; then touches, clicks and key
 * presses are checked against the lines the computer receives, in order. Touches go straight to
 * views as synthetic MotionEvents, and keys through onKeyDown on the activity. After each test,
 * closing the Computer destroys the activity.
 */
package com.belvonia.wifimouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.belvevik.wificomputer.pro.R;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MouseKeyboardTest {
	Computer computer;
	ActivityController<WifiMouseFragmentActivity> controller;
	WifiMouseFragmentActivity activity;

	@Before
	public void openTheMouseScreen() throws Exception {
		SettingStore.store = null;
		computer = new Computer(true);
		controller = computer.connect();
		activity = controller.get();
		activity.findViewById(R.id.menu_mouse_keybord).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Opening the screen sends one image request sized to the shorter display side, for
		// example "img 480" on a 480x800 display; reading it here keeps it out of each test's
		// expected lines.
		assertEquals("img " + Math.min(metrics.widthPixels, metrics.heightPixels), computer.next());
	}

	@After
	public void close() throws Exception {
		computer.close();
	}

	static void touch(View view, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now and meta state is 0, which gives a single-pointer
		// event at view-local coordinates.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void touchAreaMovesClicksAndScrolls() throws Exception {
		View area = activity.findViewById(R.id.view_mouse);
		touch(area, MotionEvent.ACTION_DOWN, 100, 100);
		touch(area, MotionEvent.ACTION_MOVE, 104, 98);
		touch(area, MotionEvent.ACTION_MOVE, 110, 95);
		// The first line received carries the default sensitivity 4 and then the offset from the
		// down point, 110-100=10 and 95-100=-5, not the step from the last move (6, -3); its
		// trailing fields are not checked.
		String move = computer.next();
		assertTrue(move, move.startsWith("MS 4 10 -5 "));
		touch(area, MotionEvent.ACTION_UP, 130, 120);

		touch(area, MotionEvent.ACTION_DOWN, 200, 10);
		touch(area, MotionEvent.ACTION_UP, 200, 10);
		// Down and up at one point with no move count as a tap, sent as a left press and release;
		// the earlier up at 130,120 after moves sends no line, or this read would fail.
		assertEquals("MS Left_Down", computer.next());
		assertEquals("MS Left_Up", computer.next());

		View strip = activity.findViewById(R.id.view_scroll);
		touch(strip, MotionEvent.ACTION_DOWN, 10, 100);
		touch(strip, MotionEvent.ACTION_MOVE, 10, 90);
		// On the scroll strip, a move 10 pixels above the down point sends Scroll 1, and a move to
		// 10 below it sends Scroll -1.
		assertEquals("MS Scroll 1", computer.next());
		touch(strip, MotionEvent.ACTION_MOVE, 10, 110);
		assertEquals("MS Scroll -1", computer.next());
	}

	@Test
	public void buttonsSendClicksAndKeys() throws Exception {
		View left = activity.findViewById(R.id.btn_left_click);
		// The left button sends its press on touch down and its release on touch up, while the
		// right button sends one line when clicked.
		touch(left, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals("MS Left_Down", computer.next());
		touch(left, MotionEvent.ACTION_UP, 5, 5);
		assertEquals("MS Left_Up", computer.next());
		click(R.id.btn_right_click);
		assertEquals("MS Right", computer.next());
		int[] arrows = { R.id.img_up, R.id.img_down, R.id.img_left, R.id.img_right, R.id.img_enter };
		for (int i = 0; i < arrows.length; i++) {
			click(arrows[i]);
			// The words are split from one string in the order of the ids, so index i pairs each
			// arrow with its word.
			assertEquals("KB cmd " + "up down left right enter".split(" ")[i], computer.next());
		}
	}

	@Test
	public void typingSendsKeys() throws Exception {
		int[] keys = { KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_SPACE };
		String[] sent = { "KB a", "KB cmd back", "KB cmd enter", "KB cmd space" };
		for (int i = 0; i < keys.length; i++) {
			// A letter is sent as "KB" and the character itself; delete, enter and space go out as
			// named commands.
			activity.onKeyDown(keys[i], new KeyEvent(KeyEvent.ACTION_DOWN, keys[i]));
			assertEquals(sent[i], computer.next());
		}
	}

	@Test
	public void drawerKeysSendCommands() throws Exception {
		DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
		// Unlike on the menu, the drawer is unlocked on this screen, so its shortcut keys can be
		// reached.
		assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
		click(R.id.img_mouse_copy);
		// Drawer shortcuts send "cmd" followed by modifier and key; two modifiers are joined by an
		// underscore, as in control_shift.
		assertEquals("cmd control c", computer.next());
		click(R.id.img_mouse_close);
		assertEquals("cmd alt f4", computer.next());
		click(R.id.img_mouse_new_folder);
		assertEquals("cmd control_shift n", computer.next());
		click(R.id.img_mouse_f5);
		assertEquals("cmd f5", computer.next());
	}

	@Test
	public void previewAsksEverySecondAndShowsTheImage() throws Exception {
		// One second of looper time brings the next periodic image request.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		String request = computer.next();
		assertTrue(request, request.startsWith("img "));
		// The app reads the PNG from the same socket and sets it as the touch area's background on
		// the main thread, which is why waitFor idles the looper until it appears.
		computer.sendPng(64, 40);
		View area = activity.findViewById(R.id.view_mouse);
		Computer.waitFor(() -> area.getBackground() instanceof BitmapDrawable);
		assertEquals(64, ((BitmapDrawable) area.getBackground()).getBitmap().getWidth());
		assertEquals(40, ((BitmapDrawable) area.getBackground()).getBitmap().getHeight());
	}

	@Test
	public void backGoesToTheMenuThenAsksBeforeExiting() throws Exception {
		// The first Back returns to the menu instead of exiting; three more seconds of looper time
		// with no line received show that the image requests stopped with the screen.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.list) instanceof MenuFragment);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// poll waits in real time, giving the socket reader 500 ms to deliver anything sent.
		assertNull(computer.commands.poll(500, TimeUnit.MILLISECONDS));

		// The second Back, from the menu, asks before leaving; OK finishes the activity, and only
		// destroying it sends "exit".
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Do You Want To Exit Programm", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertEquals("exit", computer.next());
	}
}
