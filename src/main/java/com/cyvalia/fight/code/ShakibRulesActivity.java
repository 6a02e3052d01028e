/*
 * Shows the details and rules of one match, passed in as intent extras, together with a numbered
 * list of registered players. The header fields are filled from the extras. The rules text comes
 * from the "Rules" child of the XNXANIKADMIN database node, chosen by the "Match Type" extra. The
 * player list comes from a JSON reply to a POST to joiners.php under the stored API base. A VPN
 * check runs before setup and again on each network reply, and closes the task if a VPN is found.
 * A connectivity receiver shows or hides a blocking popup, and onDestroy detaches the database
 * listener, receiver and popup that initialize and initializeLogic set up.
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
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The activity expects string extras Match Title, Entry Type, Version, Play Map, Entry Fee, Match
 * Time, Total Prize, Per Kill, Match Type and Id, and each one is read with getStringExtra and
 * used directly.
 */
public class ShakibRulesActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private ScrollView Scroll1;
	private LinearLayout Bg1;	    
    private LinearLayout Bg2;		
	private ImageView Img1;
	private TextView Title;		
	private LinearLayout Bg3;
	private TextView Rules;
	private ExpandableListView ListView1;
	private ImageView imageview1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private TextView Tv1;
	private TextView Type;
	private TextView Tv2;
	private TextView Version;
	private TextView Tv3;
	private TextView Map;
	private TextView Tv4;
	private TextView Entry;
	private TextView Tv5;
	private TextView Fee;
	private TextView Tv6;
	private TextView Time;
	private LinearLayout Bg4;
	private LinearLayout Bg6;
	private LinearLayout Bg5;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextView Tv7;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Margin3;
	private TextView Tv9;
	private TextView Margin2;
	private TextView Tv11;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private TextView Tv12;
	private TextView Prize;
	private TextView Tv13;
	private TextView Kill;
	private TextView Tv14;
	
	private Intent Screen = new Intent();
	
	/**
	 * Preference file whose "Join" key is checked in onStart; while that key exists, this screen
	 * closes itself each time it starts.
	 */
	private SharedPreferences Finish;
	/**
	 * Holds the base address under the key "Api"; "joiners.php" is appended to it to form the
	 * player-list request URL.
	 */
	private SharedPreferences Api;
	/**
	 * Network helper that receives headers and params through setHeaders and setParams before
	 * startRequestNetwork sends the request.
	 */
	private RequestNetwork MySQL;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private double Num = 0;
	/**
	 * Request parameters, rebuilt as a new map before each fill and cleared right after the
	 * request is started.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String Rules1 = "";
	private String Rules2 = "";
	private String Rules3 = "";
	private String Rules4 = "";
	private String Rules5 = "";
	
	private String Rules7 = "";
	private String FORMAT = "";
	/**
	 * Rows parsed from the joiners reply; the adapter reads the "name" entry of each row.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	/**
	 * Root reference whose "Rules" child is a map with one rules text per match type.
	 */
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXANIKADMIN");
	private ChildEventListener _XNXANIKADMIN_child_listener;
	
	/**
	 * The layout must be set before initialize, or every findViewById returns null. initialize
	 * binds views and attaches listeners, and initializeLogic then uses those bound views.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_rules);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views, opens both preference files and builds the network and database listeners. The
	 * child listener is attached last, so it starts receiving the existing children only after
	 * every view it writes to has been bound.
	 */
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = findViewById(R.id.Bg1);
		Scroll1 = findViewById(R.id.Scroll1);
		Bg2 = findViewById(R.id.Bg2);
		Img1 = findViewById(R.id.Img1);
		linear1 = findViewById(R.id.linear1);
		Title = findViewById(R.id.Title);
		Bg3 = findViewById(R.id.Bg3);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Tv7 = findViewById(R.id.Tv7);
		Bg11 = findViewById(R.id.Bg11);
		Bg12 = findViewById(R.id.Bg12);
		Margin3 = findViewById(R.id.Margin3);
		Tv9 = findViewById(R.id.Tv9);
		Rules = findViewById(R.id.Rules);
		Margin2 = findViewById(R.id.Margin2);
		Tv11 = findViewById(R.id.Tv11);
		ListView1 = findViewById(R.id.ListView1);
		imageview1 = findViewById(R.id.imageview1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Tv1 = findViewById(R.id.Tv1);
		Type = findViewById(R.id.Type);
		Tv2 = findViewById(R.id.Tv2);
		Version = findViewById(R.id.Version);
		Tv3 = findViewById(R.id.Tv3);
		Map = findViewById(R.id.Map);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		Tv4 = findViewById(R.id.Tv4);
		Entry = findViewById(R.id.Entry);
		Tv5 = findViewById(R.id.Tv5);
		Fee = findViewById(R.id.Fee);
		Tv6 = findViewById(R.id.Tv6);
		Time = findViewById(R.id.Time);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		Tv12 = findViewById(R.id.Tv12);
		Prize = findViewById(R.id.Prize);
		Tv13 = findViewById(R.id.Tv13);
		Kill = findViewById(R.id.Kill);
		Tv14 = findViewById(R.id.Tv14);
		MySQL = new RequestNetwork(this);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// The same reverse slide animation as onBackPressed and onStart.
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// The tag passed to startRequestNetwork comes back as the first argument; the body is the
		// second.
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// The VPN check is repeated for every response, not only at start-up.
				// finishAffinity closes this activity and every one below it in the task.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// The exact body "No Joiner Found" is treated as a plain-text empty result;
					// any other body is parsed as a JSON array of objects.
					if (_response.equals("No Joiner Found")) {
						SketchwareUtil.showMessage(getApplicationContext(), "No Players Are Registered Yet");
					}
					else {
						try {
							// Gson returns null for an empty body, so the null check below swaps
							// in an empty list and the adapter shows zero rows.
							ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							if (ListMap1 == null) {
								ListMap1 = new ArrayList<>();
							}
							// A fresh adapter is set for each reply, so the list always reflects
							// the latest body alone.
							ListView1.setAdapter(new ListView1Adapter(ListMap1));
							((BaseAdapter)ListView1.getAdapter()).notifyDataSetChanged();
						}
						catch (Exception e) {
							// A body that is not a JSON array of objects is shown verbatim as the
							// message text.
							SketchwareUtil.showMessage(getApplicationContext(), _response);
						}
					}
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
			}
		};
		
		// Firebase calls onChildAdded once for each existing child when the listener is attached,
		// then calls the other methods as the node changes.
		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the "Rules" child matters. Most match types map to "<type> Rules", but
				// "ClassicTour" reads "Classic Tour Rules" and "Profosonal" reads "Ludo Regular
				// Rules". The match-type strings are distinct, so at most one branch sets the
				// text.
				if (_childKey.equals("Rules")) {
					if (getIntent().getStringExtra("Match Type").equals("Classic")) {
						if (_childValue.containsKey("Classic Rules")) {
							Rules.setText(_childValue.get("Classic Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad")) {
						if (_childValue.containsKey("Clash Squad Rules")) {
							Rules.setText(_childValue.get("Clash Squad Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("ClassicTour")) {
						if (_childValue.containsKey("Classic Tour Rules")) {
							Rules.setText(_childValue.get("Classic Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad Tour")) {
						if (_childValue.containsKey("Clash Squad Tour Rules")) {
							Rules.setText(_childValue.get("Clash Squad Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Profosonal")) {
						if (_childValue.containsKey("Ludo Regular Rules")) {
							Rules.setText(_childValue.get("Ludo Regular Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Free Match")) {
						if (_childValue.containsKey("Free Match Rules")) {
							Rules.setText(_childValue.get("Free Match Rules").toString());
						}
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Rules")) {
					if (getIntent().getStringExtra("Match Type").equals("Classic")) {
						if (_childValue.containsKey("Classic Rules")) {
							Rules.setText(_childValue.get("Classic Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad")) {
						if (_childValue.containsKey("Clash Squad Rules")) {
							Rules.setText(_childValue.get("Clash Squad Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("ClassicTour")) {
						if (_childValue.containsKey("Classic Tour Rules")) {
							Rules.setText(_childValue.get("Classic Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad Tour")) {
						if (_childValue.containsKey("Clash Squad Tour Rules")) {
							Rules.setText(_childValue.get("Clash Squad Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Profosonal")) {
						if (_childValue.containsKey("Ludo Regular Rules")) {
							Rules.setText(_childValue.get("Ludo Regular Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Free Match")) {
						if (_childValue.containsKey("Free Match Rules")) {
							Rules.setText(_childValue.get("Free Match Rules").toString());
						}
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Rules")) {
					if (getIntent().getStringExtra("Match Type").equals("Classic")) {
						if (_childValue.containsKey("Classic Rules")) {
							Rules.setText("");
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad")) {
						if (_childValue.containsKey("Clash Squad Rules")) {
							Rules.setText("");
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("ClassicTour")) {
						if (_childValue.containsKey("Classic Tour Rules")) {
							Rules.setText("");
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad Tour")) {
						if (_childValue.containsKey("Clash Squad Tour Rules")) {
							Rules.setText("");
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Profosonal")) {
						if (_childValue.containsKey("Ludo Regular Rules")) {
							Rules.setText("");
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Free Match")) {
						if (_childValue.containsKey("Free Match Rules")) {
							Rules.setText("");
						}
					}
				}
			}
			
			// Reordering of children does not affect the shown rules, so moves are ignored.
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		// Stays attached until onDestroy removes it; otherwise it would keep writing to this
		// activity's views after the activity finishes.
		XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);
	}
	
	/**
	 * All visual setup and the player request run only when no VPN is detected; otherwise a
	 * message is shown and the task is closed. The connectivity popup and receiver after the
	 * branch are set up in both cases.
	 */
	private void initializeLogic() {
		if (!VpnDetection.IsVpnConnected(getApplicationContext())){
			TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			TextView[] allTextView = {
				Title,
				Tv7,
				Tv14,
				Tv9,
				Rules,
				Tv11,
				Tv1,
				Type,
				Tv4,
				Tv2,
				Version,
				Tv3,
				Map,
				Entry,
				Tv5,
				Fee,
				Tv6,
				Time,
				Tv12,
				Prize,
				Tv13,
				Kill
			};
			
			// Views missing from the inflated layout come back null and are skipped instead of
			// throwing.
			for (TextView textView : allTextView) {
				if (textView != null) {
					textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				}
			}
			
			// Clearing the translucent flag and enabling system bar backgrounds are both needed
			// for setStatusBarColor to take effect. The layout then draws under the transparent
			// bar, and LIGHT_STATUS_BAR gives dark icons.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			// This call sets the night mode for the whole app, so every activity is forced into
			// the light theme, not only this one.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			// Fills the header fields from the extras before the divider text is measured below.
			_GetMatchesDetails();
			// The one-argument setTextSize uses sp units, so the dividers are 8 sp.
			Margin2.setTextSize((int)(8));
			Margin3.setTextSize((int)(8));
			TextView[] textViews = {
				Margin2,
				Margin3
			};
			
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int screenWidth = displayMetrics.widthPixels;
			// Each divider grows by "- - - " chunks until its measured width reaches the screen
			// width; do-while guarantees at least one chunk. For example, with 40 px per chunk on
			// a 1080 px screen, the loop stops after 27 chunks, when 1080 is no longer below 1080.
			// Single-line mode then clips any overflow.
			for (TextView textView : textViews) {
				StringBuilder textBuilder = new StringBuilder();
				
				do {
					textBuilder. append("- - - ");
					textView.setText(textBuilder. toString());
					textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				} while (textView. getMeasuredWidth() < screenWidth);
				textView.setSingleLine(true);
			}
			
			// The VPN state is checked again right before the request is sent.
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				finishAffinity();
			}
			else {
				Header = new HashMap<>();
				
				// The User-Agent value comes from the toString of an anonymous object, which fills
				// an 11-byte buffer by shifting fixed ints and casting each result to a byte. The
				// buffer is turned into a String with the platform default charset.
				Header.put("User-Agent", new Object() {
					int decodeKey;
					
					public String toString() {
						decodeKey = -1202953852;

						
						byte[] buffer = new byte[11];
						
						buffer[0] = (byte) (-862198971 >>> 17);
						
						buffer[1] = (byte) (-627316949 >>> 14);
						
						buffer[2] = (byte) (774598121 >>> 2);
						
						buffer[3] = (byte) (-1925923003 >>> 15);
						
						buffer[4] = (byte) (227345074 >>> 21);
						
						buffer[5] = (byte) (407195037 >>> 5);
						
						buffer[6] = (byte) (-1022501365 >>> 19);
						
						buffer[7] = (byte) (1766575504 >>> 14);
						
						buffer[8] = (byte) (554951513 >>> 4);
						
						buffer[9] = (byte) (779385521 >>> 24);
						
						buffer[10] = (byte) (-1202953852 >>> 3);

						
						return new String(buffer);
					}
				}.toString());
				MySQL.setHeaders(Header);
				Map1 = new HashMap<>();
				Map1.put("type", "getdata");
				Map1.put("id", getIntent().getStringExtra("Id"));
				Map1.put("match_type", "freefire");
				// Sends three params: type "getdata", the "Id" extra and a fixed match_type, using
				// the controller's REQUEST_PARAM mode.
				MySQL.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				// The URL is the stored base followed by "joiners.php". The empty tag is handed
				// back to onResponse as its first argument.
				MySQL.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api","") .concat("joiners.php"), "", _MySQL_request_listener);
				Header.clear();
				Map1.clear();
			}
			ListView1.setExpanded(true);
			// A transparent selector means tapping a row shows no highlight.
			ListView1.setSelector(android.R.color.transparent);
			
			Scroll1.setVerticalScrollBarEnabled(false);
			
			ListView1.setVerticalScrollBarEnabled(false);
			
			
			// Each card gets a white rounded rectangle with a 22 dp radius. The eight array values
			// are the x and y radii of the four corners, and the 30 dp elevation casts a shadow
			// around the card. The same recipe repeats for Bg4 to Bg8, Bg10, Bg13 and Bg14.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(0xFFFFFFFF);
			float[] SketchRadius = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi.setCornerRadii(SketchRadius);
			Bg4.setElevation(getDip(30));
			Bg4. setBackground(SketchUi);
			
			
			android.graphics.drawable.GradientDrawable SketchUi1 = new android.graphics.drawable.GradientDrawable();
			SketchUi1.setColor(0xFFFFFFFF);
			float[] SketchRadius1 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi1.setCornerRadii(SketchRadius1);
			Bg5.setElevation(getDip(30));
			Bg5. setBackground(SketchUi1);
			
			
			android.graphics.drawable.GradientDrawable SketchUi2 = new android.graphics.drawable.GradientDrawable();
			SketchUi2.setColor(0xFFFFFFFF);
			float[] SketchRadius2 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi2.setCornerRadii(SketchRadius2);
			Bg6.setElevation(getDip(30));
			Bg6. setBackground(SketchUi2);
			
			
			android.graphics.drawable.GradientDrawable SketchUi3 = new android.graphics.drawable.GradientDrawable();
			SketchUi3.setColor(0xFFFFFFFF);
			float[] SketchRadius3 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi3.setCornerRadii(SketchRadius3);
			Bg7.setElevation(getDip(30));
			Bg7. setBackground(SketchUi3);
			
			
			android.graphics.drawable.GradientDrawable SketchUi4 = new android.graphics.drawable.GradientDrawable();
			SketchUi4.setColor(0xFFFFFFFF);
			float[] SketchRadius4 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi4.setCornerRadii(SketchRadius4);
			Bg8.setElevation(getDip(30));
			Bg8. setBackground(SketchUi4);
			
			
			android.graphics.drawable.GradientDrawable SketchUi5 = new android.graphics.drawable.GradientDrawable();
			SketchUi5.setColor(0xFFFFFFFF);
			float[] SketchRadius5 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi5.setCornerRadii(SketchRadius5);
			Bg10.setElevation(getDip(30));
			Bg10. setBackground(SketchUi5);
			
			
			android.graphics.drawable.GradientDrawable SketchUi6 = new android.graphics.drawable.GradientDrawable();
			SketchUi6.setColor(0xFFFFFFFF);
			float[] SketchRadius6 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi6.setCornerRadii(SketchRadius6);
			Bg13.setElevation(getDip(30));
			Bg13. setBackground(SketchUi6);
			
			
			android.graphics.drawable.GradientDrawable SketchUi7 = new android.graphics.drawable.GradientDrawable();
			SketchUi7.setColor(0xFFFFFFFF);
			float[] SketchRadius7 = new float[] {
				getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22),};
			SketchUi7.setCornerRadii(SketchRadius7);
			Bg14.setElevation(getDip(30));
			Bg14. setBackground(SketchUi7);
			Num = 15;
		} else {
			// Shows a fixed message, then finishAffinity closes this activity and every one below
			// it in the task.
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		
		// One popup is created per activity instance and reused for each loss of connection.
		AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		View popupView = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(popupView);
		// Back presses do not dismiss the popup. It closes when the receiver sees a
		// connection again or the activity is destroyed.
		networkPopup.setCancelable(false);
		
		// A transparent dialog window lets only the inflated layout's own shape show.
		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(
					Color.TRANSPARENT)); 
		}
		
		LottieAnimationView netAnim = popupView.findViewById(R.id.net_lottie_view);
		// Loads the "internetreal.json" Lottie animation from assets; it plays only when the popup
		// is shown.
		netAnim.setAnimation("internetreal.json");
		
		BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Showing or dismissing a dialog after the activity is finishing would act on a
				// dead window, so such broadcasts are ignored.
				if (isFinishing() || isDestroyed()) return;
				ConnectivityManager connectivityManager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// A null active network, or no connectivity service, counts as offline.
				NetworkInfo networkInfo = connectivityManager != null ?
						connectivityManager.getActiveNetworkInfo() : null;
				
				if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
					try {
						// The popup is shown only if it is hidden, so repeated broadcasts do not
						// restart the animation.
						if (!networkPopup.isShowing()) {
							networkPopup.show();
							netAnim.playAnimation();
						}
					} catch (Exception e) {
					}
					} else {
					try {
						if (networkPopup.isShowing()) {
							networkPopup.dismiss();
						}
					} catch (Exception e) {
					}
				}
			}
		};
		// CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
		// once, and the popup appears immediately if the device starts offline.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// The receiver and popup are locals, so they are kept as decor-view tags for onDestroy
		// to read back. The untagged slot and the keyed slot are separate, so the two values do not
		// overwrite each other.
		getWindow().getDecorView().setTag(networkReceiver);
		getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (Finish.contains("Join")) {
			finish();
			overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
		}
	}
	
	/**
	 * Unregistering and dismissing here keeps the receiver and dialog from outliving the activity.
	 * Each step is wrapped so a failed unregister or dismiss cannot crash teardown.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the child listener attached at the end of initialize.
		XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
		Object receiver = getWindow().getDecorView().getTag();
		Object dialogObj = getWindow().getDecorView().getTag(R.id.net_lottie_view);
		
		if (receiver instanceof BroadcastReceiver) {
			try {
				unregisterReceiver((BroadcastReceiver) receiver);
			} catch (Exception e) {
			}
		}
		
		if (dialogObj instanceof AlertDialog) {
			AlertDialog dialog = (AlertDialog) dialogObj;
			try {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			} catch (Exception e) {
			}
		}
	}

	public void _GetMatchesDetails() {
		Title.setText(getIntent().getStringExtra("Match Title"));
		Type.setText(getIntent().getStringExtra("Entry Type"));
		Version.setText(getIntent().getStringExtra("Version"));
		Map.setText(getIntent().getStringExtra("Play Map"));
		Fee.setText("\u09f3" .concat(getIntent().getStringExtra("Entry Fee")));
		// Removes a literal "Time: " prefix; for example, "Time: 8:00 PM" is shown as "8:00 PM".
		Time.setText(getIntent().getStringExtra("Match Time").replace("Time: ", ""));
		// The fee is parsed as a double, so "0" and "0.0" both show Free and "20" shows Paid. A
		// non-numeric fee throws NumberFormatException.
		if (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) == 0) {
			Entry.setText("Free");
		}
		else {
			Entry.setText("Paid");
		}
		Prize.setText("\u09f3" .concat(getIntent().getStringExtra("Total Prize")));
		Kill.setText("\u09f3" .concat(getIntent().getStringExtra("Per Kill")));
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
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Wraps the list it is given without copying it, so the row count follows that list.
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
			// Row ids are simply positions, so they change whenever the data is reordered.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.joiners, null);
			}
			
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Name = _view.findViewById(R.id.Name);
			// The font is loaded from assets again on every bind.
			Position.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), Typeface.BOLD);
			Name.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), Typeface.BOLD);
			// Position numbers are 1-based, so the first row (position 0) shows "1".
			Position.setText(String.valueOf((long)(_position + 1)));
			// Each row map is expected to carry a "name" entry, and its toString becomes the shown
			// name.
			Name.setText(_data.get((int)_position).get("name").toString());
			
			return _view;
		}
	}
}
