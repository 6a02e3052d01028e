/*
 * Runs the join screen for one match. It reads the match details from the launching Intent, lets
 * the user pick a team size, collects in-game usernames and shows them on a confirmation card,
 * then posts the entry to the server and swaps to a success panel. JoinView, ConfirmView and
 * SuccessBG are switched purely by visibility. The Tv26 label, set by the Solo/Duo/Squad handlers,
 * is the shared state that the linear4 and Confirm taps branch on. Balance is filled from
 * preferences at creation and refreshed by a request in onStart. A Firebase listener keeps Bonus
 * and Group current for the join request and the Link button.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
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
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

/**
 * Holds every bound view plus the request clients, preference stores and Firebase listener; all
 * state lives in fields because the anonymous listeners created in initialize read and write it
 * later.
 */
public class ShakibJoinffActivity extends AppCompatActivity {
	
	private LinearLayout linear19;
	private LinearLayout linear1;
	private LinearLayout Bg1;
	private LinearLayout linear23;
	private LinearLayout JoinView;
	private LinearLayout ConfirmView;
	private LinearLayout SuccessBG;
	private ImageView imageview1;
	private LinearLayout linear24;
	private TextView textview12;
	private LinearLayout linear25;
	private CardView cardview4;
	private LinearLayout Bg10;
	private CardView CardView1;
	private LinearLayout linear3;
	private TextView Title1;
	private TextView Time1;
	private LinearLayout linear5;
	private TextView Margin1;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout players1111;
	private LinearLayout players222;
	private LinearLayout players33333;
	private LinearLayout players444;
	private TextView Prize1;
	private LinearLayout linear12;
	private TextView Fee1;
	private TextView textview1;
	private LinearLayout Solo;
	private LinearLayout Duo;
	private LinearLayout Squad;
	private TextView textview2;
	private TextView textview3;
	private TextView textview4;
	private EditText Player1;
	private EditText Player2;
	private EditText Player3;
	private EditText Player4;
	private LinearLayout linear4;
	private TextView Tv26;
	private LinearLayout Bg11;
	private TextView Title2;
	private TextView Time2;
	private LinearLayout Bg12;
	private TextView Margin2;
	private LinearLayout Bg13;
	private LinearLayout bg15;
	private TextView Prize2;
	private LinearLayout Bg14;
	private TextView Fee2;
	private TextView textview6;
	private TextView Name1;
	private TextView Name2;
	private TextView Name3;
	private TextView Name4;
	private TextView Margin3;
	private LinearLayout Bg16;
	private LinearLayout Edit;
	private LinearLayout Confirm;
	private TextView textview7;
	private TextView textview8;
	private LinearLayout Bg18;
	private LinearLayout Bg17;
	private TextView Title3;
	private TextView Time3;
	private LinearLayout Bg22;
	private TextView Margin4;
	private LinearLayout Bg19;
	private LinearLayout Link;
	private LinearLayout Done;
	private ImageView Img3;
	private TextView textview9;
	private TextView Prize3;
	private LinearLayout Bg20;
	private TextView Fee3;
	private TextView PlayerName1;
	private TextView PlayerName2;
	private TextView PlayerName3;
	private TextView PlayerName4;
	private TextView Margin5;
	private TextView Tv12;
	private ImageView Img2;
	private TextView textview10;
	private TextView Tv11;
	private TextView Tv10;
	private LinearLayout linear18;
	private TextView Join;
	private LinearLayout Bg9;
	private ImageView Img1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg2;
	private LinearLayout Bg7;
	private TextView Title;
	private LinearLayout Bg3;
	private TextView Tv1;
	private LinearLayout Bg4;
	private TextView Tv2;
	private LinearLayout Bg5;
	private TextView Tv3;
	private LinearLayout Bg6;
	private TextView Tv4;
	private TextView Balance;
	private TextView Tv5;
	private TextView Fee;
	private TextView Tv6;
	private TextView Entry;
	private TextView Spots;
	private TextView Type;
	private TextView Tv8;
	private LinearLayout Bg8;
	private TextView Tv7;
	private TextView Tv9;
	private TextInputLayout Player1Box;
	private TextInputLayout Player2Box;
	private TextInputLayout Player3Box;
	private TextInputLayout Player4Box;
	private RadioButton Radio1;
	private RadioButton Radio2;
	private RadioButton Radio3;
	private TextInputEditText Player1Name;
	private TextInputEditText Player2Name;
	private TextInputEditText Player3Name;
	private TextInputEditText Player4Name;
	
	/**
	 * Shared database handle; XNXANIKADMIN below is derived from it during field initialisation,
	 * before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * Reused parameter map for both the balance request and the join requests; each request path
	 * replaces it with a fresh HashMap before filling it.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private RequestNetwork Users;
	/**
	 * Receives the parsed JSON body of the balance response; only its "balance" and "winning"
	 * entries are read.
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	private RequestNetwork MySql;
	/**
	 * Preference store whose "Api" key holds the base URL; every request appends an endpoint path
	 * to it, so an empty value leaves only that path.
	 */
	private SharedPreferences Api;
	/**
	 * Preference store read for "Email", "FcmId", "Balance" and "Winning"; this screen only reads
	 * it and never writes it.
	 */
	private SharedPreferences User;
	/**
	 * Preference store that receives "Join" = "True" after a successful join response.
	 */
	private SharedPreferences Finish;
	/**
	 * Referral bonus value sent as the "bonus" parameter of every join request; it is reset to "0"
	 * at startup and overwritten by the "Settings" child in Firebase.
	 */
	private String Bonus = "";
	/**
	 * Loading dialog created lazily by _TelegramLoader and kept for reuse, so repeated show/hide
	 * calls never build a second dialog.
	 */
	private ProgressDialog DsProg;
	private HashMap<String, Object> Header = new HashMap<>();
	private String Support = "";
	private String Group = "";
	/**
	 * Single Intent shared by the wallet, home and link taps; each tap sets the class or the
	 * action and data it needs on this one object before starting it.
	 */
	private Intent Screen = new Intent();
	/**
	 * Points at the "PanelConfig" node; only its "Settings" and "All Link" children are used by
	 * the child listener.
	 */
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("PanelConfig");
	
	private RequestNetwork.RequestListener _Users_request_listener;
	private ChildEventListener _XNXANIKADMIN_child_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_joinff);
		// initialize must run before initializeLogic, because initializeLogic dereferences the
		// view fields and RequestNetwork clients that initialize assigns.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear19 = findViewById(R.id.linear19);
		linear1 = findViewById(R.id.linear1);
		Bg1 = findViewById(R.id.Bg1);
		linear23 = findViewById(R.id.linear23);
		JoinView = findViewById(R.id.JoinView);
		ConfirmView = findViewById(R.id.ConfirmView);
		SuccessBG = findViewById(R.id.SuccessBG);
		imageview1 = findViewById(R.id.imageview1);
		linear24 = findViewById(R.id.linear24);
		textview12 = findViewById(R.id.textview12);
		linear25 = findViewById(R.id.linear25);
		cardview4 = findViewById(R.id.cardview4);
		Bg10 = findViewById(R.id.Bg10);
		CardView1 = findViewById(R.id.CardView1);
		linear3 = findViewById(R.id.linear3);
		Title1 = findViewById(R.id.Title1);
		Time1 = findViewById(R.id.Time1);
		linear5 = findViewById(R.id.linear5);
		Margin1 = findViewById(R.id.Margin1);
		linear6 = findViewById(R.id.linear6);
		linear7 = findViewById(R.id.linear7);
		players1111 = findViewById(R.id.players1111);
		players222 = findViewById(R.id.players222);
		players33333 = findViewById(R.id.players33333);
		players444 = findViewById(R.id.players444);
		Prize1 = findViewById(R.id.Prize1);
		linear12 = findViewById(R.id.linear12);
		Fee1 = findViewById(R.id.Fee1);
		textview1 = findViewById(R.id.textview1);
		Solo = findViewById(R.id.Solo);
		Duo = findViewById(R.id.Duo);
		Squad = findViewById(R.id.Squad);
		textview2 = findViewById(R.id.textview2);
		textview3 = findViewById(R.id.textview3);
		textview4 = findViewById(R.id.textview4);
		Player1 = findViewById(R.id.Player1);
		Player2 = findViewById(R.id.Player2);
		Player3 = findViewById(R.id.Player3);
		Player4 = findViewById(R.id.Player4);
		linear4 = findViewById(R.id.linear4);
		Tv26 = findViewById(R.id.Tv26);
		Bg11 = findViewById(R.id.Bg11);
		Title2 = findViewById(R.id.Title2);
		Time2 = findViewById(R.id.Time2);
		Bg12 = findViewById(R.id.Bg12);
		Margin2 = findViewById(R.id.Margin2);
		Bg13 = findViewById(R.id.Bg13);
		bg15 = findViewById(R.id.bg15);
		Prize2 = findViewById(R.id.Prize2);
		Bg14 = findViewById(R.id.Bg14);
		Fee2 = findViewById(R.id.Fee2);
		textview6 = findViewById(R.id.textview6);
		Name1 = findViewById(R.id.Name1);
		Name2 = findViewById(R.id.Name2);
		Name3 = findViewById(R.id.Name3);
		Name4 = findViewById(R.id.Name4);
		Margin3 = findViewById(R.id.Margin3);
		Bg16 = findViewById(R.id.Bg16);
		Edit = findViewById(R.id.Edit);
		Confirm = findViewById(R.id.Confirm);
		textview7 = findViewById(R.id.textview7);
		textview8 = findViewById(R.id.textview8);
		Bg18 = findViewById(R.id.Bg18);
		Bg17 = findViewById(R.id.Bg17);
		Title3 = findViewById(R.id.Title3);
		Time3 = findViewById(R.id.Time3);
		Bg22 = findViewById(R.id.Bg22);
		Margin4 = findViewById(R.id.Margin4);
		Bg19 = findViewById(R.id.Bg19);
		Link = findViewById(R.id.Link);
		Done = findViewById(R.id.Done);
		Img3 = findViewById(R.id.Img3);
		textview9 = findViewById(R.id.textview9);
		Prize3 = findViewById(R.id.Prize3);
		Bg20 = findViewById(R.id.Bg20);
		Fee3 = findViewById(R.id.Fee3);
		PlayerName1 = findViewById(R.id.PlayerName1);
		PlayerName2 = findViewById(R.id.PlayerName2);
		PlayerName3 = findViewById(R.id.PlayerName3);
		PlayerName4 = findViewById(R.id.PlayerName4);
		Margin5 = findViewById(R.id.Margin5);
		Tv12 = findViewById(R.id.Tv12);
		Img2 = findViewById(R.id.Img2);
		textview10 = findViewById(R.id.textview10);
		Tv11 = findViewById(R.id.Tv11);
		Tv10 = findViewById(R.id.Tv10);
		linear18 = findViewById(R.id.linear18);
		Join = findViewById(R.id.Join);
		Bg9 = findViewById(R.id.Bg9);
		Img1 = findViewById(R.id.Img1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Bg2 = findViewById(R.id.Bg2);
		Bg7 = findViewById(R.id.Bg7);
		Title = findViewById(R.id.Title);
		Bg3 = findViewById(R.id.Bg3);
		Tv1 = findViewById(R.id.Tv1);
		Bg4 = findViewById(R.id.Bg4);
		Tv2 = findViewById(R.id.Tv2);
		Bg5 = findViewById(R.id.Bg5);
		Tv3 = findViewById(R.id.Tv3);
		Bg6 = findViewById(R.id.Bg6);
		Tv4 = findViewById(R.id.Tv4);
		Balance = findViewById(R.id.Balance);
		Tv5 = findViewById(R.id.Tv5);
		Fee = findViewById(R.id.Fee);
		Tv6 = findViewById(R.id.Tv6);
		Entry = findViewById(R.id.Entry);
		Spots = findViewById(R.id.Spots);
		Type = findViewById(R.id.Type);
		Tv8 = findViewById(R.id.Tv8);
		Bg8 = findViewById(R.id.Bg8);
		Tv7 = findViewById(R.id.Tv7);
		Tv9 = findViewById(R.id.Tv9);
		Player1Box = findViewById(R.id.Player1Box);
		Player2Box = findViewById(R.id.Player2Box);
		Player3Box = findViewById(R.id.Player3Box);
		Player4Box = findViewById(R.id.Player4Box);
		Radio1 = findViewById(R.id.Radio1);
		Radio2 = findViewById(R.id.Radio2);
		Radio3 = findViewById(R.id.Radio3);
		Player1Name = findViewById(R.id.Player1Name);
		Player2Name = findViewById(R.id.Player2Name);
		Player3Name = findViewById(R.id.Player3Name);
		Player4Name = findViewById(R.id.Player4Name);
		Users = new RequestNetwork(this);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		
		// Back arrow in the header; finishes with the reverse slide so the exit animation mirrors
		// the entry.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// Solo tile: checks only Radio1, shows one input row and one name slot on each summary
		// card, then recomputes the Tv26 label that the action buttons branch on.
		Solo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Radio1.setChecked(true);
				Radio2.setChecked(false);
				Radio3.setChecked(false);
				players1111.setVisibility(View.VISIBLE);
				players222.setVisibility(View.GONE);
				players33333.setVisibility(View.GONE);
				players444.setVisibility(View.GONE);
				Name1.setVisibility(View.VISIBLE);
				Name2.setVisibility(View.GONE);
				Name3.setVisibility(View.GONE);
				Name4.setVisibility(View.GONE);
				PlayerName1.setVisibility(View.VISIBLE);
				PlayerName2.setVisibility(View.GONE);
				PlayerName3.setVisibility(View.GONE);
				PlayerName4.setVisibility(View.GONE);
				// The label depends on two tests. First, the balance, with the currency sign
				// stripped, must exceed the fee minus one. Balance 50 against fee "50" gives 50 >
				// 49, so it passes; balance 49 gives 49 > 49, which fails and shows "Add Money!".
				// Second, "Total Player" must exceed "Total Joiner": 48 > 47 gives "Join Now!",
				// and 48 > 48 gives "Match Full !". A missing extra makes parseDouble throw.
				if (Double.parseDouble(Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
					if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner"))) {
						Tv26.setText("Join Now!");
					}
					else {
						Tv26.setText("Match Full !");
					}
				}
				else {
					Tv26.setText("Add Money!");
				}
				// The selected tile gets a solid amber fill with no stroke, and the other two are
				// repainted in the default lilac style so only one ever looks selected.
				_RippleRound(Solo, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			}
		});
		
		// Duo tile: same flow as Solo but exposes the first two input rows and name slots.
		Duo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Radio2.setChecked(true);
				Radio3.setChecked(false);
				Radio1.setChecked(false);
				players1111.setVisibility(View.VISIBLE);
				players222.setVisibility(View.VISIBLE);
				players33333.setVisibility(View.GONE);
				players444.setVisibility(View.GONE);
				Name1.setVisibility(View.VISIBLE);
				Name2.setVisibility(View.VISIBLE);
				Name3.setVisibility(View.GONE);
				Name4.setVisibility(View.GONE);
				PlayerName1.setVisibility(View.VISIBLE);
				PlayerName2.setVisibility(View.VISIBLE);
				PlayerName3.setVisibility(View.GONE);
				PlayerName4.setVisibility(View.GONE);
				if (Double.parseDouble(Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
					if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner"))) {
						Tv26.setText("Join Now!");
					}
					else {
						Tv26.setText("Match Full !");
					}
				}
				else {
					Tv26.setText("Add Money!");
				}
				_RippleRound(Duo, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			}
		});
		
		// Squad tile: same flow but exposes all four input rows and name slots.
		Squad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Radio3.setChecked(true);
				Radio2.setChecked(false);
				Radio1.setChecked(false);
				players1111.setVisibility(View.VISIBLE);
				players222.setVisibility(View.VISIBLE);
				players33333.setVisibility(View.VISIBLE);
				players444.setVisibility(View.VISIBLE);
				Name1.setVisibility(View.VISIBLE);
				Name2.setVisibility(View.VISIBLE);
				Name3.setVisibility(View.VISIBLE);
				Name4.setVisibility(View.VISIBLE);
				PlayerName1.setVisibility(View.VISIBLE);
				PlayerName2.setVisibility(View.VISIBLE);
				PlayerName3.setVisibility(View.VISIBLE);
				PlayerName4.setVisibility(View.VISIBLE);
				if (Double.parseDouble(Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
					if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner"))) {
						Tv26.setText("Join Now!");
					}
					else {
						Tv26.setText("Match Full !");
					}
				}
				else {
					Tv26.setText("Add Money!");
				}
				_RippleRound(Squad, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			}
		});
		
		// Main action button on the input panel. It dispatches on the exact Tv26 text; if Tv26
		// holds none of the three labels, because no tile has been tapped yet, the tap does
		// nothing.
		linear4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Tv26.getText().toString().equals("Add Money!")) {
					Screen.setClass(getApplicationContext(), ShakibWalletActivity.class);
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
				else {
					if (Tv26.getText().toString().equals("Match Full !")) {
						SketchwareUtil.showMessage(getApplicationContext(), "MATCH FULL");
					}
					else {
						if (Tv26.getText().toString().equals("Join Now!")) {
							// Only the rows the selected mode shows are required to be non-empty;
							// the other inputs may be blank and are copied anyway.
							if (Radio1.isChecked()) {
								if (Player1.getText().toString().isEmpty()) {
									SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Your Game Username");
								}
								else {
									// All four inputs are copied to both name lists regardless of
									// mode, so the confirmation and success cards always mirror
									// the current fields; hidden slots simply carry blank text.
									Name1.setText(Player1.getText().toString());
									Name2.setText(Player2.getText().toString());
									Name3.setText(Player3.getText().toString());
									Name4.setText(Player4.getText().toString());
									PlayerName1.setText(Player1.getText().toString());
									PlayerName2.setText(Player2.getText().toString());
									PlayerName3.setText(Player3.getText().toString());
									PlayerName4.setText(Player4.getText().toString());
									// Moves from the input panel to ConfirmView; cardview4 is
									// hidden with JoinView and restored by Edit.
									JoinView.setVisibility(View.GONE);
									cardview4.setVisibility(View.GONE);
									ConfirmView.setVisibility(View.VISIBLE);
								}
							}
							else {
								if (Radio2.isChecked()) {
									if (Player1.getText().toString().isEmpty() || Player2.getText().toString().isEmpty()) {
										SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Your Game Username");
									}
									else {
										Name1.setText(Player1.getText().toString());
										Name2.setText(Player2.getText().toString());
										Name3.setText(Player3.getText().toString());
										Name4.setText(Player4.getText().toString());
										PlayerName1.setText(Player1.getText().toString());
										PlayerName2.setText(Player2.getText().toString());
										PlayerName3.setText(Player3.getText().toString());
										PlayerName4.setText(Player4.getText().toString());
										JoinView.setVisibility(View.GONE);
										cardview4.setVisibility(View.GONE);
										ConfirmView.setVisibility(View.VISIBLE);
									}
								}
								else {
									if (Player1.getText().toString().isEmpty() || Player2.getText().toString().isEmpty() || Player3.getText().toString().isEmpty() || Player4.getText().toString().isEmpty()) {
										SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Your Game Username");
									}
									else {
										Name1.setText(Player1.getText().toString());
										Name2.setText(Player2.getText().toString());
										Name3.setText(Player3.getText().toString());
										Name4.setText(Player4.getText().toString());
										PlayerName1.setText(Player1.getText().toString());
										PlayerName2.setText(Player2.getText().toString());
										PlayerName3.setText(Player3.getText().toString());
										PlayerName4.setText(Player4.getText().toString());
										JoinView.setVisibility(View.GONE);
										cardview4.setVisibility(View.GONE);
										ConfirmView.setVisibility(View.VISIBLE);
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Returns to the input panel without clearing the fields, so the user can correct names
		// and go through linear4 again.
		Edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				JoinView.setVisibility(View.VISIBLE);
				ConfirmView.setVisibility(View.GONE);
				cardview4.setVisibility(View.VISIBLE);
			}
		});
		
		// Repeats the label and field checks from linear4 before sending, then shows the loader
		// and calls _PlayerJoining with 1, 2 or 4. Those are exactly the values that method
		// handles; any other number would send nothing.
		Confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Tv26.getText().toString().equals("Add Money!")) {
					Screen.setClass(getApplicationContext(), ShakibWalletActivity.class);
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
				else {
					if (Tv26.getText().toString().equals("Match Full !")) {
						SketchwareUtil.showMessage(getApplicationContext(), "MATCH FULL");
					}
					else {
						if (Tv26.getText().toString().equals("Join Now!")) {
							if (Radio1.isChecked()) {
								if (Player1.getText().toString().isEmpty()) {
									SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Your Game Username");
								}
								else {
									_TelegramLoader(true);
									_PlayerJoining(1);
								}
							}
							else {
								if (Radio2.isChecked()) {
									if (Player1.getText().toString().isEmpty() || Player2.getText().toString().isEmpty()) {
										SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Your Game Username");
									}
									else {
										_TelegramLoader(true);
										_PlayerJoining(2);
									}
								}
								else {
									if (Player1.getText().toString().isEmpty() || Player2.getText().toString().isEmpty() || Player3.getText().toString().isEmpty() || Player4.getText().toString().isEmpty()) {
										SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Your Game Username");
									}
									else {
										_TelegramLoader(true);
										_PlayerJoining(4);
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Opens the configured group link in an external viewer; the prefix check skips the tap
		// while Group is still empty or holds a non-https value.
		Link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Group.startsWith("https://")) {
					Screen.setAction(Intent.ACTION_VIEW);
					Screen.setData(Uri.parse(Group));
					startActivity(Screen);
				}
			}
		});
		
		// Leaves the success panel for the home screen and finishes this activity so Back does not
		// return to a completed join.
		Done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibHomeActivity.class);
				startActivity(Screen);
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Second back control, on the header variant; behaves exactly like imageview1 and
		// onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Radio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				
			}
		});
		
		Radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				
			}
		});
		
		Radio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _param2) {
				
			}
		});
		
		// Handles the balance response started in onStart. A VPN check repeated here closes the
		// whole task if one is detected after the request was sent.
		_Users_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					try {
						// The body must be a JSON object with numeric "balance" and "winning". The
						// shown total is their sum truncated to a whole number: 120.5 + 30 gives
						// "৳150". A non-JSON body, or a missing key, throws and lands in the
						// catch, which shows the raw body instead.
						Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
						Balance.setText("৳".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
					} catch (Exception e) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Handles the join response. The loader is dismissed on every path, including the VPN
		// path, so it never stays on screen after a reply.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					_TelegramLoader(false);
					finishAffinity();
				}
				else {
					_TelegramLoader(false);
					// The server replies in plain text and each known reply is matched exactly,
					// including its "done" prefix; any other text, such as a server error page, is
					// shown verbatim.
					if (_response.equals("doneJoin Successfully")) {
						SweetToast.success(getApplicationContext(), "Successfully Joined!");
						// commit writes synchronously, so the "Join" flag is on disk before the
						// panels change.
						Finish.edit().putString("Join", "True").commit();
						ConfirmView.setVisibility(View.GONE);
						// Hiding linear23 along with ConfirmView leaves SuccessBG as the only
						// visible panel.
						linear23.setVisibility(View.GONE);
						SuccessBG.setVisibility(View.VISIBLE);
					}
					else {
						if (_response.equals("doneInsufficient Balance")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Insufficient Balance");
						}
						else {
							if (_response.equals("doneNo Matches Found")) {
								SketchwareUtil.showMessage(getApplicationContext(), "No Matches Found");
							}
							else {
								if (_response.equals("doneMatch Is Full")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Match Is Full");
								}
								else {
									SketchwareUtil.showMessage(getApplicationContext(), _response);
								}
							}
						}
					}
				}
			}
			
			// Transport failure: dismiss the loader so the user can retry, and show the error text
			// the client reports.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		// Mirrors two values from the "PanelConfig" children. "Settings" supplies the referral
		// bonus and "All Link" supplies the group link; every other child is ignored. getValue
		// expects each child to be a map of keys to values.
		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Settings")) {
					if (_childValue.containsKey("Referral Bonus")) {
						Bonus = _childValue.get("Referral Bonus").toString();
					}
				}
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Telegram Link")) {
						Group = _childValue.get("Telegram Link").toString();
					}
				}
			}
			
			// Same mapping as onChildAdded, so edits made in the database while the screen is open
			// reach Bonus and Group without reopening it.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Settings")) {
					if (_childValue.containsKey("Referral Bonus")) {
						Bonus = _childValue.get("Referral Bonus").toString();
					}
				}
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Telegram Link")) {
						Group = _childValue.get("Telegram Link").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Settings")) {
					if (_childValue.containsKey("Referral Bonus")) {
						Bonus = _childValue.get("Referral Bonus").toString();
					}
				}
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Telegram Link")) {
						Group = _childValue.get("Telegram Link").toString();
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached once here and detached in onDestroy; without that removal, later database
		// changes would keep calling into a destroyed activity.
		XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);
	}
	
	/**
	 * All visual setup and the match details run only when no VPN is detected; otherwise a message
	 * is shown and finishAffinity closes every activity in the task. The no-internet popup below
	 * is set up in both cases.
	 */
	private void initializeLogic() {
		if (!VpnDetection.IsVpnConnected(getApplicationContext())) {
			
			// Gathers every text view that should be bold so the typeface is set in one loop; the
			// null check skips any id that is absent from the current layout.
			TextView[] bolds =
			{Title1, Time1, Prize1, Fee1, Tv1, Title2,Time2, Prize2, Fee2, Tv5,
				Name1, Name2, Name3 , Name4, Title3, Tv8, Time3, Prize3, Fee3,
				PlayerName1, PlayerName2, PlayerName3, PlayerName4, Tv9,  Tv10, Tv26 };
			for (TextView bold : bolds) {
				if (bold != null) {
					bold.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				}
			}
			textview12.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			
			// Makes the status bar transparent with dark icons and lets the layout draw behind it.
			// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
			final Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
			                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			
			// setDefaultNightMode is process-wide, so this forces light theme for the rest of the
			// app, not only this screen.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			// Every mode tile and player slot starts hidden; _GetMatchesDetails later reveals only
			// the tiles the match's entry type allows, and the tile taps reveal the slots.
			Solo.setVisibility(View.GONE);
			Duo.setVisibility(View.GONE);
			Squad.setVisibility(View.GONE);
			players1111.setVisibility(View.GONE);
			players222.setVisibility(View.GONE);
			players33333.setVisibility(View.GONE);
			players444.setVisibility(View.GONE);
			Name1.setVisibility(View.GONE);
			Name2.setVisibility(View.GONE);
			Name3.setVisibility(View.GONE);
			Name4.setVisibility(View.GONE);
			PlayerName1.setVisibility(View.GONE);
			PlayerName2.setVisibility(View.GONE);
			PlayerName3.setVisibility(View.GONE);
			PlayerName4.setVisibility(View.GONE);
			JoinView.setVisibility(View.VISIBLE);
			SuccessBG.setVisibility(View.GONE);
			ConfirmView.setVisibility(View.GONE);
			// Each input row gets a 12 px rounded white card with a 2 px grey border; the
			// anonymous subclass exists only so the three setters can be chained in one
			// expression.
			players1111.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			players222.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			players33333.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			players444.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					this.setCornerRadius(a);
					this.setStroke(b, c);
					this.setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			// Fills the fee, prize, title and time text on all three cards from Intent extras;
			// String.concat throws on a null extra, so the caller must supply "Entry Fee" and
			// "Won".
			Fee1.setText("Entry Fee :".concat(getIntent().getStringExtra("Entry Fee")));
			Fee2.setText("Entry Fee :".concat(getIntent().getStringExtra("Entry Fee")));
			Fee3.setText("Paid :".concat(getIntent().getStringExtra("Entry Fee")));
			Prize1.setText("Win Prize :".concat(getIntent().getStringExtra("Won")));
			Prize2.setText("Win Prize : ".concat(getIntent().getStringExtra("Won")));
			Prize3.setText("Total Win Prize :".concat(getIntent().getStringExtra("Won")));
			Title1.setText(getIntent().getStringExtra("Match Title"));
			Title2.setText(getIntent().getStringExtra("Match Title"));
			Title3.setText(getIntent().getStringExtra("Match Title"));
			Time1.setText(getIntent().getStringExtra("Time"));
			Time2.setText(getIntent().getStringExtra("Time"));
			Time3.setText(getIntent().getStringExtra("Time"));
			// Both gradient stops are white, so this is a flat white card with 16 px corners; the
			// elevation of 8 gives it a shadow.
			int[] colors = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
			GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			drawable.setCornerRadii(new float[]{16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f});
			drawable.setStroke(0, Color.parseColor("#000000"));
			Bg1.setElevation(8f);
			Bg1.setBackground(drawable);
			int[] colors11 = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
			GradientDrawable drawable11 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors11);
			drawable11.setCornerRadii(new float[]{16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f});
			drawable11.setStroke(0, Color.parseColor("#000000"));
			Bg11.setElevation(8f);
			Bg11.setBackground(drawable11);
			_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			// A radius of 360 exceeds half the height of these buttons, and GradientDrawable
			// clamps it, which produces fully rounded pill ends.
			_RippleRound(Join, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
			_RippleRound(Edit, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
			_RippleRound(Confirm, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
			int[] colors18 = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
			GradientDrawable drawable18 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors18);
			drawable18.setCornerRadii(new float[]{13f, 13f, 13f, 13f, 13f, 13f, 13f, 13f});
			drawable18.setStroke(0, Color.parseColor("#000000"));
			Bg18.setElevation(8f);
			Bg18.setBackground(drawable18);
			_RippleRound(Link, "#F67C01", "#FFFFFF", 360, 0, "#FFFFFF");
			_RippleRound(Done, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
			// Screen width in pixels, the target length for the dashed dividers below.
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			TextView[] textViews = {Margin1, Margin2, Margin3, Margin4, Margin5} ;
			// Repeat the dash pattern in each divider until it spans the screen width
			for (TextView textView : textViews) {
				// Each pass appends one five-character unit and remeasures at natural width. If a
				// unit measures 40 px on a 1080 px screen, the loop stops after 27 units, when the
				// width is no longer below 1080. The result always reaches the screen width and
				// overshoots by less than one unit.
				StringBuilder textBuilder = new StringBuilder();
				do {
					textBuilder.append("-_-_-");
					textView.setText(textBuilder.toString());
					textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
				} while (textView.getMeasuredWidth() < screenWidth);
				// Single-line mode keeps the over-wide dash string from wrapping onto a second
				// row.
				textView.setSingleLine(true);
			}
			Title.setTextSize((float)17);
			// Shows the cached balance straight away, before the onStart request refreshes it; if
			// either preference is unset, the empty default makes parseDouble throw.
			Balance.setText("৳".concat(String.valueOf((long)(Double.parseDouble(User.getString("Balance", "")) + Double.parseDouble(User.getString("Winning", ""))))));
			// Bg7 gets a 10 px rounded white background and the Type badge a 5 px rounded black
			// one, using the same chained-setter pattern as the input rows.
			Bg7.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}.getIns((int)10, 0xFFFFFFFF));  Type.setBackground(new android.graphics.drawable.GradientDrawable() { public android.graphics.drawable.GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); 			return this; } }.getIns((int)5, 0xFF000000));
			// Fills the header block and decides which mode tiles are shown; it needs the tiles
			// already hidden above so it only has to turn some back on.
			_GetMatchesDetails();
			Tv10.setVisibility(View.GONE);
			// Default bonus. Firebase delivers child events later on the main thread, so a
			// "Settings" value that arrives replaces this "0".
			Bonus = "0";
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		
		// Non-cancelable so Back or an outside tap cannot dismiss it while offline; only the
		// receiver hides it.
		final AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		final View layout = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(layout);
		networkPopup.setCancelable(false);
		
		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		
		// The Lottie animation is loaded from the app's assets and started only when the popup
		// appears.
		final LottieAnimationView netAnim = layout.findViewById(R.id.net_lottie_view);
		netAnim.setAnimation("internetreal.json");
		
		// Shows the no-internet popup while offline and hides it once connectivity returns
		final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Showing a dialog on a finishing or destroyed activity would fail, so broadcasts
				// that arrive during teardown are dropped.
				if (isFinishing() || isDestroyed()) return;
				ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				// A missing ConnectivityManager is treated the same as having no active network,
				// so the popup is shown.
				NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
				// Any failure while toggling the dialog is swallowed, so a late broadcast cannot
				// crash the screen.
				try {
					if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
						if (networkPopup.isShowing()) networkPopup.dismiss();
					}
					else {
						if (!networkPopup.isShowing()) {
							networkPopup.show();
							netAnim.playAnimation();
						}
					}
				} catch (Exception ignored) {}
			}
		};
		
		// Listens for system connectivity changes for as long as the activity lives; the receiver
		// is local, so it is stashed below for onDestroy.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// The decor view's tags carry the receiver and the dialog to onDestroy. The untagged slot
		// holds the receiver, and an id resource serves as the key for the dialog.
		getWindow().getDecorView().setTag(networkReceiver);
		getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup);
	}
	
	/**
	 * Finishes directly instead of calling super, so the reverse slide animation always plays on
	 * back.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Runs every time the screen becomes visible, so returning from the wallet refreshes the
	 * balance before the user taps a tile again.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			Header = new HashMap<>();
			// The User-Agent value is built at runtime from a byte array through String(byte[]),
			// which uses the platform default charset.
			Header.put("User-Agent", new Object() {
				public String toString() {
					int Ds;
					Ds = -1202953852;
					byte[] b = {(byte)(-862198971 >>> 17), (byte)(-627316949 >>> 14), (byte)(774598121 >>> 2), (byte)(-1925923003 >>> 15), (byte)(227345074 >>> 21),(byte)(407195037 >>> 5), (byte)(-1022501365 >>> 19), (byte)(1766575504 >>> 14), (byte)(554951513 >>> 4), (byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};
					return new String(b);
				}
			}.toString());
			Users.setHeaders(Header);
			// Balance lookup by the stored email; "type" = "one" is the request variant this
			// endpoint expects here.
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			Users.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			// POSTs to the stored base URL plus a path also built from bytes; the reply goes to
			// _Users_request_listener.
			Users.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
				public String toString() {
					int Ds;
					Ds = -1017370062;
					byte[] b = {(byte)(910783991 >>> 8), (byte)(1117580665 >>> 14), (byte)(-1120396941 >>> 6), (byte)(-1525634614 >>> 2), (byte)(658190804 >>> 20),(byte)(-189220657 >>> 18), (byte)(560865161 >>> 13), (byte)(-923339357 >>> 2), (byte)(-1017370062 >>> 14)};
					return new String(b);
				}
			}.toString()), "", _Users_request_listener);
			Header.clear();
			Map1.clear();
		}
	}
	
	/**
	 * Undoes everything this screen registered: the Firebase listener, the connectivity receiver
	 * and a popup left showing. Each step is guarded so a failure in one does not stop the rest.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
		final Object receiver = getWindow().getDecorView().getTag();
		final Object dialogObj = getWindow().getDecorView().getTag(R.id.net_lottie_view);
		try {
			// unregisterReceiver throws if the receiver was never registered; the instanceof check
			// and the empty catch keep teardown going in either case.
			if (receiver instanceof BroadcastReceiver) {
				unregisterReceiver((BroadcastReceiver) receiver);
			}
		} catch (Exception ignored) {}
		try {
			if (dialogObj instanceof AlertDialog && ((AlertDialog) dialogObj).isShowing()) {
				((AlertDialog) dialogObj).dismiss();
			}
		} catch (Exception ignored) {}
	}
	
	/**
	 * Fills the header from Intent extras and shows the mode tiles. "Solo" shows only Solo; "Duo"
	 * adds Duo; any other value, including "Squad", shows all three, so smaller teams can join
	 * bigger matches. A null "Entry Type" throws at the concat.
	 */
	public void _GetMatchesDetails() {
		Title.setText(getIntent().getStringExtra("Match Title"));
		Fee.setText("৳".concat(getIntent().getStringExtra("Entry Fee")));
		Spots.setText(getIntent().getStringExtra("Spots Left"));
		Type.setText(getIntent().getStringExtra("Entry Type").concat(" Registration"));
		if (getIntent().getStringExtra("Entry Type").equals("Solo")) {
			Solo.setVisibility(View.VISIBLE);
			Duo.setVisibility(View.GONE);
			Squad.setVisibility(View.GONE);
		}
		else {
			if (getIntent().getStringExtra("Entry Type").equals("Duo")) {
				Solo.setVisibility(View.VISIBLE);
				Duo.setVisibility(View.VISIBLE);
				Squad.setVisibility(View.GONE);
			}
			else {
				Solo.setVisibility(View.VISIBLE);
				Duo.setVisibility(View.VISIBLE);
				Squad.setVisibility(View.VISIBLE);
			}
		}
	}
	
	
	/**
	 * Shows or hides the loading dialog. Calls may repeat: hiding when nothing was created does
	 * nothing, and showing reuses the existing dialog.
	 */
	public void _TelegramLoader(final boolean _visible) {
		if (_visible) {
			// requestWindowFeature must come before the dialog first gets content, so window setup
			// happens once, at creation.
			if (DsProg == null) {
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			// setContentView after show replaces the default progress layout with the custom
			// loading layout; each call rebuilds the rounded background and adds a new
			// RadialProgress into the Progress container.
			DsProg.show();
			DsProg.setContentView(R.layout.loading);
			LinearLayout ProgBg = DsProg.findViewById(R.id.ProgBg);
			LinearLayout Progress = DsProg.findViewById(R.id.Progress);
			GradientDrawable bg = new GradientDrawable();
			bg.setColor(Color.parseColor("#E0E0E0"));
			bg.setCornerRadius(30f);
			bg.setStroke((int) 0, 0xFFFFFFFF);
			ProgBg.setBackground(bg);
			Progress.addView(new RadialProgress(this));
		}
		else {
			// The dialog is dismissed but kept, so the next show reuses it.
			if (DsProg != null)
			{
				DsProg.dismiss();
			}
		}
	}
	
	
	/**
	 * Sends the join request for 1, 2 or 4 players; any other value sends nothing. All three
	 * variants post to the same endpoint and differ only in "type" and the number of name fields.
	 */
	public void _PlayerJoining(final double _Number) {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			if (_Number == 1) {
				Map1 = new HashMap<>();
				// Parameters come from the inputs, the stored email and FcmId, the Intent's "Id"
				// extra and the current Bonus.
				Map1.put("type", "solo");
				Map1.put("name", Player1.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				Map1.put("bonus", Bonus);
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
					public String toString() {
						int Ds;
						Ds = -2142369476;
						byte[] b = {(byte)(872648017 >>> 5), (byte)(1814238079 >>> 3), (byte)(-1563180165 >>> 17), (byte)(-105372627 >>> 18), (byte)(1744736883 >>> 24),(byte)(839660114 >>> 13), (byte)(916940559 >>> 23), (byte)(-1699556770 >>> 15), (byte)(1100289794 >>> 7), (byte)(1012494487 >>> 8),(byte)(1830698077 >>> 21), (byte)(-2142369476 >>> 13)};
						return new String(b);
					}
				}.toString()), "", _MySql_request_listener);
				Map1.clear();
				// The loader is shown again after the request starts; because DsProg is reused,
				// this refreshes the one dialog that the response listener later dismisses.
				_TelegramLoader(true);
			}
			if (_Number == 2) {
				Map1 = new HashMap<>();
				Map1.put("type", "duo");
				Map1.put("name", Player1.getText().toString());
				Map1.put("name2", Player2.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				Map1.put("bonus", Bonus);
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
					public String toString() {
						int Ds;
						Ds = -2142369476;
						byte[] b = {(byte)(872648017 >>> 5), (byte)(1814238079 >>> 3), (byte)(-1563180165 >>> 17), (byte)(-105372627 >>> 18), (byte)(1744736883 >>> 24),(byte)(839660114 >>> 13), (byte)(916940559 >>> 23), (byte)(-1699556770 >>> 15), (byte)(1100289794 >>> 7), (byte)(1012494487 >>> 8),(byte)(1830698077 >>> 21), (byte)(-2142369476 >>> 13)};
						return new String(b);
					}
				}.toString()), "", _MySql_request_listener);
				Map1.clear();
				_TelegramLoader(true);
			}
			if (_Number == 4) {
				Map1 = new HashMap<>();
				Map1.put("type", "squad");
				Map1.put("name", Player1.getText().toString());
				Map1.put("name2", Player2.getText().toString());
				// name3 is taken from the Name3 label, which linear4 filled from Player3 before
				// ConfirmView was shown.
				Map1.put("name3", Name3.getText().toString());
				Map1.put("name4", Player4.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				Map1.put("bonus", Bonus);
				MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
				MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
					public String toString() {
						int Ds;
						Ds = -2142369476;
						byte[] b = {(byte)(872648017 >>> 5), (byte)(1814238079 >>> 3), (byte)(-1563180165 >>> 17), (byte)(-105372627 >>> 18), (byte)(1744736883 >>> 24),(byte)(839660114 >>> 13), (byte)(916940559 >>> 23), (byte)(-1699556770 >>> 15), (byte)(1100289794 >>> 7), (byte)(1012494487 >>> 8),(byte)(1830698077 >>> 21), (byte)(-2142369476 >>> 13)};
						return new String(b);
					}
				}.toString()), "", _MySql_request_listener);
				Map1.clear();
				_TelegramLoader(true);
			}
		}
	}
	
	
	/**
	 * Builds a rounded background with a ripple. The base GradientDrawable supplies fill, radius
	 * and stroke, and the stroke colour is normalised so "757575" and "#757575" both parse. The
	 * ColorStateList has one empty state set, which matches every state, so the ripple always uses
	 * _pressedColor. A null mask confines the ripple to the rounded shape.
	 */
	public void _RippleRound(final View _view, final String _color, final String _pressedColor, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressedColor)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * Plain short toast with the application context; the screen itself calls
	 * SketchwareUtil.showMessage instead.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	
	
	/**
	 * Returns the view's left edge in window coordinates; valid only after layout, and it reads 0
	 * before the view is laid out.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	
	/**
	 * Top edge counterpart of getLocationX, with the same layout requirement.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	
	
	/**
	 * Inclusive range: min 1, max 6 gives nextInt(6), which is 0 to 5, plus 1, which is 1 to 6. A
	 * max below min makes nextInt throw.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects only positions whose checked flag is true; getCheckedItemPositions can also report
	 * unchecked ones, which are skipped.
	 */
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
	
	
	
	
	/**
	 * Converts dp to pixels with the current density: 16 dp at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	/**
	 * Width in pixels of the current display metrics; it follows orientation changes.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	/**
	 * Height in pixels of the current display metrics; on many devices this excludes system bar
	 * areas.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
