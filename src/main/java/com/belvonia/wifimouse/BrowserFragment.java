package com.belvonia.wifimouse;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.belvonia.wifimouse.MouseKeybordFragment.OnSendOptionSelectedListener;
import com.belvevik.wificomputer.pro.R;

/**
 * This fragment is the one click handler for every button in its layout. Adding a button therefore
 * needs two steps: register the button in onCreateView and add a matching case to onClick.
 */
public class BrowserFragment extends Fragment implements OnClickListener {
	View viewBrowser;
	/**
	 * Receives every command string and stays null until setOnSendOptionSelectedListener is
	 * called.
	 */
	OnSendOptionSelectedListener mOnSendOptionListener;

	public void setOnSendOptionSelectedListener(
			OnSendOptionSelectedListener listener) {
		mOnSendOptionListener = listener;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((WifiMouseFragmentActivity) getActivity()).loadAd();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		viewBrowser = inflater.inflate(R.layout.browser_screen, container,
				false);
		// Keeps this fragment object, and the listener stored in it, across configuration changes
		// such as rotation; only the view is inflated again.
		setRetainInstance(true);
		// The orientation request stays on the activity after this screen is left, until something
		// requests another orientation.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Every button shares this fragment as its listener; a registered id with no case in
		// onClick is ignored silently.
		viewBrowser.findViewById(R.id.img_browser_keybord).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_close).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_zoom_plus)
				.setOnClickListener(this);
		viewBrowser.findViewById(R.id.img_browser_zoom_minus)
				.setOnClickListener(this);
		viewBrowser.findViewById(R.id.img_browser_history).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_download).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_open).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_enter).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_stop).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_reload).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_bookmark).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_previous).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_next).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_address_bar)
				.setOnClickListener(this);
		viewBrowser.findViewById(R.id.img_browser_scroll_plus)
				.setOnClickListener(this);
		viewBrowser.findViewById(R.id.img_browser_scroll_minus)
				.setOnClickListener(this);
		viewBrowser.findViewById(R.id.img_browser_save).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_new_window)
				.setOnClickListener(this);
		viewBrowser.findViewById(R.id.img_browser_new_tab).setOnClickListener(
				this);
		viewBrowser.findViewById(R.id.img_browser_close_tab)
				.setOnClickListener(this);

		return viewBrowser;
	}

	private void openCloseKeyBoard() {
		InputMethodManager inputMgr = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
		// two taps return to the starting state; SHOW_FORCED keeps it open until it is hidden
		// explicitly.
		inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	@Override
	public void onClick(View v) {
		// An id with no matching case falls through the switch and sends nothing.
		switch (v.getId()) {
		case R.id.img_browser_keybord:
			openCloseKeyBoard();
			break;
		case R.id.img_browser_close:
			// Sends the tokens browser, alt and f4; what happens with them is up to the listener.
			mOnSendOptionListener.onMouse("browser\u00A0alt\u00A0f4");// close
																		// current
																		// windows.
			break;
		case R.id.img_browser_zoom_plus:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0+");// browser
																			// zoom
																			// +
			break;
		case R.id.img_browser_zoom_minus:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0-");// browser
																			// zoom
																			// -
			break;
		case R.id.img_browser_history:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0h");// browser
																			// history
			break;
		case R.id.img_browser_download:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0j");// browser
																			// downloads
			break;
		case R.id.img_browser_open:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0o");// browser
																			// open
			break;
		case R.id.img_browser_enter:
			mOnSendOptionListener.onMouse("browser\u00A0enter");// browser
																// Enter
			break;
		case R.id.img_browser_stop:
			mOnSendOptionListener.onMouse("browser\u00A0esc");// browser
																// stop
			break;
		case R.id.img_browser_reload:
			mOnSendOptionListener.onMouse("browser\u00A0f5");// browser
																// Refresh
			break;
		case R.id.img_browser_bookmark:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0d");// browser
																			// bookmark
			break;
		case R.id.img_browser_previous:
			mOnSendOptionListener.onMouse("browser\u00A0alt\u00A0left");// previous
																		// window
			break;
		case R.id.img_browser_next:
			mOnSendOptionListener.onMouse("browser\u00A0alt\u00A0right");// next
																			// windows
			break;
		case R.id.img_browser_address_bar:
			// Key names are plain lowercase words such as f6, esc and pageup, not numeric key
			// codes.
			mOnSendOptionListener.onMouse("browser\u00A0f6");// browser address bar
			break;
		case R.id.img_browser_scroll_plus:
			// Scroll plus maps to pageup and scroll minus to pagedown, so one tap moves a whole
			// page rather than a line.
			mOnSendOptionListener.onMouse("browser\u00A0pageup");// browser scroll upward
			break;
		case R.id.img_browser_scroll_minus:
			mOnSendOptionListener.onMouse("browser\u00A0pagedown"); // browser scroll downward
			break;
		case R.id.img_browser_save:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0s");// browser save page
			break;
		case R.id.img_browser_new_window:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0n");// new browser window
			break;
		case R.id.img_browser_new_tab:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0t"); // new browser tab
			break;
		case R.id.img_browser_close_tab:
			mOnSendOptionListener.onMouse("browser\u00A0control\u00A0w"); // close browser tab
			break;
		}

	}
}
