package com.belvonia.wifimouse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Test helper: the computer's side of the connection, a server socket on 127.0.0.1. */
class Computer implements AutoCloseable {
	final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
	final BlockingQueue<String> commands = new LinkedBlockingQueue<>();
	volatile OutputStream out;
	ActivityController<WifiMouseFragmentActivity> controller;

	/** With answer, the computer first sends "echo", as the real program does. */
	Computer(boolean answer) throws IOException {
		Thread thread = new Thread(() -> {
			try (Socket socket = server.accept()) {
				if (answer)
					socket.getOutputStream().write("echo\n".getBytes(StandardCharsets.UTF_8));
				out = socket.getOutputStream();
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				for (String line; (line = in.readLine()) != null;)
					commands.add(line);
			} catch (IOException e) {
				// closed by the test
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	/** Opens the control activity on this computer, as ConnectActivity does, and waits for "echo". */
	ActivityController<WifiMouseFragmentActivity> connect() {
		ActivityController<WifiMouseFragmentActivity> controller = open();
		waitFor(() -> "Connected Successfully".equals(ShadowToast.getTextOfLatestToast()));
		return controller;
	}

	ActivityController<WifiMouseFragmentActivity> open() {
		Intent intent = new Intent().putExtra("ip", "127.0.0.1").putExtra("port", server.getLocalPort());
		return controller = Robolectric.buildActivity(WifiMouseFragmentActivity.class, intent).setup();
	}

	/** The next command the app sent, fields joined by spaces instead of U+00A0. */
	String next() throws InterruptedException {
		String line = commands.poll(5, TimeUnit.SECONDS);
		if (line == null)
			fail("the app sent nothing");
		return line.replace('\u00a0', ' ');
	}

	void sendPng(int width, int height) throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		out.write(png.toByteArray());
		out.flush();
	}

	/** Runs the main looper until the condition holds; the app's client posts its results there. */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Destroys the activity first (it stops the client), then closes the server socket. */
	@Override
	public void close() throws IOException {
		if (controller != null && !controller.get().isDestroyed())
			controller.pause().stop().destroy();
		server.close();
	}
}
