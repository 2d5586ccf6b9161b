/*
 * Drives the connect screen in Robolectric: each test builds a fresh ConnectActivity, clicks its
 * views and reads the intents it starts through its shadow, so no socket is opened. The tests
 * cover the hand-off to the control screen with ip and port extras, the refusal of an empty IP or
 * port with a dialog, the settings, help and rate links, and the ad requested on start.
 */
package com.belvonia.wifimouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belvevik.wificomputer.pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {

	/**
	 * Clears SettingStore's static store so each test starts from the defaults; the expected port
	 * 4460 and the remembered-IP check both depend on no value left from another test.
	 */
	@Before
	public void resetSettings() {
		SettingStore.store = null;
	}

	private static ConnectActivity start() {
		return Robolectric.buildActivity(ConnectActivity.class).setup().get();
	}

	@Test
	public void connectOpensTheControlScreenAndRemembersTheIp() {
		ConnectActivity activity = start();
		assertEquals("4460", ((EditText) activity.findViewById(R.id.edt_port)).getText().toString());
		((EditText) activity.findViewById(R.id.edt_ip)).setText("127.0.0.1");
		activity.findViewById(R.id.btn_connect).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WifiMouseFragmentActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("127.0.0.1", started.getStringExtra("ip"));
		assertEquals(4460, started.getIntExtra("port", 0));

		// A second ConnectActivity, built after the click, shows the typed IP, so the click saved
		// it where a new screen reads it.
		assertEquals("127.0.0.1", ((EditText) start().findViewById(R.id.edt_ip)).getText().toString());
	}

	@Test
	public void emptyIpOrBadPortShowsTheDialogAndStartsNothing() {
		ConnectActivity activity = start();
		activity.findViewById(R.id.btn_connect).performClick();

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		// OK on this dialog leaves the activity running, so the user stays on the screen to
		// correct the fields.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		((EditText) activity.findViewById(R.id.edt_ip)).setText("127.0.0.1");
		((EditText) activity.findViewById(R.id.edt_port)).setText("");
		activity.findViewById(R.id.btn_connect).performClick();
		// A different latest dialog shows that the empty port opened a new dialog of its own.
		assertNotSame(dialog, ShadowDialog.getLatestDialog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void linksOpenSettingsHelpAndTheStorePage() {
		ConnectActivity activity = start();
		activity.findViewById(R.id.ll_setting).performClick();
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.ll_help).performClick();
		assertEquals(HelpScreen.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.ll_rate).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The rate link views a market: URI that carries the app's package id.
		assertEquals("market://details?id=com.belvevik.wificomputer.pro", rate.getDataString());
	}

	@Test
	public void theScreenRequestsAnAdThatIsNeverFilled() {
		ConnectActivity activity = start();
		// A set interstitialAd shows that loadAd ran while the screen started; with no ad loaded,
		// onAdLoaded never calls show, so no further activity starts.
		assertNotNull(activity.interstitialAd);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
