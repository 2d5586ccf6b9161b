/*
 * Slide-show remote screen: each arrow or full-screen button sends a PPT-prefixed command through
 * the host's onMouse callback, and tapping the picture area shows or hides the control panel. When
 * the PPT image setting is on, a timer asks the host for a new image every second while the view
 * exists. The listener must be set before any click or tick.
 */
package com.belvonia.wifimouse;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvevik.wificomputer.pro.R;

@SuppressLint("ValidFragment")
public class PPTFragment extends Fragment implements View.OnClickListener {
boolean isFullScreen;
View viewPPT,view_mouse;
MouseKeybordFragment.OnSendOptionSelectedListener mOnSendOptionListener;

public void setOnSendOptionSelectedListener(
		MouseKeybordFragment.OnSendOptionSelectedListener listener) {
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
	viewPPT = inflater.inflate(R.layout.ppt_screen, container, false);
	
	// The retained instance keeps isFullScreen across a rotation.
	setRetainInstance(true);
	getActivity().setRequestedOrientation(
			ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	viewPPT.findViewById(R.id.img_ppt_full).setOnClickListener(this);
	viewPPT.findViewById(R.id.img_ppt_next).setOnClickListener(this);
	viewPPT.findViewById(R.id.img_ppt_previous).setOnClickListener(this);
	viewPPT.findViewById(R.id.img_ppt_refresh).setOnClickListener(this);
	viewPPT.findViewById(R.id.img_ppt_up).setOnClickListener(this);
	viewPPT.findViewById(R.id.img_ppt_down).setOnClickListener(this);
	
	view_mouse = viewPPT.findViewById(R.id.view_mouse);
	view_mouse.setOnClickListener(this);
	SettingStore setting = SettingStore.getInstance(getActivity());
	if (setting.isImagePPT()) {
		t.start();
}
	return viewPPT;
}
@Override
public void onDestroyView() {
	// The timer stops with the view; onCreateView starts it again.
	t.cancel();
	super.onDestroyView();
}
/**
 * Ticks every second with no reachable end, each tick requesting a new image, until onDestroyView
 * cancels it.
 */
CountDownTimer t = new CountDownTimer(Long.MAX_VALUE, 1000) {
	public void onTick(long millisUntilFinished) {

		Logger.errorLog("onTick");
		mOnSendOptionListener.onImage();

	}

	public void onFinish() {
	}
};
Handler handle = new Handler();

private Runnable updateTimerThread = new Runnable() {
	public void run() {
		mOnSendOptionListener.onImage();
	}
};

@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.view_mouse:

		// The panel alternates between VISIBLE and GONE, so while hidden it takes no layout space.
		if (viewPPT.findViewById(R.id.rl_ppt_control).getVisibility() == View.VISIBLE) {
			viewPPT.findViewById(R.id.rl_ppt_control).setVisibility(View.GONE);
			
		} else {
			viewPPT.findViewById(R.id.rl_ppt_control).setVisibility(View.VISIBLE);
			
		}

		break;
	case R.id.img_ppt_up:
		mOnSendOptionListener.onMouse("PPT\u00a0up");

		break;

	case R.id.img_ppt_full:
		// isFullScreen records only what this screen last sent: the first press sends f5 and sets
		// it, the next sends esc and clears it. It starts false in each new fragment instance.
		if (isFullScreen) {
			isFullScreen = false;
			mOnSendOptionListener.onMouse("PPT\u00a0esc");
		} else {
			isFullScreen = true;
			mOnSendOptionListener.onMouse("PPT\u00a0f5");
		}
		break;

	case R.id.img_ppt_down:
		mOnSendOptionListener.onMouse("PPT\u00a0down");
		
		break;

	case R.id.img_ppt_previous:
		mOnSendOptionListener.onMouse("PPT\u00a0left");
		

		break;
	case R.id.img_ppt_next:

		mOnSendOptionListener.onMouse("PPT\u00a0right");
		break;
	}
}
}
