/*
 * Loads and edits a user profile. On start it posts a request with type "one" and the email stored
 * in preferences, then fills the name, email and number fields from the JSON reply. The Change
 * button posts a password change with type "pass". Both requests go to one address, the "Api"
 * preference plus a fixed suffix, and carry a User-Agent header; the type parameter and the tag
 * handed back to the listener tell them apart. A VPN check runs before each request and inside
 * each response, and a positive result closes the whole task with finishAffinity. A connectivity
 * receiver registered in initializeLogic drives a non-cancelable offline dialog, and onDestroy
 * releases it through tags stored on the decor view.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

public class ShakibProfileActivity extends AppCompatActivity {

	/**
	 * Request parameters, rebuilt as a new map before each request and cleared right after the
	 * request is started.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Profile reply parsed from JSON by Gson. Numbers in the reply come back as Double and nested
	 * objects as maps, so every value is read through toString().
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Header map handed to whichever RequestNetwork is about to start; only User-Agent is ever put
	 * into it.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	private Intent aerox_back = new Intent();
	
	private LinearLayout FullBG;
	private LinearLayout linear4;
	private LinearLayout Bg1;
	private ScrollView vscroll2;
	private ImageView Img1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private View view34;
	private TextView Tv2;
	private View view35;
	private LinearLayout Bg2;
	private MaterialCardView cardview21;
	private MaterialCardView cardview22;
	private MaterialCardView cardview23;
	private LinearLayout Bg3;
	private MaterialCardView cardview24;
	private MaterialCardView cardview25;
	private MaterialCardView cardview26;
	private LinearLayout Change;
	private LinearLayout linear36;
	private ImageView imageview34;
	private TextInputLayout TL1;
	private EditText UserName;
	private LinearLayout linear37;
	private ImageView imageview35;
	private TextInputLayout TL2;
	private EditText Email;
	private LinearLayout linear38;
	private ImageView imageview36;
	private TextInputLayout TL3;
	private EditText Number;
	private View view39;
	private TextView Tv3;
	private View view40;
	private LinearLayout linear41;
	private ImageView imageview37;
	private TextInputLayout TL4;
	private EditText OldPass;
	private LinearLayout linear42;
	private ImageView imageview38;
	private TextInputLayout TL5;
	private EditText NewPass;
	private LinearLayout linear43;
	private ImageView imageview39;
	private TextInputLayout TL6;
	private EditText ConfirmPass;
	private TextView Tv4;
	
	/**
	 * Preferences file "User"; the key "Email" identifies whose profile is fetched, and a missing
	 * key yields "".
	 */
	private SharedPreferences User;
	/**
	 * Used only for the initial profile fetch, answered by _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	/**
	 * Used for the password change, answered by _Update_request_listener under the tag "Pass".
	 */
	private RequestNetwork Update;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _Update_request_listener;
	/**
	 * Preferences file "Api"; its "Api" string is the base to which each request appends the same
	 * suffix.
	 */
	private SharedPreferences Api;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_profile);
		// Must run before initializeLogic: that method starts the profile request with
		// _MySql_request_listener, which is only assigned inside initialize, and it styles views
		// looked up here.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		FullBG = findViewById(R.id.FullBG);
		linear4 = findViewById(R.id.linear4);
		Bg1 = findViewById(R.id.Bg1);
		vscroll2 = findViewById(R.id.vscroll2);
		Img1 = findViewById(R.id.Img1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		view34 = findViewById(R.id.view34);
		Tv2 = findViewById(R.id.Tv2);
		view35 = findViewById(R.id.view35);
		Bg2 = findViewById(R.id.Bg2);
		cardview21 = findViewById(R.id.cardview21);
		cardview22 = findViewById(R.id.cardview22);
		cardview23 = findViewById(R.id.cardview23);
		Bg3 = findViewById(R.id.Bg3);
		cardview24 = findViewById(R.id.cardview24);
		cardview25 = findViewById(R.id.cardview25);
		cardview26 = findViewById(R.id.cardview26);
		Change = findViewById(R.id.Change);
		linear36 = findViewById(R.id.linear36);
		imageview34 = findViewById(R.id.imageview34);
		TL1 = findViewById(R.id.TL1);
		UserName = findViewById(R.id.UserName);
		linear37 = findViewById(R.id.linear37);
		imageview35 = findViewById(R.id.imageview35);
		TL2 = findViewById(R.id.TL2);
		Email = findViewById(R.id.Email);
		linear38 = findViewById(R.id.linear38);
		imageview36 = findViewById(R.id.imageview36);
		TL3 = findViewById(R.id.TL3);
		Number = findViewById(R.id.Number);
		view39 = findViewById(R.id.view39);
		Tv3 = findViewById(R.id.Tv3);
		view40 = findViewById(R.id.view40);
		linear41 = findViewById(R.id.linear41);
		imageview37 = findViewById(R.id.imageview37);
		TL4 = findViewById(R.id.TL4);
		OldPass = findViewById(R.id.OldPass);
		linear42 = findViewById(R.id.linear42);
		imageview38 = findViewById(R.id.imageview38);
		TL5 = findViewById(R.id.TL5);
		NewPass = findViewById(R.id.NewPass);
		linear43 = findViewById(R.id.linear43);
		imageview39 = findViewById(R.id.imageview39);
		TL6 = findViewById(R.id.TL6);
		ConfirmPass = findViewById(R.id.ConfirmPass);
		Tv4 = findViewById(R.id.Tv4);
		// MODE_PRIVATE keeps these preference files readable only by this app.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Update = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finish plus the reverse slide animation mirrors onBackPressed, so the toolbar
				// image and the back key leave the screen the same way.
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Checks run in a fixed order: all three password fields filled, new equals
				// confirm, then length; only the first failing check shows its error toast.
				if (!OldPass.getText().toString().isEmpty() && !NewPass.getText().toString().isEmpty() && !ConfirmPass.getText().toString().isEmpty()) {
					if (NewPass.getText().toString().equals(ConfirmPass.getText().toString())) {
						// Requires at least six characters: "abcde" (length 5) fails 5 < 5 and
						// shows the minimum message, while "abcdef" (length 6) passes.
						if (5 < NewPass.getText().toString().length()) {
							if (VpnDetection.IsVpnConnected(getApplicationContext())) {
								finishAffinity();
							}
							else {
								Header = new HashMap<>();
								// The header value is a String built at run time from bytes
								// produced by unsigned right shifts of int constants; the same
								// expression is used for the profile request.
								Header.put("User-Agent", new Object() { int key = -1202953852; public String toString() { byte[] sd = {(byte)(-862198971 >>> 17), (byte)(-627316949 >>> 14), (byte)(774598121 >>> 2), (byte)(-1925923003 >>> 15), (byte)(227345074 >>> 21), (byte)(407195037 >>> 5), (byte)(-1022501365 >>> 19), (byte)(1766575504 >>> 14), (byte)(554951513 >>> 4), (byte)(779385521 >>> 24), (byte)(-1202953852 >>> 3)}; return new String(sd);} }.toString());
								Update.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("type", "pass");
								// The email comes from the on-screen field filled by the profile
								// reply, not from the "User" preference, so it is empty if that
								// reply never arrived.
								Map1.put("email", Email.getText().toString());
								Map1.put("oldpass", OldPass.getText().toString());
								Map1.put("newpass", NewPass.getText().toString());
								Update.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
								// The tag "Pass" comes back as _param1 in _Update_request_listener
								// and selects the password-change branch there.
								Update.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int key = -1017370062; public String toString() { byte[] sd = {(byte)(910783991 >>> 8), (byte)(1117580665 >>> 14), (byte)(-1120396941 >>> 6), (byte)(-1525634614 >>> 2), (byte)(658190804 >>> 20), (byte)(-189220657 >>> 18), (byte)(560865161 >>> 13), (byte)(-923339357 >>> 2), (byte)(-1017370062 >>> 14)}; return new String(sd);} }.toString()), "Pass", _Update_request_listener);
								Header.clear();
								Map1.clear();
							}
						}
						else {
							SweetToast.error(getApplicationContext(), "Password Minimum 6 Digits");
						}
					}
					else {
						SweetToast.error(getApplicationContext(), "Password Mismatch!");
					}
				}
				else {
					SweetToast.error(getApplicationContext(), "Please Fill All The Details");
				}
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The VPN check is repeated on the reply, so a VPN switched on while the request
				// was in flight still shows the fixed message and closes every activity in the
				// task.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					final String _response = _param2;
					// TypeToken keeps the HashMap<String, Object> generic type so Gson builds a
					// map instead of failing on the erased type.
					Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					 UserName.setText(Map2.get("first_name").toString());
					 UserName.setText(Map2.get("last_name").toString());
					 UserName.setText(Map2.get("username").toString());
					 Email.setText(Map2.get("email").toString());
					 Number.setText(Map2.get("number").toString());
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_Update_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					final String _tag = _param1;
					final String _response = _param2;
					// _tag is the third argument given to startRequestNetwork; any tag other than
					// "Pass" is treated as a profile update.
					if (_tag.equals("Pass")) {
						// Replies are matched as exact plain-text strings, so any other body,
						// including one with extra whitespace, falls through to the generic error
						// toast.
						if (_response.equals("Old Password Is Incorrect!")) {
							SweetToast.error(getApplicationContext(), "Old Password Is Incorrect!");
						}
						else {
							if (_response.equals("Password Changed Successfully")) {
								SweetToast.success(getApplicationContext(), _response);
							}
							else {
								SweetToast.error(getApplicationContext(), "Error Changing Password");
							}
						}
					}
					else {
						if (_response.equals("Profile Updated Successfully")) {
							SweetToast.success(getApplicationContext(), _response);
						}
						else {
							SweetToast.error(getApplicationContext(), "Error Updating Profile");
						}
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Transport failures only show a toast; the form is left as it was, so the user
				// can press Change again.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
			}
		};
	}
	
	private void initializeLogic() {
		if (!VpnDetection.IsVpnConnected(getApplicationContext())) {
			// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what
			// lets setStatusBarColor paint the bar transparent.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					getWindow().setStatusBarColor(Color.TRANSPARENT);
					// LAYOUT_FULLSCREEN draws content under the status bar; LIGHT_STATUS_BAR
					// switches its icons to dark so they stay visible on a light background.
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
					// setDefaultNightMode applies to the whole app process, not just this screen,
					// so every later activity is also forced into the light theme.
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
					// Views are null-checked so a layout without one of them is skipped rather
					// than crashing.
					TextView[] boldViews = {TOLBAR, Tv2, UserName, Email, Number, Tv3, OldPass, NewPass, ConfirmPass, Tv4};
					for (TextView boldView : boldViews) {
						if (boldView != null) {
							boldView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
						}
					}
					// A corner radius of 360 px with a zero-width stroke gives the Change button a
					// rounded shape and no visible border.
					_RippleRound(Change, "#1B1D1C", "#FFFFFF", 360, 0, "#FFFFFF");
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						Header = new HashMap<>();
						Header.put("User-Agent", new Object() { int key = -1202953852; public String toString() { byte[] sd = {(byte)(-862198971 >>> 17), (byte)(-627316949 >>> 14), (byte)(774598121 >>> 2), (byte)(-1925923003 >>> 15), (byte)(227345074 >>> 21), (byte)(407195037 >>> 5), (byte)(-1022501365 >>> 19), (byte)(1766575504 >>> 14), (byte)(554951513 >>> 4), (byte)(779385521 >>> 24), (byte)(-1202953852 >>> 3)}; return new String(sd);} }.toString());
						MySql.setHeaders(Header);
						Map1 = new HashMap<>();
						// Type "one" asks the endpoint for a single profile, keyed by the stored
						// email.
						Map1.put("type", "one");
						Map1.put("email", User.getString("Email", ""));
						MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
						// The empty tag means this reply would take the profile-update branch if
						// it ever reached _Update_request_listener, but here it goes to
						// _MySql_request_listener.
						MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int key = -1017370062; public String toString() { byte[] sd = {(byte)(910783991 >>> 8), (byte)(1117580665 >>> 14), (byte)(-1120396941 >>> 6), (byte)(-1525634614 >>> 2), (byte)(658190804 >>> 20), (byte)(-189220657 >>> 18), (byte)(560865161 >>> 13), (byte)(-923339357 >>> 2), (byte)(-1017370062 >>> 14)}; return new String(sd);} }.toString()), "", _MySql_request_listener);
						Header.clear();
						Map1.clear();
					}
		} else {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		// The code from here on runs on both outer branches, including after finishAffinity, so
		// the receiver is always registered and later released in onDestroy.
		AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		View netView = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(netView);
		// Non-cancelable, so back and outside taps cannot hide the dialog; only the receiver
		// dismisses it once a network is connected or connecting.
		networkPopup.setCancelable(false);
		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
		}
		LottieAnimationView netLottie = netView.findViewById(R.id.net_lottie_view);
		netLottie.setAnimation("internetreal.json");
		BroadcastReceiver netReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Guards against showing or dismissing a dialog on a window that is going away,
				// since a broadcast can arrive during teardown.
				if (isFinishing() || isDestroyed()) return;
				android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				android.net.NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
				if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
					// The try blocks swallow any exception from show or dismiss, so a window-state
					// error never crashes the receiver.
					try { if (networkPopup.isShowing()) { networkPopup.dismiss(); } } catch (Exception e) {}
				} else {
					try { if (!networkPopup.isShowing()) { networkPopup.show(); netLottie.playAnimation(); } } catch (Exception e) {}
				}
			}
		};
		// CONNECTIVITY_ACTION fires on each network change, so the dialog follows connectivity for
		// as long as the activity lives.
		registerReceiver(netReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
		// The receiver and dialog are locals, so they are parked on the decor view: the default
		// tag holds the receiver and the id-keyed tag holds the dialog, and onDestroy reads both
		// back.
		getWindow().getDecorView().setTag(netReceiver);
		getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup);
		
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Object receiverObj = getWindow().getDecorView().getTag();
		Object dialogObj = getWindow().getDecorView().getTag(R.id.net_lottie_view);
		try {
			// The instanceof check also covers a null tag; the try block absorbs the
			// IllegalArgumentException that unregisterReceiver throws for a receiver that is not
			// registered.
			if (receiverObj instanceof BroadcastReceiver) {
				unregisterReceiver((BroadcastReceiver) receiverObj);
			}
		} catch (Exception ignored) {}
		try {
			if (dialogObj instanceof AlertDialog && ((AlertDialog) dialogObj).isShowing()) {
				((AlertDialog) dialogObj).dismiss();
			}
		} catch (Exception ignored) {}
	}

	/**
	 * Builds a ripple over a rounded fill. _focus is the fill color, _pressed the ripple color,
	 * _round the corner radius in pixels, and _stroke the border width. The stroke color has any
	 * '#' removed and one added back, so "FFFFFF" and "#FFFFFF" both parse.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
	    GG.setColor(Color.parseColor(_focus));
	    GG.setCornerRadius((float)_round);
	    GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
	    // A ColorStateList with one empty state set matches every state, so the ripple always uses
	    // _pressed. With a null mask the ripple is clipped to the rounded content layer.
	    android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
	    _view.setBackground(RE);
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
		// nextInt(bound) returns 0..bound-1, so for min 3 and max 5 it draws 0..2 and shifts the
		// result to 3..5. max must be at least min, otherwise nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode set for checked positions to exist. The sparse array can
		// also hold unchecked entries set to false, which is why valueAt is tested before a key is
		// added.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the screen density; for example, 16 dp on a density of 2.0
		// gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
