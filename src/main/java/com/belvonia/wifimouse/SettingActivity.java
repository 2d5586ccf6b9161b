/*
 * Settings screen: it fills its controls from SettingStore when created and writes changes back.
 * The three image toggles are saved on every click, while the two seek bars are saved only when
 * the user leaves with back.
 */
package com.belvonia.wifimouse;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvevik.wificomputer.pro.R;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
	SeekBar seek_sensitive, seek_streaming;
	SettingStore setting;
	InterstitialAd mInterstitialAd;
	AdRequest.Builder adRequestBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the dark theme applies before any view is inflated.
		setTheme(R.style.AppThemeDark);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_screen);

		seek_sensitive = (SeekBar) findViewById(R.id.sk_sensitiv);

		setting = SettingStore.getInstance(this);
		seek_streaming = (SeekBar) findViewById(R.id.sk_media_stream);

		// Seek bars start at 0, while the stored values are offset by 1 for sensitivity and by 50
		// for media streaming. Example: a stored sensitivity of 4 shows as progress 3, and the
		// default streaming value of 300 shows as 250; onBackPressed adds the offsets back.
		seek_sensitive.setProgress(Math.abs(setting.getPreSensitive() - 1));
		seek_streaming.setProgress(Math.abs(setting.getPreMediaStreaming() - 50));

		seek_sensitive
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {

					}
				});
		ToggleButton mToggle = (ToggleButton)findViewById(R.id.switch_mouse);
		mToggle.setChecked(setting.isImageMouse());
		
		mToggle = (ToggleButton)findViewById(R.id.switch_ppt);
		mToggle.setChecked(setting.isImagePPT());
		
		mToggle = (ToggleButton)findViewById(R.id.switch_media);
		mToggle.setChecked(setting.isImageMedia());
		
		findViewById(R.id.switch_mouse).setOnClickListener(this);
		findViewById(R.id.switch_ppt).setOnClickListener(this);
		findViewById(R.id.switch_media).setOnClickListener(this);
		loadAd();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Only this path saves the seek bars; leaving another way keeps the old stored values.
		// Example: sensitivity progress 7 is stored as 8.
		setting.setPreSensitive(seek_sensitive.getProgress() + 1);
		setting.setPreMediaStreaming(seek_streaming.getProgress() + 50);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.switch_mouse:
			ToggleButton toggle = (ToggleButton)v;
			// The stored flag follows the toggle's new checked state, and SettingStore commits it
			// at once.
			if ( toggle.isChecked()) {
				setting.setImageMouse(true);
			}else{
				setting.setImageMouse(false);
			}
			break;
		case R.id.switch_ppt:
			 toggle = (ToggleButton)v;
			if ( toggle.isChecked()) {
				setting.setImagePPT(true);
			}else{
				setting.setImagePPT(false);
			}
			break;
		case R.id.switch_media:
			 toggle = (ToggleButton)v;
			if ( toggle.isChecked()) {
				setting.setImageMedia(true);
			}else{
				setting.setImageMedia(false);
			}
			break;

		default:
			break;
		}

	
	}
}
