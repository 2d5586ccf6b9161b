/*
 * Lets the user enter a computer's IP and port, saves the IP through SettingStore, and starts
 * WifiMouseFragmentActivity with the values as "ip" and "port" extras. The remaining links open
 * settings, help or the app's store page.
 */
package com.belvonia.wifimouse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belvevik.wificomputer.pro.R;

public class ConnectActivity extends BaseActivity implements OnClickListener {
	SettingStore setting;
	InterstitialAd mInterstitialAd;
	AdRequest.Builder adRequestBuilder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_item_wifi);
		EditText edt_port = (EditText) findViewById(R.id.edt_port);
		// The port field is reset to 4460 every time the activity is created, while the IP field
		// is filled from the last saved value.
		edt_port.setText("4460");
		findViewById(R.id.ll_setting).setOnClickListener(this);
		findViewById(R.id.ll_help).setOnClickListener(this);
		findViewById(R.id.ll_rate).setOnClickListener(this);
		setting = SettingStore.getInstance(this);
		((EditText) findViewById(R.id.edt_ip)).setText(setting.getPreIP());

		findViewById(R.id.btn_connect).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String ip = ((EditText) findViewById(R.id.edt_ip)).getText()
						.toString();
				String port = ((EditText) findViewById(R.id.edt_port)).getText()
						.toString();
				// Only a completely empty IP is rejected; any other text, such as "abc", is saved
				// and passed on unchanged.
				if (ip.equals("")) {
					Constant.showExitDialog(ConnectActivity.this, false);

				} else {
					Intent i = new Intent(ConnectActivity.this,
							WifiMouseFragmentActivity.class);
					setting.setPreIP(ip);
					i.putExtra("ip", ip);
					// The port must be a decimal integer; empty or non-numeric text gets the same
					// dialog as an empty IP.
					try {
						// Integer.parseInt does not trim, so " 4460" with a leading space also
						// fails and shows the dialog.
						i.putExtra("port", Integer.parseInt(port));
					} catch (NumberFormatException e) {
						Constant.showExitDialog(ConnectActivity.this, false);
						return;
					}
					startActivity(i);
				}
			}
		});
		loadAd();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_setting:
			Intent i = new Intent(ConnectActivity.this, SettingActivity.class);
			startActivity(i);
			break;
		case R.id.ll_help:
			Intent i2 = new Intent(ConnectActivity.this, HelpScreen.class);
			startActivity(i2);
			break;
		case R.id.ll_rate:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			String PACKAGE_NAME = getApplicationContext().getPackageName();
			Logger.errorLog("PACKAGE_NAME market://details?id=" + PACKAGE_NAME);
			intent.setData(Uri.parse("market://details?id=" + PACKAGE_NAME));
			startActivity(intent);
			break;
		}
	}

}
