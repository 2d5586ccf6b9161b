package com.belvonia.wifimouse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Help on How to use
 *
 * TCPClient mTcpClient = new TCPClient(SERVERIP,SERVERPORT,
 * new OnMessageReceived() {
 *
 *       @Override
 *       public void messageReceived(String message) {}
 *
 *       @Override
 *       public void messageReceived(Bitmap bmpReceived) {
 *       }
 *    });
 * mTcpClient.run();
 */
public class TCPClient {

    public interface OnMessageReceived {
        void messageReceived(String message);
        void messageReceived(Bitmap bmpReceived);
    }

    public String SERVERIP = "192.168.0.102";
    public int SERVERPORT = 4460;

    PrintWriter out;
    BufferedReader in;

    private OnMessageReceived mMessageListener = null;

    private volatile boolean mRun = false;
    Bitmap bmp;
    InputStream is;
    boolean isEchoCome ;

    // Constructor
    public TCPClient(String SERVERIP,int SERVERPORT,
                     OnMessageReceived listener) {
        this.SERVERIP = SERVERIP;
        this.SERVERPORT = SERVERPORT;
        mMessageListener = listener;
    }

    /**
     * Last image decoded by run(); null until the first one arrives.
     */
    public Bitmap getBitmap() {
        return bmp;
    }

    /**
     * Sends a line to the server if the connection writer is usable. */
    public void sendMessage(String message) {
        // Does nothing until run() has connected, and stops sending once the writer has hit an
        // error.
        if (out == null || out.checkError())
            return;
        Log.e("message", message);
        out.println(message);
        out.flush();
    }

    public void stopClient() {
        mRun = false;
    }

    /**
     * Blocks the calling thread until stopClient(), the end of the server's stream or an error;
     * stopClient() only takes effect when the loop next checks mRun.
     */
    public void run() { mRun = true;
        try {
            InetAddress serverAddr = InetAddress.getByName(SERVERIP);
            // A failed lookup or connect is only logged by the outer catch.
            Socket socket = new Socket(serverAddr, SERVERPORT);
            try {
                // SENT the message to the SERVER
                out = new PrintWriter(new BufferedWriter(
                        new OutputStreamWriter(socket.getOutputStream())),true);

                is = new BufferedInputStream(socket.getInputStream());
                // RECIEVE the message from SERVER: first an "echo" line, then images
                while (mRun   ) {
                    if(is==null)
                        continue;
                    String msg = "";
                    // The text line is read only until "echo" arrives. After that msg stays "", so
                    // every later pass decodes an image. The line is read byte by byte, so image
                    // bytes that follow it in the same packet stay in the stream.
                    if (isEchoCome==false) {
                        try {
                            msg = new DataInputStream(is).readLine();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (msg.equals("echo")) {
                        isEchoCome = true;
                        mMessageListener.messageReceived(msg);
                    }else{
                        // The end of the stream means the server has closed the connection.
                        is.mark(1);
                        if (is.read() == -1)
                            break;
                        is.reset();
                        // BitmapFactory returns null when the bytes do not decode, and that null
                        // is passed to the listener.
                        bmp = BitmapFactory.decodeStream(is);
                        mMessageListener.messageReceived(bmp);

                    }
                }
            } catch (Exception e) {
                Log.e("TCP", "Client: Error", e);
            } finally {
                // the socket must be closed. It is not possible to reconnect to this
                // socket
                // after it is closed, which means a new socket instance has to be
                // created.
                socket.close();
            }

        } catch (Exception e) {
            Log.e("TCP", "Client: Error", e);
        }
    }
}
