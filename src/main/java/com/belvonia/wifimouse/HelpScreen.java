/*
 * Shows the app name with the installed version name and the help text, then calls loadAd.
 */
package com.belvonia.wifimouse;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvevik.wificomputer.pro.R;

public class HelpScreen extends BaseActivity {
	InterstitialAd mInterstitialAd;
	AdRequest.Builder adRequestBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);

		PackageInfo pInfo = null;
		try {
			// Flag 0 asks for no optional fields; versionName is filled in regardless.
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;
		TextView txt_version = (TextView) findViewById(R.id.txt_version);
		// The label is the app name string, one space, then versionName.
		txt_version.setText(getString(R.string.app_name) + " " + version);
		TextView web = (TextView) findViewById(R.id.web_help);
		web.setText(getString(R.string.help));
		loadAd();
	}
}
