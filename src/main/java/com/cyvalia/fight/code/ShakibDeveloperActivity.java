/*
 * Shows a static info screen with a back image, styled text, and two underlined text views that
 * open fixed web addresses, but only when no VPN is reported. onCreate binds views in initialize,
 * starts Firebase, then runs initializeLogic. When a VPN is detected, initializeLogic instead
 * shows a fixed message and closes the task's activities. It also builds a non-cancelable offline
 * dialog and a connectivity receiver, and parks both as tags on the window's decor view so
 * onDestroy can find them, unregister the receiver and dismiss the dialog. The back press and the
 * back image both finish with a reverse slide animation.
 */
package com.cyvalia.fight.code;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

public class ShakibDeveloperActivity extends AppCompatActivity {
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private ImageView Img1;
	private TextView TOLBAR;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private TextView Tv5;
	private TextView Tv6;
	private TextView Tv7;
	
	/**
	 * Shared by both link handlers; each click overwrites its action and data before starting, so
	 * the clicked view decides the target.
	 */
	private Intent Screen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_developer);
		// initialize must run before initializeLogic, which uses the bound views Tv3, Tv4, Tv6 and
		// Tv7 without null checks.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		TopBar = findViewById(R.id.TopBar);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		Img1 = findViewById(R.id.Img1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Tv4 = findViewById(R.id.Tv4);
		Tv5 = findViewById(R.id.Tv5);
		Tv6 = findViewById(R.id.Tv6);
		Tv7 = findViewById(R.id.Tv7);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// Called right after finish so that closing uses the reverse slide pair instead of
				// the default transition.
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Tv6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setAction(Intent.ACTION_VIEW);
				Screen.setData(Uri.parse("https://t.me/example_channel"));
				startActivity(Screen);
			}
		});
		
		Tv7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setAction(Intent.ACTION_VIEW);
				Screen.setData(Uri.parse("https://t.me/@example_admin"));
				startActivity(Screen);
			}
		});
	}
	
	private void initializeLogic() {
		// Detect if the VPN is connected
		if(!VpnDetection.IsVpnConnected(getApplicationContext())){
			TextView[] textViews = {
				TOLBAR, Tv2, Tv3, Tv4, Tv5, Tv6, Tv7
			};
			// Views missing from the layout are skipped.
			for (int i = 0; i < textViews.length; i++) {
				TextView tv = textViews[i];
				if (tv != null) {
					tv.setTypeface(android.graphics.Typeface.DEFAULT, android.graphics.Typeface.BOLD);
				}
			}
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			// The layout extends under the transparent status bar and asks for dark status icons,
			// to suit the light mode forced on the next line.
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			// This setting is process-wide and can recreate running AppCompat activities so they
			// apply light mode.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			// The OR keeps the existing paint flags and adds only underline.
			Tv6.setPaintFlags(Tv6.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
			Tv7.setPaintFlags(Tv7.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
			// Single-argument setTextSize uses scaled pixels, so 14 follows the user's font scale.
			Tv3.setTextSize(14);
			Tv4.setTextSize(14);
		} else{
			// Shows a fixed message before every activity in the task is closed.
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		// Runs in both branches, so the dialog and receiver are built even after finishAffinity;
		// the receiver's closing check keeps the dialog from showing then.
		final AlertDialog popup = new AlertDialog.Builder(ShakibDeveloperActivity.this).create();
		View dialogView = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		popup.setView(dialogView);
		// Not cancelable, so only a restored connection, through the receiver, dismisses it.
		popup.setCancelable(false);
		if (popup.getWindow() != null) {
			popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		com.airbnb.lottie.LottieAnimationView netAnim = dialogView.findViewById(R.id.net_lottie_view);
		netAnim.setAnimation("internetreal.json");
		BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Skips all dialog work once the activity is closing or already destroyed.
				if (isFinishing() || isDestroyed()) {
					return;
				}
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
				// A connecting network counts as online, so the dialog hides as soon as a link
				// starts coming up; a null active network means offline.
				boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
				if (isConnected) {
					try {
						if (popup.isShowing()) popup.dismiss();
					} catch (Exception ignored) {}
				} else {
					try {
						// The isShowing check keeps repeated offline broadcasts from showing the
						// dialog again or restarting the animation.
						if (!popup.isShowing()) {
							popup.show();
							netAnim.playAnimation();
						}
					} catch (Exception ignored) {}
				}
			}
		};
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// The untagged slot holds the receiver and the slot keyed by the animation view id holds
		// the dialog; onDestroy reads both back with these same keys.
		getWindow().getDecorView().setTag(networkReceiver);
		getWindow().getDecorView().setTag(R.id.net_lottie_view, popup);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bound is max-min+1 so both ends are included. With min 1 and max 6, nextInt(6) gives
		// 0..5, and adding 1 gives 1..6. If max is below min the bound is not positive and nextInt
		// throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can keep false entries for unchecked rows, so only keys marked true
			// are added, stored as doubles.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels by screen density; for example, 16 at density 2.0 returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Object receiverTag = getWindow().getDecorView().getTag();
		Object popupTag = getWindow().getDecorView().getTag(R.id.net_lottie_view);
		// Each cleanup step is wrapped separately, so a failed unregister still lets the dialog be
		// dismissed. The instanceof checks skip tags that were never stored.
		try { if (receiverTag instanceof BroadcastReceiver) unregisterReceiver((BroadcastReceiver) receiverTag); } catch (Exception ignored) {}
		try { if (popupTag instanceof AlertDialog) { if (((AlertDialog) popupTag).isShowing()) ((AlertDialog) popupTag).dismiss(); } } catch (Exception ignored) {}
	}
}
