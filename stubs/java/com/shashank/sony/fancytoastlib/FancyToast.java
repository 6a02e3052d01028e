// Stand-in for the FancyToast library (com.shashank.sony.fancytoastlib). Not that library:
// a plain Toast; an ERROR toast's text starts with "Error: ". The icon flag is not used.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {

	public static final int LENGTH_LONG = Toast.LENGTH_LONG;
	public static final int ERROR = 3;

	public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
		return Toast.makeText(context, type == ERROR ? "Error: " + message : message, duration);
	}
}
