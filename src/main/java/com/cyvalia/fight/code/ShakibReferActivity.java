/*
 * Shows a referral screen. On create it checks for a VPN and, if one is active, shows a message
 * and finishes this activity and those below it in the task. Otherwise it styles the text, posts
 * the saved email to an endpoint built from the "Api" preference, and puts the returned username
 * into Promo, which a tap copies to the clipboard. A Firebase child listener keeps XeRoX_BD_SHARE
 * filled from the "XeRoX_Admin" child, and Refer shares that value as plain text. A connectivity
 * receiver shows a non-cancellable dialog while offline; the receiver and dialog are parked as
 * decor-view tags so onDestroy can release them.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ShakibReferActivity extends AppCompatActivity {
	
	/**
	 * Obtained during construction, so the XNXANIKAPPLINKE reference below is built from it before
	 * onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	
	/**
	 * Map1 carries the POST params and is cleared right after the request starts; Map2 receives
	 * the parsed response.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String ShareUrl = "";
	/**
	 * Written only by the Firebase listener and empty until the admin child arrives; each Refer
	 * click copies it into ShareUrl.
	 */
	private String XeRoX_BD_SHARE = "";
	
	/**
	 * One Intent reused for every menu navigation.
	 */
	private Intent Screen = new Intent();
	
	private ScrollView Scroll;
	private LinearLayout Bg2;
	private LinearLayout Bg1;
	private TextView Tv3;
	private LinearLayout CrossMark;
	private ImageView Img2;
	private LinearLayout Refer;
	private CircleImageView Img1;
	private TextView Tv1;
	private TextView Tv2;
	private TextView Promo;
	private TextView Tv4;
	
	private RequestNetwork MySql;
	private SharedPreferences User;
	private SharedPreferences Api;
	/**
	 * The children of this top-level node are delivered to the child listener attached at the end
	 * of initialize.
	 */
	private DatabaseReference XNXANIKAPPLINKE = _firebase.getReference("XNXANIKAPPLINKE");
	private ChildEventListener _XNXANIKAPPLINKE_child_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_refer);
		// Views, preferences and MySql must exist before initializeLogic uses them.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Scroll = findViewById(R.id.Scroll);
		Bg2 = findViewById(R.id.Bg2);
		Bg1 = findViewById(R.id.Bg1);
		Tv3 = findViewById(R.id.Tv3);
		CrossMark = findViewById(R.id.CrossMark);
		Img2 = findViewById(R.id.Img2);
		Refer = findViewById(R.id.Refer);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Tv2 = findViewById(R.id.Tv2);
		Promo = findViewById(R.id.Promo);
		Tv4 = findViewById(R.id.Tv4);
		MySql = new RequestNetwork(this);
		// "User" supplies the Email sent with the request, and "Api" supplies the base URL.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Refer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shares whatever the listener last stored, so a click before any admin data
				// arrives shares an empty string.
				ShareUrl = XeRoX_BD_SHARE;
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, ShareUrl);
				intent.setType("text/plain");
				Intent shareIntent = Intent.createChooser(intent, null);
				startActivity(shareIntent);
			}
		});
		
		Promo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Copies Promo's current text: the username once the response is applied,
				// otherwise the layout's initial text.
				ClipboardManager cbm = (ClipboardManager)getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("clipboard", Promo.getText().toString());
				cbm.setPrimaryClip(clip);
				SketchwareUtil.showMessage(getApplicationContext(), "Copied");
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Only the body (_param2) is used; the tag and response headers are ignored.
				final String _response = _param2;
				// The VPN is checked again when the response arrives, because it may have been
				// switched on during the request.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// Gson maps the body to a map of objects, and only "username" is read, through
					// toString.
					Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					Promo.setText(Map2.get("username").toString());
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_XNXANIKAPPLINKE_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Other children are ignored; only the "APP LINK" field of "XeRoX_Admin" is kept,
				// converted with toString.
				if (_childKey.equals("XeRoX_Admin")) {
					if (_childValue.containsKey("APP LINK")) {
						XeRoX_BD_SHARE = _childValue.get("APP LINK").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				// Repeats the added-child logic, so later edits to the link replace the stored
				// value.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("XeRoX_Admin")) {
					if (_childValue.containsKey("APP LINK")) {
						XeRoX_BD_SHARE = _childValue.get("APP LINK").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				// A removal changes nothing, so the last known link stays in XeRoX_BD_SHARE.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// The listener receives each existing child as an add and then later changes, until
		// onDestroy removes it.
		XNXANIKAPPLINKE.addChildEventListener(_XNXANIKAPPLINKE_child_listener);
	}
	
	private void initializeLogic() {
		
		// On a VPN the else branch is skipped, so nothing is styled or requested; the dialog and
		// receiver setup after the branch still runs.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			    SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			    finishAffinity();
				}
				
				else {
					    Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), Typeface.NORMAL);
						Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), Typeface.NORMAL);
						Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.NORMAL);
						Promo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), Typeface.NORMAL);
						Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.BOLD);
						
						// The float overload takes scaled pixels (sp).
						Tv3.setTextSize(15);
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				finishAffinity();
			}
			else {
				// Headers are rebuilt for each request.
				Header = new HashMap<>();
				// The header value is assembled at call time from integer constants shifted and
				// narrowed to bytes, then decoded with the platform charset.
				Header.put("User-Agent", new Object() {
					    int state;
						public String toString() {
							state = -1202953852;
							byte[] bytes = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2),
									(byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5),
									(byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4),
									(byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
							return new String(bytes);
							}
						}.toString());
				MySql.setHeaders(Header);
				Map1 = new HashMap<>();
				Map1.put("type", "one");
				// Falls back to an empty string when no Email is saved.
				Map1.put("email", User.getString("Email", ""));
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				// The URL is the saved "Api" base followed by a suffix assembled the same way;
				// with no base saved, only the suffix remains.
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
					    int state;
						public String toString() {
							state = -1017370062;
							byte[] bytes = {(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6),
									(byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18),
									(byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
							return new String(bytes);
							}
						}.toString()), "", _MySql_request_listener);
				Header.clear();
				Map1.clear();
			}
			
			Promo.setTextIsSelectable(true);
			// Purple fill, gray ripple, 6 px corners and no stroke.
			_RippleRound(Refer, "#674FA3", "#979797", 6, 0, "#FFFFFF");
				}


				// Created once per activity; setCancelable(false) below means only the receiver's
				// dismiss closes it.
				final AlertDialog no_internet_dialog = new AlertDialog.Builder(ShakibReferActivity.this).create();

				View dialogLayout = getLayoutInflater().inflate(R.layout.no_internet_layout, null);

				no_internet_dialog.setView(dialogLayout);
				no_internet_dialog.setCancelable(false);


				if (no_internet_dialog.getWindow() != null) {
				   no_internet_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				}

				LottieAnimationView lottieAnimationView = dialogLayout.findViewById(R.id.net_lottie_view);
				// Lottie loads this animation by file name from the app's assets.
				lottieAnimationView.setAnimation("internetreal.json");

				BroadcastReceiver networkReceiver = new BroadcastReceiver() {
				   @Override
				  public void onReceive(Context context, Intent intent) {
				      // Stops the dialog from being shown on an activity that is going away.
				      if (isFinishing() || isDestroyed()) return;

			  ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			  NetworkInfo activeNetwork = null;
			  if (cm != null) {
				  activeNetwork = cm.getActiveNetworkInfo();
			  }

			  // A missing active network counts as offline, and a connecting one counts as online.
			  if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
				  // No internet
				  try {
					  // The isShowing check keeps repeated offline broadcasts from showing the
					  // dialog again and restarting the animation.
					  if (!no_internet_dialog.isShowing()) {
						  no_internet_dialog.show();
						  lottieAnimationView.playAnimation();
					  }
				  } catch (Exception ignored) {}
			  } else {
				  // Internet available
				  try {
					  if (no_internet_dialog.isShowing()) {
						  no_internet_dialog.dismiss();
					  }
				  } catch (Exception ignored) {}
			  }
		  }
	  };

	registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

	// The receiver and dialog are locals, so they are stored here: the receiver under the default
	// tag and the dialog under the net_lottie_view key, both read back in onDestroy.
	getWindow().getDecorView().setTag(networkReceiver);
	getWindow().getDecorView().setTag(R.id.net_lottie_view, no_internet_dialog);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu _menu) {
		// Ids 0 and 1; only id 0 is handled in onOptionsItemSelected, so item 1 only reaches
		// super.
		_menu.add(0, 0, 0, "My Referrals");
		_menu.add(0, 1, 0, "Terms And Condition");
		return super.onCreateOptionsMenu(_menu);
	}
	@Override
	public boolean onOptionsItemSelected(final MenuItem _item) {
		int _id = _item.getItemId();
		final String _title = (String) _item.getTitle();
		// Slides in ShakibReferralActivity using the same Intent each time.
		if (_id == 0) {
			Screen.setClass(getApplicationContext(), ShakibReferralActivity.class);
			startActivity(Screen);
			overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		}
		return super.onOptionsItemSelected(_item);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// The reverse animations mirror the slide used when opening screens from here.
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
   @Override
   public void onDestroy() {
       super.onDestroy();
       // Stops Firebase callbacks from writing to a destroyed activity.
       XNXANIKAPPLINKE.removeEventListener(_XNXANIKAPPLINKE_child_listener);

	   Object receiverObj = getWindow().getDecorView().getTag();
	   Object dialogObj = getWindow().getDecorView().getTag(R.id.net_lottie_view);

	 try {
        // The instanceof checks also skip null tags, so a missing receiver or dialog is ignored.
        if (receiverObj instanceof BroadcastReceiver) {
            unregisterReceiver((BroadcastReceiver) receiverObj);
        }
    } catch (Exception ignored) {}

    try {
        // A dialog still showing is dismissed so it does not outlive its activity.
        if (dialogObj instanceof AlertDialog && ((AlertDialog) dialogObj).isShowing()) {
            ((AlertDialog) dialogObj).dismiss();
        }
    } catch (Exception ignored) {}
}
	
	/**
	 * Fills a GradientDrawable with _focus and gives it _round px corners and a _stroke px border;
	 * the "#" is stripped and re-added, so the stroke color works with or without it. That shape
	 * is the content of a RippleDrawable whose single-state ColorStateList makes every ripple
	 * _pressed; it has no mask.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		  GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_focus));   GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));    RippleDrawable RE = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}),GG,null);   _view.setBackground(RE);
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
	    // Only positions whose checked flag is true are kept, converted to doubles in the sparse
	    // array's key order.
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
		// Converts dp to pixels with the screen density: at density 2.0, 10 becomes 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Both display helpers return pixel sizes from the resources' current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
