/*
 * Remote-control screen that connects to the server at the ip and port given in the launching
 * intent and turns touches, key presses and button taps into text commands for that server.
 * onCreate shows a menu fragment and a "Connecting..." dialog with a ten-second timeout, and
 * onResume starts a background TCPClient whose first text reply marks the connection as made.
 * Picking a menu entry swaps in one control fragment and records its number in current, which
 * decides where incoming bitmaps are drawn. Commands are fields joined by a non-breaking space
 * (U+00A0); keyboard input goes through keybord, which adds a KB prefix, while button taps go
 * through onMouse unchanged.
 */
package com.belvonia.wifimouse;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvevik.wificomputer.pro.R;

/**
 * Menu picks, send requests from the control fragments and taps on the extra-key buttons all
 * arrive at this one activity, which forwards them to mTcpClient.
 */
public class WifiMouseFragmentActivity extends BaseActivity implements MenuFragment.OnMenuOptionSelectedListener,
		MouseKeybordFragment.OnSendOptionSelectedListener, View.OnClickListener {

	/**
	 * Stays null until the background thread in start() assigns it, and every sender checks for
	 * null, so commands issued before then are dropped.
	 */
	public TCPClient mTcpClient;
	public String SERVERIP = "";
	/**
	 * Falls back to 0 when the intent carries no "port" extra.
	 */
	public int SERVERPORT = 0;
	MediaFragment mediaFragment;
	TouchPadFragment touchPadFragment;
	MouseKeybordFragment mouseKeyFragment;
	PPTFragment pptFragment;
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	private FragmentManager mFragmentManager;
	/**
	 * Holds all intent extras and is passed on unchanged as the MenuFragment arguments.
	 */
	private Bundle fromActivity;
	/**
	 * Display size in pixels read once in onCreate; imageSend uses the smaller of the two.
	 */
	int width, height;
	/**
	 * Static, so it keeps the size of the last touchpad frame; it is written on the UI thread only
	 * when current is 5.
	 */
	static int img_width, img_height;
	SettingStore setting;

	InterstitialAd mInterstitialAd;
	/**
	 * Starts at 0 until a menu entry is picked; after that it is 1 mouse/keyboard, 2 PPT, 3
	 * browser, 4 media or 5 touchpad.
	 */
	int current;
	AdRequest.Builder adRequestBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setting = SettingStore.getInstance(this);
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Both drawer callbacks are empty; the toggle is kept for syncState in onPostCreate and
		// for onConfigurationChanged.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_drawer,
				R.string.app_name, R.string.app_name) {

			/** Called when a drawer has settled in a completely closed state. */
			@Override
			public void onDrawerClosed(View view) {
			}

			/** Called when a drawer has settled in a completely open state. */
			@Override
			public void onDrawerOpened(View drawerView) {
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		SERVERIP = getIntent().getStringExtra("ip");
		SERVERPORT = getIntent().getIntExtra("port", 0);
		fromActivity = getIntent().getExtras();
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		width = displaymetrics.widthPixels;
		height = displaymetrics.heightPixels;

		mFragmentManager = getSupportFragmentManager();

		// Wires every extra-key button to this activity; their taps end up in onClick.
		extra();

		showMenu();
		// The dialog is created here in onCreate, before connectTimeout or onDestroy can dismiss
		// it.
		progress = ProgressDialog.show(this, "", "Connecting...", true);

		// give up on the connection after ten seconds
		handle.postDelayed(connectTimeout, 1000 * 10);

		loadAd();
	}

	/**
	 * Builds and runs the client on a new thread, so any blocking network work stays off the UI
	 * thread.
	 */
	private void start() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				// Both listener callbacks run on the client's thread, so each posts its UI work
				// with runOnUiThread.
				mTcpClient = new TCPClient(SERVERIP, SERVERPORT,

				new TCPClient.OnMessageReceived() {

					@Override
					public void messageReceived(String msg) {

						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// Any text message from the server counts as a successful
								// connection: it closes the dialog, sets isConnected and cancels
								// the pending timeout.
								progress.dismiss();
								isConnected = true;
								handle.removeCallbacks(connectTimeout);
								Toast.makeText(WifiMouseFragmentActivity.this, "Connected Successfully", Toast.LENGTH_SHORT).show();
							}
						});

					}

					@Override
					public void messageReceived(final Bitmap message) {
						runOnUiThread(new Runnable() {

							@SuppressWarnings("deprecation")
							@Override
							public void run() {
								try {
									// The frame goes to the fragment that current names, and only
									// if that fragment's image setting is on; with current 3 or 0
									// it is dropped.
									if (current == 1) {
										if (setting.isImageMouse())
											mouseKeyFragment.view_mouse
													.setBackgroundDrawable(new BitmapDrawable(
															message));

									} else if (current == 2) {
										if (setting.isImagePPT())
											pptFragment.view_mouse
													.setBackgroundDrawable(new BitmapDrawable(
															message));
									} else if (current == 3) {
										// the browser screen shows no preview
									} else if (current == 4) {
										if (setting.isImageMedia())
											mediaFragment.view_mouse.setBackgroundDrawable(new BitmapDrawable(message));
									} else if (current == 5) {
										// The touchpad always shows the frame, and its size is
										// kept in the static fields.
										WifiMouseFragmentActivity.img_width = message.getWidth();
										WifiMouseFragmentActivity.img_height = message.getHeight();
										touchPadFragment.view_mouse.setBackgroundDrawable(new BitmapDrawable(message));
									}

								} catch (Exception e) {
								}
							}
						});
					}
				});

				// Runs the client on this background thread after the listener is in place.
				mTcpClient.run();

			};
		}.start();
	}

	/**
	 * Locks the drawer and puts the menu into the list container without a back-stack entry, so an
	 * empty back stack means the menu is on screen.
	 */
	private void showMenu() {
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		MenuFragment menuFragment = new MenuFragment();
		menuFragment.setOnMenuOptionSelectedListener(this);
		menuFragment.setArguments(fromActivity);
		FragmentTransaction fragmentTransaction = mFragmentManager
				.beginTransaction();
		fragmentTransaction.add(R.id.list, menuFragment);
		// The commit is skipped once onDestroy has run, and it allows state loss so it cannot fail
		// after state is saved.
		if (!isActivityDestroyed())
			fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Stops the client after the default back handling.
		if (mTcpClient != null)
			mTcpClient.stopClient();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The client is started only while mTcpClient is null; it is assigned inside the thread,
		// not here.
		if (mTcpClient == null)
			start();
	}

	private boolean mIsDestroyed = false;

	@Override
	protected void onDestroy() {
		// Set first, so isActivityDestroyed already reports true during the rest of teardown.
		mIsDestroyed = true;
		// The connection timeout must not run on a destroyed activity, and its progress dialog
		// closes with it.
		handle.removeCallbacks(connectTimeout);
		progress.dismiss();
		if (mTcpClient != null) {
			// "exit" is sent before the client stops, while it can still send.
			mTcpClient.sendMessage("exit");
			mTcpClient.stopClient();
		}

		super.onDestroy();
	}

	protected boolean isActivityDestroyed() {
		return mIsDestroyed;
	}

	@Override
	public void onMouseKeybordSelected() {
		// The drawer is unlocked only for the mouse/keyboard and touchpad screens; the others lock
		// it closed.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		current = 1;

		mouseKeyFragment = new MouseKeybordFragment();
		mouseKeyFragment.setOnSendOptionSelectedListener(this);
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit,
				R.anim.slide_right_enter, R.anim.slide_right_exit);
		// Replacing and adding to the back stack lets a pop in onKeyDown return to the menu.
		fragmentTransaction.replace(R.id.list, mouseKeyFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void onPPTSelected() {
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		current = 2;
		pptFragment = new PPTFragment();
		pptFragment.setOnSendOptionSelectedListener(this);
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit,
				R.anim.slide_right_enter, R.anim.slide_right_exit);
		fragmentTransaction.replace(R.id.list, pptFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void onBrowserSelected() {
		// The browser fragment is not stored, and frames that arrive while current is 3 are
		// ignored.
		current = 3;
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		BrowserFragment browserFragment = new BrowserFragment();
		browserFragment.setOnSendOptionSelectedListener(this);
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit,
				R.anim.slide_right_enter, R.anim.slide_right_exit);
		fragmentTransaction.replace(R.id.list, browserFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void onMediaSelected() {
		current = 4;
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		mediaFragment = new MediaFragment();
		mediaFragment.setOnSendOptionSelectedListener(this);
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit,
				R.anim.slide_right_enter, R.anim.slide_right_exit);
		fragmentTransaction.replace(R.id.list, mediaFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public void onTouchPadSelected() {
		// The touchpad screen also unlocks the drawer.
		current = 5;
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		touchPadFragment = new TouchPadFragment();
		touchPadFragment.setOnSendOptionSelectedListener(this);
		FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit,
				R.anim.slide_right_enter, R.anim.slide_right_exit);
		fragmentTransaction.replace(R.id.list, touchPadFragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	/**
	 * Only the first text message sets this to true; connectTimeout reads it.
	 */
	boolean isConnected;
	ProgressDialog progress;
	/**
	 * The Handler is created with the activity on the main thread, so posted runnables run on the
	 * UI thread.
	 */
	Handler handle = new Handler();

	/**
	 * Posted ten seconds after onCreate and cancelled by the first text message; if it still runs,
	 * it closes the dialog and, when not connected, shows a toast and calls
	 * Constant.showExitDialog.
	 */
	Runnable connectTimeout = new Runnable() {
		@Override
		public void run() {
			progress.dismiss();
			if (!isConnected) {
				Toast.makeText(WifiMouseFragmentActivity.this, "Unable to connect. try again", Toast.LENGTH_SHORT).show();
				Constant.showExitDialog(WifiMouseFragmentActivity.this, true);
			}
		}
	};

	public void keybord(String ch) {
		if (mTcpClient != null) {
			mTcpClient.sendMessage("KB\u00a0" + ch);
		}
	}

	private void imageSend() {
		if (mTcpClient != null) {
			int quality;
			if (width < height)
				quality = width;
			else
				quality = height;
			mTcpClient.sendMessage("img\u00a0" + quality);
		}
	}

	/**
	 * Yes finishes the activity and so reaches onDestroy, which sends "exit"; No only closes the
	 * box.
	 */
	private void exitDialog() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);

		alertbox.setIcon(R.drawable.ic_launcher);
		alertbox.setTitle("Do You Want To Exit Programm");

		// set a positive/yes button and create a listener
		alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			// Click button handler
			public void onClick(DialogInterface dialog, int which) {
				// finish the activity
				finish();
			}
		});

		// set a negative/no button and create a listener
		alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {

			// Click button handler
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// display box
		alertbox.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With an empty back stack the menu is showing, so Back asks to quit; otherwise it pops
		// back to the menu.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				exitDialog();
			} else {
				// Each stored control fragment's t is cancelled before the pop, including
				// fragments kept from earlier picks.
				if (mediaFragment != null)
					mediaFragment.t.cancel();
				if (touchPadFragment != null)
					touchPadFragment.t.cancel();
				if (pptFragment != null)
					pptFragment.t.cancel();
				if (mouseKeyFragment != null)
					mouseKeyFragment.t.cancel();

				getSupportFragmentManager().popBackStack();
			}

		} else {
			String ch = "";
			// getUnicodeChar returns 0 for keys with no character, which leaves ch empty.
			if (event.getUnicodeChar() != 0) {
				ch = ch + (char) event.getUnicodeChar();

			}
			if (keyCode == KeyEvent.KEYCODE_DEL) {

				Log.v("log_tag", "dele : " + ch);
				keybord("cmd\u00a0back");
			} else {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {

					Log.v("log_tag", "enter : " + ch);
					// Enter and space send a named command instead of the raw character, and only
					// when the key produced a character.
					if (!ch.equals("")) {

						keybord("cmd\u00a0enter");
						return false;
					}
				} else if (keyCode == KeyEvent.KEYCODE_SPACE) {
					Log.v("log_tag", "enter : " + ch);
					if (!ch.equals("")) {

						keybord("cmd\u00a0space");
						return false;
					}
				} else if (!ch.equals("")) {

					keybord(ch);
					return false;
				}
				Log.v("log_tag", "char : " + ch);
			}
		}

		// Every path, the Back key included, returns false, so the key is never reported as
		// handled.
		return false;
	}

	@Override
	public void onMouse(String request) {
		if (mTcpClient != null) {
			mTcpClient.sendMessage(request);
		}

	}

	@Override
	public void onPPT(String request) {
	}

	/**
	 * Keyboard requests from the fragments go through keybord, so they get the KB prefix.
	 */
	@Override
	public void onkeybord(String request) {
		keybord(request);
	}

	@Override
	public void onImage() {
		imageSend();
	}

	@Override
	public void onMedia(String request) {
	}

	/**
	 * When using the ActionBarDrawerToggle, you must call it during
	 * onPostCreate() and onConfigurationChanged()...
	 */

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The toggle has to see configuration changes to keep its state in step with the drawer.
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * Must run after setContentView, because findViewById only finds these buttons in the inflated
	 * layout.
	 */
	private void extra() {
		// extra_keys
		findViewById(R.id.img_mouse_f1).setOnClickListener(this);
		findViewById(R.id.img_mouse_f2).setOnClickListener(this);
		findViewById(R.id.img_mouse_f5).setOnClickListener(this);
		findViewById(R.id.img_mouse_esc).setOnClickListener(this);
		findViewById(R.id.img_mouse_back).setOnClickListener(this);
		findViewById(R.id.img_mouse_del).setOnClickListener(this);
		findViewById(R.id.img_mouse_tab).setOnClickListener(this);
		findViewById(R.id.img_mouse_cap).setOnClickListener(this);
		findViewById(R.id.img_mouse_print).setOnClickListener(this);
		findViewById(R.id.img_mouse_select_all).setOnClickListener(this);
		findViewById(R.id.img_mouse_window).setOnClickListener(this);
		findViewById(R.id.img_mouse_space).setOnClickListener(this);
		findViewById(R.id.img_mouse_right_click).setOnClickListener(this);
		findViewById(R.id.img_mouse_copy).setOnClickListener(this);
		findViewById(R.id.img_mouse_paste).setOnClickListener(this);
		findViewById(R.id.img_mouse_cut).setOnClickListener(this);
		findViewById(R.id.img_mouse_undo).setOnClickListener(this);
		findViewById(R.id.img_mouse_save).setOnClickListener(this);
		findViewById(R.id.img_mouse_open).setOnClickListener(this);
		findViewById(R.id.img_mouse_new).setOnClickListener(this);
		findViewById(R.id.img_mouse_close).setOnClickListener(this);
		findViewById(R.id.img_mouse_new_folder).setOnClickListener(this);
		findViewById(R.id.img_mouse_keyboard_nav).setOnClickListener(this);

	}

	private void openCloseKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Toggles the device's soft keyboard; its key presses then reach onKeyDown.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	@Override
	public void onClick(View src) {
		switch (src.getId()) {

		case R.id.img_mouse_f1:
			onMouse("cmd\u00a0f1");
			break;
		case R.id.img_mouse_f2:
			onMouse("cmd\u00a0f2");
			break;
		case R.id.img_mouse_f5:
			onMouse("cmd\u00a0f5");
			break;
		case R.id.img_mouse_esc:
			onMouse("cmd\u00a0esc");
			break;
		case R.id.img_mouse_back:
			onMouse("cmd\u00a0back");
			break;
		case R.id.img_mouse_del:
			onMouse("cmd\u00a0delete");
			break;
		case R.id.img_mouse_tab:
			onMouse("cmd\u00a0tab");
			break;
		case R.id.img_mouse_cap:
			onMouse("cmd\u00a0caps");
			break;

		case R.id.img_mouse_print:
			onMouse("cmd\u00a0control\u00a0p");
			break;
		case R.id.img_mouse_select_all:
			onMouse("cmd\u00a0control\u00a0a");
			break;
		case R.id.img_mouse_window:
			onMouse("cmd\u00a0win");
			break;
		case R.id.img_mouse_space:
			onMouse("cmd\u00a0space");
			break;
		case R.id.img_mouse_right_click:
			onMouse("cmd\u00a0apps");
			break;
		case R.id.img_mouse_copy:
			onMouse("cmd\u00a0control\u00a0c");
			break;
		case R.id.img_mouse_paste:
			onMouse("cmd\u00a0control\u00a0v");
			break;
		case R.id.img_mouse_cut:
			onMouse("cmd\u00a0control\u00a0x");
			break;
		case R.id.img_mouse_undo:
			onMouse("cmd\u00a0control\u00a0z");
			break;
		case R.id.img_mouse_save:
			onMouse("cmd\u00a0control\u00a0s");
			break;
		case R.id.img_mouse_open:
			onMouse("cmd\u00a0control\u00a0o");
			break;
		case R.id.img_mouse_new:
			onMouse("cmd\u00a0control\u00a0n");
			break;
		case R.id.img_mouse_close:
			// Close is sent as the alt+F4 combination.
			onMouse("cmd\u00a0alt\u00a0f4");
			break;
		case R.id.img_mouse_new_folder:
			onMouse("cmd\u00a0control_shift\u00a0n");
			break;
		// This button sends nothing and only opens or closes the local soft keyboard.
		case R.id.img_mouse_keyboard_nav:
			openCloseKeyBoard();
			break;
		default:
			break;
		}
	}

}
