package com.cyvalia.fight.code;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.HashMap;

public class ShakibHomeActivity extends AppCompatActivity {
	
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	
	private SharedPreferences Api;
	private SharedPreferences User;
	private AlertDialog.Builder AEROX_DIALOG;
	private RequestNetwork MySql;
	private RequestNetwork FreeFire;
	private RequestNetwork MySQL;
	
	private BottomNavigationView Navigation;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private ListView listview1;
	private TextView textview15;
	private TextView Tv9;
	private LinearLayout Elevation;
	private TextView textview10;
	private TextView Tv27;
	private ListView listview2;
	private FloatingActionButton _fab;
	
	private void initializeLogic() {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		} else {
			listview1.setVerticalScrollBarEnabled(false);
			listview2.setVerticalScrollBarEnabled(false);
			_HomeDesign();
			_ImagesSliders();
			Window window = ShakibHomeActivity.this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(Integer.MIN_VALUE);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			((BottomNavigationView) findViewById(R.id.Navigation)).setItemIconTintList(null);
			((FloatingActionButton) findViewById(R.id._fab)).setImageTintList(null);
			int width = (int) (54 * getResources().getDisplayMetrics().density + 0.5f);
			_fab.setMaxImageSize(width);
			int height = (int) (54 * getResources().getDisplayMetrics().density + 0.5f);
			_fab.setMaxImageSize(height);
			_fab.setBackgroundTintList(ColorStateList.valueOf(0xFFEBDDFF));
			_fab.setCompatElevation(15);
			List1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List2.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			GradientDrawable gg = new GradientDrawable();
			gg.setColor(0xFFFFFFFF);
			float rt0 = getDip(0);
			float rb0 = getDip(0);
			
			float rt1 = getDip(14);
			float rb1 = getDip(14);
			
			gg.setCornerRadii(new float[]{rt0,rt0, rb0,rb0, rt1,rt1, rb1,rb1});
			Elevation.setElevation(getDip(30));
			Elevation.setBackground(gg);
			textview15.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview10.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv27.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv27.setText("No My Matches Found");
		}



		AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(view);
		networkPopup.setCancelable(false);

		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
		}

		LottieAnimationView netAnim = view.findViewById(R.id.net_lottie_view);
		netAnim.setAnimation("internetreal.json");

		// shows the no-internet popup while offline and hides it once connected
		BroadcastReceiver[] networkReceiver = new BroadcastReceiver[1];
		networkReceiver[0] = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;

				boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

				try {
					if (isConnected) {
						if (networkPopup.isShowing()) {
							networkPopup.dismiss();
						}
					} else if (!networkPopup.isShowing()) {
						networkPopup.show();
						netAnim.playAnimation();
					}
				} catch (Exception ignored) {
				}
			}
		};

		registerReceiver(networkReceiver[0], new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// kept on the decor view so onDestroy can clean them up
		getWindow().getDecorView().setTag(networkReceiver[0]);
		getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup);



		// prompt shown when notifications are disabled, closed automatically after 20 seconds
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
		boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();

		if (!areNotificationsEnabled) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View xd = getLayoutInflater().inflate(R.layout.popup_layout, null);
			dialog.setView(xd);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			LottieAnimationView lv = xd.findViewById(R.id.lottie_view);
			Button btn = xd.findViewById(R.id.btn_ok);

			lv.setAnimation("notification.json");
			lv.playAnimation();
			lv.setRepeatCount(LottieDrawable.INFINITE);

			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
			
			new android.os.Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}, 20000);
		}
	}
	
	@Override
	public void onBackPressed() {
		AEROX_DIALOG.setTitle("Exit App");
		AEROX_DIALOG.setMessage("Are you sure want to exit");
		AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		AEROX_DIALOG.create().show();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		} else {
			Header = new HashMap<>();
			Header.put("User-Agent", new Object() {
				int Ds;
				public String toString() {
					Ds = -1202953852;
					byte[] bs = new byte[]{(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
					return new String(bs);
				}
			}
			.toString());
			MySql.setHeaders(Header);
			FreeFire.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				public String toString() {
					Ds = -1017370062;
					byte[] bs = new byte[]{(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
					return new String(bs);
				}
			}
			.toString()), "", _MySql_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			FreeFire.setParams(Map1, 0);
			FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				public String toString() {
					Ds = -672588780;
					byte[] bs = new byte[]{(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
					return new String(bs);
				}
			}
			.toString()), "", _FreeFire_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("type", "statistics");
			Map1.put("email", User.getString("Email", ""));
			MySQL.setParams(Map1, 0);
			MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
			Map1.clear();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Object network = getWindow().getDecorView().getTag();
		Object popup = getWindow().getDecorView().getTag(R.id.net_lottie_view);

		try {
			if (network instanceof BroadcastReceiver) {
				unregisterReceiver((BroadcastReceiver) network);
			}
		} catch (Exception ignored) {
		}

		try {
			if (popup instanceof AlertDialog && ((AlertDialog) popup).isShowing()) {
				((AlertDialog) popup).dismiss();
			}
		} catch (Exception ignored) {
		}
	}
}
