/*
 * Opens the presentation, browser, media and touch pad screens from the menu and checks the
 * command each control sends, the tap on the screen area that hides or shows the controls, the end
 * of image requests once the activity is destroyed, and how the touch pad maps a touch into the
 * received image. A Computer connected before each test collects the lines. The presentation and
 * media previews are switched off at first, so only the expected commands arrive.
 */
package com.belvonia.wifimouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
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

/** The presentation, browser, media and touch pad screens, each opened through the menu. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	Computer computer;
	ActivityController<WifiMouseFragmentActivity> controller;
	WifiMouseFragmentActivity activity;

	@Before
	public void connect() throws Exception {
		SettingStore.store = null;
		computer = new Computer(true);
		controller = computer.connect();
		activity = controller.get();
		// No preview requests between the commands checked here.
		SettingStore.getInstance(activity).setImagePPT(false);
		SettingStore.getInstance(activity).setImageMedia(false);
	}

	@After
	public void close() throws Exception {
		computer.close();
	}

	private void open(int menuEntry) {
		activity.findViewById(menuEntry).performClick();
		// Idling runs what the menu click posted to the main looper, so the new screen's views can
		// be found afterwards.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks each control and checks what the computer gets. */
	private void check(int[] controls, String... commands) throws Exception {
		for (int i = 0; i < controls.length; i++) {
			activity.findViewById(controls[i]).performClick();
			// commands[i] pairs with controls[i]; a missing line fails after the 5-second wait in
			// Computer.next, and an extra line shifts every later comparison.
			assertEquals(commands[i], computer.next());
		}
	}

	@Test
	public void presentation() throws Exception {
		// The full-screen control is clicked twice and sends f5, then esc, so it alternates
		// between the two.
		open(R.id.menu_ppt);
		check(new int[] { R.id.img_ppt_next, R.id.img_ppt_previous, R.id.img_ppt_up, R.id.img_ppt_down,
				R.id.img_ppt_full, R.id.img_ppt_full },
				"PPT right", "PPT left", "PPT up", "PPT down", "PPT f5", "PPT esc");
		View controls = activity.findViewById(R.id.rl_ppt_control);
		// Tapping the screen area toggles the control panel: hidden after the first tap, shown
		// again after the second.
		activity.findViewById(R.id.view_mouse).performClick();
		assertEquals(View.GONE, controls.getVisibility());
		activity.findViewById(R.id.view_mouse).performClick();
		assertEquals(View.VISIBLE, controls.getVisibility());
	}

	@Test
	public void browser() throws Exception {
		open(R.id.menu_browser);
		check(new int[] { R.id.img_browser_close, R.id.img_browser_zoom_plus, R.id.img_browser_zoom_minus,
				R.id.img_browser_history, R.id.img_browser_download, R.id.img_browser_open, R.id.img_browser_enter,
				R.id.img_browser_stop, R.id.img_browser_reload, R.id.img_browser_bookmark, R.id.img_browser_previous,
				R.id.img_browser_next, R.id.img_browser_address_bar, R.id.img_browser_scroll_plus,
				R.id.img_browser_scroll_minus, R.id.img_browser_save, R.id.img_browser_new_window,
				R.id.img_browser_new_tab, R.id.img_browser_close_tab },
				"browser alt f4", "browser control +", "browser control -", "browser control h",
				"browser control j", "browser control o", "browser enter", "browser esc", "browser f5",
				"browser control d", "browser alt left", "browser alt right", "browser f6", "browser pageup",
				"browser pagedown", "browser control s", "browser control n", "browser control t",
				"browser control w");
	}

	@Test
	public void media() throws Exception {
		open(R.id.menu_media);
		check(new int[] { R.id.img_media_play, R.id.img_media_play_up, R.id.img_media_exit },
				"mediaplayer space", "mediaplayer control up", "mediaplayer control quit");
		View bar = activity.findViewById(R.id.ll_control);
		activity.findViewById(R.id.view_mouse).performClick();
		assertEquals(View.GONE, bar.getVisibility());
		activity.findViewById(R.id.view_mouse).performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The media bar also hides when it is tapped itself, not only through the screen area.
		bar.performClick();
		assertEquals(View.GONE, bar.getVisibility());
	}

	/** Leaving the app while a screen shows previews ends its image requests: nothing follows "exit". */
	@Test
	public void previewRequestsEndWithTheScreen() throws Exception {
		// Previews are switched back on, so each screen starts asking for images before it is
		// destroyed.
		SettingStore.getInstance(activity).setImagePPT(true);
		SettingStore.getInstance(activity).setImageMedia(true);
		for (int menuEntry : new int[] { R.id.menu_mouse_keybord, R.id.menu_ppt, R.id.menu_media, R.id.menu_touchpad }) {
			// Each screen gets its own Computer, so its connection and command queue hold no lines
			// from another screen.
			try (Computer other = new Computer(true)) {
				other.connect().get().findViewById(menuEntry).performClick();
				// One second of looper time lets the screen send image requests before the
				// activity is destroyed.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				other.controller.pause().stop().destroy();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
				// Lines before "exit" may be image requests and are skipped; 500 ms of silence
				// after three more seconds of looper time then shows the requests stopped.
				while (!other.next().equals("exit"))
					;
				assertNull(other.commands.poll(500, TimeUnit.MILLISECONDS));
			}
		}
	}

	@Test
	public void touchPadMapsTouchesIntoTheImage() throws Exception {
		open(R.id.menu_touchpad);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		int w = metrics.widthPixels, h = metrics.heightPixels, min = Math.min(w, h);
		assertEquals("img " + min, computer.next());
		// The PNG is twice the display width and three times its height, so the pad must scale a
		// touch's x by 2 and its y by 3.
		computer.sendPng(2 * w, 3 * h);
		View pad = activity.findViewById(R.id.view_mouse);
		Computer.waitFor(() -> pad.getBackground() instanceof BitmapDrawable);

		MouseKeyboardTest.touch(pad, MotionEvent.ACTION_DOWN, 10, 20);
		// The touch at (10, 20) is sent as a left press at image point (20, 60), followed by the
		// same size the image request used.
		assertEquals("touchpad Left 20 60 " + min, computer.next());
		// The app measures the hold in wall-clock time.
		Thread.sleep(1100);
		MouseKeyboardTest.touch(pad, MotionEvent.ACTION_MOVE, 11, 20);
		MouseKeyboardTest.touch(pad, MotionEvent.ACTION_MOVE, 12, 20);
		// After a hold of over one second, the first move sends a right click at that move's
		// point, 11 scaled to 22; neither the second move nor the up sends a line before "cmd
		// esc".
		assertEquals("touchpad Right 22 60 " + min, computer.next());
		MouseKeyboardTest.touch(pad, MotionEvent.ACTION_UP, 12, 20);
		activity.findViewById(R.id.img_mouse_esc).performClick();
		assertEquals("cmd esc", computer.next());
	}
}
