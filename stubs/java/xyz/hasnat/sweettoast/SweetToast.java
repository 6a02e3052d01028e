// Stand-in for the SweetToast library (xyz.hasnat.sweettoast). Not that library:
// a plain Toast whose text starts with "OK: " or "Error: ".
package xyz.hasnat.sweettoast;

import android.content.Context;
import android.widget.Toast;

public class SweetToast {

	public static void success(Context context, String message) {
		Toast.makeText(context, "OK: " + message, Toast.LENGTH_SHORT).show();
	}

	public static void error(Context context, String message) {
		Toast.makeText(context, "Error: " + message, Toast.LENGTH_SHORT).show();
	}
}
