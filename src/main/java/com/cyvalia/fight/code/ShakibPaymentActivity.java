/*
 * Lets the user pick a payment method, shows the receiving number for it, and checks a typed
 * transaction ID against a Firebase Realtime Database before crediting the amount. initialize
 * binds the views, wires the click handlers and attaches listeners to three database nodes. The
 * XNXANIKADMIN listener fills BK, NG, RK and UP, which the method tiles later copy into Number. A
 * Verify tap waits a short random delay, reads the used-ID node and then the pending node, and on
 * a match records the ID as used, deletes the pending entry and calls _OnPaySuccess. Method and
 * Type are shared state: initializeLogic and the tile handlers set them, and verification and the
 * success requests read them.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ShakibPaymentActivity extends AppCompatActivity {

	/**
	 * One Timer serves every Verify tap. Each tap schedules a fresh SHUVO_TIMER task on it, and
	 * that task runs on the timer's background thread, which is why its body posts back to the UI
	 * thread.
	 */
	private Timer _timer = new Timer();

	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout Bg1;
	private LinearLayout BG;
	private LinearLayout Bg2;
	private HorizontalScrollView Scroll;
	private LinearLayout Bg3;
	private LinearLayout Verify;
	private LinearLayout linear2;
	private ImageView imageview2;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bkash;
	private LinearLayout Nagad;
	private LinearLayout Rocket;
	private ImageView Img1;
	private TextView textview5;
	private ImageView Img2;
	private ImageView Img3;
	private TextView textview3;
	private ImageView Img4;
	private ImageView Img5;
	private TextView textview2;
	private ImageView Img6;
	private LinearLayout Upay;
	private ImageView Img7;
	private ImageView Img8;
	private TextView Tv1;
	private TextInputLayout TrxBox;
	private LinearLayout Bg4;
	private LinearLayout Line1;
	private LinearLayout Bg5;
	private LinearLayout Line2;
	private LinearLayout Bg6;
	private LinearLayout Line3;
	private LinearLayout Bg7;
	private LinearLayout Line4;
	private LinearLayout Bg8;
	private LinearLayout Line5;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextInputEditText Transaction;
	private ImageView Img9;
	private TextView Tv2;
	private ImageView Img10;
	private TextView Tv3;
	private TextView Tv4;
	private ImageView Img11;
	private LinearLayout Bg11;
	private TextView Tv5;
	private LinearLayout Bg12;
	private TextView Number;
	private LinearLayout Copy;
	private ImageView Img12;
	private TextView Tv6;
	private ImageView Img13;
	private TextView Tv7;
	private ImageView Img14;
	private TextView Tv8;
	private ImageView Img15;
	private TextView Tv9;
	private TextView Tv10;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * The "Api" key in this preference file holds the base address that _OnPaySuccess joins to
	 * each endpoint suffix; both requests depend on it.
	 */
	private SharedPreferences Api;
	/**
	 * Supplies the "Name", "Email" and "FcmId" values that _OnPaySuccess copies into the request
	 * parameters, each defaulting to an empty string.
	 */
	private SharedPreferences User;
	private RequestNetwork AddMoneyRequest;
	private RequestNetwork anik;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private ChildEventListener _Shuvo_Used_child_listener;
	/**
	 * BK, NG, RK and UP start empty and are filled only by the XNXANIKADMIN listener from its
	 * "Number" child. While they are empty, the tile handlers show a placeholder number instead.
	 */
	private String BK = "";
	private String NG = "";
	private String RK = "";
	private String UP = "";
	private RequestNetwork.RequestListener _AddMoneyRequest_request_listener;
	private ChildEventListener _XNXANIKPAY_child_listener;
	private ChildEventListener _XNXANIKADMIN_child_listener;
	private RequestNetwork.RequestListener _anik_request_listener;
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * Label sent as the "method" parameter of the add-money request. initializeLogic and each tile
	 * handler overwrite it.
	 */
	private String Method = "";
	private String All = "";
	private String TrxID = "";
	private double Pos = 0;
	private String TK = "";
	private HashMap<String, Object> Money = new HashMap<>();
	private String Name = "";
	private String Num = "";
	/**
	 * Short code matched against each pending entry's "type" field and put in front of the typed
	 * ID to form the used-ID key. For example, Type "B" with the input "ABC123" gives the key
	 * "BABC123".
	 */
	private String Type = "";
	private String TotalDP = "";
	/**
	 * Replaced on every Verify tap; only the newest task is held here, and earlier tasks still run
	 * on _timer.
	 */
	private TimerTask SHUVO_TIMER;
	/**
	 * Created lazily by _TelegramLoader and then reused, so showing and hiding always act on the
	 * same dialog.
	 */
	private ProgressDialog DsProg;
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private String Bal = "";
	private String Refered = "";
	private String NB = "";
	private HashMap<String, Object> monster = new HashMap<>();
	private HashMap<String, Object> monstris = new HashMap<>();
	private HashMap<String, Object> montasir = new HashMap<>();
	private String trx = "";
	/**
	 * Pool of one-character strings built by _TxnChoice and drawn from by _TransectionGenerator.
	 */
	private ArrayList<String> Choice = new ArrayList<>();
	/**
	 * TrxUsed and TrxPending are rebuilt from fresh single reads on each verification, so they
	 * only reflect the database as of that tap.
	 */
	private ArrayList<HashMap<String, Object>> TrxUsed = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> TrxPending = new ArrayList<>();
	/**
	 * Holds transaction IDs that have already been claimed, stored under the key Type plus ID,
	 * with the same string in a "txid" field.
	 */
	private DatabaseReference Shuvo_Used = _firebase.getReference("Trx_Used69x");
	private Intent i = new Intent();
	/**
	 * Pending payments, each with "txid", "type" and "amount" fields and keyed by the raw txid. An
	 * entry is deleted once a user claims it.
	 */
	private DatabaseReference XNXANIKPAY = _firebase.getReference("XNXDEMOPAY");
	/**
	 * Admin configuration; only its "Number" child is read, to get the receiving numbers for each
	 * method.
	 */
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXDEMOADMIN");

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because initialize looks up every view with
		// findViewById.
		setContentView(R.layout.shakib_payment);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs last because it styles views and reads fields that initialize has just bound.
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {

		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		Bg1 = findViewById(R.id.Bg1);
		BG = findViewById(R.id.BG);
		Bg2 = findViewById(R.id.Bg2);
		Scroll = findViewById(R.id.Scroll);
		Bg3 = findViewById(R.id.Bg3);
		Verify = findViewById(R.id.Verify);
		linear2 = findViewById(R.id.linear2);
		imageview2 = findViewById(R.id.imageview2);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Bkash = findViewById(R.id.Bkash);
		Nagad = findViewById(R.id.Nagad);
		Rocket = findViewById(R.id.Rocket);
		Img1 = findViewById(R.id.Img1);
		textview5 = findViewById(R.id.textview5);
		Img2 = findViewById(R.id.Img2);
		Img3 = findViewById(R.id.Img3);
		textview3 = findViewById(R.id.textview3);
		Img4 = findViewById(R.id.Img4);
		Img5 = findViewById(R.id.Img5);
		textview2 = findViewById(R.id.textview2);
		Img6 = findViewById(R.id.Img6);
		Upay = findViewById(R.id.Upay);
		Img7 = findViewById(R.id.Img7);
		Img8 = findViewById(R.id.Img8);
		Tv1 = findViewById(R.id.Tv1);
		TrxBox = findViewById(R.id.TrxBox);
		Bg4 = findViewById(R.id.Bg4);
		Line1 = findViewById(R.id.Line1);
		Bg5 = findViewById(R.id.Bg5);
		Line2 = findViewById(R.id.Line2);
		Bg6 = findViewById(R.id.Bg6);
		Line3 = findViewById(R.id.Line3);
		Bg7 = findViewById(R.id.Bg7);
		Line4 = findViewById(R.id.Line4);
		Bg8 = findViewById(R.id.Bg8);
		Line5 = findViewById(R.id.Line5);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Transaction = findViewById(R.id.Transaction);
		Img9 = findViewById(R.id.Img9);
		Tv2 = findViewById(R.id.Tv2);
		Img10 = findViewById(R.id.Img10);
		Tv3 = findViewById(R.id.Tv3);
		Tv4 = findViewById(R.id.Tv4);
		Img11 = findViewById(R.id.Img11);
		Bg11 = findViewById(R.id.Bg11);
		Tv5 = findViewById(R.id.Tv5);
		Bg12 = findViewById(R.id.Bg12);
		Number = findViewById(R.id.Number);
		Copy = findViewById(R.id.Copy);
		Img12 = findViewById(R.id.Img12);
		Tv6 = findViewById(R.id.Tv6);
		Img13 = findViewById(R.id.Img13);
		Tv7 = findViewById(R.id.Tv7);
		Img14 = findViewById(R.id.Img14);
		Tv8 = findViewById(R.id.Tv8);
		Img15 = findViewById(R.id.Img15);
		Tv9 = findViewById(R.id.Tv9);
		Tv10 = findViewById(R.id.Tv10);
		Tv11 = findViewById(R.id.Tv11);
		Tv12 = findViewById(R.id.Tv12);
		Tv13 = findViewById(R.id.Tv13);
		Tv14 = findViewById(R.id.Tv14);
		// Each RequestNetwork is paired with its own listener at call time, so responses from
		// different requests never share a handler.
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		AddMoneyRequest = new RequestNetwork(this);
		anik = new RequestNetwork(this);

		// Validates the input, checks for a VPN, then shows the loader and defers the database
		// check to a timer task.
		Verify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hides any loader left over from an earlier attempt before the input is checked
				// again.
				_TelegramLoader(false);
				if (Transaction.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				}
				else {
					// With a VPN active, the whole task stack is closed at once with
					// finishAffinity, and no message is shown on this path.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						_TelegramLoader(true);
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								// The timer thread must not touch views or start UI-bound work, so
								// the whole check runs inside runOnUiThread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (Type.equals("NULL")) {
											SketchwareUtil.showMessage(getApplicationContext(), "Select your Payment Method!");
											_TelegramLoader(false);
										}
										else {
											// The field is checked again because the user can
											// clear it during the delay between the tap and this
											// task running.
											if (Transaction.getText().toString().isEmpty()) {
												SketchwareUtil.showMessage(getApplicationContext(), "Fill All Details");
												_TelegramLoader(false);
											}
											else {
												try {
													// The two reads are nested: the pending node is read
													// only after the used-ID list is complete, so the
													// duplicate check always sees both lists.
													Shuvo_Used.addListenerForSingleValueEvent(new ValueEventListener() {
														@Override
														public void onDataChange(DataSnapshot snapshot)
														{
															TrxUsed = new ArrayList<>();
															// If a child fails to convert, the loop stops there,
															// the stack trace is logged, and the check goes on
															// with whatever was collected before it.
															try {
																GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
																for (DataSnapshot _data : snapshot.getChildren()) {
																	HashMap<String, Object> _map = _data.getValue(_ind);
																	TrxUsed.add(_map);
																}
															}
															catch (Exception _e) {
																_e.printStackTrace();
															}
															XNXANIKPAY.addListenerForSingleValueEvent(new ValueEventListener() {
																@Override
																public void onDataChange(DataSnapshot snapshot)
																{
																	TrxPending = new ArrayList<>();
																	try {
																		GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
																		for (DataSnapshot _data : snapshot.getChildren()) {
																			HashMap<String, Object> _map = _data.getValue(_ind);
																			TrxPending.add(_map);
																		}
																	}
																	catch (Exception _e) {
																		_e.printStackTrace();
																	}
																	// Used IDs are stored with the Type prefix, so the
																	// stored "txid" is compared against Type plus the
																	// input. An earlier claim for the same ID under
																	// another method has a different prefix and does not
																	// match.
																	for (HashMap<String, Object> _data : TrxUsed) {
																		if (_data.get("txid").toString().equals(Type.concat(Transaction.getText().toString()))) {
																			SketchwareUtil.showMessage(getApplicationContext(), "\u0986\u09aa\u09a8\u09be\u09b0 Transaction \u0986\u0987\u09a1\u09bf \u0986\u0997\u09c7 \u098f\u0995\u09ac\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7!");
																			_TelegramLoader(false);
																			return;
																		}
																	}
																	// Pending entries hold the raw ID, so the input is
																	// compared as typed. The method is then checked
																	// separately through the one-letter "type" field.
																	for (HashMap<String, Object> _data : TrxPending) {
																		String _txid = _data.get("txid").toString();
																		String _type = _data.get("type").toString();
																		String _amount = _data.get("amount").toString();
																		if (_txid.equals(Transaction.getText().toString())) {
																			// Type may hold either a full name or a one-letter
																			// code, and each form is accepted for its letter.
																			// For example, Type "N" or "Nagad" both match an
																			// entry whose type is "N".
																			if ((Type.equals("Bkash") && _type.equals("B")) || (Type.equals("Nagad") && _type.equals("N")) || (Type.equals("Rocket") && _type.equals("R")) || (Type.equals("B") && _type.equals("B")) || (Type.equals("N") && _type.equals("N")) || (Type.equals("R") && _type.equals("R"))) {
																				HashMap<String, Object> _used = new HashMap<>();
																				// The ID is recorded as used before the pending
																				// entry is deleted, and neither write is awaited.
																				// _OnPaySuccess then runs immediately with the
																				// entry's amount string.
																				_used.put("txid", Type.concat(Transaction.getText().toString()));
																				Shuvo_Used.child(Type.concat(Transaction.getText().toString())).updateChildren(_used);
																				XNXANIKPAY.child(_txid).removeValue();
																				_TelegramLoader(false);
																				_OnPaySuccess(_amount);
																				return;
																			}
																		}
																	}
																	// Reached when no pending entry matches both the ID
																	// and the method, after the loop has checked every
																	// entry.
																	SketchwareUtil.showMessage(getApplicationContext(), "\u0986\u09aa\u09a8\u09be\u09b0 Transaction \u0986\u0987\u09a1\u09bf \u09ad\u09c1\u09b2!");
																	_TelegramLoader(false);
																}
																// A cancelled read only hides the loader; the user
																// gets no message, and the state is unchanged.
																@Override
																public void onCancelled(DatabaseError error) {
																	_TelegramLoader(false);
																}
															});
														}
														@Override
														public void onCancelled(DatabaseError error) {
															_TelegramLoader(false);
														}
													});
												}
												catch (Exception _e) {
													_e.printStackTrace();
													_TelegramLoader(false);
												}
											}
										}
									}
								});
							}
						};
						// The task waits for the value returned by SketchwareUtil.getRandom(150,
						// 500), in milliseconds, before the database is checked.
						_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(150, 500)));
					}
				}
			}
		});

		// The back arrow closes the screen with the same reverse slide as onBackPressed.
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});

		// Makes the Bkash tile active: sets Method and Type, recolors the panel, the Verify button
		// and the Copy button, swaps the instruction texts, highlights this tile and shows only
		// its checkmark Img2.
		Bkash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Bkash";
				Type = "B";
				Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)15, (int)0xFFCC2474));
				_RippleRound(Verify, "#CC2474", "#F8BBD8", 20, 0, "#000000");
				Tv2.setText("*247# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 BKASH \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be BKASH \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
				Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, (int)0xFF971C53));
				Tv7.setText("\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u098f\u0996\u09a8 \u0986\u09aa\u09a8\u09be\u09b0 BKASH \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
				Tv8.setText("\u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7, \u0986\u09aa\u09a8\u09bf BKASH \u09a5\u09c7\u0995\u09c7 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
				_RippleRound(Bkash, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.VISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Img8.setVisibility(View.INVISIBLE);
				// BK is still empty until the admin node has delivered its numbers, so the
				// placeholder is shown instead.
				if (BK.equals("")) {
					Number.setText("01XXXXXXXXX");
				}
				else {
					Number.setText(BK);
				}
			}
		});

		// Same steps as the Bkash tile, with Type "N", its own colors and texts, checkmark Img4
		// and the NG number.
		Nagad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Nagad";
				Type = "N";
				Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)15, (int)0xFFCC040C));
				_RippleRound(Verify, "#CC040C", "#FFCDD2", 20, 0, "#000000");
				Tv2.setText("*167# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 NAGAD \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be NAGAD \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
				Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, (int)0xFFA10007));
				Tv7.setText("\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u098f\u0996\u09a8 \u0986\u09aa\u09a8\u09be\u09b0 NAGAD \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
				Tv8.setText("\u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7, \u0986\u09aa\u09a8\u09bf NAGAD \u09a5\u09c7\u0995\u09c7 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
				_RippleRound(Bkash, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.VISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Img8.setVisibility(View.INVISIBLE);
				if (NG.equals("")) {
					Number.setText("01XXXXXXXXX");
				}
				else {
					Number.setText(NG);
				}
			}
		});

		// Same steps as the Bkash tile, with Type "R", its own colors, checkmark Img6 and the RK
		// number.
		Rocket.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Rocket ";
				Type = "R";
				Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)15, (int)0xFF8C2C8C));
				_RippleRound(Verify, "#8C2C8C", "#E1BEE7", 20, 0, "#000000");
				Tv2.setText("*322# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 ROCKET \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be ROCKET \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
				Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, (int)0xFF5D215F));
				Tv7.setText("\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u098f\u0996\u09a8 \u0986\u09aa\u09a8\u09be\u09b0 ROCKET \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
				Tv8.setText("\u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7, \u0986\u09aa\u09a8\u09bf ROCKET \u09a5\u09c7\u0995\u09c7 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
				_RippleRound(Bkash, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.VISIBLE);
				Img8.setVisibility(View.INVISIBLE);
				if (RK.equals("")) {
					Number.setText("01XXXXXXXXX");
				}
				else {
					Number.setText(RK);
				}
			}
		});

		// Recolors the screen for the Upay tile, shows checkmark Img8 and the UP number, and sets
		// Method at the end.
		Upay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)15, (int)0xFF0454A4));
				_RippleRound(Verify, "#0454A4", "#C5CAE9", 20, 0, "#000000");
				Tv2.setText("*168# \u09a1\u09be\u09df\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 UPAY \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be UPAY \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09af\u09be\u09a8\u0964");
				if (UP.equals("")) {
					Number.setText("01XXXXXXXXX");
				}
				else {
					Number.setText(UP);
				}
				Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, (int)0xFF00397C));
				Tv7.setText("\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09a4\u09c7 \u098f\u0996\u09a8 \u0986\u09aa\u09a8\u09be\u09b0 UPAY \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1 \u09aa\u09bf\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8\u0964");
				Tv8.setText("\u09b8\u09ac\u0995\u09bf\u099b\u09c1 \u09a0\u09bf\u0995 \u09a5\u09be\u0995\u09b2\u09c7, \u0986\u09aa\u09a8\u09bf UPAY \u09a5\u09c7\u0995\u09c7 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4\u0995\u09b0\u09a3 \u09ac\u09be\u09b0\u09cd\u09a4\u09be \u09aa\u09be\u09ac\u09c7\u09a8\u0964");
				_RippleRound(Bkash, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Img8.setVisibility(View.VISIBLE);
				Method = "Upay";
			}
		});

		// Copies whatever Number currently shows to the clipboard, including the placeholder if no
		// number has arrived yet.
		Copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("clipboard", Number.getText().toString());
				clipboard.setPrimaryClip(clip);
				SketchwareUtil.showMessage(getApplicationContext(), "Copied!");
			}
		});

		// On a response this hides the loader and shows the response body, unless a VPN is active,
		// in which case the task is closed.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					_TelegramLoader(false);
					finishAffinity();
				}
				else {
					_TelegramLoader(false);
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
				_TelegramLoader(false);
			}
		};

		_Shuvo_Used_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}

			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}

			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {

			}

			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}

			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();

			}
		};
		// The listener is attached here and removed in onDestroy. Removal only works with this
		// same instance, which is why it is kept in a field.
		Shuvo_Used.addChildEventListener(_Shuvo_Used_child_listener);

		// The response text decides the toast: any body containing "Error" gives a generic error,
		// exactly "Request Successfully" gives a check mark, and anything else is shown as it is.
		// The request is sent just before the activity finishes, so the toast uses the application
		// context.
		_AddMoneyRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					if(_param2.contains("Error")){SketchwareUtil.showMessage(getApplicationContext(), "Volley Error!");}else if(_param2.equals("Request Successfully")){SketchwareUtil.showMessage(getApplicationContext(), "\u2705");}else{SketchwareUtil.showMessage(getApplicationContext(), _param2);}
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {

			}
		};

		_XNXANIKPAY_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}

			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}

			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {

			}

			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);

			}

			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();

			}
		};
		// Kept in a field for the same reason as the Shuvo_Used listener: onDestroy must remove
		// this exact instance.
		XNXANIKPAY.addChildEventListener(_XNXANIKPAY_child_listener);

		// Reacts only to the "Number" child. Each key present updates its field. The Bkash number
		// also goes straight into Number, because that tile is selected by default. For example,
		// {"Nagad Number": "X"} updates only NG.
		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Number")) {
					if (_childValue.containsKey("Bkash Number")) {
						Number.setText(_childValue.get("Bkash Number").toString());
						BK = _childValue.get("Bkash Number").toString();
					}
					if (_childValue.containsKey("Nagad Number")) {
						NG = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RK = _childValue.get("Rocket Number").toString();
					}
					if (_childValue.containsKey("Upay Number")) {
						UP = _childValue.get("Upay Number").toString();
					}
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Number")) {
					if (_childValue.containsKey("Bkash Number")) {
						Number.setText(_childValue.get("Bkash Number").toString());
						BK = _childValue.get("Bkash Number").toString();
					}
					if (_childValue.containsKey("Nagad Number")) {
						NG = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RK = _childValue.get("Rocket Number").toString();
					}
					if (_childValue.containsKey("Upay Number")) {
						UP = _childValue.get("Upay Number").toString();
					}
				}
			}

			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {

			}

			// A removal also applies the removed snapshot's values, so the fields keep the last
			// numbers they received.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Number")) {
					if (_childValue.containsKey("Bkash Number")) {
						Number.setText(_childValue.get("Bkash Number").toString());
						BK = _childValue.get("Bkash Number").toString();
					}
					if (_childValue.containsKey("Nagad Number")) {
						NG = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RK = _childValue.get("Rocket Number").toString();
					}
					if (_childValue.containsKey("Upay Number")) {
						UP = _childValue.get("Upay Number").toString();
					}
				}
			}

			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();

			}
		};
		XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);

		// Shows the response body of the second request from _OnPaySuccess, or closes the task if
		// a VPN is active when the response arrives.
		_anik_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {

			}
		};
	}

	private void initializeLogic() {
		// With a VPN active, the task is closed before any styling; the connectivity dialog below
		// is still set up in both cases.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Window _w = getWindow();
			// Clears translucent status, draws behind the status bar with a transparent color and
			// dark icons, and forces light mode for the app.
			_w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			_w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_w.setStatusBarColor(Color.TRANSPARENT);
			_w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			// The defaults match the Bkash tile, so the screen opens as if that tile had been
			// tapped, but with Method "BKASH ".
			Method = "BKASH ";
			Type = "B";
			Bkash.setElevation(5);
			_RippleRound(Bkash, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
			Nagad.setElevation(5);
			_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
			Rocket.setElevation(5);
			_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
			Upay.setElevation(5);
			_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
			Scroll.setHorizontalScrollBarEnabled(false);
			Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)15, (int)0xFFCC2474));
			TrxBox.setBoxStrokeColor(Color.WHITE);
			_RippleRound(Verify, "#CC2474", "#F8BBD8", 20, 0, "#000000");
			Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, (int)0xFF971C53));
			// Only Img2 stays visible, marking the default tile; the other checkmarks are hidden
			// until their tiles are tapped.
			Img4.setVisibility(View.INVISIBLE);
			Img6.setVisibility(View.INVISIBLE);
			Img8.setVisibility(View.INVISIBLE);
			// All four checkmarks get the same tint up front, so switching tiles only needs to
			// change visibility.
			_ImageColor(Img2, "#6200ED");
			_ImageColor(Img4, "#6200ED");
			_ImageColor(Img6, "#6200ED");
			_ImageColor(Img8, "#6200ED");
		}

        // Shows a blocking "no internet" dialog whenever connectivity is lost
        final AlertDialog pDialog = new AlertDialog.Builder(ShakibPaymentActivity.this).create();
        // The layout is inflated with no parent, since the dialog supplies its own window.
        final View view = getLayoutInflater().inflate(R.layout.no_internet_layout, null); 
        pDialog.setView(view);
        // The dialog cannot be cancelled, so only a connectivity change can dismiss it.
        pDialog.setCancelable(false);
        if (pDialog.getWindow() != null) {
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LottieAnimationView nLottieView = view.findViewById(R.id.net_lottie_view);
        nLottieView.setAnimation("internetreal.json"); 
        // Shows the dialog and starts the animation when there is no active network, and dismisses
        // it once a connection is present or forming.
        BroadcastReceiver br = new BroadcastReceiver() { 
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts can arrive while the activity is closing; showing a dialog then would
                // fail, so those broadcasts are ignored.
                if (isFinishing() || isDestroyed()) return;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing ConnectivityManager or a null active network both count as offline.
                NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    try {
                        if (pDialog.isShowing()) pDialog.dismiss();
                    } catch (Exception e) {}
                } else {
                    try {
                        // The isShowing check keeps repeated offline broadcasts from showing the
                        // dialog again or restarting the animation.
                        if (!pDialog.isShowing()) {
                            pDialog.show();
                            nLottieView.playAnimation(); 
                        }
                    } catch (Exception e) {}
                }
            }
        };
        // CONNECTIVITY_ACTION is sticky, so registering delivers the current state at once, and
        // the dialog appears immediately if the device is already offline.
        registerReceiver(br, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The receiver and dialog are stored as tags on the decor view, the receiver as the plain
        // tag and the dialog under the net_lottie_view key, so onDestroy can retrieve them without
        // extra fields.
        getWindow().getDecorView().setTag(br); 
        getWindow().getDecorView().setTag(R.id.net_lottie_view, pDialog);
		
	}

	/**
	 * Closes with the reverse slide animation instead of the default transition.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the same listener instances attached in initialize, so the database stops
		// calling into this destroyed activity.
		Shuvo_Used.removeEventListener(_Shuvo_Used_child_listener);
		XNXANIKPAY.removeEventListener(_XNXANIKPAY_child_listener);
		XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
        
        Object oldBr = getWindow().getDecorView().getTag();
        Object oldDialog = getWindow().getDecorView().getTag(R.id.net_lottie_view);

        try {
            // The instanceof checks handle a missing tag, and the try blocks absorb the exceptions
            // thrown by unregistering or dismissing in a bad state.
            if (oldBr instanceof BroadcastReceiver) {
                unregisterReceiver((BroadcastReceiver) oldBr);
            }
        } catch (Exception e) {}

        try {
            if (oldDialog instanceof AlertDialog && ((AlertDialog) oldDialog).isShowing()) {
                ((AlertDialog) oldDialog).dismiss();
            }
        } catch (Exception e) {}
        
    }
	/**
	 * Builds a rounded, filled shape with a stroke and wraps it in a RippleDrawable that uses the
	 * pressed color. Stripping and re-adding '#' lets the stroke color be given as "000000" or
	 * "#000000". The empty state array makes the ripple color apply in every state. Each color
	 * must be a format Color.parseColor accepts, otherwise it throws.
	 */
	public void _RippleRound(final View _view, final String _normal_color, final String _pressed_color, final double _round, final double _stroke_size, final String _stroke_color) {
	GradientDrawable GG = new GradientDrawable();
	GG.setColor(Color.parseColor(_normal_color));
	GG.setCornerRadius((float) _round);
	GG.setStroke((int) _stroke_size, Color.parseColor("#" + _stroke_color.replace("#", "")));
	ColorStateList RE = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed_color)});
	RippleDrawable RD = new RippleDrawable(RE, GG, null);
	_view.setBackground(RD);
}

/**
 * Any earlier filter is cleared before the new one is set, so repeated calls replace the tint
 * instead of stacking it.
 */
public void _ImageColor(final ImageView _image, final String _color) {
   _image.clearColorFilter();
   _image.setColorFilter(Color.parseColor(_color.toString()));
}

/**
 * Shows or hides the shared loading dialog. The content view is set after show(), each time, which
 * inflates a fresh layout, so the RadialProgress added to Progress is the only one inside it.
 * Hiding does nothing if the dialog was never created.
 */
public void _TelegramLoader(final boolean _visible) {
	if (_visible) {
		if (DsProg == null) {
			   DsProg = new ProgressDialog(ShakibPaymentActivity.this);
			   DsProg.setCancelable(false);
			   DsProg.setCanceledOnTouchOutside(false);
			   DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
			   DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		DsProg.show();
		DsProg.setContentView(R.layout.loading);
		LinearLayout bg = DsProg.findViewById(R.id.ProgBg);
		LinearLayout lap = DsProg.findViewById(R.id.Progress);
		GradientDrawable P = new GradientDrawable();
       P.setColor(Color.parseColor("#E0E0E0"));
       P.setCornerRadius(30f);
       P.setStroke(0, Color.WHITE);
       bg.setBackground(P);
		lap.addView(new RadialProgress(this));
	}
	else {
		if (DsProg != null) {
			DsProg.dismiss();
		}
	}
}


/**
 * Fills Choice from All, then appends ten characters, each chosen at a random index from 0 to size
 * minus 1. All must not be empty, otherwise no index is valid.
 */
public void _TransectionGenerator() {
	_TxnChoice(All);
	TrxID = "";
	for(int i = 0; i < (int)(10); i++) {
		TrxID = TrxID.concat(Choice.get((int)(SketchwareUtil.getRandom((int)(0), (int)(Choice.size() - 1)))));
	}
}


/**
 * Splits the given string into one-character strings, in order; for example, "XY7" becomes ["X",
 * "Y", "7"]. Clearing first keeps repeated calls from adding to earlier pools. Pos moves in step
 * with i and is reset at the start.
 */
public void _TxnChoice(final String _characters) {
	Pos = 0;
	Choice.clear();
	for(int i = 0; i < (int)(_characters.length()); i++) {
		Choice.add(_characters.substring((int)(Pos), (int)(Pos + 1)));
		Pos++;
	}
}



/**
 * With a VPN active, this only shows a message, and the user stays on the screen. Otherwise it
 * sends the add-money request and then the success request without waiting for either, then opens
 * ShakibHomeActivity and finishes.
 */
public void _OnPaySuccess(final String _Payam) {
	if (VpnDetection.IsVpnConnected(getApplicationContext())) {
		SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
	}
	else {
		// The typed ID is read again here; it has the same value as the one used in the database
		// check, since no step in between changes the field.
		trx = Transaction.getText().toString();
		montasir = new HashMap<>();
		montasir.put("type", "requestxstrong");
		montasir.put("name", User.getString("Name", ""));
		montasir.put("email", User.getString("Email", ""));
		montasir.put("method", Method);
		montasir.put("number", Transaction.getText().toString());
		montasir.put("amount", _Payam);
		montasir.put("trxid", trx);
		montasir.put("fcm", User.getString("FcmId", ""));
		// The parameter map is attached as request parameters before the POST starts; the request
		// goes to the stored base address plus a fixed suffix.
		AddMoneyRequest.setParams(montasir, RequestNetworkController.REQUEST_PARAM);
		// endpoint path suffix, assembled from shifted int constants
		AddMoneyRequest.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int t; public String toString() { t = -1062794649;return new String(new byte[]{(byte) (-305785172 >>> 12),(byte) (1595479074 >>> 14),(byte) (-651159283 >>> 22),(byte) (1442065260 >>> 3),(byte) (-1283829318 >>> 19),(byte) (-572671311 >>> 10),(byte) (-1385886179 >>> 16),(byte) (100001292 >>> 10),(byte) (-2050274297 >>> 21),(byte) (-1934092080 >>> 15),(byte) (-451272476 >>> 14),(byte) (-1062794649 >>> 12)});}}.toString()), "", _AddMoneyRequest_request_listener);
		montasir.clear();
		Map = new HashMap<>();
		Map.put("type", "success");
		Map.put("amount", _Payam);
		Map.put("email", User.getString("Email", ""));
		Map.put("trxid", Transaction.getText().toString());
		// The second request carries the type "success", the amount, the email and the typed ID,
		// and goes to a different suffix on the same base address.
		anik.setParams(Map, RequestNetworkController.REQUEST_PARAM);
		// endpoint path suffix, assembled from shifted int constants
		anik.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() { int t; public String toString() { t = 1537794272;return new String(new byte[]{(byte) (-16255258 >>> 1),(byte) (1487675769 >>> 13),(byte) (2010805995 >>> 1),(byte) (-1460902019 >>> 13),(byte) (-1651064199 >>> 18),(byte) (-2008135219 >>> 2),(byte) (634308446 >>> 21),(byte) (579411395 >>> 2),(byte) (755922804 >>> 21),(byte) (1537794272 >>> 9)});}}.toString()), "", _anik_request_listener);
		Map.clear();
		// The shared Intent field is given its target class just before the activity is started.
		i.setClass(getApplicationContext(), ShakibHomeActivity.class);
		startActivity(i);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// Finishing after startActivity removes this screen from the back stack, so Back from the
		// home screen does not return here.
		finish();
	}
}


/**
 * Shows a short toast using the application context.
 */
@Deprecated
public void showMessage(String _s) {
	Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
}

/**
 * Returns the view's left edge in window coordinates, read from the first slot filled by
 * getLocationInWindow.
 */
@Deprecated
public int getLocationX(View _v) {
	int _location[] = new int[2];
	_v.getLocationInWindow(_location);
	return _location[0];
}

/**
 * Returns the view's top edge in window coordinates, from the second slot.
 */
@Deprecated
public int getLocationY(View _v) {
	int _location[] = new int[2];
	_v.getLocationInWindow(_location);
	return _location[1];
}

/**
 * Returns a value in the inclusive range from _min to _max. For example, (150, 500) gives
 * nextInt(351) + 150, which is 150 to 500. If _max is less than _min, nextInt receives a bound of
 * zero or less and throws.
 */
@Deprecated
public int getRandom(int _min, int _max) {
	Random random = new Random();
	return random.nextInt(_max - _min + 1) + _min;
}

/**
 * Collects the positions whose checked flag is true, as Doubles. For example, {2: true, 5: false}
 * gives [2.0].
 */
@Deprecated
public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
	ArrayList<Double> _result = new ArrayList<Double>();
	SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
	for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
		if (_arr.valueAt(_iIdx))
		_result.add((double)_arr.keyAt(_iIdx));
	}
	return _result;
}

/**
 * Converts dp to pixels using the current display density; for example, 10 at density 2.0 gives
 * 20.0.
 */
@Deprecated
public float getDip(int _input) {
	return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
}

/**
 * Width of the current display in pixels, taken from the resources' display metrics, so it follows
 * the orientation.
 */
@Deprecated
public int getDisplayWidthPixels() {
	return getResources().getDisplayMetrics().widthPixels;
}

/**
 * Height of the current display in pixels, taken from the same metrics.
 */
@Deprecated
public int getDisplayHeightPixels() {
	return getResources().getDisplayMetrics().heightPixels;
}

}
