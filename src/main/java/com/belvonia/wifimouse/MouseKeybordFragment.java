/*
 * Turns touches on a touch-pad view, a scroll strip and on-screen buttons into short text commands
 * and passes them to the host through OnSendOptionSelectedListener.onMouse. Fields are joined by
 * non-breaking spaces and prefixed MS for mouse or KB for keys. handleTouch keeps gesture state
 * across calls (last positions, timestamps and the isDown, isDoubleClick and isLongPress flags) to
 * tell pointer motion, drags, taps and quick repeat touches apart. When the mouse image setting is
 * on, a timer calls onImage once a second while the view exists. The listener must be set before
 * any touch or tick, because every send path calls it without a check.
 */
package com.belvonia.wifimouse;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvevik.wificomputer.pro.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class MouseKeybordFragment extends Fragment implements View.OnClickListener {
	WifiManager mainWifiObj;
	WifiScanReceiver wifiReciever;
	ListView list;
	List<ScanResult> wifis;
	View viewMouseKeybord;
	OnSendOptionSelectedListener mOnSendOptionListener;
	/**
	 * Gesture coordinates in view pixels; x_previous and y_previous hold the last processed point,
	 * so each move reports only the change since that point.
	 */
	int x_previous, y_previous, x_current_diff, y_current_diff,
			xDiff_constant, yDiff_constant, xDiff_constant_click,
			yDiff_constant_click;
	/**
	 * Sent as the first field of every motion message; onCreateView replaces it with the stored
	 * setting, whose default is also 4.
	 */
	private int sensitivity = 4;
	View view_mouse;
	int x_pre_click;
	int y_pre_click;

	public void setOnSendOptionSelectedListener(
			OnSendOptionSelectedListener listener) {
		mOnSendOptionListener = listener;
	}

	/**
	 * Host callbacks. In the shown code only onMouse and onImage are called; key, slide and scroll
	 * commands also go through onMouse and are told apart by their MS, KB or PPT prefix.
	 */
	public interface OnSendOptionSelectedListener {
		public void onMouse(String request);

		public void onMedia(String string);

		public void onkeybord(String string);

		public void onPPT(String string);

		public void onImage();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		viewMouseKeybord = inflater.inflate(R.layout.mouse_keyboard, container,
				false);
		list = (ListView) viewMouseKeybord.findViewById(R.id.listView1);
		// Keeps this fragment instance across configuration changes, so gesture fields and the
		// timer object survive a rotation while the view is rebuilt.
		setRetainInstance(true);
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		width = displayMetrics.widthPixels;
		height = displayMetrics.heightPixels;

		viewMouseKeybord.findViewById(R.id.btn_keybord).setOnClickListener(
				this);
		viewMouseKeybord.findViewById(R.id.btn_left_click).setOnClickListener(
				this);
		// Returning true on ACTION_DOWN and ACTION_UP makes this button act as a held mouse
		// button: pressing sends Left_Down and releasing sends Left_Up, so the user can drag by
		// moving on the touch pad meanwhile. Every other action returns false.
		viewMouseKeybord.findViewById(R.id.btn_left_click).setOnTouchListener(
				new View.OnTouchListener() {

					public boolean onTouch(View v, MotionEvent event) {
						boolean isTouchHandled = false;
						switch (event.getAction()) {

						case MotionEvent.ACTION_DOWN:
							isTouchHandled = true;
							leftDown();
							break;

						case MotionEvent.ACTION_UP:
							isTouchHandled = true;
							leftUp();

							break;
						}

						return isTouchHandled;
					}
				});
		viewMouseKeybord.findViewById(R.id.btn_right_click).setOnClickListener(
				this);
		viewMouseKeybord.findViewById(R.id.btn_image).setOnClickListener(this);

		viewMouseKeybord.findViewById(R.id.img_down)
				.setOnClickListener(this);
		viewMouseKeybord.findViewById(R.id.img_up).setOnClickListener(this);
		viewMouseKeybord.findViewById(R.id.img_enter)
				.setOnClickListener(this);
		viewMouseKeybord.findViewById(R.id.img_left)
				.setOnClickListener(this);
		viewMouseKeybord.findViewById(R.id.img_right).setOnClickListener(this);

		// Returning true keeps this view as the target of the gesture, so it gets the MOVE events
		// that follow DOWN.
		viewMouseKeybord.findViewById(R.id.view_scroll).setOnTouchListener(
				new View.OnTouchListener() {

					public boolean onTouch(View v, MotionEvent event) {

						handleTouchScroll(event);

						return true;

					}
				});

		SettingStore setting = SettingStore.getInstance(getActivity());
		view_mouse = viewMouseKeybord.findViewById(R.id.view_mouse);
		view_mouse.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				handleTouch(event);

				return true;

			}
		});
		// Image refresh is opt-in per screen; when the setting is off, the timer is not started.
		if (setting.isImageMouse()) {
			t.start();
		}
		// getDimension gives pixels for the current screen density, truncated to int. The click
		// pair sets how close a second touch must land to count as a quick repeat in handleTouch.
		xDiff_constant = (int) getResources()
				.getDimension(R.dimen.xDiff_mouse);
		yDiff_constant = (int) getResources()
				.getDimension(R.dimen.yDiff_mouse);
		xDiff_constant_click = (int) getResources().getDimension(R.dimen.xDiff);
		yDiff_constant_click = (int) getResources().getDimension(R.dimen.yDiff);
		// Read each time the view is created, so a change made in SettingActivity takes effect the
		// next time this view is built.
		sensitivity = setting.getPreSensitive();
		return viewMouseKeybord;
	}

	@Override
	public void onDestroyView() {
		// The timer stops with the view; onCreateView starts it again.
		t.cancel();
		super.onDestroyView();
	}

	int touchActionDownX;
	int touchActionDownY;
	int touchActionMoveX;
	int touchActionMoveY;
	int width, height;

	/**
	 * Each MOVE is compared with the DOWN point, not with the previous move. Once the finger is
	 * more than 5 px above or below that point and within 5 px sideways, every further move event
	 * sends another scroll step. Example: down at (50,100), move to (52,90): 90 < 95 and 45 < 52 <
	 * 55, so "MS Scroll 1" is sent; a move to (52,110) sends -1 instead.
	 */
	protected void handleTouchScroll(MotionEvent event) {
		int threshold = 5;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.i("test", "Down");
			touchActionDownX = (int) event.getX(); // Get X co-ordinate
			touchActionDownY = (int) event.getY(); // Get Y co-ordinate
			break;
		case MotionEvent.ACTION_MOVE:
			touchActionMoveX = (int) event.getX(); // Get X co-ordinate
			touchActionMoveY = (int) event.getY(); // Get Y co-ordinate

			if (touchActionMoveY < touchActionDownY - threshold
					&& touchActionMoveX > touchActionDownX - threshold
					&& touchActionMoveX < touchActionDownX + threshold)

			{

				scrollUpDown(1);
				Log.i("test", "Move Up");
			} else if (touchActionMoveY > touchActionDownY + threshold
					&& touchActionMoveX > touchActionDownX - threshold
					&& touchActionMoveX < touchActionDownX + threshold) {

				scrollUpDown(-1);
				Log.i("test", "Move Down");
			}

			break;
		case MotionEvent.ACTION_UP:

			break;
		default:
			break;
		}
	}

	/**
	 * On a scan-results broadcast, reads the latest results into wifis and installs a new adapter,
	 * so the list shows the newest scan.
	 */
	class WifiScanReceiver extends BroadcastReceiver {
		@SuppressLint("UseValueOf")
		public void onReceive(Context c, Intent intent) {

			wifis = mainWifiObj.getScanResults();

			NotiFicationListAdapter adapter = new NotiFicationListAdapter();

			list.setAdapter(adapter);

		}
	}

	/**
	 * One row per entry in wifis; getItem and getItemId both return the row position.
	 */
	public class NotiFicationListAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;

		public NotiFicationListAdapter() {

			inflater = (LayoutInflater) getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);

		}

		@Override
		public int getCount() {
			return wifis.size();
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder holder;

			// The ListView reuses rows; the holder travels with each row as its tag, so a recycled
			// row needs no new holder.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.list_item_wifi, null);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.wifi_name.setText(wifis.get(position).SSID + " "
					+ wifis.get(position).BSSID);

			return convertView;
		}

	}

	static class ViewHolder {
		TextView wifi_name;
	}

	/**
	 * Walks the network interfaces in enumeration order and returns the host address of the first
	 * non-loopback address, which may be IPv4 or IPv6. Returns null when there is none or when
	 * listing the interfaces throws SocketException.
	 */
	public static String getipAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						String ip = inetAddress.getHostAddress();
						Log.e("ip address", "" + ip);
						return ip;
					}
				}
			}
		} catch (SocketException ex) {
			Log.e("Socket exception in GetIP Address of Utilities",
					ex.toString());
		}
		return null;
	}

	Handler handle = new Handler();

	private Runnable updateTimerThread = new Runnable() {
		public void run() {
			mOnSendOptionListener.onImage();
		}
	};

	/**
	 * With a duration of Long.MAX_VALUE the countdown never reaches its end in practice, so it
	 * ticks every 1000 ms until onDestroyView cancels it, and each tick asks the host for a new
	 * image.
	 */
	CountDownTimer t = new CountDownTimer(Long.MAX_VALUE, 1000) {
		public void onTick(long millisUntilFinished) {

			Logger.errorLog("onTick");
			mOnSendOptionListener.onImage();

		}

		public void onFinish() {
		}
	};

	/**
	 * Gesture state shared between calls to handleTouch. timeStamp_prevoius marks the last DOWN or
	 * sent motion; the _up and _down stamps both mark the latest DOWN; x_previous_down and
	 * y_previous_down hold where it landed.
	 */
	long timeStamp_prevoius = 0;
	int x_previous_down;
	int y_previous_down;
	long timeStamp_prevoius_up = 0;

	long timeStamp_prevoius_down = 0;
	boolean isLongPress = false;
	boolean isDoubleClick, isDown;

	void handleTouch(MotionEvent event) {

		int x = (int) event.getX(); // Get X co-ordinate
		int y = (int) event.getY(); // Get Y co-ordinate

		// The masked action lets events from a second finger arrive as their own action types,
		// which fall through the switch.
		int action = event.getActionMasked();

		long diff;
		int xdiff;
		int ydiff;
		long timestamp_current;
		switch (action) {

		case MotionEvent.ACTION_MOVE:

			// DOWN sets isDown, so the first MOVE of a gesture only clears isDown and
			// isDoubleClick and sends nothing. Motion starts with the second MOVE and is measured
			// from the DOWN point, because x_previous is not updated on the skipped pass.
			if (!isDoubleClick && !isDown) {

				Log.e("ACTION_MOVE", "ACTION_MOVE");
				x_current_diff = x - x_previous;
				y_current_diff = y - y_previous;

				// Hold time and drift are measured from the latest DOWN. Example: a MOVE 750 ms
				// after DOWN and 2 px away sends Left_Down once; isLongPress blocks repeats until
				// UP or the next DOWN.
				diff = System.currentTimeMillis() - timeStamp_prevoius_down;
				xdiff = Math.abs(x - x_previous_down);
				ydiff = Math.abs(y - y_previous_down);
				Log.e("diff move", "" + diff);

				// holding still for a while after touching starts a drag
				if (!isLongPress && diff > 700 && xdiff < 4 && ydiff < 4) {
					isLongPress = true;
					leftDown();

					Log.e("ACTION_MOVE x", "left down");
				}

				Log.e("ACTION_MOVE no long press ", "" + diff);

				x_previous = x;
				y_previous = y;

				// Only a nonzero change is sent; timestamp_current is the ms since the last sent
				// motion or DOWN. Example: last point (100,200), now (105,197) 16 ms later, with
				// sensitivity 4, sends "MS 4 5 -3 16".
				if (x_current_diff != 0 || y_current_diff != 0) {
					timestamp_current = System.currentTimeMillis()
							- timeStamp_prevoius;

					timeStamp_prevoius = System.currentTimeMillis();
					Log.e("msg", "MS\u00a0" + sensitivity + "\u00a0" + x_current_diff
							+ "\u00a0" + y_current_diff + "\u00a0" + timestamp_current);

					mOnSendOptionListener.onMouse("MS\u00a0"
							+ sensitivity
							+ "\u00a0"
							+ x_current_diff
							+ "\u00a0"
							+ y_current_diff
							+ "\u00a0"
							+ timestamp_current);
				}
			} else {
				isDown = false;
				isDoubleClick = false;
			}
			break;
		case MotionEvent.ACTION_DOWN:

			// A DOWN within 400 ms of the last DOWN or sent motion, and within the click distance
			// of the previous DOWN, counts as a quick repeat: isDoubleClick is set and the last
			// motion change is sent again once.
			diff = System.currentTimeMillis() - timeStamp_prevoius;
			xdiff = Math.abs(x - x_pre_click);
			ydiff = Math.abs(y - y_pre_click);

			timestamp_current = System.currentTimeMillis() - timeStamp_prevoius;

			if (diff < 400 && xdiff < xDiff_constant_click
					&& ydiff < yDiff_constant_click) {
				isDoubleClick = true;

				mOnSendOptionListener.onMouse("MS\u00a0" + sensitivity + "\u00a0"
						+ x_current_diff + "\u00a0" + y_current_diff + "\u00a0"
						+ timestamp_current);
			}

			// Clearing isLongPress and resetting the timestamps here gives each gesture a fresh
			// start and makes the UP branch's diff equal to the press duration.
			isDown = true;
			x_pre_click = x;
			y_pre_click = y;
			isLongPress = false;

			x_previous = x;
			y_previous = y;
			x_previous_down = x;
			y_previous_down = y;

			timeStamp_prevoius = System.currentTimeMillis();
			timeStamp_prevoius_up = System.currentTimeMillis();
			timeStamp_prevoius_down = System.currentTimeMillis();
			Log.e("ACTION_DOWN", "ACTION_DOWN");
			break;
		case MotionEvent.ACTION_UP:
			isDown = false;

			// timeStamp_prevoius_up was set at DOWN, so diff is how long the finger stayed down;
			// the distance is measured from the last processed point.
			diff = System.currentTimeMillis() - timeStamp_prevoius_up;
			xdiff = Math.abs(x - x_previous);
			ydiff = Math.abs(y - y_previous);

			Log.e("ACTION_UP", "diff" + diff + " isLongPress " + isLongPress);
			// A drag started by a long hold ends here with Left_Up and skips the tap check.
			if (isLongPress) {
				Log.e("ACTION_UP", "ACTION_UP" + diff);
				isLongPress = false;
				leftUp();

				break;
			}

			// a short tap without movement is sent as a left click
			if (diff < 200 && xdiff < 4 && ydiff < 4) {
				Log.e("ACTION_UP", "ACTION_Down" + diff);

				// Example: DOWN and UP 120 ms apart at the same spot fail the long-press test but
				// pass this one, so Left_Down and Left_Up are sent back to back. isLongPress stays
				// true until the next DOWN clears it.
				isLongPress = true;
				leftDown();
				leftUp();

				break;
			}

			break;
		}

		return;
	}

	private void leftUp() {
		mOnSendOptionListener.onMouse("MS\u00a0Left_Up");
	}

	/**
	 * Key commands carry the KB prefix; ch holds its own fields, here cmd and a key name joined by
	 * a non-breaking space.
	 */
	private void keybord(String ch) {
		mOnSendOptionListener.onMouse("KB\u00a0" + ch);
	}

	private void leftDown() {
		mOnSendOptionListener.onMouse("MS\u00a0Left_Down");
	}

	/**
	 * dir is 1 for up and -1 for down, as chosen in handleTouchScroll.
	 */
	private void scrollUpDown(int dir) {
		mOnSendOptionListener.onMouse("MS\u00a0Scroll\u00a0" + dir);
	}

	@Override
	public void onClick(View v) {
		// Arrow and enter buttons send KB commands, the right button sends a single "MS Right",
		// and the keyboard button toggles the soft keyboard. Other ids fall to default; the
		// left-click button's presses go through its touch listener instead.
		switch (v.getId()) {

		case R.id.img_up:
			keybord("cmd\u00a0up");
			break;
		case R.id.img_enter:

			keybord("cmd\u00a0enter");
			break;

		case R.id.img_down:
			keybord("cmd\u00a0down");
			break;
		case R.id.img_left:

			keybord("cmd\u00a0left");
			break;

		case R.id.img_right:
			keybord("cmd\u00a0right");
			break;

		case R.id.btn_right_click:
			mOnSendOptionListener.onMouse("MS\u00a0Right");

			break;

		case R.id.btn_keybord:
			openCloseKeyBoard();
			break;

		default:
			break;
		}
	}

	private void openCloseKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Each call flips the soft keyboard between shown and hidden.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}
}
