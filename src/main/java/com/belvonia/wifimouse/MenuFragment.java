/*
 * Shows the main menu and routes each tap. The settings and help icons start SettingActivity or
 * HelpScreen directly. The five mode items (mouse and keyboard, touchpad, PPT, media, browser) are
 * reported to an OnMenuOptionSelectedListener so the host can switch screens. The listener must be
 * set before any mode item is tapped, since onClick calls it without a null check.
 */
package com.belvonia.wifimouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.belvevik.wificomputer.pro.R;

public class MenuFragment extends Fragment implements OnClickListener {
	private OnMenuOptionSelectedListener mOnMenuOptionSelectedListener;
	View viewMenu;

	public void setOnMenuOptionSelectedListener(
			OnMenuOptionSelectedListener listener) {
		mOnMenuOptionSelectedListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		viewMenu = inflater.inflate(R.layout.menu_screen, container, false);
		viewMenu.findViewById(R.id.menu_mouse_keybord).setOnClickListener(this);
		viewMenu.findViewById(R.id.menu_ppt).setOnClickListener(this);
		viewMenu.findViewById(R.id.menu_touchpad).setOnClickListener(this);
		viewMenu.findViewById(R.id.menu_media).setOnClickListener(this);
		viewMenu.findViewById(R.id.menu_browser).setOnClickListener(this);
		viewMenu.findViewById(R.id.img_setting).setOnClickListener(this);
		viewMenu.findViewById(R.id.img_help).setOnClickListener(this);
		return viewMenu;
	}

	/**
	 * Each callback takes no arguments; the call says only which mode item was tapped, and the
	 * host picks the screen to show.
	 */
	public interface OnMenuOptionSelectedListener {
		public void onMouseKeybordSelected();

		public void onTouchPadSelected();

		public void onPPTSelected();

		public void onMediaSelected();

		public void onBrowserSelected();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_setting:
			// Settings and help open as separate activities rather than through the listener, so
			// the host is not told about them.
			Intent i = new Intent(getActivity(), SettingActivity.class);
			startActivity(i);
			break;
		case R.id.img_help:
			Intent i2 = new Intent(getActivity(), HelpScreen.class);
			startActivity(i2);
			break;
		case R.id.menu_media:
			mOnMenuOptionSelectedListener.onMediaSelected();
			break;
		case R.id.menu_mouse_keybord:
			mOnMenuOptionSelectedListener.onMouseKeybordSelected();
			break;
		case R.id.menu_touchpad:
			mOnMenuOptionSelectedListener.onTouchPadSelected();
			break;
		case R.id.menu_ppt:
			mOnMenuOptionSelectedListener.onPPTSelected();
			break;
		case R.id.menu_browser:
			mOnMenuOptionSelectedListener.onBrowserSelected();
			break;
		}
	}
}
