package com.belvonia.wifimouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.belvevik.wificomputer.pro.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

	@Before
	public void resetSettings() {
		SettingStore.store = null;
	}

	@Test
	public void echoConnectsShowsTheMenuAndLeavingSendsExit() throws Exception {
		try (Computer computer = new Computer(true)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.connect();
			assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.list) instanceof MenuFragment);
			DrawerLayout drawer = (DrawerLayout) controller.get().findViewById(R.id.drawer_layout);
			assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
			controller.pause().stop().destroy();
			assertEquals("exit", computer.next());
		}
	}

	@Test
	public void noAnswerIn10SecondsReportsAndOkFinishes() throws Exception {
		try (Computer computer = new Computer(false)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.open();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			assertEquals("Unable to connect. try again", ShadowToast.getTextOfLatestToast());
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(controller.get().isFinishing());
		}
	}

	@Test
	public void menuOpensSettingsAndHelp() throws Exception {
		try (Computer computer = new Computer(true)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.connect();
			WifiMouseFragmentActivity activity = controller.get();
			activity.findViewById(R.id.img_setting).performClick();
			assertEquals(SettingActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			activity.findViewById(R.id.img_help).performClick();
			assertEquals(HelpScreen.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
