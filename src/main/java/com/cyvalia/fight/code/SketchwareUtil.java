/*
 * Stateless static helpers: a short toast, a random int from a closed range, and hiding the soft
 * keyboard.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.Random;

/** Small helpers that the screens share. */
public class SketchwareUtil {

	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}

	/** A whole number from _min to _max, both included. */
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(n) gives 0 to n-1, so n = max - min + 1 makes _max reachable; for example, 1 and
		// 6 give nextInt(6) + 1, which is 1 to 6. If _max is below _min, nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}

	public static void hideKeyboard(Context _context) {
		InputMethodManager _inputMethodManager = (InputMethodManager) _context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// HIDE_IMPLICIT_ONLY hides the keyboard only when it was shown implicitly.
		_inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
	}
}
