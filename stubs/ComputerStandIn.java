// Stand-in for the program on the computer that the app controls: the real one is a host program
// that is not rebuilt here. Start it with `java stubs/ComputerStandIn.java [port]` (default 4460).
// It prints each command it gets, keeps a pointer on a virtual screen and answers "img N" with a
// PNG of that screen, N pixels wide.

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

public class ComputerStandIn {
	static final int SCREEN_WIDTH = 1280, SCREEN_HEIGHT = 800;
	static int pointerX = SCREEN_WIDTH / 2, pointerY = SCREEN_HEIGHT / 2;
	static int lastImageWidth = SCREEN_WIDTH;

	public static void main(String[] args) throws IOException {
		System.setProperty("java.awt.headless", "true");
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 4460;
		try (ServerSocket server = new ServerSocket(port)) {
			System.out.println("Waiting for the app on port " + server.getLocalPort());
			while (true) {
				try (Socket socket = server.accept()) {
					System.out.println("Connected: " + socket.getRemoteSocketAddress());
					serve(socket);
				} catch (IOException e) {
					System.out.println("Connection lost: " + e.getMessage());
				}
				System.out.println("Closed; waiting for the next connection");
			}
		}
	}

	static void serve(Socket socket) throws IOException {
		OutputStream out = socket.getOutputStream();
		out.write("echo\n".getBytes(StandardCharsets.UTF_8));
		out.flush();
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			String[] f = line.split("\u00a0");
			System.out.println(String.join(" ", f));
			if (f[0].equals("exit")) {
				return;
			} else if (f[0].equals("MS") && f.length == 5) {
				move(pointerX + Integer.parseInt(f[2]), pointerY + Integer.parseInt(f[3]));
			} else if (f[0].equals("touchpad") && f.length == 5) {
				move(Integer.parseInt(f[2]) * SCREEN_WIDTH / lastImageWidth,
						Integer.parseInt(f[3]) * SCREEN_WIDTH / lastImageWidth);
			} else if (f[0].equals("img") && f.length == 2) {
				out.write(screen(Integer.parseInt(f[1])));
				out.flush();
			}
		}
	}

	static void move(int x, int y) {
		pointerX = Math.max(0, Math.min(SCREEN_WIDTH - 1, x));
		pointerY = Math.max(0, Math.min(SCREEN_HEIGHT - 1, y));
	}

	/** The virtual screen scaled to the given width, as PNG: a plain background and the pointer. */
	static byte[] screen(int width) throws IOException {
		lastImageWidth = Math.max(1, width);
		int height = Math.max(1, width * SCREEN_HEIGHT / SCREEN_WIDTH);
		BufferedImage image = new BufferedImage(lastImageWidth, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0x1E88E5));
		g.fillRect(0, 0, lastImageWidth, height);
		int x = pointerX * lastImageWidth / SCREEN_WIDTH, y = pointerY * lastImageWidth / SCREEN_WIDTH;
		g.setColor(Color.WHITE);
		g.fillPolygon(new int[] { x, x, x + 10 }, new int[] { y, y + 16, y + 12 }, 3);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}
}
