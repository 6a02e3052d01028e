/*
 * Shows a referral screen that loads its data each time the activity starts. It posts the stored
 * email to one endpoint to get referral totals, and the stored username to another to get the
 * referral list. The JSON replies fill the two count views and the ListView. Setup and both
 * replies first check VpnDetection and close all of the app's activities when a VPN is present. A
 * connectivity receiver and a no-internet dialog are kept as decor-view tags so onDestroy can
 * unregister and dismiss them.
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
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ShakibReferralActivity extends AppCompatActivity {

	
	private LinearLayout Bg1;
	private LinearLayout linear2;
	private CardView Card1;
	private CardView Card2;
	private ImageView Img1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private TextView Tv1;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private TextView Tv2;
	private TextView Referrals;
	private TextView Tv3;
	private LinearLayout Bg7;
	private TextView Tv4;
	private TextView Earnings;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private ProgressBar Progress;
	private TextView Tv9;
	private ListView ListView;
	private TextView Tv5;
	private TextView Tv6;
	private TextView Tv7;
	private TextView Tv8;
	
	/**
	 * Request parameters. onStart rebuilds this map for each of its two requests and clears it
	 * after both are sent.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Sends the request for the referral list; its reply goes to _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * Holds the "Email" and "Username" values sent with the two requests; a missing key sends an
	 * empty string.
	 */
	private SharedPreferences User;
	/**
	 * Sends the request for referral totals; its reply goes to _TotalsRequest_request_listener.
	 */
	private RequestNetwork TotalsRequest;
	/**
	 * Its "Api" entry is the prefix that each request path in onStart is appended to.
	 */
	private SharedPreferences Api;
	private HashMap<String, Object> Map2 = new HashMap<>();
	
	/**
	 * One header map shared by both requests, rebuilt on each start.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Parsed referral rows; each list reply replaces this list rather than adding to it.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private RequestNetwork.RequestListener _TotalsRequest_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_referral);
		// initialize must run before initializeLogic, because initializeLogic styles the views
		// that initialize looks up.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		Bg1 = findViewById(R.id.Bg1);
		linear2 = findViewById(R.id.linear2);
		Card1 = findViewById(R.id.Card1);
		Card2 = findViewById(R.id.Card2);
		Img1 = findViewById(R.id.Img1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		Bg4 = findViewById(R.id.Bg4);
		Tv1 = findViewById(R.id.Tv1);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Tv2 = findViewById(R.id.Tv2);
		Referrals = findViewById(R.id.Referrals);
		Tv3 = findViewById(R.id.Tv3);
		Bg7 = findViewById(R.id.Bg7);
		Tv4 = findViewById(R.id.Tv4);
		Earnings = findViewById(R.id.Earnings);
		Bg8 = findViewById(R.id.Bg8);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Progress = findViewById(R.id.Progress);
		Tv9 = findViewById(R.id.Tv9);
		ListView = findViewById(R.id.ListView);
		Tv5 = findViewById(R.id.Tv5);
		Tv6 = findViewById(R.id.Tv6);
		Tv7 = findViewById(R.id.Tv7);
		Tv8 = findViewById(R.id.Tv8);
		MySql = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		TotalsRequest = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// The back image closes the screen with the same reverse slide as onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;

				// The VPN check runs again on each reply, so a VPN turned on after the screen
				// opened still closes the app before the list is shown.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {

					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");

					finishAffinity();

				} else {

					// This exact reply text means there are no referrals, so the empty-state text
					// Tv9 is shown instead of parsing the reply.
					if (_response.equals("No Referral Found")) {
					Progress.setVisibility(View.GONE);
					Tv9.setVisibility(View.VISIBLE);
				}
				else {
					// ListMap1 is replaced, not filled in place. The new adapter holds this new
					// list. A body that is not such a list is shown as the server's message.
					try {
						ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// Gson gives null for an empty body or a JSON null; an empty list lets the
						// adapter report a count of 0.
						if (ListMap1 == null) {
							ListMap1 = new ArrayList<>();
						}
						ListView.setAdapter(new ListViewAdapter(ListMap1));
						((BaseAdapter)ListView.getAdapter()).notifyDataSetChanged();
						ListView.setVisibility(View.VISIBLE);
					} catch (Exception e) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
					// The spinner is hidden whether parsing succeeded or failed.
					Progress.setVisibility(View.GONE);
				}

				}

			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// On a failed request the list and Tv9 stay hidden; only the error text is shown.
				Progress.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		_TotalsRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;

				if (VpnDetection.IsVpnConnected(getApplicationContext())) {

					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");

					finishAffinity();

				} else {

					try {
						// The reply must be a JSON object with total_refer and refer_earn. A
						// missing key makes toString throw, which is caught below and the raw
						// reply shown. Gson reads untyped numbers as Double, so a count of 5 shows
						// as "5.0".
						Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
						Referrals.setText(Map2.get("total_refer").toString());
						Earnings.setText(Map2.get("refer_earn").toString());
					} catch (Exception e) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}

				}

			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The spinner is left alone here because only the list request controls it.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {

		// When a VPN is present, a fixed message is shown and finishAffinity closes every activity
		// in this task.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {

			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");

			finishAffinity();

		} else {

			TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), Typeface.BOLD);
			Window window = getWindow();
			// With the translucent flag cleared, the system bar drawn by the window and a
			// transparent color, LAYOUT_FULLSCREEN lets the layout extend under the status bar.
			// LIGHT_STATUS_BAR gives dark icons on the light theme forced below.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

			// This sets the night mode for the whole app, not only this screen.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			Card1.setCardBackgroundColor(Color.TRANSPARENT);
			Card2.setCardBackgroundColor(Color.TRANSPARENT);
			Tv1.setTextSize((float) 15);
			Tv5.setTextSize((float) 15);
			_ProgressColor(Progress, "#2196F3");
			ListView.setSelector(android.R.color.transparent);
			ListView.setVerticalScrollBarEnabled(false);

		}

		{
			// The dialog is built once per activity. Its view is inflated with no parent because
			// the dialog sets it.
			AlertDialog _network_popup = new AlertDialog.Builder(this).create();
			View _network_view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
			_network_popup.setView(_network_view);
			_network_popup.setCancelable(false);
			if (_network_popup.getWindow() != null) {
				_network_popup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			}
			com.airbnb.lottie.LottieAnimationView lottie = _network_view.findViewById(R.id.net_lottie_view);
			lottie.setAnimation("internetreal.json");
			// The dialog is shown when there is no connected or connecting active network and
			// dismissed when one returns. Broadcasts that arrive while the activity is finishing
			// are ignored.
			BroadcastReceiver _network_receiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					if (isFinishing() || isDestroyed()) return;
					android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					android.net.NetworkInfo networkinfo = (cm != null) ? cm.getActiveNetworkInfo() : null;
					if (networkinfo != null && networkinfo.isConnectedOrConnecting()) {
						// Any exception from dismissing or showing the window is swallowed.
						try {if (_network_popup.isShowing()) _network_popup.dismiss();} catch (Exception e) {}
					} else {
						try {if (!_network_popup.isShowing()){_network_popup.show();lottie.playAnimation();}} catch (Exception e) {}
					}
				}
			};
			// CONNECTIVITY_ACTION is a sticky broadcast, so the receiver also gets the current
			// state as soon as it is registered.
			registerReceiver(_network_receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			// The untagged slot holds the receiver and the net_lottie_view key holds the dialog;
			// onDestroy reads both back by these keys.
			getWindow().getDecorView().setTag(_network_receiver);
			getWindow().getDecorView().setTag(R.id.net_lottie_view, _network_popup);
		}
	}
	
	@Override
	public void onBackPressed() {
				finish();overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// Each start resets the screen to the loading state, so coming back to the screen reloads
		// both requests.
		Tv9.setVisibility(View.GONE);
			Progress.setVisibility(View.VISIBLE);
			ListView.setVisibility(View.GONE);

		// Unlike the other VPN checks, this one closes the app without a message.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {

			finishAffinity();

		} else {

			// The User-Agent value is built from a byte array at run time.
			Header = new HashMap<>();
			Header.put("User-Agent", new Object() {
				public String toString() {
					int seed = -1202953852;
					byte[] bytes = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2),
						(byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5),
						(byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4),
						(byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
					return new String(bytes, 0, bytes.length);
				}
			}.toString());
			// Both requests are given the same header map.
			TotalsRequest.setHeaders(Header);
			MySql.setHeaders(Header);
			Map1 = new HashMap<>();
			// The totals request sends type "one" with the user's email.
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			// The params are set on the request object before the call that starts it.
			TotalsRequest.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			TotalsRequest.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
				public String toString() {
					int seed = -1017370062;
					byte[] bytes = {(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6),
						(byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18),
						(byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
					return new String(bytes, 0, bytes.length);
				}
			}.toString()), "", _TotalsRequest_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			// The list request sends only the username.
			Map1.put("username", User.getString("Username", ""));
			MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
				public String toString() {
					int seed = 579677714;
					byte[] bytes = {(byte) (-1907433869 >>> 21), (byte) (846618475 >>> 12), (byte) (-1347498539 >>> 9),
						(byte) (850935335 >>> 23), (byte) (1913612193 >>> 24), (byte) (-385817427 >>> 9),
						(byte) (829174047 >>> 13), (byte) (-673106325 >>> 7), (byte) (585996381 >>> 1),
						(byte) (-895745133 >>> 14), (byte) (-34835760 >>> 1), (byte) (579677714 >>> 5)};
					return new String(bytes, 0, bytes.length);
				}
			}.toString()), "", _MySql_request_listener);
			Header.clear();
			Map1.clear();

		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both tags were stored by initializeLogic. The instanceof checks skip an empty tag, and
		// the catch blocks ignore failures while unregistering or dismissing.
		Object _network_rcv = getWindow().getDecorView().getTag();
		Object _network_dlg = getWindow().getDecorView().getTag(R.id.net_lottie_view);
		try {if (_network_rcv instanceof BroadcastReceiver) unregisterReceiver((BroadcastReceiver) _network_rcv);} catch (Exception e) {}
		try {if (_network_dlg instanceof AlertDialog) { AlertDialog _d = (AlertDialog) _network_dlg; if (_d.isShowing()) _d.dismiss(); }} catch (Exception e) {}
	}
	
	/**
	 * Sets a ripple background over a rounded, stroked rectangle. The stroke color may be given
	 * with or without '#', so "000000" and "#000000" both give black. The color state list has one
	 * empty state set, which matches every state, so the ripple always uses _ripclr. The row
	 * status badge passes radius 360 and stroke 0, which gives a pill shape with no border.
	 */
	public void _RippleRound(final View _view, final String _color, final String _ripclr, final double _rad, final double _stroke, final String _strclr) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color)); gd.setCornerRadius((float)_rad);
		gd.setStroke((int)_stroke, Color.parseColor("#" + _strclr.replace("#", "")));
		android.content.res.ColorStateList _rd = new android.content.res.ColorStateList(new int[][]{{}}, new int[]{Color.parseColor(_ripclr)});
		_view.setBackground(new android.graphics.drawable.RippleDrawable(_rd, gd, null));
	}

	/**
	 * Adapter over a referral list. It keeps the list it is given, reports its size as the count,
	 * and uses the row position as the item id.
	 */
	public class ListViewAdapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		public ListViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			View v = _v;
			final android.widget.LinearLayout LinearBg;
			final android.widget.TextView Date;
			final android.widget.TextView Name;
			final android.widget.TextView Status;

			LayoutInflater _inflater = getLayoutInflater();
			// A recycled row view is reused and a new one is inflated only when none is passed in.
			// The child views are looked up again on every call.
			if (v == null) {
				v = _inflater.inflate(R.layout.referral, null);
			}

			LinearBg = v.findViewById(R.id.Bg1);
			Date = v.findViewById(R.id.Date);
			Name = v.findViewById(R.id.Name);
			Status = v.findViewById(R.id.Status);

			// The font is loaded from assets again for each row, for each of the three text views.
			Date.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			_RippleRound(Status, "#9E9E9E", "#607D8B", 360, 0, "#000000");

			// Each row map must hold "date", "name" and "status", because toString is called on
			// each value.
			Date.setText(_data.get((int)_position).get("date").toString());
			Name.setText(_data.get((int)_position).get("name").toString());
			Status.setText(_data.get((int)_position).get("status").toString());

			return v;
		}
		
	}
	
	/**
	 * SRC_IN replaces the spinner's colors with the given color while keeping its alpha; the color
	 * is a string like "#2196F3".
	 */
	public void _ProgressColor(final ProgressBar _progress, final String _color) {
		_progress.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color),
		android.graphics.PorterDuff.Mode.SRC_IN);
	}

	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, not screen coordinates.
	 */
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density; for example, 16 at density 2.0 gives 32.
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
