/*
 * Checks that the settings screen saves its switch and seek bars when left with Back, shows them
 * again when reopened, and that the saved sensitivity reaches the mouse lines; it also checks the
 * help screen's version and text.
 */
package com.belvonia.wifimouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belvevik.wificomputer.pro.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndHelpTest {

	@Before
	public void resetSettings() {
		SettingStore.store = null;
	}

	/** Turns the mouse preview off and sets the seek bars, then leaves with Back. */
	private static SettingStore changeSettings() {
		// Each test resets SettingStore, so the mouse preview switch starts on and one click turns
		// it off at once.
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		SettingStore store = SettingStore.getInstance(settings);
		settings.findViewById(R.id.switch_mouse).performClick();
		assertFalse(store.isImageMouse());
		((SeekBar) settings.findViewById(R.id.sk_sensitiv)).setProgress(8);
		((SeekBar) settings.findViewById(R.id.sk_media_stream)).setProgress(450);
		// Moving a seek bar does not store its value yet: the store keeps the default 4 until
		// Back.
		assertEquals(4, store.getPreSensitive());
		settings.onBackPressed();
		return store;
	}

	@Test
	public void settingsAreStoredAndShownAgain() {
		SettingStore store = changeSettings();
		// Back stores each seek bar with an offset, 8 as 9 and 450 as 500, and the reopened screen
		// shows 8 and 450 again.
		assertEquals(9, store.getPreSensitive());
		assertEquals(500, store.getPreMediaStreaming());

		SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals(8, ((SeekBar) again.findViewById(R.id.sk_sensitiv)).getProgress());
		assertEquals(450, ((SeekBar) again.findViewById(R.id.sk_media_stream)).getProgress());
		assertFalse(((ToggleButton) again.findViewById(R.id.switch_mouse)).isChecked());
		// The presentation switch was not touched, so it keeps its default, on.
		assertTrue(((ToggleButton) again.findViewById(R.id.switch_ppt)).isChecked());
	}

	@Test
	public void storedSettingsDriveTheMouseScreen() throws Exception {
		changeSettings();
		try (Computer computer = new Computer(true)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.connect();
			controller.get().findViewById(R.id.menu_mouse_keybord).performClick();
			// With the mouse preview off, two seconds of looper time bring no image request, so
			// the next line read is the move.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			View area = controller.get().findViewById(R.id.view_mouse);
			MouseKeyboardTest.touch(area, MotionEvent.ACTION_DOWN, 100, 100);
			MouseKeyboardTest.touch(area, MotionEvent.ACTION_MOVE, 101, 100);
			MouseKeyboardTest.touch(area, MotionEvent.ACTION_MOVE, 103, 100);
			String sent = computer.next();
			// 9 is the saved sensitivity; 3 0 is the second move's offset from the down point,
			// 103-100 and 100-100.
			assertTrue(sent, sent.startsWith("MS 9 3 0 "));
		}
	}

	@Test
	public void helpShowsNameVersionAndText() {
		HelpScreen help = Robolectric.buildActivity(HelpScreen.class).setup().get();
		// The version line is the app name followed by 1.0.
		assertEquals(help.getString(R.string.app_name) + " 1.0",
				((TextView) help.findViewById(R.id.txt_version)).getText().toString());
		assertEquals(help.getString(R.string.help), ((TextView) help.findViewById(R.id.web_help)).getText().toString());
	}
}
