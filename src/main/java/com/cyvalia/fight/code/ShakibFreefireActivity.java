/*
 * Shows the open matches of one type, fetched from a server, as a scrolling list with live
 * countdowns, join state and detail sheets. initializeLogic, onStart (when the "Join" flag is set)
 * and the Refresh button all post the same request through MySql. _MySql_request_listener first
 * parses "Table 2" into ListMap2 as the user's join records, then hands "Table 1" to _GameDisplay,
 * which filters matches into ListMap1 and installs a MatchViewAdapter. While binding each row, the
 * adapter calls _JoiningStatus, which scans ListMap2 and writes the shared HasJoined flag that the
 * row reads straight away, so ListMap2 must be filled before any binding. A connectivity receiver
 * and its blocking dialog are created in initializeLogic, kept on decor-view tags, and released in
 * onDestroy.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class ShakibFreefireActivity extends AppCompatActivity {
	
	
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private LinearLayout TopBar;
	private LottieAnimationView Lottie1;
	private TextView Tv1;
	private TextView Tv2;
	private LinearLayout RAGELT;
	private LinearLayout FoundView1;
	private LinearLayout LoadingView;
	private ImageView Img1;
	private TextView textview1;
	private ImageView Refresh;
	private RecyclerView MatchView;
	private LinearLayout linear1;
	private TextView textview2;
	private LinearLayout linear3;
	private TextView Tv9;
	private ProgressBar Load1;
	
	/**
	 * Request parameters for MySql, rebuilt with the two table names before every request and
	 * cleared right after; _GameDisplay also clears it.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Scan position inside _JoiningStatus; it advances in step with the loop counter and indexes
	 * ListMap2.
	 */
	private double Num1 = 0;
	/**
	 * Set to 1 by _JoiningStatus when a matching join record is found, so that HasJoined can be
	 * reset to false when none is found.
	 */
	private double Num2 = 0;
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Output of _JoiningStatus, read by onBindViewHolder right after the call for the same row;
	 * being one shared field, it holds only the most recent row's answer.
	 */
	private boolean HasJoined = false;
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Pattern for parsing each match's "timer" field: two-digit day, month and year, then 12-hour
	 * time with an AM/PM marker. It is set in initializeLogic before any row can be bound.
	 */
	private String FORMAT = "";
	private HashMap<String, Object> Map3 = new HashMap<>();
	private HashMap<String, Object> map22 = new HashMap<>();
	
	/**
	 * Rows currently listed; the adapter keeps this same list object, so clearing it in
	 * _GameDisplay also empties the adapter's data.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	/**
	 * Join records from "Table 2", each holding type, email and match_id; _JoiningStatus searches
	 * it.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> count = new ArrayList<>();
	
	/**
	 * Posts the match request; its listener is assigned in initialize before the first request
	 * starts in initializeLogic.
	 */
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences Api;
	/**
	 * Only the presence of the "Join" key matters here: onStart removes it and reloads the list.
	 */
	private SharedPreferences Finish;
	/**
	 * Its "Email" value is compared with each join record's email.
	 */
	private SharedPreferences User;
	/**
	 * A single Intent reused for every screen launch, so extras from one click remain on it unless
	 * a later click overwrites the same key.
	 */
	private Intent Screen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_freefire);
		// Views, MySql and the listener must exist before initializeLogic starts the first
		// request.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		TopBar = findViewById(R.id.TopBar);
		Lottie1 = findViewById(R.id.Lottie1);
		Tv1 = findViewById(R.id.Tv1);
		Tv2 = findViewById(R.id.Tv2);
		RAGELT = findViewById(R.id.RAGELT);
		FoundView1 = findViewById(R.id.FoundView1);
		LoadingView = findViewById(R.id.LoadingView);
		Img1 = findViewById(R.id.Img1);
		textview1 = findViewById(R.id.textview1);
		Refresh = findViewById(R.id.Refresh);
		MatchView = findViewById(R.id.MatchView);
		linear1 = findViewById(R.id.linear1);
		textview2 = findViewById(R.id.textview2);
		linear3 = findViewById(R.id.linear3);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		// Network helper bound to this activity; every request goes through it with
		// _MySql_request_listener.
		MySql = new RequestNetwork(this);
		// Holds the base address under the key "Api"; each request appends a fixed suffix to it.
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		
		// Back arrow: closes the screen with the reverse slide, the same as onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The VPN check runs again on every refresh; a positive result closes every
				// activity in the task, not only this one.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					// Same request as in initializeLogic and onStart: the two table names are sent
					// as parameters to the stored base address plus the fixed suffix.
					Map1 = new HashMap<>();
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object(){int decodeKey;@Override public String toString(){decodeKey=-672588780; byte[] bs={(byte)(1864558683>>>9),(byte)(1639172025>>>24),(byte)(-1311365038>>>12),(byte)(2105400092>>>6),(byte)(-1503713446>>>20),(byte)(-2140248633>>>5),(byte)(249660691>>>17),(byte)(2002854304>>>2),(byte)(-672588780>>>6)}; return new String(bs);}}.toString()), "", _MySql_request_listener);
					Map1.clear();
					// Only the loading view stays visible while the request runs; _GameDisplay or
					// onErrorResponse hides it again.
					RAGELT.setVisibility(View.GONE);
					LoadingView.setVisibility(View.VISIBLE);
					MatchView.setVisibility(View.GONE);
					FoundView1.setVisibility(View.GONE);
				}
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The check is repeated when the response arrives, so a VPN turned on during the
				// request still closes the task.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// Clearing both before parsing keeps a repeated refresh from adding the same
					// join records twice.
					Map2.clear();
					ListMap2.clear();
					// Any JSON error, such as a missing "Table 2" or a row without one of the
					// three fields, ends the loop silently and keeps the records parsed so far. A
					// fresh map for each row stops list entries from sharing one map.
					try{org.json.JSONArray _jsonArray = new org.json.JSONObject(_param2).getJSONArray("Table 2");
						
						for (int _repeat32 = 0; _repeat32 < (int)(_jsonArray.length()); _repeat32++) {
							org.json.JSONObject _item = _jsonArray.getJSONObject((int)_repeat32);
							Map2 = new HashMap<>();
							Map2.put("type",_item.getString("type"));
							Map2.put("email",_item.getString("email"));
							Map2.put("match_id",_item.getString("match_id"));
							ListMap2.add(Map2);
						}
					}catch(Exception _e){
					}
					// Runs after ListMap2 is complete, because binding the rows asks
					// _JoiningStatus about each match.
					_GameDisplay(_param2, "Table 1");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A failed request hides only the loading view; the message text comes from the
				// helper's second argument.
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {
		// With a VPN active, the task is closed before any view setup; the dialog and receiver
		// below are still created on both branches.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			// Must be set before MatchViewAdapter binds, since each row builds its date parser
			// from this pattern.
			FORMAT = "dd/MM/yy:hh:mm a";
			Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview2.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// The "Type" extra must be present: a null value throws here. It also selects the
			// matches in _GameDisplay; a type not listed below leaves the header text unchanged.
			if (getIntent().getStringExtra("Type").equals("Classic")) {
				textview1.setText("BR MATCH");
			}
			if (getIntent().getStringExtra("Type").equals("Clash Squad")) {
				textview1.setText("CLASH SQUAD");
			}
			if (getIntent().getStringExtra("Type").equals("ClassicTour")) {
				textview1.setText("LONE WOLF");
			}
			if (getIntent().getStringExtra("Type").equals("Clash Squad Tour")) {
				textview1.setText("CS 2V2");
			}
			if (getIntent().getStringExtra("Type").equals("Free Match")) {
				textview1.setText("FREE MATCH");
			}
			if (getIntent().getStringExtra("Type").equals("Profosonal")) {
				textview1.setText("LOSS TO WIN");
			}
			textview1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// The adapter is set only later in _GameDisplay; the layout manager must already be
			// present.
			MatchView.setLayoutManager(new LinearLayoutManager(this));
			{
				// Makes the status bar transparent, lets content draw beneath it, and switches the
				// status icons to dark for the light background.
				Window w = getWindow();
				w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(Color.TRANSPARENT);
				w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
			
			// Forces light mode for the whole app process, not only this screen.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			Tv1.setTextSize((float)(23));
			Tv2.setTextSize((float)(17));
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				finishAffinity();
			}
			else {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				// Initial load: the same parameters and address as the refresh button.
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object(){int decodeKey;@Override public String toString(){decodeKey=-672588780; byte[] bs={(byte)(1864558683>>>9),(byte)(1639172025>>>24),(byte)(-1311365038>>>12),(byte)(2105400092>>>6),(byte)(-1503713446>>>20),(byte)(-2140248633>>>5),(byte)(249660691>>>17),(byte)(2002854304>>>2),(byte)(-672588780>>>6)}; return new String(bs);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
				LoadingView.setVisibility(View.VISIBLE);
				MatchView.setVisibility(View.GONE);
				RAGELT.setVisibility(View.GONE);
				FoundView1.setVisibility(View.GONE);
			}
			// These are hidden on both branches; _GameDisplay makes MatchView visible again when
			// at least one match passes its filter.
			Lottie1.setVisibility(View.GONE);
			Tv1.setVisibility(View.GONE);
			MatchView.setVisibility(View.GONE);
			Tv2.setVisibility(View.GONE);
		}
		
		// Blocking dialog shown while there is no network; the receiver below is the only code
		// that shows or dismisses it.
		AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		View internetView = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(internetView);
		// Not cancelable, so the user cannot dismiss it while offline.
		networkPopup.setCancelable(false);
		
		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		
		LottieAnimationView netAnim = internetView.findViewById(R.id.net_lottie_view);
		netAnim.setAnimation("internetreal.json");
		
		// Shows the dialog and starts its animation when there is no active or connecting network,
		// and dismisses it once one appears. CONNECTIVITY_ACTION is a sticky broadcast, so the
		// current state also arrives just after registration.
		BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				// Showing a dialog on a finishing or destroyed activity would fail, so late
				// broadcasts are ignored.
				if (isFinishing() || isDestroyed()) return;
				
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				
				// A missing ConnectivityManager counts as offline.
				NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
				
				try {
					if (info != null && info.isConnectedOrConnecting()) {
						if (networkPopup.isShowing()) {
							networkPopup.dismiss();
						}
						} else {
						if (!networkPopup.isShowing()) {
							networkPopup.show();
							netAnim.playAnimation();
						}
					}
					} catch (Exception ignored) {
				}
			}
		};
		
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		
		// Kept as decor-view tags instead of fields so onDestroy can find them; the dialog uses
		// the keyed tag so it does not overwrite the receiver in the default tag.
		getWindow().getDecorView().setTag(networkReceiver);
		getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup); // dialog এর জন্যই আলাদা
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The flag is removed with a synchronous commit before reloading, so it triggers only one
		// reload. On a first launch that finds the flag, this request runs in addition to the one
		// from initializeLogic.
		if (Finish.contains("Join")) {
			Finish.edit().remove("Join").commit();
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				finishAffinity();
			}
			else {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object(){int decodeKey;@Override public String toString(){decodeKey=-672588780; byte[] bs={(byte)(1864558683>>>9),(byte)(1639172025>>>24),(byte)(-1311365038>>>12),(byte)(2105400092>>>6),(byte)(-1503713446>>>20),(byte)(-2140248633>>>5),(byte)(249660691>>>17),(byte)(2002854304>>>2),(byte)(-672588780>>>6)}; return new String(bs);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
				LoadingView.setVisibility(View.VISIBLE);
				MatchView.setVisibility(View.GONE);
				RAGELT.setVisibility(View.GONE);
				FoundView1.setVisibility(View.GONE);
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Recovers the receiver and dialog stored at the end of initializeLogic.
		Object receiver = getWindow().getDecorView().getTag();
		Object dialogObj = getWindow().getDecorView().getTag(R.id.net_lottie_view);

		try {
			// The instanceof check skips null or unrelated tags; the catch absorbs the exception
			// thrown when the receiver is not registered.
			if (receiver instanceof BroadcastReceiver) {
				unregisterReceiver((BroadcastReceiver) receiver);
			}
		} catch (Exception ignored) {}

		try {
			// Dismissing here stops the dialog's window from outliving the activity.
			if (dialogObj instanceof AlertDialog) {
				AlertDialog dialog = (AlertDialog) dialogObj;
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
			} catch (Exception ignored) {
		}
	}
	
	/**
	 * Gives a view a rounded background in _color1 with a stroke, wrapped in a ripple of _color2.
	 * The stroke colour has "#" removed and then prefixed again, so "3F51B5" and "#3F51B5" both
	 * parse; an invalid colour string makes Color.parseColor throw.
	 */
	public void _RippleRound(final View _view, final String _color1, final String _color2, final double _radius, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color1));
		gd.setCornerRadius((float)_radius);
		// The (int) cast truncates the width, so 2.5 becomes a 2-pixel stroke.
		gd.setStroke((int) _stroke, Color.parseColor("#".concat(_strokeColor.replace("#", ""))));
		// One empty state set matches every state, so the ripple always uses _color2.
		int[][] states = new int[][] {
		new int[] {}
		};
		int[] colors = new int[] {
		Color.parseColor(_color2)
		};
		android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(states, colors);
		// With a null mask the ripple is confined to the content drawable's rounded shape.
		android.graphics.drawable.RippleDrawable ripdrb = new android.graphics.drawable.RippleDrawable(rippleColor, gd, null);
		_view.setBackground(ripdrb);
	}
	
	
	/**
	 * Replaces any earlier tint with the parsed colour; an invalid colour string throws.
	 */
	public void _ImageColor(final ImageView _image, final String _color) {
		_image.clearColorFilter();
		{final int _c=Color.parseColor(_color.toString());
			_image.setColorFilter(_c);}
	}
	
	
	/**
	 * Opens a bottom sheet that uses the Card2 half of the details layout for a title and
	 * selectable text; _RoomDetails uses the same layout the other way round.
	 */
	public void _PrizePool(final String _Title, final String _Msg) {
		Dialog Sheet = new Dialog(this);
		Sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Sheet.setContentView(R.layout.details);
		Window window = Sheet.getWindow();
		// Window settings are skipped when the dialog has no window; the content is still filled
		// in.
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.BottomDialogAnimation); // Optional: For animations
			android.view.WindowManager.LayoutParams params = window.getAttributes();
			// Dims the screen behind the sheet by half; the flag must be added for dimAmount to
			// apply.
			params.dimAmount = 0.5f;
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(params);
		}
		LinearLayout Card1 =Sheet.findViewById(R.id.Card1);
		TextView Title2 =Sheet.findViewById(R.id.Title2);
		TextView Msg2 =Sheet.findViewById(R.id.Msg2);
		TextView Tv2 =Sheet.findViewById(R.id.Tv2);
		LinearLayout Close2 =Sheet.findViewById(R.id.Close2);
		
		// Hides the other half of the shared layout so that only the prize section is shown.
		Card1.setVisibility(View.GONE);
		Title2.setText(_Title);
		Msg2.setText(_Msg);
		
		android.graphics.drawable.GradientDrawable ci = new android.graphics.drawable.GradientDrawable();
		ci.setCornerRadius((float)360);
		ci.setColor(Color.WHITE);
		
		Close2.setBackground(ci);
		
		TextView[] textViews = {Title2, Msg2, Tv2};
		
		for (TextView tv : textViews) {
			
			// Entries that findViewById did not find are skipped rather than styled.
			if (tv != null) {
				
				tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			}
		}
		Msg2.setTextIsSelectable(true);
		
		Close2.setOnClickListener(v -> Sheet.dismiss());
		View card =Sheet.findViewById(R.id.Card2);
		// Swipe-down-to-close on the visible card: the card follows the finger and is dismissed if
		// released far enough down.
		card.setOnTouchListener(new View.OnTouchListener() {
			
				float dY;
				float maxDownY = 0;
				boolean isSwipeDown = false;
			
			@Override
					public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						// Raw screen coordinates stay fixed while the card moves, so later deltas
						// measure only the finger's travel.
						dY = event.getRawY();
									maxDownY = 0;
									isSwipeDown = false;
									return true;
								
					case MotionEvent.ACTION_MOVE:
						float deltaY = event.getRawY() - dY;

									// A 10-pixel dead zone ignores small jitter; any upward drag
									// beyond it snaps the card back to 0 and resets the recorded
									// distance.
									if (deltaY > 10) { // Only swipe down
										isSwipeDown = true;
										maxDownY = deltaY;
										v.setTranslationY(deltaY);
									} else if (deltaY < -10) {
										// prevent swipe up (optional)
										isSwipeDown = true;
										maxDownY = 0;
										v.setTranslationY(0);
									}
									return true;
								
					case MotionEvent.ACTION_UP:
						float height = v.getHeight();
									// The release decision uses the last downward offset, not the
									// largest. With a height of 600, more than 258 pixels are
									// needed; dragging to 300 and back up to 100 leaves 100 and
									// resets the card.
									if (maxDownY > height * 0.43f) {
										// Swipe completed, dismiss dialog
										v.animate()
										.translationY(height)
										.setDuration(200)
										.withEndAction(Sheet::dismiss)
										.start();
									} else {
										// Not enough swipe, reset
										v.animate()
										.translationY(0)
										.setDuration(200)
										.start();
									}
									return true;
								
				}
				// Actions other than down, move and up are not consumed.
				return false;
			}
		});
		Sheet.show();
	}
	
	
	/**
	 * Same bottom sheet as _PrizePool, but it fills the Card1 half and hides Card2; used for room
	 * details and join-state messages.
	 */
	public void _RoomDetails(final String _Title, final String _Msg) {
		Dialog Sheet = new Dialog(this);
		Sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Sheet.setContentView(R.layout.details);
		Window window = Sheet.getWindow();
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.BottomDialogAnimation); // Optional: For animations
			android.view.WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = 0.5f;
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(params);
		}
		LinearLayout Card2 =Sheet.findViewById(R.id.Card2);
		TextView Title1 =Sheet.findViewById(R.id.Title1);
		TextView Msg1 =Sheet.findViewById(R.id.Msg1);
		TextView Tv1 =Sheet.findViewById(R.id.Tv1);
		LinearLayout Close1 =Sheet.findViewById(R.id.Close1);
		
		Card2.setVisibility(View.GONE);
		Title1.setText(_Title);
		Msg1.setText(_Msg);
		
		android.graphics.drawable.GradientDrawable ci = new android.graphics.drawable.GradientDrawable();
		ci.setCornerRadius((float)360);
		ci.setColor(Color.WHITE);
		
		Close1.setBackground(ci);
		
		TextView[] textViews = {Title1, Msg1, Tv1};
		
		for (TextView tv : textViews) {
			
			if (tv != null) {
				
				tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			}
		}
		Msg1.setTextIsSelectable(true);
		
		Close1.setOnClickListener(v -> Sheet.dismiss());
		// The swipe listener goes on Card1, the half left visible here.
		View card =Sheet.findViewById(R.id.Card1);
		card.setOnTouchListener(new View.OnTouchListener() {
			
			float dY;
			float maxDownY = 0;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
					
					case MotionEvent.ACTION_DOWN:
					dY = event.getRawY();
					maxDownY = 0;
					return true;
					
					case MotionEvent.ACTION_MOVE:
					float moveY = event.getRawY() - dY;
					// Unlike _PrizePool, upward movement changes nothing: both the translation and
					// maxDownY keep their last value above 10 pixels.
					if (moveY > 10) { // Start recording only when swipe down
						maxDownY = moveY;
						v.setTranslationY(moveY); // Move with finger
					}
					return true;
					
					case MotionEvent.ACTION_UP:
					float height = v.getHeight();
					
					// The same 43 percent rule applies: a 500-pixel card must be released after
					// more than 215 pixels.
					if (maxDownY > height * 0.43f) {
						// Swipe complete, animate out then dismiss
						v.animate()
						.translationY(height)
						.setDuration(200)
						.withEndAction(() -> Sheet.dismiss())
						.start();
					} else {
						// Not enough swipe, reset back to 0
						v.animate()
						.translationY(0)
						.setDuration(200)
						.start();
					}
					return true;
				}
				return false;
			}
		});
		Sheet.show();
	}
	
	
	/**
	 * Sets HasJoined to true when any record in ListMap2 has type "freefire", the stored user
	 * email and match_id equal to _id; with no match, or an empty list, it ends false. Every
	 * record must hold all three keys, or toString throws.
	 */
	public void _JoiningStatus(final String _id) {
		Num1 = 0;
		Num2 = 0;
		for(int _repeat34 = 0; _repeat34 < (int)(ListMap2.size()); _repeat34++) {
			if (ListMap2.get((int)Num1).get("type").toString().equals("freefire") && ListMap2.get((int)Num1).get("email").toString().equals(User.getString("Email", "")) && ListMap2.get((int)Num1).get("match_id").toString().equals(_id)) {
				Num2 = 1;
				HasJoined = true;
			}
			Num1++;
		}
		if (Num2 == 0) {
			HasJoined = false;
		}
	}
	
	
	/**
	 * Rebuilds ListMap1 from the JSON array named _table, keeping only matches whose match_type
	 * equals the "Type" extra and whose match_result is "NO". A row missing any of the seventeen
	 * fields throws and ends parsing, which also skips setAdapter.
	 */
	public void _GameDisplay(final String _data, final String _table) {
		Map1.clear();
		ListMap1.clear();
		try{org.json.JSONArray _jsonArray = new org.json.JSONObject(_data).getJSONArray(_table);
			
			for (int _repeat34 = 0; _repeat34 < (int)(_jsonArray.length()); _repeat34++) {
				org.json.JSONObject _item = _jsonArray.getJSONObject((int)_repeat34);
				// Only unfinished matches of the type this screen was opened for are kept.
				if (_item.getString("match_type").equals(getIntent().getStringExtra("Type")) && _item.getString("match_result").equals("NO")) {
					HashMap<String, Object> Map3 = new HashMap<>();
					Map3.put("id",_item.getString("id"));
					Map3.put("match_title",_item.getString("match_title"));
					Map3.put("match_time",_item.getString("match_time"));
					Map3.put("total_prize",_item.getString("total_prize"));
					Map3.put("per_kill",_item.getString("per_kill"));
					Map3.put("entry_fee",_item.getString("entry_fee"));
					Map3.put("entry_type",_item.getString("entry_type"));
					Map3.put("match_type",_item.getString("match_type"));
					Map3.put("version",_item.getString("version"));
					Map3.put("play_map",_item.getString("play_map"));
					Map3.put("registration",_item.getString("registration"));
					Map3.put("prize_details",_item.getString("prize_details"));
					Map3.put("total_player",_item.getString("total_player"));
					Map3.put("total_joiner",_item.getString("total_joiner"));
					Map3.put("match_result",_item.getString("match_result"));
					Map3.put("room_details",_item.getString("room_details"));
					Map3.put("timer",_item.getString("timer"));
					ListMap1.add(Map3);
				}
			}
			// A new adapter on every load, sharing the ListMap1 object that was just refilled.
			MatchView.setAdapter(new MatchViewAdapter(ListMap1));
		}catch(Exception _e){
		}
		// The list or the empty view is chosen by how many rows were added, even if parsing
		// stopped early.
		LoadingView.setVisibility(View.GONE);
		if (ListMap1.size() > 0) {
			FoundView1.setVisibility(View.GONE);
			RAGELT.setVisibility(View.VISIBLE);
			MatchView.setVisibility(View.VISIBLE);
		}
		else {
			MatchView.setVisibility(View.GONE);
			FoundView1.setVisibility(View.VISIBLE);
			RAGELT.setVisibility(View.GONE);
		}
	}
	
	
	public class MatchViewAdapter extends RecyclerView.Adapter<MatchViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public MatchViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with no parent drops the root's layout params, so full-width, wrap-height
			// params are set explicitly.
			View _v = _inflater.inflate(R.layout.freefire, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			androidx.cardview.widget.CardView CardView1 =_view.findViewById(R.id.CardView1);
			LinearLayout Bg1 =_view.findViewById(R.id.Bg1);
			LinearLayout Bg2 =_view.findViewById(R.id.Bg2);
			LinearLayout Bg4 =_view.findViewById(R.id.Bg4);
			LinearLayout Bg8 =_view.findViewById(R.id.Bg8);
			LinearLayout Bg11 =_view.findViewById(R.id.Bg11);
			LinearLayout BG90 =_view.findViewById(R.id.BG90);
			LinearLayout linear1 =_view.findViewById(R.id.linear1);
			ImageView imageview1 =_view.findViewById(R.id.imageview1);
			LinearLayout linear2 =_view.findViewById(R.id.linear2);
			LinearLayout Bg69 =_view.findViewById(R.id.Bg69);
			TextView tital =_view.findViewById(R.id.tital);
			TextView time =_view.findViewById(R.id.time);
			TextView matchesid =_view.findViewById(R.id.matchesid);
			LinearLayout Bg5 =_view.findViewById(R.id.Bg5);
			LinearLayout Bg6 =_view.findViewById(R.id.Bg6);
			LinearLayout Bg7 =_view.findViewById(R.id.Bg7);
			TextView Tv1 =_view.findViewById(R.id.Tv1);
			TextView Prize =_view.findViewById(R.id.Prize);
			TextView Tv2 =_view.findViewById(R.id.Tv2);
			TextView Type =_view.findViewById(R.id.Type);
			TextView Tv3 =_view.findViewById(R.id.Tv3);
			TextView Kill =_view.findViewById(R.id.Kill);
			TextView Tv4 =_view.findViewById(R.id.Tv4);
			TextView Version =_view.findViewById(R.id.Version);
			TextView Tv5 =_view.findViewById(R.id.Tv5);
			TextView Fee =_view.findViewById(R.id.Fee);
			TextView Tv6 =_view.findViewById(R.id.Tv6);
			TextView Map =_view.findViewById(R.id.Map);
			LinearLayout Bg9 =_view.findViewById(R.id.Bg9);
			LinearLayout Join =_view.findViewById(R.id.Join);
			ProgressBar Progress =_view.findViewById(R.id.Progress);
			LinearLayout Bg10 =_view.findViewById(R.id.Bg10);
			LinearLayout Bg12 =_view.findViewById(R.id.Bg12);
			LinearLayout Bg13 =_view.findViewById(R.id.Bg13);
			TextView Spots =_view.findViewById(R.id.Spots);
			TextView Joiner =_view.findViewById(R.id.Joiner);
			TextView Tv7 =_view.findViewById(R.id.Tv7);
			LinearLayout Room =_view.findViewById(R.id.Room);
			LinearLayout Price =_view.findViewById(R.id.Price);
			ImageView Img2 =_view.findViewById(R.id.Img2);
			TextView Tv8 =_view.findViewById(R.id.Tv8);
			ImageView Img3 =_view.findViewById(R.id.Img3);
			ImageView Img4 =_view.findViewById(R.id.Img4);
			TextView Tv9 =_view.findViewById(R.id.Tv9);
			ImageView Img5 =_view.findViewById(R.id.Img5);
			ImageView imageview3 =_view.findViewById(R.id.imageview3);
			TextView sttext =_view.findViewById(R.id.sttext);
			TextView day =_view.findViewById(R.id.day);
			
			time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			day.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			
			
			// Every view in this array must exist in the row layout; this loop has no null check.
			TextView[] textViews = {tital, matchesid, Prize, Type, Kill, Version, Fee, Map, Spots, Joiner, sttext, Tv1, Tv2, Tv3, Tv4, Tv5, Tv6, Tv7, Tv8, Tv9};
			
			for (TextView tv : textViews) {
				
				tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			}
			// Chooses the banner by match_type; any type not named here falls through to the
			// ludo_match image.
			if (_data.get((int)_position).get("match_type").toString().equals("Classic")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			else {
				if (_data.get((int)_position).get("match_type").toString().equals("Clash Squad")) {
					imageview1.setImageResource(R.drawable.cs_match);
				}
				else {
					if (_data.get((int)_position).get("match_type").toString().equals("ClassicTour")) {
						imageview1.setImageResource(R.drawable.lonewolf_match);
					}
					else {
						if (_data.get((int)_position).get("match_type").toString().equals("Clash Squad Tour")) {
							imageview1.setImageResource(R.drawable.varses_match);
						}
						else {
							if (_data.get((int)_position).get("match_type").toString().equals("Free Match")) {
								imageview1.setImageResource(R.drawable.free_match);
							}
							else {
								imageview1.setImageResource(R.drawable.ludo_match);
							}
						}
					}
				}
			}
			// The English locale lets the AM/PM marker parse the same way whatever the device
			// language is.
			SimpleDateFormat sdf2 = new SimpleDateFormat(FORMAT, Locale.ENGLISH);
			Handler mainHandler = new Handler(Looper.getMainLooper());
			
			// A new token marks the current binding. When a recycled row is bound again, its tag
			// changes, and the older countdown sees the mismatch and stops instead of writing into
			// the reused TextView.
			final Object rowBinding = new Object();
			day.setTag(rowBinding);
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					// Also stops the loop once the activity is destroyed.
					if (day.getTag() != rowBinding || isDestroyed()) return;
					try {
						// Null check
						Object timerObj = _data.get((int)_position).get("timer");
						// A missing timer shows the fixed room message and hides the label instead
						// of counting down.
						if (timerObj == null) {
							day.setText("কাস্টম Ready Room Details থেকে নিন");
							sttext.setVisibility(View.GONE);
							return;
						}
						
						String timerStr = timerObj.toString();
						// A timer that does not match FORMAT throws a ParseException, which the
						// catch turns into the same fixed message.
						Date targetDate = sdf2.parse(timerStr);
						Date now = new Date();
						
						if (now.before(targetDate)) {
							long diff = targetDate.getTime() - now.getTime();
							// Example: a diff of 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
							// second, shown as "01d 01h 01m 01s".
							long days = diff / (1000 * 60 * 60 * 24);
							long hours = (diff / (1000 * 60 * 60)) % 24;
							long mins = (diff / (1000 * 60)) % 60;
							long secs = (diff / 1000) % 60;
							
							StringBuilder timeLeft = new StringBuilder();
							// Leading zero units are omitted, but a zero unit after a larger one
							// is kept: 61,000 ms shows "01m 01s", while 1 day and 5 minutes shows
							// "01d 00h 05m 00s".
							if (days > 0) {
								timeLeft.append(String.format(Locale.getDefault(), "%02d", days)).append("d ");
							}
							if (hours > 0 || days > 0) {
								timeLeft.append(String.format(Locale.getDefault(), "%02d", hours)).append("h ");
							}
							if (mins > 0 || hours > 0 || days > 0) {
								timeLeft.append(String.format(Locale.getDefault(), "%02d", mins)).append("m ");
							}
							
							timeLeft.append(String.format(Locale.getDefault(), "%02d", secs)).append("s");
							day.setText(timeLeft.toString().trim());
							
							sttext.setVisibility(View.VISIBLE);
							
							// Reschedules itself every second while the target is still ahead;
							// once it passes, the else branch shows the fixed message and posts
							// nothing more.
							mainHandler.postDelayed(this, 1000);
							} else {
							day.setText("কাস্টম Ready Room Details থেকে নিন");
							sttext.setVisibility(View.GONE);
						}
						
						} catch (Exception e) {
						day.setText("কাস্টম Ready Room Details থেকে নিন");
						sttext.setVisibility(View.GONE);
						Log.e("CountdownTimerError", "Exception occurred", e);
					}
				}
			});
			// Must run before HasJoined is read below, with nothing else calling _JoiningStatus in
			// between, because the flag is shared across all rows.
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			Bg1.setElevation((float)5);
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			// The 2.5 stroke becomes 2 pixels through the cast in _RippleRound; the radius stays
			// 7.5 pixels.
			_RippleRound(Join, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
			_RippleRound(Room, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
			_RippleRound(Price, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
			_ImageColor(Img2, "#3F51B5");
			_ImageColor(Img3, "#3F51B5");
			_ImageColor(Img4, "#3F51B5");
			_ImageColor(Img5, "#3F51B5");
			tital.setText(_data.get((int)_position).get("match_title").toString());
			time.setText(_data.get((int)_position).get("match_time").toString());
			matchesid.setText("#".concat(_data.get((int)_position).get("id").toString()));
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
			Version.setText(_data.get((int)_position).get("version").toString());
			// The fee is compared as a number, so "0" and "0.00" both show "Free"; a non-numeric
			// fee throws during binding.
			if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int)_position).get("play_map").toString());
			// Both counts are parsed as doubles and truncated: total "48" with joiner "12" gives a
			// 12-of-48 bar and the text "12/48".
			Progress.setMax((int)(Double.parseDouble(_data.get((int)_position).get("total_player").toString())));
			Progress.setProgress((int)(Double.parseDouble(_data.get((int)_position).get("total_joiner").toString())));
			Joiner.setText(_data.get((int)_position).get("total_joiner").toString().concat("/".concat(_data.get((int)_position).get("total_player").toString())));
			
			Join.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
				
				}
			});
			
			Room.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
				
				}
			});
			
			Price.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					_PrizePool(_data.get((int)_position).get("match_title").toString(), _data.get((int)_position).get("prize_details").toString());
				}
			});
			// The match is full when joiners reach or exceed the total; otherwise 48 minus 12
			// shows "Only 36 Spots Left".
			if (Double.parseDouble(_data.get((int)_position).get("total_player").toString()) <= Double.parseDouble(_data.get((int)_position).get("total_joiner").toString())) {
				Spots.setText("No Spots Left! Match Is Full");
				Spots.setTextColor(0xFFF44336);
			}
			else {
				Spots.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left")));
				Spots.setTextColor(0xFF757575);
			}
			// A later setOnClickListener replaces the Room listener set above. Joined users see
			// room_details, or a fixed notice while it is still "NO".
			if (HasJoined) {
				Tv7.setText("Joined");
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						if (_data.get((int)_position).get("room_details").toString().equals("NO")) {
							_RoomDetails(_data.get((int)_position).get("match_title").toString(), "রুম আইডি ও পাসওয়ার্ড বর্তমানে উপলব্ধ নয়। ম্যাচ টাইমের ৮–১০ মিনিট আগে সিস্টেমে প্রদর্শিত হবে।");
						}
						else {
							_RoomDetails(_data.get((int)_position).get("match_title").toString(), _data.get((int)_position).get("room_details").toString());
						}
					}
				});
			}
			else {
				// Users who have not joined get a fixed notice instead of room details.
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						_RoomDetails(_data.get((int)_position).get("match_title").toString(), "আপনি এখনো এই ম্যাচে নিবন্ধিত নন। অংশগ্রহণ করতে দয়া করে “Join” বাটনে ক্লিক করুন।");
					}
				});
				// The Join listener is replaced only when registration is not "Closed" and spots
				// remain; the label records which case applied.
				if (_data.get((int)_position).get("registration").toString().equals("Closed")) {
					Tv7.setText("Closed");
				}
				else {
					if (Double.parseDouble(_data.get((int)_position).get("total_player").toString()) <= Double.parseDouble(_data.get((int)_position).get("total_joiner").toString())) {
						Tv7.setText("MATCH FULL");
					}
					else {
						Tv7.setText("  Join  ");
						Join.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								// Opens the join screen with the match fields; "Spots Left" is
								// computed the same way as the row text.
								Screen.setClass(getApplicationContext(), ShakibJoinffActivity.class);
								Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
								Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
								Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
								Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left"));
								Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
								Screen.putExtra("Total Player", _data.get((int)_position).get("total_player").toString());
								Screen.putExtra("Total Joiner", _data.get((int)_position).get("total_joiner").toString());
								Screen.putExtra("Time", _data.get((int)_position).get("match_time").toString());
								Screen.putExtra("Won", _data.get((int)_position).get("total_prize").toString());
								startActivity(Screen);
								overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
							}
						});
					}
				}
			}
			// Tapping the card opens the rules screen with every field. "Status" is read from the
			// label when tapped, so it is "True" exactly when the row was bound as joined.
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), ShakibRulesActivity.class);
					Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
					Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
					Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
					Screen.putExtra("Match Type", _data.get((int)_position).get("match_type").toString());
					Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
					Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
					Screen.putExtra("Version", _data.get((int)_position).get("version").toString());
					Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left"));
					Screen.putExtra("Play Map", _data.get((int)_position).get("play_map").toString());
					Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
					Screen.putExtra("Registration", _data.get((int)_position).get("registration").toString());
					Screen.putExtra("Total Player", _data.get((int)_position).get("total_player").toString());
					Screen.putExtra("Total Joiner", _data.get((int)_position).get("total_joiner").toString());
					if (Tv7.getText().toString().equals("Joined")) {
						Screen.putExtra("Status", "True");
					}
					else {
						Screen.putExtra("Status", "False");
					}
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
		
	imageview1.setClipToOutline(true);
	imageview1.setBackgroundResource(R.drawable.rounded_bg);

	// The 25-pixel rounded background gives the outline that clipToOutline uses to round the
	// banner's corners.
	android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
	gd.setCornerRadius(25);
	imageview1.setBackground(gd);

	imageview1.setClipToOutline(true);
}
		
		@Override
		public int getItemCount() {
			// Counts the shared ListMap1, so it follows whatever _GameDisplay last put into it.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Both location helpers return coordinates relative to the window, not the screen.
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
		// Inclusive range: min 1 and max 6 give nextInt(6) + 1, so a value from 1 to 6. A max
		// below min gives a bound of 0 or less, and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// The sparse array can hold false entries for unchecked rows, so only true values are
		// collected, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the screen density: 16 at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Both display helpers read the current display metrics, so after rotation they return the
		// new width and height.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
