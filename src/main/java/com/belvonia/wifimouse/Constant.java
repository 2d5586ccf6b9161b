package com.belvonia.wifimouse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class Constant {

	/**
	 * Tells the user that no connection can be made. With finish true, OK closes the activity and
	 * so goes back to the connect screen.
	 */
	public static void showExitDialog(final Activity activity, final boolean finish) {
		new AlertDialog.Builder(activity)
				.setMessage("Please check the IP address and port, and that the program runs on the computer.")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (finish)
							activity.finish();
					}
				}).show();
	}
}
