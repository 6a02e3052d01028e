/*
 * Collects sign-up details, checks them on the device, and posts them to a server endpoint built
 * from a stored base URL. On a recognised success reply it saves login state to the "User"
 * preferences and opens the home screen. onCreate binds views and listeners in initialize, then
 * initializeLogic styles the form, starts an asynchronous Firebase token fetch into FcmId, and
 * registers a connectivity receiver that shows or hides a no-internet dialog. The receiver and
 * dialog are kept as tags on the decor view so onDestroy can find and release them. A VPN check
 * runs at start, before sending and on each reply, and closes the whole task when it reports a
 * connection.
 */
package com.cyvalia.fight.code;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.InstanceIdResult;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ShakibSignupActivity extends AppCompatActivity {

	 /**
	  * Request parameters, rebuilt from the form fields on every valid Register tap.
	  */
	 private HashMap<String, Object> Map = new HashMap<>();
	private String DeviceId = "";
	/**
	 * Firebase instance token, filled asynchronously by _FcmDeviceID, sent as fcm_key and stored
	 * on success; it stays empty until that callback succeeds.
	 */
	private String FcmId = "";
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Mirrors the Agree checkbox as "TRUE" or "False" and starts as "False" in initializeLogic;
	 * the Register check reads radiobutton1's enabled state instead.
	 */
	private String Allow = "";
	
	/**
	 * One Intent is reused for every navigation; setClass replaces its target each time.
	 */
	private Intent Screen = new Intent();
	/**
	 * Loading dialog, created on the first show and reused after that.
	 */
	private ProgressDialog DsProg;
	
	private ScrollView scroll1;
	private LinearLayout RegisterBG;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private ImageView Img1;
	private LinearLayout Bg10;
	private TextView Tv5;
	private TextView Tv6;
	private LinearLayout linear2;
	private LinearLayout linear1;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout Bg15;
	private LinearLayout Bg16;
	private CheckBox Agree;
	private RadioButton radiobutton1;
	private LinearLayout Register;
	private LinearLayout Bg17;
	private EditText firstname;
	private EditText lastname;
	private EditText Username;
	private EditText Email;
	private EditText Number;
	private EditText Password;
	private EditText Promocode;
	private TextView Tv8;
	private TextView Tv9;
	
	/**
	 * Runs the registration POST and reports back through _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	private SharedPreferences User;
	/**
	 * Holds the base URL under key "Api"; the endpoint path is appended to it when sending.
	 */
	private SharedPreferences Api;
	private OnCompleteListener Fcm_onCompleteListener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_signup);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		scroll1 = findViewById(R.id.scroll1);
		RegisterBG = findViewById(R.id.RegisterBG);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		Img1 = findViewById(R.id.Img1);
		Bg10 = findViewById(R.id.Bg10);
		Tv5 = findViewById(R.id.Tv5);
		Tv6 = findViewById(R.id.Tv6);
		linear2 = findViewById(R.id.linear2);
		linear1 = findViewById(R.id.linear1);
		Bg12 = findViewById(R.id.Bg12);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		Bg15 = findViewById(R.id.Bg15);
		Bg16 = findViewById(R.id.Bg16);
		Agree = findViewById(R.id.Agree);
		radiobutton1 = findViewById(R.id.radiobutton1);
		Register = findViewById(R.id.Register);
		Bg17 = findViewById(R.id.Bg17);
		firstname = findViewById(R.id.firstname);
		lastname = findViewById(R.id.lastname);
		Username = findViewById(R.id.Username);
		Email = findViewById(R.id.Email);
		Number = findViewById(R.id.Number);
		Password = findViewById(R.id.Password);
		Promocode = findViewById(R.id.Promocode);
		Tv8 = findViewById(R.id.Tv8);
		Tv9 = findViewById(R.id.Tv9);
		MySql = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// The back arrow opens the login screen with a fade but does not finish this one, so it
		// stays on the back stack.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibLoginActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		// Checking Agree enables radiobutton1 and unchecking disables it; Register treats
		// radiobutton1's enabled state as the consent flag.
		Agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _button, boolean _checked) {
				boolean _isChecked = _checked;
				if (_isChecked) {
					Allow = "TRUE";
					radiobutton1.setEnabled(true);
				}
				else {
					radiobutton1.setEnabled(false);
					Allow = "False";
				}
			}
		});
		
		// Checks run in a fixed order and only the first failure is reported: empty fields,
		// username length, email suffix, phone format, password length, consent, then VPN.
		Register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if ((!Username.getText().toString().isEmpty() && !Email.getText().toString().isEmpty()) && !Number.getText().toString().isEmpty() && !Password.getText().toString().isEmpty()) {
					// Strictly more than 3 characters, so "abc" is rejected and "abcd" passes; the
					// text is not trimmed here.
					if (3 < Username.getText().toString().length()) {
						if (Email.getText().toString().endsWith("@gmail.com")) {
							// Needs exactly 11 characters starting with "01": "01712345678"
							// passes, "0171234567" (10 characters) fails.
							if (Number.getText().toString().length() == 11 && Number.getText().toString().startsWith("01")) {
								// The length is counted after trimming, but the untrimmed text is
								// sent: " abc12 " trims to 5 and fails, while "abc123" passes.
								if (5 < Password.getText().toString().trim().length()) {
									if (radiobutton1.isEnabled()) {
										// The VPN check comes before any request, so nothing is
										// sent; finishAffinity closes every activity in this task
										// and the return skips the rest.
										if (VpnDetection.IsVpnConnected(getApplicationContext())) {

											finishAffinity(); return;
										}
										// The loader is shown before sending; both listener
										// callbacks hide it again.
										_TelegramLoader(true);
										Map = new HashMap<>();
										// first_name and username both take the Username field;
										// the firstname and lastname views are not read.
										Map.put("first_name", Username.getText().toString());
										Map.put("last_name", "Gamer");
										Map.put("username", Username.getText().toString());
										Map.put("email", Email.getText().toString());
										Map.put("number", Number.getText().toString());
										Map.put("password", Password.getText().toString());
										Map.put("device_id", Email.getText().toString());
										// May still be empty if the token request has not finished
										// by the time Register is tapped.
										Map.put("fcm_key", FcmId);
										Map.put("refer_code", Promocode.getText().toString());
										MySql.setParams(Map, RequestNetworkController.REQUEST_PARAM);
										// The URL is the stored base plus a path string produced
										// at runtime by an anonymous object's toString, which
										// turns a byte array into a String; the endpoint can only
										// be changed by editing those bytes.
										MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
											int Ds;
											public String toString() {
												Ds = -2079453202;
												String A12k;
												byte[] A12kb =  {(byte) (1429863951 >>> 15), (byte) (1766478445 >>> 24), (byte) (-217120353 >>> 2), (byte) (-1217214508 >>> 23), (byte) (1465804291 >>> 20), (byte) (-1162842029 >>> 8), (byte) (722563197 >>> 11), (byte) (1209495055 >>> 5), (byte) (2123065501 >>> 8), (byte) (-2079453202 >>> 13)};
												A12k = new String(A12kb);
												return A12k;
											}
										}.toString()), "", _MySql_request_listener);
										Map.clear();
										SketchwareUtil.hideKeyboard(getApplicationContext());
									}
									else {
										FancyToast.makeText(ShakibSignupActivity.this,"Please Agree Privacy Policy To SignUp",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
									}
								}
								else {
									SketchwareUtil.showMessage(getApplicationContext(), "Password Minimum 6 Digits");
								}
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "Invalid Mobile Number!");
							}
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Invalid Email Address!");
						}
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Username Minimum 4 Digits");
					}
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				}
			}
		});
		
		// Tv9 works as a back link and goes through onBackPressed, so it gets the same fade.
		Tv9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
			}
		};
		
		// A VPN seen at reply time closes the task; otherwise the loader is hidden and the reply
		// text is matched exactly.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _requestTag, String _responseBody, HashMap<String, Object> _responseHeaders) {
				final String _tag = _requestTag;
				final String _response = _responseBody;
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					_TelegramLoader(false);
					finishAffinity();
				}
				else {
					_TelegramLoader(false);
					// Only these two exact strings count as success; any other text, including a
					// variant with extra whitespace, falls through to a toast.
					if (_response.equals("Data Insertion Success") || _response.equals("Data Insertion And Update Success")) {
						// Four separate synchronous commits, with the "Logged" flag written first.
						User.edit().putString("Logged", "True").commit();
						User.edit().putString("Email", Email.getText().toString()).commit();
						User.edit().putString("Password", Password.getText().toString()).commit();
						User.edit().putString("FcmId", FcmId).commit();
						// Opens home with a slide and finishes, so Back does not return to the
						// sign-up form.
						Screen.setClass(getApplicationContext(), ShakibHomeActivity.class);
						startActivity(Screen);
						overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
						SketchwareUtil.showMessage(getApplicationContext(), "Registration Successful ! Logging In ");
						finish();
					}
					else if (_response.equals("Device Is Already Registered")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Email Is Already Registered");
					}
					else if (_response.equals("Username Already Exists")) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
					else if (_response.equals("Email Is Already Registered")) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
					else if (_response.equals("Number Is Already Registered")) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
					else if (_response.equals("Invalid Promo Code")) {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), _response);
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _requestTag, String _errorBody) {
				final String _tag = _requestTag;
				final String _message = _errorBody;
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
	}
	

	/**
	 * The VPN branch ends the task, while the other branch styles the form and window. The dialog
	 * and receiver setup after the if/else runs in both cases.
	 */
	private void initializeLogic() {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			Tv5.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv6.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Agree.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			radiobutton1.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			firstname.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			lastname.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Username.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Email.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Number.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Password.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Promocode.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv8.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Allow = "False";
			// Pill-shaped ripple (radius 360) with a zero-width stroke, using #979797 as the press
			// colour.
			_RippleRound(Register, "#1E1E1E", "#979797", 360, 0, "#FFFFFF");
			// Each anonymous GradientDrawable subclass adds getIns so radius, stroke and fill can
			// be set in one expression. The values are 12 px corners, a 2 px #9E9E9E stroke and a
			// white fill, in pixels rather than dp. Every view gets its own instance, so no
			// drawable state is shared.
			Bg12.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			Bg13.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			Bg14.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			Bg15.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			Bg16.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			linear2.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
			// Focusing Email opens the system account chooser limited to "com.google" accounts
			// instead of letting the user type. Focus is cleared first so the field does not stay
			// focused. The chosen name comes back to onActivityResult under request code 94.
			Email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if(hasFocus){
						Email.clearFocus();
						Intent intent = AccountManager.newChooseAccountIntent(null,
								null, new String[]{"com.google"},
								false, null, null, null,
								null);
						// Starting the intent prompts the user to select a Google account.
						startActivityForResult(intent, 94);
					}
				}
			});
			// Asynchronous; the token lands in FcmId later, on success only.
			_FcmDeviceID();
			DeviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			// White card whose top corners are rounded by 12 dp and whose bottom corners are
			// square, converted to pixels with getDip; for example, 12 dp on a density-2.0 screen
			// gives 24 px.
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.WHITE);
			float _TL = (float)getDip((int)12);
			float _TR = (float)getDip((int)12);
			float _BR = (float)getDip((int)0);
			float _BL = (float)getDip((int)0);
			gd.setCornerRadii(new float[]{
					_TL, _TL,
					_TR, _TR,
					_BR, _BR,
					_BL, _BL
			});
			Bg8.setElevation(getDip((int)5));
			Bg8.setBackground(gd);
			// Lets the layout draw under a transparent status bar with dark icons.
			// setDefaultNightMode applies to the whole app process, not just this screen.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		}

		// Runs after the branch above, so Register's ripple is replaced by a flat #546E7A pill at
		// elevation 8, and Bg8 ends up with 80 px top corners at elevation 10.
		GradientDrawable b = new GradientDrawable();
		b.setColor(Color.parseColor("#546E7A"));
		b.setCornerRadius(360f);
		Register.setElevation((float)8);
		Register.setBackground(b);
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor("#FFFFFF"));
		gd.setCornerRadii(new float[]{
				80f, 80f,
				80f, 80f,
				0f, 0f,
				0f, 0f
		});
		Bg8.setElevation((float)10);
		Bg8.setBackground(gd);

		// 📡 Internet Connection Observer (Lottie Animation)
		final android.app.AlertDialog networkPopup =
				new android.app.AlertDialog.Builder(this).create();

		// Inflated once and reused each time the dialog is shown.
		View dialogView = getLayoutInflater().inflate(
				R.layout.no_internet_layout,
				null
		);

		networkPopup.setView(dialogView);
		// Not cancelable, so only restored connectivity or onDestroy dismisses it.
		networkPopup.setCancelable(false);

		// A transparent window background means only the inflated layout is visible.
		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(
					new android.graphics.drawable.ColorDrawable(
							android.graphics.Color.TRANSPARENT
					)
			);
		}

		com.airbnb.lottie.LottieAnimationView netAnim =
				dialogView.findViewById(R.id.net_lottie_view);

		netAnim.setAnimation("internetreal.json");

		android.content.BroadcastReceiver networkReceiver =
				new android.content.BroadcastReceiver() {

					@Override
					public void onReceive(
							android.content.Context context,
							android.content.Intent intent) {

						// Broadcasts can arrive while the activity is closing; showing a dialog
						// then is skipped.
						if (isFinishing() || isDestroyed())
							return;

						android.net.ConnectivityManager cm =
								(android.net.ConnectivityManager)
										context.getSystemService(
												android.content.Context.CONNECTIVITY_SERVICE
										);

						android.net.NetworkInfo activeNetwork =
								(cm != null)
										? cm.getActiveNetworkInfo()
										: null;

						// Connecting counts as connected, so the popup hides as soon as a network
						// starts connecting.
						boolean isConnected =
								(activeNetwork != null &&
										activeNetwork.isConnectedOrConnecting());

						try {

							if (isConnected) {

								// 🔥 Internet Back → Popup Dismiss
								if (networkPopup.isShowing()) {
									networkPopup.dismiss();
								}

							} else {

								// 🔥 Internet Lost → Popup Show
								if (!networkPopup.isShowing()) {
									networkPopup.show();
									netAnim.playAnimation();
								}
							}

						} catch (Exception e) {

							// Safety: dialog crash prevent
						}
					}
				};

		// Registered at runtime, so it must be unregistered in onDestroy, which finds it through
		// the decor view tag.
		registerReceiver(
				networkReceiver,
				new android.content.IntentFilter(
						android.net.ConnectivityManager.CONNECTIVITY_ACTION
				)
		);

		// The plain tag holds the receiver and the tag keyed by R.id.net_lottie_view holds the
		// dialog; onDestroy reads both back with the same keys.
		getWindow()
				.getDecorView()
				.setTag(networkReceiver);

		getWindow()
				.getDecorView()
				.setTag(R.id.net_lottie_view, networkPopup);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 94 with RESULT_OK fills Email; cancelling the chooser leaves the field
		// unchanged.
		super.onActivityResult(requestCode, resultCode, data);

		// Check if this result corresponds to the account chooser request
		if (requestCode == 94 && resultCode == RESULT_OK) {
			// Get the account name selected by the user
			String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

			Email.setText(accountName);
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();

		Object netObj =
				getWindow()
						.getDecorView()
						.getTag();

		Object popupObj =
				getWindow()
						.getDecorView()
						.getTag(R.id.net_lottie_view);

		// Unregister Receiver
		try {
			if (netObj instanceof android.content.BroadcastReceiver) {
				unregisterReceiver(
						(android.content.BroadcastReceiver) netObj
				);
			}
		} catch (Exception ignored) {}

		// Dismiss Dialog
		try {
			if (popupObj instanceof android.app.AlertDialog) {

				android.app.AlertDialog dialog =
						(android.app.AlertDialog) popupObj;

				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		} catch (Exception ignored) {}
	}
	
	
	/**
	 * Builds a ripple that uses the pressed colour over a rounded GradientDrawable filled with the
	 * focus colour. The stroke colour is accepted with or without '#': both "FFFFFF" and "#FFFFFF"
	 * become "#FFFFFF". Radius and stroke are cast to pixels.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(android.graphics.Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke,
		android.graphics.Color.parseColor("#"+_strokeColor.replace("#","")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(    
		new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ android.graphics.Color.parseColor(_pressed)}), GG,null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * Asks Firebase for the instance ID token asynchronously; on failure FcmId keeps its previous
	 * value.
	 */
	public void _FcmDeviceID() {
		com.google.firebase.iid.FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult>() {
			@Override
			public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> _task) {
				if (_task.isSuccessful()) {
					// Get the instance ID token.
					FcmId = _task.getResult().getToken();
				}
			}
		});
	}
	
	
	/**
	 * On show, the dialog is built once. Every call sets the loading layout again after show() and
	 * adds one new RadialProgress to its Progress container. On hide, it dismisses only if a
	 * dialog was ever created.
	 */
	public void _TelegramLoader(final boolean _show) {
		if (_show) {
			if(DsProg==null) {
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			}
			DsProg.show();
			DsProg.setContentView(R.layout.loading);
			
			LinearLayout _bg = DsProg.findViewById(R.id.ProgBg);
			LinearLayout linear4 = DsProg.findViewById(R.id.Progress);
			GradientDrawable b = new GradientDrawable();
			b.setColor(Color.parseColor("#E0E0E0"));
			b.setCornerRadius(30);
			b.setStroke(0, Color.WHITE);
			_bg.setBackground(b);
			linear4.addView(new RadialProgress(this));
			
		}
		else {
			if (DsProg != null) {
				DsProg.dismiss();
			}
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
	public float getDip(int _input){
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
