/*
 * Shows a ranking list fetched from a server and keeps an offline dialog in step with network
 * connectivity. onCreate binds views and preferences and builds the response listener in
 * initialize, then initializeLogic checks VpnDetection, posts the ranking request, styles the
 * window and registers a connectivity receiver. onStart posts the same request on every start.
 * Each response is parsed by Gson into Toplist and handed to a new TopViewAdapter, which renders
 * rank, username and total_win per row. The receiver and dialog are stored as decor-view tags so
 * onDestroy can unregister and dismiss them.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class OrbitLederbodActivity extends AppCompatActivity {

	/**
	 * Request parameter map; it is empty whenever a request is sent.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Latest parsed ranking, one map per row with optional username and total_win keys; each
	 * response replaces it rather than appending to it.
	 */
	private ArrayList<HashMap<String, Object>> Toplist = new ArrayList<>();

	private Intent SHUVO_NEW_ACTIVITY = new Intent();
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private RecyclerView TopView;
	private ImageView Img1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private TextView Tv2;
	private TextView Tv3;
	private LinearLayout Bg3;
	private TextView Tv4;
	
	private SharedPreferences SHUVO_SECURITY;
	private RequestNetwork ranking;
	private SharedPreferences Api;
	private RequestNetwork.RequestListener _ranking_request_listener;
	
	/**
	 * initialize must run before initializeLogic, because the latter uses the views, the ranking
	 * client, the Api preferences and the listener that initialize assigns.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.orbit_lederbod);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		TopView = findViewById(R.id.TopView);
		Img1 = findViewById(R.id.Img1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Bg3 = findViewById(R.id.Bg3);
		Tv4 = findViewById(R.id.Tv4);
		SHUVO_SECURITY = getSharedPreferences("SHUVO_SECURITY", Activity.MODE_PRIVATE);
		ranking = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// Back arrow: closes the screen with the same reverse slide animation as onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);

			}
		});
		
		_ranking_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;

				// The VPN check runs again on each response, so no row is shown if VpnDetection
				// reports true by the time data arrives.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
					return;
				}
				try {
					// Each successful response replaces Toplist and gets a fresh adapter; an empty
					// body or a JSON null is an empty ranking. Any parse or adapter failure closes
					// every activity in the task.
					Toplist = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					if (Toplist == null) {
						Toplist = new ArrayList<>();
					}
					TopView.setAdapter(new TopViewAdapter(Toplist));
				} catch(Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Something Went Wrong");
					finishAffinity();
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// _param2 becomes the toast text; the adapter is left unchanged, so the list keeps
				// whatever it last showed.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}
	
	private void initializeLogic() {
		// When VpnDetection reports true, the request, window styling and layout manager are
		// skipped, but the offline dialog and receiver below are still created and registered.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
				finishAffinity();
			}
			else {
				Map1 = new HashMap<>();
				ranking.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				// The stored Api string is used as a prefix with ranking.php appended directly,
				// and the body is empty, so the server gets a POST with no parameters.
				ranking.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("ranking.php"), "", _ranking_request_listener);
				Map1.clear();
			}
			// Makes the status bar transparent and lets content lay out behind it; the
			// light-status-bar flag asks for dark status icons over the light background.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			// This will force the app to always use Light Mode
			androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
			TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			Tv3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			Tv4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			TopView.setLayoutManager(new LinearLayoutManager(OrbitLederbodActivity.this));
		}
		
			// Built once and reused across broadcasts; it is not cancelable, so only the
			// receiver's connected branch dismisses it.
			final AlertDialog networkPopup = new AlertDialog.Builder(this).create();
			View dialogView = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
			networkPopup.setView(dialogView);
			networkPopup.setCancelable(false);
			if (networkPopup.getWindow() != null) {
				networkPopup.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
			}

			final com.airbnb.lottie.LottieAnimationView netAnim = dialogView.findViewById(R.id.net_lottie_view);
			netAnim.setAnimation("internetreal.json");

			// Shows the offline dialog while there is no connection and hides it once connected
			final android.content.BroadcastReceiver networkReceiver =
					new android.content.BroadcastReceiver() {
						@Override
						public void onReceive(android.content.Context context, android.content.Intent intent) {
							// Broadcasts can arrive while the activity is closing; showing a
							// dialog on a dying window is avoided by returning early.
							if (isFinishing() || isDestroyed()) return;

							android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager)
									context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

							// A missing ConnectivityManager or a null active network both count as
							// disconnected, which shows the dialog.
							boolean isConnected = false;
							if (connectivityManager != null) {
								android.net.NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
								isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
							}

							if (!isConnected) {
								try {
									// The isShowing guard stops repeated offline broadcasts from
									// re-showing the dialog and restarting the animation.
									if (!networkPopup.isShowing()) {
										networkPopup.show();
										netAnim.playAnimation();
									}
								} catch (Exception e) {}
							} else {
								try {
									if (networkPopup.isShowing()) {
										networkPopup.dismiss();
									}
								} catch (Exception e) {}
							}
						}
					};

			android.content.IntentFilter filter = new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkReceiver, filter);
			// The untagged slot and the slot keyed by R.id.net_lottie_view are separate, so the
			// receiver and dialog do not overwrite each other; onDestroy reads both back.
			getWindow().getDecorView().setTag(networkReceiver);
			getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup);

	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	/**
	 * Runs after onCreate on launch and again whenever the activity becomes visible, so the
	 * ranking is fetched anew on each return.
	 */
	@Override
	public void onStart() {
		super.onStart();
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
				finishAffinity();
			}
			else {
				Map1 = new HashMap<>();
				ranking.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				ranking.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("ranking.php"), "", _ranking_request_listener);
				Map1.clear();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Object receiver = getWindow().getDecorView().getTag();
		Object dialog = getWindow().getDecorView().getTag(R.id.net_lottie_view);

		// Each cleanup step is wrapped separately, so a failed unregister still lets the dialog be
		// dismissed.
		try {
			if (receiver instanceof android.content.BroadcastReceiver) {
				unregisterReceiver((android.content.BroadcastReceiver) receiver);
			}
		} catch (Exception e) {}

		try {
			if (dialog instanceof AlertDialog) {
				if (((AlertDialog) dialog).isShowing()) {
					((AlertDialog) dialog).dismiss();
				}
			}
		} catch (Exception e) {}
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
	
	/**
	 * Both bounds are inclusive: min 1, max 6 gives nextInt(6) + 1, which is 1 to 6.
	 */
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
		// Converts dp to pixels with the display density, for example 16 dp at density 2.0 gives
		// 32 px.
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
	
	/**
	 * Reads rows from the list it is given, which is the Toplist passed in when the adapter was
	 * created.
	 */
	public class TopViewAdapter extends RecyclerView.Adapter<TopViewAdapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		
		public TopViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with no parent drops the layout's root params, so full width and wrapped
			// height are set explicitly below.
			View _v = _inflater.inflate(R.layout.orbitleder, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder holder, final int _position) {
			View _view = holder.itemView;
			
			LinearLayout Bg = _view.findViewById(R.id.BG);
			LinearLayout Dev = _view.findViewById(R.id.Dev);
			TextView Position = _view.findViewById(R.id.Position);
			TextView UserName = _view.findViewById(R.id.UserName);
			LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			TextView Total = _view.findViewById(R.id.Total);
			
			// Only the first ten rows (positions 0 to 9) show the Bg and Dev views; later rows
			// hide them with GONE, so they take no space.
			if (_position<10) {
				Bg.setVisibility(View.VISIBLE);
				Dev.setVisibility(View.VISIBLE);
			}
			else {
				Bg.setVisibility(View.GONE);
				Dev.setVisibility(View.GONE);
			}
			// Rank is one-based: position 0 shows "1".
			Position.setText(String.valueOf((long)(_position+1)));
			// When a key is absent the TextView is emptied, so a reused row shows no other rank's
			// text.
			if (_data.get((int)_position).containsKey("username")) {
				UserName.setText(_data.get((int)_position).get("username").toString());
			}
			else {
				UserName.setText("");
			}
			if (_data.get((int)_position).containsKey("total_win")) {
				// Gson turns JSON numbers in an Object map into Double, so a total_win of 150 is
				// shown as "150.0 TK".
				Total.setText(_data.get((int)_position).get("total_win").toString().concat(" TK"));
			}
			else {
				Total.setText("");
			}
			// These checks run one after another on the current text; once "1" becomes a medal,
			// the later comparisons no longer match it.
			if (Position.getText().toString().equals("1")) {
				Position.setText("🥇");
			}
			if (Position.getText().toString().equals("2")) {
				Position.setText("🥈");
			}
			if (Position.getText().toString().equals("3")) {
				Position.setText("🥉");
			}
			// Ranks 4 to 20 get a space on each side, for example "5" becomes " 5 "; ranks above
			// 20 keep the plain number.
			if (Position.getText().toString().equals("4") || Position.getText().toString().equals("5") || Position.getText().toString().equals("6") || Position.getText().toString().equals("7") || Position.getText().toString().equals("8") || Position.getText().toString().equals("9") || Position.getText().toString().equals("10") || Position.getText().toString().equals("11") || Position.getText().toString().equals("12") || Position.getText().toString().equals("13") || Position.getText().toString().equals("14") || Position.getText().toString().equals("15") || Position.getText().toString().equals("16") || Position.getText().toString().equals("17") || Position.getText().toString().equals("18") || Position.getText().toString().equals("19") || Position.getText().toString().equals("20")) {
				Position.setText(" " + Position.getText().toString() + " ");
			}
			Position.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			UserName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			Total.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		}
		
		@Override
		public int getItemCount() {
			// The row count follows the list size, so an empty ranking shows no rows.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
