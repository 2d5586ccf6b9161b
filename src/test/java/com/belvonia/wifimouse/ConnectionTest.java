/*
 * Checks the control screen's connection life cycle against a Computer on a local socket: the
 * "echo" handshake, the 10-second connect timeout and its cancellation, and the "exit" sent on
 * destroy. A further test runs TCPClient alone on its own thread to read a line and a PNG that
 * arrive in one write. Results the client posts reach the main looper only when a test idles it,
 * so the tests idle or call waitFor before asserting.
 */
package com.belvonia.wifimouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.belvevik.wificomputer.pro.R;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
		// Closing the Computer destroys the activity if it is still alive and then closes the
		// server, so a failed assertion leaves no socket open.
		try (Computer computer = new Computer(true)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.connect();
			assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.list) instanceof MenuFragment);
			DrawerLayout drawer = (DrawerLayout) controller.get().findViewById(R.id.drawer_layout);
			// On the menu the drawer is locked closed; MouseKeyboardTest expects it unlocked on
			// the mouse screen.
			assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
			controller.pause().stop().destroy();
			// Destroying the connected screen is what sends "exit"; no button is pressed.
			assertEquals("exit", computer.next());
		}
	}

	@Test
	public void noAnswerIn10SecondsReportsAndOkFinishes() throws Exception {
		// With false the server accepts the connection but never writes "echo", so the app waits
		// for its timeout.
		try (Computer computer = new Computer(false)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.open();
			// Moving the looper clock on by 10 seconds fires the pending timeout without any real
			// wait.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			assertEquals("Unable to connect. try again", ShadowToast.getTextOfLatestToast());
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// After OK the control screen is finishing, which returns the user to the connect
			// screen.
			assertTrue(controller.get().isFinishing());
		}
	}

	@Test
	public void leavingWhileConnectingCancelsTheTimeout() throws Exception {
		try (Computer computer = new Computer(false)) {
			ActivityController<WifiMouseFragmentActivity> controller = computer.open();
			// Destroying before the 10 seconds pass must cancel the pending timeout: afterwards no
			// toast appears, and the latest dialog is still the progress dialog, now hidden.
			controller.pause().stop().destroy();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			assertNull(ShadowToast.getTextOfLatestToast());
			assertSame(controller.get().progress, ShadowDialog.getLatestDialog());
			assertFalse(controller.get().progress.isShowing());
		}
	}

	/** The client alone: an image in the same packet as "echo" arrives whole, and the end of the stream ends run(). */
	@Test
	public void clientKeepsAnImageSentWithTheEchoAndEndsWhenTheComputerCloses() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			// The callbacks run on the client's thread, so the list is synchronized; the assertion
			// compares a copy.
			List<Object> received = Collections.synchronizedList(new ArrayList<>());
			TCPClient client = new TCPClient("127.0.0.1", server.getLocalPort(), new TCPClient.OnMessageReceived() {
				public void messageReceived(String message) {
					received.add(message);
				}

				public void messageReceived(Bitmap bitmap) {
					// A bitmap is recorded as "WxH" so the results compare as strings; a bitmap
					// that failed to decode stays null and fails the comparison.
					received.add(bitmap == null ? null : bitmap.getWidth() + "x" + bitmap.getHeight());
				}
			});
			Thread thread = new Thread(client::run);
			thread.start();
			try (Socket socket = server.accept()) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				bytes.write("echo\n".getBytes(StandardCharsets.UTF_8));
				Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
				// The line and the PNG go out in one write, so they can arrive in the same read;
				// the expected "7x5" shows that bytes read past "echo" are kept for the image.
				socket.getOutputStream().write(bytes.toByteArray());
			}
			// Closing the socket ended the stream; join gives run() up to 5 seconds to see the end
			// and return.
			thread.join(5000);
			// stopClient comes after the join, so the alive check tests the end of stream alone.
			client.stopClient();
			assertFalse(thread.isAlive());
			assertEquals(Arrays.asList("echo", "7x5"), new ArrayList<>(received));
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
