/*
 * Drives a media-player remote in landscape: button taps become "mediaplayer" command strings
 * passed to the listener's onMouse. Tapping the mouse area or the control strip shows or hides
 * that strip. When SettingStore's isImageMedia is true, a CountDownTimer calls the listener's
 * onImage at the interval read from getPreMediaStreaming. Each view gets its own timer, created
 * and started in onCreateView and cancelled in onDestroyView. The listener must be set before the
 * view is shown.
 */
package com.belvonia.wifimouse;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.belvonia.wifimouse.MouseKeybordFragment.OnSendOptionSelectedListener;
import com.belvevik.wificomputer.pro.R;

public class MediaFragment extends Fragment implements OnClickListener {
	View viewMedia, view_mouse;
	/**
	 * Holds the timer for the current view only; onCreateView replaces it each time it runs.
	 */
	CountDownTimer t;
	OnSendOptionSelectedListener mOnSendOptionListener;

	/**
	 * Tick interval in milliseconds; onCreateView overwrites it from SettingStore before the timer
	 * is built.
	 */
	int REFERESH_TIME_INTERVAL_MEDIA = 50;// dummy value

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

		viewMedia = inflater.inflate(R.layout.media_screen, container, false);
		setRetainInstance(true);
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		viewMedia.findViewById(R.id.img_media_fast_backword)
				.setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_fast_forward).setOnClickListener(
				this);
		viewMedia.findViewById(R.id.img_media_forward).setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_previous).setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_refresh).setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_play).setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_play_up).setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_play_down).setOnClickListener(
				this);
		viewMedia.findViewById(R.id.img_media_exit).setOnClickListener(this);
		viewMedia.findViewById(R.id.img_media_full_screen).setOnClickListener(
				this);
		view_mouse = viewMedia.findViewById(R.id.view_mouse);
		view_mouse.setOnClickListener(this);
		viewMedia.findViewById(R.id.ll_control).setOnClickListener(this);
		SettingStore setting = SettingStore.getInstance(getActivity());
		REFERESH_TIME_INTERVAL_MEDIA = setting.getPreMediaStreaming();
		// A duration of Long.MAX_VALUE makes the countdown effectively endless. It ticks every
		// REFERESH_TIME_INTERVAL_MEDIA ms; for example, a setting of 100 gives about ten onImage
		// calls per second.
		t = new CountDownTimer(Long.MAX_VALUE, REFERESH_TIME_INTERVAL_MEDIA) {

			@Override
			public void onTick(long millisUntilFinished) {

				Logger.errorLog("onTick");
				// Ticks run on the thread that built the timer, here the UI thread, so slow work
				// in onImage blocks the screen.
				mOnSendOptionListener.onImage();
			}

			@Override
			public void onFinish() {
				// Restarts the countdown if the huge duration ever runs out, so image requests
				// never stop on their own.
				start();
			}
		};

		// Without the image-media setting the timer is built but never started; cancelling it
		// later has no effect.
		if (setting.isImageMedia()) {
			t.start();
		}
		return viewMedia;
	}

	@Override
	public void onDestroyView() {
		// The timer stops with the view; onCreateView starts a new one.
		t.cancel();
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_mouse:
			// Both the mouse area and the strip toggle the strip. Once the strip is GONE it cannot
			// receive clicks, so only view_mouse can bring it back.
			if (viewMedia.findViewById(R.id.ll_control).getVisibility() == View.VISIBLE) {
				viewMedia.findViewById(R.id.ll_control).setVisibility(
						View.GONE);
			} else {
				viewMedia.findViewById(R.id.ll_control).setVisibility(
						View.VISIBLE);
			}

			break;
		case R.id.ll_control:
			if (viewMedia.findViewById(R.id.ll_control).getVisibility() == View.VISIBLE) {
				viewMedia.findViewById(R.id.ll_control).setVisibility(
						View.GONE);
			} else {
				viewMedia.findViewById(R.id.ll_control).setVisibility(
						View.VISIBLE);
			}

			break;
		case R.id.img_media_full_screen:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0fullscreen"); // full
																			// screen
			break;
		case R.id.img_media_previous:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0shift\u00A0left");// previous
			break;
		case R.id.img_media_fast_backword:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0control\u00A0left");// fast
																				// backword
			break;
		case R.id.img_media_play:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0space");// play
			break;
		case R.id.img_media_play_up:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0control\u00A0up");// volume
																				// up
			break;
		case R.id.img_media_play_down:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0control\u00A0down");// volume
																				// down
			break;
		case R.id.img_media_fast_forward:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0control\u00A0right");// fast
																				// forward
			break;
		case R.id.img_media_exit:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0control\u00A0quit");// close
																				// media
			break;
		case R.id.img_media_forward:
			mOnSendOptionListener.onMouse("mediaplayer\u00A0shift\u00A0right");// forward
			break;
		}

	}
}
