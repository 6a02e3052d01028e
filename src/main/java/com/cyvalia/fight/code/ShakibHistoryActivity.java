/*
 * Shows three history lists for the signed-in user's email: add-money records, withdraw records
 * and a statistics list, each fetched by POST from a base URL kept in the Api preferences. Three
 * tab buttons set Tab, restyle themselves through _RippleRound, hide every list behind LoadingView
 * and send one request. The two RequestListener fields parse the JSON reply with Gson into
 * ListMap1, ListMap2 or ListMap3 and bind it to the matching adapter, or show Bg3 when there is
 * nothing to list. A VPN check runs before each request and on each reply and closes the screen
 * with finishAffinity when it finds one. A connectivity receiver registered in initializeLogic and
 * released in onDestroy shows a blocking popup while offline.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class ShakibHistoryActivity extends AppCompatActivity {
	
	/**
	 * Scratch parameter map: each request rebuilds it, hands it to setParams, then clears it, so
	 * it holds nothing between requests.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Rows of the add-money history as parsed by Gson; each row is one JSON object, so numeric
	 * fields arrive as Double and text fields as String.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	/**
	 * Rows of the withdraw history, replaced as a whole on every matching Withdraw reply.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	/**
	 * Rows of the statistics list in reversed server order; set to null when parsing that reply
	 * fails.
	 */
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	// The request tag of the chosen tab; a late answer for another tab is dropped.
	private String Tab = "Add Money";
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private LinearLayout TopBar;
	private ImageView imageview5;
	private LinearLayout linear10;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg2;
	private LinearLayout LoadingView;
	private LinearLayout Bg3;
	private ListView ListView1;
	private ListView listview13;
	private ListView ListView2;
	private LinearLayout linear12;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private TextView Tv2;
	private TextView Tv3;
	private TextView textview7;
	private LinearLayout linear5;
	private TextView Tv9;
	private ProgressBar Load1;
	private LottieAnimationView Lottie1;
	private TextView Tv4;
	private TextView Tv5;
	private LinearLayout FoundView1;
	private LinearLayout linear8;
	private TextView textview3;
	
	/**
	 * Preferences for the signed-in user; only the Email key is read here, with an empty string
	 * when it is unset.
	 */
	private SharedPreferences User;
	/**
	 * Client for the add-money and withdraw requests; both share _MySql_request_listener and are
	 * told apart by their tag.
	 */
	private RequestNetwork MySql;
	/**
	 * Preferences holding the server base URL under the key Api; each request URL is this value
	 * with a path appended, so an unset value leaves only the path.
	 */
	private SharedPreferences Api;
	/**
	 * Client for the statistics request, answered through _MySqL_ANIK_request_listener.
	 */
	private RequestNetwork MySqL_ANIK;
	private ProgressDialog Progress;
	
	/**
	 * Assigned in initialize after the click listeners, which read it only when tapped, so it is
	 * set by then.
	 */
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _MySqL_ANIK_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, since initialize looks up every view in it.
		setContentView(R.layout.shakib_history);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// initializeLogic runs last because it sends the first request with
		// _MySql_request_listener, a field only initialize assigns; in the other order the
		// listener passed would be null.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		TopBar = findViewById(R.id.TopBar);
		imageview5 = findViewById(R.id.imageview5);
		linear10 = findViewById(R.id.linear10);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Bg2 = findViewById(R.id.Bg2);
		LoadingView = findViewById(R.id.LoadingView);
		Bg3 = findViewById(R.id.Bg3);
		ListView1 = findViewById(R.id.ListView1);
		listview13 = findViewById(R.id.listview13);
		ListView2 = findViewById(R.id.ListView2);
		linear12 = findViewById(R.id.linear12);
		List1 = findViewById(R.id.List1);
		List2 = findViewById(R.id.List2);
		List3 = findViewById(R.id.List3);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		textview7 = findViewById(R.id.textview7);
		linear5 = findViewById(R.id.linear5);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Lottie1 = findViewById(R.id.Lottie1);
		Tv4 = findViewById(R.id.Tv4);
		Tv5 = findViewById(R.id.Tv5);
		FoundView1 = findViewById(R.id.FoundView1);
		linear8 = findViewById(R.id.linear8);
		textview3 = findViewById(R.id.textview3);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySqL_ANIK = new RequestNetwork(this);
		
		// The back arrow leaves the screen with the same reverse slide as the system back key in
		// onBackPressed.
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Setting Tab first makes any reply still in flight for another tab fail the tag
				// check in the listener.
				Tab = "Add Money";
				// The chosen tab gets the amber fill and stroke; the other two go back to the grey
				// style also used in initializeLogic.
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				// With a VPN active no request is sent; finishAffinity finishes this activity and
				// the ones below it in the task that share its affinity.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					// A fresh map for each request; clearing it right after the call leaves Map1
					// empty until the next tap.
					Map1 = new HashMap<>();
					Map1.put("table", "addmoney");
					Map1.put("email", User.getString("Email", ""));
					MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					// The tag Add Money equals the Tab just set, so the reply passes the
					// listener's check and fills ListView1.
					MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = 1198451424; byte[] bs = {(byte)(-220957053 >>> 4),(byte)(-315204268 >>> 21),(byte)(-508036377 >>> 1),(byte)(-777090811 >>> 13),(byte)(1190416384 >>> 20),(byte)(-1450203701 >>> 2),(byte)(-869204507 >>> 2),(byte)(366572213 >>> 11)
						,(byte)(901886985 >>> 18),(byte)(852506841 >>> 17), (byte)(1198451424 >>> 1)}; return new String(bs);}}.toString()), "Add Money", _MySql_request_listener);
					Map1.clear();
				}
				// These run whether or not a request went out, so the loading view replaces every
				// list until a reply or an error arrives.
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				ListView1.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				listview13.setVisibility(View.GONE);
			}
		});
		
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The empty tag matches the empty tag given to the statistics request below, which
				// is how that reply is accepted while this tab is chosen.
				Tab = "";
				_RippleRound(List2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Map1 = new HashMap<>();
					Map1.put("type", "statistics");
					Map1.put("email", User.getString("Email", ""));
					MySqL_ANIK.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					// Unlike the other two tabs, this goes through the second client, with type
					// set to statistics and the path joiners.php.
					MySqL_ANIK.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("joiners.php"), "", _MySqL_ANIK_request_listener);
					Map1.clear();
				}
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				ListView1.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				listview13.setVisibility(View.GONE);
			}
		});
		
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Withdraw uses the same client, path and listener as Add Money; only the table
				// parameter and the tag differ, and the tag routes the reply to ListView2.
				Tab = "Withdraw";
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Map1 = new HashMap<>();
					Map1.put("table", "withdraw");
					Map1.put("email", User.getString("Email", ""));
					MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = 1198451424; byte[] bs = {(byte)(-220957053 >>> 4),(byte)(-315204268 >>> 21),(byte)(-508036377 >>> 1),(byte)(-777090811 >>> 13),(byte)(1190416384 >>> 20),(byte)(-1450203701 >>> 2),(byte)(-869204507 >>> 2),(byte)(366572213 >>> 11)
						,(byte)(901886985 >>> 18),(byte)(852506841 >>> 17), (byte)(1198451424 >>> 1)}; return new String(bs);}}.toString()), "Withdraw", _MySql_request_listener);
					Map1.clear();
				}
				LoadingView.setVisibility(View.VISIBLE);
				ListView1.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				Bg3.setVisibility(View.GONE);
				listview13.setVisibility(View.GONE);
			}
		});
		
		// Handles both add-money and withdraw replies; the tag decides which list they fill.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// A VPN found when the reply lands shows a fixed message and closes the screen
				// before anything is shown.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else if (_tag.equals(Tab)) {
					LoadingView.setVisibility(View.GONE);
					if (_tag.equals("Add Money")) {
						// The server's literal No Data Found body stands for an empty history, so
						// the empty view Bg3 is shown instead of the list.
						if (_response.equals("No Data Found")) {
							ListView1.setVisibility(View.GONE);
							Bg3.setVisibility(View.VISIBLE);
						}
						else {
							try {
								// Gson turns an empty body into null, which the next check
								// replaces with an empty list, so the adapter's getCount returns
								// zero instead of failing.
								ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (ListMap1 == null) {
									ListMap1 = new ArrayList<>();
								}
								// A new adapter is bound to the fresh list each time, so rows from
								// an earlier reply are never mixed in.
								ListView1.setAdapter(new ListView1Adapter(ListMap1));
								((BaseAdapter)ListView1.getAdapter()).notifyDataSetChanged();
								Bg3.setVisibility(View.GONE);
								ListView1.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								// Malformed JSON ends here: the raw body is shown as a message,
								// the loading view is already gone, and neither the list nor Bg3
								// becomes visible.
								SketchwareUtil.showMessage(getApplicationContext(), _response);
							}
						}
					}
					else {
						// Any other tag equal to Tab lands here; of the requests sent on this
						// client, that can only be Withdraw.
						if (_response.equals("No Data Found")) {
							ListView2.setVisibility(View.GONE);
							Bg3.setVisibility(View.VISIBLE);
						}
						else {
							try {
								ListMap2 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
								if (ListMap2 == null) {
									ListMap2 = new ArrayList<>();
								}
								ListView2.setAdapter(new ListView2Adapter(ListMap2));
								((BaseAdapter)ListView2.getAdapter()).notifyDataSetChanged();
								Bg3.setVisibility(View.GONE);
								ListView2.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								SketchwareUtil.showMessage(getApplicationContext(), _response);
							}
						}
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				// Errors hide the loading view whatever the tag and reveal neither a list nor Bg3,
				// so only the message shows what happened.
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
		
		// This handles the statistics response. If parsing throws, ListMap3 is dropped, and the
		// empty view is shown. An empty body parses to null, the reverse throws and is caught,
		// and ListMap3 is then null, so the empty view is shown.
		_MySqL_ANIK_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else if (_tag.equals(Tab)) {
					LoadingView.setVisibility(View.GONE);
					try {
						ListMap3 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// Rows are shown in the reverse of the order the server sent them; the row
						// numbers in Listview13Adapter count that reversed order.
						Collections.reverse(ListMap3);
						listview13.setAdapter(new Listview13Adapter(ListMap3));
						((BaseAdapter)listview13.getAdapter()).notifyDataSetChanged();
					} catch(Exception e){ListMap3 = null;}
					// ListMap3 is null here when parsing or reversing threw, or the body parsed to null.
					if (ListMap3 != null && ListMap3.size() > 0) {
						listview13.setVisibility(View.VISIBLE);
						Bg3.setVisibility(View.GONE);
					}
					else {
						listview13.setVisibility(View.GONE);
						Bg3.setVisibility(View.VISIBLE);
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				// As with the other client, a failure only hides the loading view and shows the
				// message.
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
	}
	
	private void initializeLogic() {
		// The starting look marks the first tab as chosen, matching the default Tab of Add Money
		// and the request sent below.
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
		Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		textview3.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
		// Only the else branch sets fonts and sends a request; the window styling and network
		// popup after it are set up in both cases.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			// The toolbar font is loaded from the app's assets folder.
			TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), Typeface.BOLD);
			ListView1.setVerticalScrollBarEnabled(false);
			ListView2.setVerticalScrollBarEnabled(false);
			listview13.setVerticalScrollBarEnabled(false);
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				finishAffinity();
			}
			else {
				// Loading is shown and all three lists are hidden when a request is sent. A
				// successful response then reveals one list or the empty view Bg3.
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				ListView1.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				listview13.setVisibility(View.GONE);
				Map1 = new HashMap<>();
				Map1.put("table", "addmoney");
				Map1.put("email", User.getString("Email", ""));
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				// The first load asks for the add-money history with the Add Money tag, the same
				// request the first tab sends.
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = 1198451424; byte[] bs = {(byte)(-220957053 >>> 4),(byte)(-315204268 >>> 21),(byte)(-508036377 >>> 1),(byte)(-777090811 >>> 13),(byte)(1190416384 >>> 20),(byte)(-1450203701 >>> 2),(byte)(-869204507 >>> 2),(byte)(366572213 >>> 11)
					,(byte)(901886985 >>> 18),(byte)(852506841 >>> 17), (byte)(1198451424 >>> 1)}; return new String(bs);}}.toString()), "Add Money", _MySql_request_listener);
				Map1.clear();
			}
		}
		Window w = getWindow();
		// Together these make the status bar transparent and let the layout draw beneath it, with
		// dark status-bar icons for a light background.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.TRANSPARENT);
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// Night mode is forced off through AppCompatDelegate, which applies to the whole app, not
		// only to this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		
		// ========== NO INTERNET POPUP ==========
		final AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		final View view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(view);
		networkPopup.setCancelable(false);
		if (networkPopup.getWindow() != null) {
			// The transparent window background leaves only the inflated layout visible.
			networkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		final LottieAnimationView netAnim = view.findViewById(R.id.net_lottie_view);
		// The animation is read from the assets file internetreal.json and starts only when the
		// popup is shown.
		netAnim.setAnimation("internetreal.json");
		
		final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(android.content.Context context, android.content.Intent intent) {
				// Broadcasts that arrive while the activity is finishing or destroyed are ignored,
				// so the dialog is never shown on a dead window.
				if (isFinishing() || isDestroyed()) return;
				android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
				// A null ConnectivityManager and a missing active network both count as offline.
				android.net.NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
				// A network that is still connecting already counts as online.
				boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
				// Show and dismiss are guarded by isShowing, so repeated broadcasts don't stack
				// dialogs; any exception they throw is swallowed.
				if (isConnected) { try { if (networkPopup.isShowing()) networkPopup.dismiss(); } catch (Exception ignored) {} }
				else { try { if (!networkPopup.isShowing()) { networkPopup.show(); netAnim.playAnimation(); } } catch (Exception ignored) {} }
			}
		};
		// This registration is paired with unregisterReceiver in onDestroy, which finds the
		// receiver through the decor view tag set next.
		registerReceiver(networkReceiver, new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
		getWindow().getDecorView().setTag(networkReceiver);
		// The dialog is stored under a keyed tag, with R.id.net_lottie_view used only as a key, so
		// it doesn't overwrite the receiver kept in the plain tag.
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
		// Both objects come back from the tags set at the end of initializeLogic; the instanceof
		// checks skip a tag that is unset.
		Object oldReceiver = getWindow().getDecorView().getTag();
		Object oldDialog = getWindow().getDecorView().getTag(R.id.net_lottie_view);
		// Unregistering and dismissing are wrapped separately, so a failure in one doesn't stop
		// the other; dismissing keeps the dialog's window from outliving the activity.
		try { if (oldReceiver instanceof BroadcastReceiver) unregisterReceiver((BroadcastReceiver) oldReceiver); } catch (Exception ignored) {}
		try { if (oldDialog instanceof AlertDialog) { if (((AlertDialog) oldDialog).isShowing()) ((AlertDialog) oldDialog).dismiss(); } } catch (Exception ignored) {}
	}
	
	/**
	 * Replaces any tint on the image with the parsed colour; Color.parseColor throws
	 * IllegalArgumentException for a string it can't parse.
	 */
	public void _ImageColor(final ImageView _img, final String _color) {
		_img.clearColorFilter();
		_img.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Builds a rounded, stroked background with a ripple: _focus fills the shape, _pressed colours
	 * the ripple, _round is the corner radius in pixels, and _stroke is the stroke width cut to an
	 * int. Any # in _strokeClr is removed and one added back, so 757575 and #757575 both give
	 * #757575. With a null mask, the shape itself bounds the ripple.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeClr) {
		 android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable(); 
		 GG.setColor(Color.parseColor(_focus));
		 GG.setCornerRadius((float)_round);
		 GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeClr.replace("#", "")));
		 android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null); 
		 _view.setBackground(RE);
	}
	
	
	
	/**
	 * Binds each add-money row to the add layout, filling text from the row's method, time, date,
	 * trxid, amount and status keys; a row lacking one of them makes toString fail with a
	 * NullPointerException.
	 */
	public class ListView1Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public ListView1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// The position doubles as the id, so ids only say where a row sits in the current
			// list.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			final int position = _position;
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// Recycled rows are reused as they are; since every text and the status colour are set
			// on each call, nothing from an earlier row remains.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.add, null);
			}
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Amount.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			TrxID.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			No.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// Row numbers start at one: position 0 shows 1.
			Position.setText(String.valueOf((long)(position + 1)));
			No.setText(_data.get(position).get("method").toString());
			Time.setText(_data.get(position).get("time").toString());
			textview1.setText(_data.get(position).get("date").toString());
			TrxID.setText("Order ID: ".concat(_data.get(position).get("trxid").toString()));
			// Gson reads JSON numbers into Object values as Double, so an amount sent as the
			// number 50 shows as 50.0 after the prefix character, while the string 50 shows as 50.
			Amount.setText("\u09f3".concat(_data.get(position).get("amount").toString()));
			// Status mapping: Success is green, Failed is red, and Pending or any other value
			// shows as amber Pending.
			if (_data.get(position).get("status").toString().equals("Success")) {
				Status.setTextColor(0xFF43A047);
				Status.setText("+ credited");
			}
			else {
				if (_data.get(position).get("status").toString().equals("Pending")) {
					Status.setTextColor(0xFFFFB300);
					Status.setText("Pending");
				}
				else {
					if (_data.get(position).get("status").toString().equals("Failed")) {
						Status.setTextColor(0xFFF44336);
						Status.setText(" rejected");
					}
					else {
						Status.setTextColor(0xFFFFB300);
						Status.setText("Pending");
					}
				}
			}
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
			// Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left; all
			// 16 rounds every corner of the card.
			gd.setCornerRadii(new float[] {16,16,16,16,16,16,16,16});
			gd.setStroke(0, Color.parseColor("#FFFFFF"));
			BG.setElevation(10);
			BG.setBackground(gd);
			android.graphics.drawable.GradientDrawable gd1 = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#273238"), Color.parseColor("#273238")});
			// Only the third and fourth values are 16 here, so only the top-right corner of Bg4 is
			// rounded.
			gd1.setCornerRadii(new float[] {0,0,16,16,0,0,0,0});
			gd1.setStroke(0, Color.parseColor("#000000"));
			Bg4.setElevation(0);
			Bg4.setBackground(gd1);
			
			return _view;
		}
	}
	
	/**
	 * Works like ListView1Adapter, but with the withdraw layout and an extra number key shown in
	 * Number.
	 */
	public class ListView2Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public ListView2Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			final int position = _position;
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.withdraw, null);
			}
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView Number = _view.findViewById(R.id.Number);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Amount.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			TrxID.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			No.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Number.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Position.setText(String.valueOf((long)(position + 1)));
			Number.setText(_data.get(position).get("number").toString());
			Time.setText(_data.get(position).get("time").toString());
			textview1.setText(_data.get(position).get("date").toString());
			No.setText(_data.get(position).get("method").toString());
			TrxID.setText("Order ID: ".concat(_data.get(position).get("trxid").toString()));
			Amount.setText("\u09f3".concat(_data.get(position).get("amount").toString()));
			// Only Success and Failed get their own look; every other status, Pending included,
			// shows as amber Pending.
			if (_data.get(position).get("status").toString().equals("Success")) {
				Status.setTextColor(0xFF43A047);
				Status.setText("+ credited");
			}
			else {
				if (_data.get(position).get("status").toString().equals("Failed")) {
					Status.setTextColor(0xFFF44336);
					Status.setText("rejected");
				}
				else {
					Status.setTextColor(0xFFFFB300);
					Status.setText("Pending");
				}
			}
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
			gd.setCornerRadii(new float[] {16,16,16,16,16,16,16,16});
			gd.setStroke(0, Color.parseColor("#FFFFFF"));
			BG.setElevation(10);
			BG.setBackground(gd);
			android.graphics.drawable.GradientDrawable gd1 = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#273238"), Color.parseColor("#273238")});
			gd1.setCornerRadii(new float[] {0,0,16,16,0,0,0,0});
			gd1.setStroke(0, Color.parseColor("#000000"));
			Bg4.setElevation(0);
			Bg4.setBackground(gd1);
			
			return _view;
		}
	}
	
	/**
	 * Binds each statistics row to the newsta layout from its played_on and paid keys.
	 */
	public class Listview13Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview13Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			final int position = _position;
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.newsta, null);
			}
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = _view.findViewById(R.id.linear188);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView Position = _view.findViewById(R.id.Position);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView Title = _view.findViewById(R.id.Title);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView Winning = _view.findViewById(R.id.Winning);
			
			// Winning and Status get a font but no text here, so they show whatever text the
			// layout gives them.
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Winning.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Position.setText(String.valueOf((long)(position + 1)));
			Time.setText("Played On ".concat(_data.get(position).get("played_on").toString()));
			// The paid value goes into Title after a fixed prefix character; as with amounts, a
			// numeric paid arrives as Double, so 20 shows as 20.0.
			Title.setText("\u09f3".concat(_data.get(position).get("paid").toString()));
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
			gd.setCornerRadii(new float[] {16,16,16,16,16,16,16,16});
			gd.setStroke(0, Color.parseColor("#FFFFFF"));
			BG.setElevation(10);
			BG.setBackground(gd);
			android.graphics.drawable.GradientDrawable gd1 = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor("#273238"), Color.parseColor("#273238")});
			gd1.setCornerRadii(new float[] {0,0,16,16,0,0,0,0});
			gd1.setStroke(0, Color.parseColor("#000000"));
			Bg4.setElevation(0);
			Bg4.setBackground(gd1);
			
			return _view;
		}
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
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the display in pixels, from the current resource metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
