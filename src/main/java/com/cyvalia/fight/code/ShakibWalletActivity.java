/*
 * Shows the user's wallet. On every start it POSTs the stored email to an endpoint built from the
 * "Api" preference and fills the deposit and winning fields and their sum from the JSON reply. Two
 * Firebase child listeners keep the Add mode flag and three help-video links current, and the
 * click handlers read those fields to pick the add-money screen or open a link. A VPN check runs
 * in initializeLogic, onStart and each server reply, and calls finishAffinity when it finds a VPN.
 * initializeLogic also registers a connectivity receiver that shows a non-cancellable dialog while
 * offline, and onDestroy later finds that receiver and dialog through the decor view's tags.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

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

public class ShakibWalletActivity extends AppCompatActivity {
    
/**
 * Taken when the activity object is constructed, before onCreate runs FirebaseApp.initializeApp,
 * so it relies on the default Firebase app already existing; both references below are resolved
 * from it at the same moment.
 */
private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

/**
 * Form parameters for the wallet request; rebuilt in every onStart and cleared right after the
 * request is started.
 */
private HashMap<String, Object> Map1 = new HashMap<>();
/**
 * The parsed reply; the response listener expects the keys "balance" and "winning" in it.
 */
private HashMap<String, Object> Map2 = new HashMap<>();
private String Support = "";
private String Video1 = "";
private String Video2 = "";
private String Video3 = "";
/**
 * Holds "ON", "OFF", "OFFF" or the empty default; only "ON" and "OFF" lead to a screen from the
 * Addmoney click.
 */
private String Add = "";
private HashMap<String, Object> Header = new HashMap<>();
/**
 * Reused for each add-money navigation; setClass overwrites the target every time.
 */
private Intent Screen = new Intent();
/**
 * Shared by the three video rows; each click resets its action and data before starting it.
 */
private Intent Website = new Intent();

/**
 * Its "Settings" child supplies the "Auto Pay" value that decides Add.
 */
private DatabaseReference XNXANIKSEETING = _firebase.getReference("XNXANIKSEETING");
private ChildEventListener _XNXANIKSEETING_child_listener;
/**
 * Its "All Link" child supplies the support link and the three video links.
 */
private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXANIKADMIN");
private ChildEventListener _XNXANIKADMIN_child_listener;
private Intent HistoryScreen = new Intent();
private Intent anik = new Intent();

private ScrollView vscroll1;
private LinearLayout linear1;
private CardView cardview1;
private CardView cardview3;
private LinearLayout linear101;
private LinearLayout Bg16;
private LinearLayout linear105;
private LinearLayout linear106;
private LinearLayout linear2;
private LinearLayout linear90;
private LinearLayout linear93;
private ImageView imageview68;
private LinearLayout linear91;
private LinearLayout linear92;
private TextView textview82;
private TextView textview83;
private TextView textview84;
/**
 * Shows balance plus winning, truncated to a whole number.
 */
private TextView Balance;
private LinearLayout linear94;
private LinearLayout linear95;
private LinearLayout linear98;
private LinearLayout linear96;
private LinearLayout linear97;
private ImageView imageview69;
private TextView textview85;
private TextView textview86;
private TextView deposit;
private LinearLayout linear99;
private LinearLayout linear100;
private ImageView imageview70;
private TextView textview87;
private TextView textview88;
private TextView winning;
private LinearLayout Addmoney;
private LinearLayout Withdraw;
private ImageView imageview71;
private TextView textview89;
private ImageView imageview72;
private TextView textview90;
private TextView textview91;
private LinearLayout linear102;
private LinearLayout linear103;
private LinearLayout linear104;
private ImageView imageview74;
private ImageView imageview73;
private TextView textview92;
private TextView textview93;
private ImageView imageview75;
private TextView textview94;
private LinearLayout video1;
private LinearLayout video2;
private LinearLayout video3;
private LinearLayout linear107;
private LinearLayout linear108;
private ImageView imageview77;
private ImageView imageview76;
private TextView textview95;
private TextView textview96;
private LinearLayout linear109;
private LinearLayout linear110;
private ImageView imageview79;
private ImageView imageview78;
private TextView textview97;
private TextView textview98;
private LinearLayout linear111;
private LinearLayout linear112;
private ImageView imageview81;
private ImageView imageview80;
private TextView textview99;
private TextView textview100;

/**
 * Sends the wallet POST started in onStart; its replies go to _MySql_request_listener.
 */
private RequestNetwork MySql;
private RequestNetwork.RequestListener _MySql_request_listener;
/**
 * User holds the "Email" sent with the request; Api holds the base URL under the key "Api".
 */
private SharedPreferences User;
private SharedPreferences Api;

@Override
protected void onCreate(Bundle _savedInstanceState) {
super.onCreate(_savedInstanceState);
setContentView(R.layout.shakib_wallet);
// Must run before initializeLogic, which styles and reads the views found here.
initialize(_savedInstanceState);
FirebaseApp.initializeApp(this);
initializeLogic();
}

/**
 * Binds every view, creates the request helper and preference handles, wires click handlers, and
 * attaches both Firebase listeners, whose first callbacks arrive asynchronously after this
 * returns.
 */
private void initialize(Bundle _savedInstanceState) {
vscroll1 = findViewById(R.id.vscroll1);
linear1 = findViewById(R.id.linear1);
cardview1 = findViewById(R.id.cardview1);
cardview3 = findViewById(R.id.cardview3);
linear101 = findViewById(R.id.linear101);
Bg16 = findViewById(R.id.Bg16);
linear105 = findViewById(R.id.linear105);
linear106 = findViewById(R.id.linear106);
linear2 = findViewById(R.id.linear2);
linear90 = findViewById(R.id.linear90);
linear93 = findViewById(R.id.linear93);
imageview68 = findViewById(R.id.imageview68);
linear91 = findViewById(R.id.linear91);
linear92 = findViewById(R.id.linear92);
textview82 = findViewById(R.id.textview82);
textview83 = findViewById(R.id.textview83);
textview84 = findViewById(R.id.textview84);
Balance = findViewById(R.id.Balance);
linear94 = findViewById(R.id.linear94);
linear95 = findViewById(R.id.linear95);
linear98 = findViewById(R.id.linear98);
linear96 = findViewById(R.id.linear96);
linear97 = findViewById(R.id.linear97);
imageview69 = findViewById(R.id.imageview69);
textview85 = findViewById(R.id.textview85);
textview86 = findViewById(R.id.textview86);
deposit = findViewById(R.id.deposit);
linear99 = findViewById(R.id.linear99);
linear100 = findViewById(R.id.linear100);
imageview70 = findViewById(R.id.imageview70);
textview87 = findViewById(R.id.textview87);
textview88 = findViewById(R.id.textview88);
winning = findViewById(R.id.winning);
Addmoney = findViewById(R.id.Addmoney);
Withdraw = findViewById(R.id.Withdraw);
imageview71 = findViewById(R.id.imageview71);
textview89 = findViewById(R.id.textview89);
imageview72 = findViewById(R.id.imageview72);
textview90 = findViewById(R.id.textview90);
textview91 = findViewById(R.id.textview91);
linear102 = findViewById(R.id.linear102);
linear103 = findViewById(R.id.linear103);
linear104 = findViewById(R.id.linear104);
imageview74 = findViewById(R.id.imageview74);
imageview73 = findViewById(R.id.imageview73);
textview92 = findViewById(R.id.textview92);
textview93 = findViewById(R.id.textview93);
imageview75 = findViewById(R.id.imageview75);
textview94 = findViewById(R.id.textview94);
video1 = findViewById(R.id.video1);
video2 = findViewById(R.id.video2);
video3 = findViewById(R.id.video3);
linear107 = findViewById(R.id.linear107);
linear108 = findViewById(R.id.linear108);
imageview77 = findViewById(R.id.imageview77);
imageview76 = findViewById(R.id.imageview76);
textview95 = findViewById(R.id.textview95);
textview96 = findViewById(R.id.textview96);
linear109 = findViewById(R.id.linear109);
linear110 = findViewById(R.id.linear110);
imageview79 = findViewById(R.id.imageview79);
imageview78 = findViewById(R.id.imageview78);
textview97 = findViewById(R.id.textview97);
textview98 = findViewById(R.id.textview98);
linear111 = findViewById(R.id.linear111);
linear112 = findViewById(R.id.linear112);
imageview81 = findViewById(R.id.imageview81);
imageview80 = findViewById(R.id.imageview80);
textview99 = findViewById(R.id.textview99);
textview100 = findViewById(R.id.textview100);
MySql = new RequestNetwork(this);
User = getSharedPreferences("User", Activity.MODE_PRIVATE);
Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);

Bg16.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
HistoryScreen.setClass(getApplicationContext(), ShakibHistoryActivity.class);
startActivity(HistoryScreen);
overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
}
});

Addmoney.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
// "OFF" opens MontasirAddmoneyActivity and "ON" opens ShakibPaymentActivity. Any other value,
// including the empty default before settings arrive or "OFFF", falls through to the message.
if (Add.equals("OFF")) {
Screen.setClass(getApplicationContext(), MontasirAddmoneyActivity.class);
startActivity(Screen);
overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
}
else {
if (Add.equals("ON")) {
Screen.setClass(getApplicationContext(), ShakibPaymentActivity.class);
startActivity(Screen);
overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
}
else {
SketchwareUtil.showMessage(getApplicationContext(), "এডড মানি ওফ করা আছে ");
}
}
}
});

Withdraw.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
anik.setClass(getApplicationContext(), ShakibWithdrawActivity.class);
startActivity(anik);
overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
}
});

video1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
if (Video1.startsWith("https://")) {
Website.setAction(Intent.ACTION_VIEW);
Website.setData(Uri.parse(Video1));
startActivity(Website);
}
}
});

video2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
if (Video2.startsWith("https://")) {
Website.setAction(Intent.ACTION_VIEW);
Website.setData(Uri.parse(Video2));
startActivity(Website);
}
}
});

video3.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View _view) {
if (Video3.startsWith("https://")) {
Website.setAction(Intent.ACTION_VIEW);
Website.setData(Uri.parse(Video3));
startActivity(Website);
}
}
});

// Handles the wallet reply. The VPN is checked again here, so a VPN switched on after the activity
// started still ends the app when the reply arrives.
_MySql_request_listener = new RequestNetwork.RequestListener() {
@Override
public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
if (VpnDetection.IsVpnConnected(getApplicationContext())) {
SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
finishAffinity();
}
else {
try {
// Gson maps untyped JSON numbers to Double, so a numeric "winning" of 30 is shown as "30.0", while
// a string "30" is shown unchanged.
Map2 = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
// Both values are parsed as doubles and summed, then cast to long, which truncates toward zero;
// e.g. balance "120.5" and winning "30" give 150.5, shown as "150". A missing key throws here,
// before any view changes.
Balance.setText(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString()))));
winning.setText(Map2.get("winning").toString());
deposit.setText(Map2.get("balance").toString());
} catch (Exception e) {
// Any failure (malformed JSON, a missing key, a non-numeric value) shows the raw reply body as the
// message instead of the figures.
SketchwareUtil.showMessage(getApplicationContext(), _param2);
}
}
}
// Network errors leave the figures as they were.
@Override
public void onErrorResponse(String _param1, String _param2) {

}
};

// Derives Add from the "Settings" child. Added, changed and removed events all run the same
// mapping, so removing the child re-applies its last value rather than clearing Add.
_XNXANIKSEETING_child_listener = new ChildEventListener() {
@Override
public void onChildAdded(DataSnapshot _param1, String _param2) {
GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
String _childKey = _param1.getKey();
HashMap<String, Object> _childValue = _param1.getValue(_ind);
if (_childKey.equals("Settings")) {
// If "Auto Pay" is absent, Add keeps whatever value it already had.
if (_childValue.containsKey("Auto Pay")) {
if (_childValue.get("Auto Pay").toString().equals("ON")) {
Add = "ON";
}
else {
if (_childValue.get("Auto Pay").toString().equals("OFF")) {
Add = "OFF";
}
else {
// Any value other than exactly "ON" or "OFF" becomes "OFFF", which the Addmoney handler treats as
// switched off.
Add = "OFFF";
}
}
}
}
}
@Override
public void onChildChanged(DataSnapshot _param1, String _param2) {
GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
String _childKey = _param1.getKey();
HashMap<String, Object> _childValue = _param1.getValue(_ind);
if (_childKey.equals("Settings")) {
if (_childValue.containsKey("Auto Pay")) {
if (_childValue.get("Auto Pay").toString().equals("ON")) {
Add = "ON";
}
else {
if (_childValue.get("Auto Pay").toString().equals("OFF")) {
Add = "OFF";
}
else {
Add = "OFFF";
}
}
}
}
}
@Override
public void onChildRemoved(DataSnapshot _param1) {
GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
String _childKey = _param1.getKey();
HashMap<String, Object> _childValue = _param1.getValue(_ind);
if (_childKey.equals("Settings")) {
if (_childValue.containsKey("Auto Pay")) {
if (_childValue.get("Auto Pay").toString().equals("ON")) {
Add = "ON";
}
else {
if (_childValue.get("Auto Pay").toString().equals("OFF")) {
Add = "OFF";
}
else {
Add = "OFFF";
}
}
}
}
}
@Override
public void onChildMoved(DataSnapshot _param1, String _param2) {
}
@Override
public void onCancelled(DatabaseError _param1) {
final int _errorCode = _param1.getCode();
final String _errorMessage = _param1.getMessage();
}
};
// Firebase first reports every existing child through onChildAdded, so Add is set soon after the
// screen opens, not immediately.
XNXANIKSEETING.addChildEventListener(_XNXANIKSEETING_child_listener);

// Copies whichever of the four link keys are present in "All Link"; keys that are absent keep
// their previous values.
_XNXANIKADMIN_child_listener = new ChildEventListener() {
@Override
public void onChildAdded(DataSnapshot _param1, String _param2) {
GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
String _childKey = _param1.getKey();
HashMap<String, Object> _childValue = _param1.getValue(_ind);
if (_childKey.equals("All Link")) {
if (_childValue.containsKey("Admin Support")) {
Support = _childValue.get("Admin Support").toString();
}
if (_childValue.containsKey("Add Money")) {
Video1 = _childValue.get("Add Money").toString();
}
if (_childValue.containsKey("Collect Room")) {
Video2 = _childValue.get("Collect Room").toString();
}
if (_childValue.containsKey("Join Match")) {
Video3 = _childValue.get("Join Match").toString();
}
}
}
@Override
public void onChildChanged(DataSnapshot _param1, String _param2) {
GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
String _childKey = _param1.getKey();
HashMap<String, Object> _childValue = _param1.getValue(_ind);
if (_childKey.equals("All Link")) {
if (_childValue.containsKey("Admin Support")) {
Support = _childValue.get("Admin Support").toString();
}
if (_childValue.containsKey("Add Money")) {
Video1 = _childValue.get("Add Money").toString();
}
if (_childValue.containsKey("Collect Room")) {
Video2 = _childValue.get("Collect Room").toString();
}
if (_childValue.containsKey("Join Match")) {
Video3 = _childValue.get("Join Match").toString();
}
}
}
@Override
public void onChildRemoved(DataSnapshot _param1) {
GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
String _childKey = _param1.getKey();
HashMap<String, Object> _childValue = _param1.getValue(_ind);
if (_childKey.equals("All Link")) {
if (_childValue.containsKey("Admin Support")) {
Support = _childValue.get("Admin Support").toString();
}
if (_childValue.containsKey("Add Money")) {
Video1 = _childValue.get("Add Money").toString();
}
if (_childValue.containsKey("Collect Room")) {
Video2 = _childValue.get("Collect Room").toString();
}
if (_childValue.containsKey("Join Match")) {
Video3 = _childValue.get("Join Match").toString();
}
}
}
@Override
public void onChildMoved(DataSnapshot _param1, String _param2) {
}
@Override
public void onCancelled(DatabaseError _param1) {
final int _errorCode = _param1.getCode();
final String _errorMessage = _param1.getMessage();
}
};
// Both listeners stay attached until onDestroy removes them.
XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);
}

private void initializeLogic() {
// If a VPN is on, the message is shown and the task is finished, and none of the styling or the
// receiver below is set up; onDestroy's instanceof checks rely on this.
if (VpnDetection.IsVpnConnected(getApplicationContext())) {
SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
finishAffinity();
}
else {
// Sets the night mode for the whole app process, not only this screen.
AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
Window window = getWindow();
window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
window.setStatusBarColor(Color.TRANSPARENT);
// Lets the layout draw under the transparent status bar and asks for dark status icons.
getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
// Ripple backgrounds are set here, but the later setBackground calls replace them on Bg16,
// Withdraw and Addmoney with plain rounded shapes, so only the three video rows keep the ripple.
_rippleRoundStroke(Withdraw, "#04966A", "#1B5E20", 15, 0, "#FFFFFF");
_rippleRoundStroke(Addmoney, "#5145E3", "#1A237E", 15, 0, "#FFFFFF");
_rippleRoundStroke(Bg16, "#FFFFFF", "#EEEEEE", 0, 0, "#FFFFFF");
_rippleRoundStroke(video1, "#FFFFFF", "#BDBDBD", 20, 0, "#FFFFFF");
_rippleRoundStroke(video2, "#FFFFFF", "#BDBDBD", 20, 0, "#FFFFFF");
_rippleRoundStroke(video3, "#FFFFFF", "#BDBDBD", 20, 0, "#FFFFFF");
Balance.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
winning.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
deposit.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
GradientDrawable CardRadius = new GradientDrawable();
CardRadius.setColor(Color.WHITE);
// Corner radius is in pixels, so its visible size depends on screen density.
CardRadius.setCornerRadius(45);
Bg16.setBackground(CardRadius);
Bg16.setElevation(3);
GradientDrawable CardRadius2 = new GradientDrawable();
CardRadius2.setColor(Color.WHITE);
CardRadius2.setCornerRadius(45);
linear106.setBackground(CardRadius2);
linear106.setElevation(3);
GradientDrawable Btn = new GradientDrawable();
Btn.setColor(0xFF04966A);
Btn.setCornerRadius(40);
Withdraw.setBackground(Btn);
GradientDrawable Btn2 = new GradientDrawable();
Btn2.setColor(0xFF5145E3);
Btn2.setCornerRadius(40);
Addmoney.setBackground(Btn2);
// Made non-cancellable, so it closes only when the receiver sees connectivity again or when
// onDestroy dismisses it.
final AlertDialog internetPopup = new AlertDialog.Builder(this).create();
final View view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
internetPopup.setView(view);
internetPopup.setCancelable(false);
if (internetPopup.getWindow() != null) {
internetPopup.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
}
com.airbnb.lottie.LottieAnimationView lottieView = view.findViewById(R.id.net_lottie_view);
lottieView.setAnimation("internetreal.json");
// CONNECTIVITY_ACTION is a sticky broadcast, so the receiver also runs once when it is registered,
// checking the current state straight away.
android.content.BroadcastReceiver networkReceiver = new android.content.BroadcastReceiver() {
@Override
public void onReceive(Context context, Intent intent) {
// Avoids showing a dialog on an activity that is finishing or destroyed; the try blocks below
// swallow any window error as well.
if (isFinishing() || isDestroyed()) return;
ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
android.net.NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
// No active network, or one that is not connected or connecting, counts as offline.
if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
try {
if (!internetPopup.isShowing()) {
internetPopup.show();
lottieView.playAnimation();
}
} catch (Exception e) {}
} else {
try {
if (internetPopup.isShowing()) {
internetPopup.dismiss();
}
} catch (Exception e) {}
}
}
};
registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
// The receiver is stored under the decor view's default tag and the dialog under the
// net_lottie_view key, so onDestroy can recover both without fields.
getWindow().getDecorView().setTag(networkReceiver);
getWindow().getDecorView().setTag(R.id.net_lottie_view, internetPopup);
}
}

@Override
public void onBackPressed() {
finish();
overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
}

/**
 * Runs on every return to this screen, so the balance is fetched again each time it becomes
 * visible; with a VPN it finishes the task without a message.
 */
@Override
public void onStart() {
super.onStart();
if (VpnDetection.IsVpnConnected(getApplicationContext())) {
finishAffinity();
}
else {
Header = new HashMap<>();
// The User-Agent value is produced at runtime by an anonymous object's toString from a computed
// byte array.
Header.put("User-Agent", new Object() {
int seed;
public String toString() {
seed=-1202953852;
return new String(new byte[]{(byte)(-862198971>>>17),(byte)(-627316949>>>14),(byte)(774598121>>>2),(byte)(-1925923003>>>15),(byte)(227345074>>>21),(byte)(407195037>>>5),(byte)(-1022501365>>>19),(byte)(1766575504>>>14),(byte)(554951513>>>4),(byte)(779385521>>>24),(byte)(-1202953852>>>3)});
}
}.toString());
MySql.setHeaders(Header);
Map1 = new HashMap<>();
Map1.put("type", "one");
// Sends an empty email when none is stored.
Map1.put("email", User.getString("Email", ""));
MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
// The endpoint is the stored base URL with a path suffix that is also built at runtime from bytes,
// sent as a POST with the parameters above.
MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
int seed;
public String toString() {
seed=-1017370062;
return new String(new byte[]{(byte)(910783991>>>8),(byte)(1117580665>>>14),(byte)(-1120396941>>>6),(byte)(-1525634614>>>2),(byte)(658190804>>>20),(byte)(-189220657>>>18),(byte)(560865161>>>13),(byte)(-923339357>>>2),(byte)(-1017370062>>>14)});
}
}.toString()), "", _MySql_request_listener);
// Both maps are cleared once startRequestNetwork returns; the next onStart builds new ones.
Header.clear();
Map1.clear();
}
}

@Override
public void onDestroy() {
super.onDestroy();
// Detaching stops Firebase callbacks from writing to fields of a destroyed activity.
XNXANIKSEETING.removeEventListener(_XNXANIKSEETING_child_listener);
XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
Object oldReceiver = getWindow().getDecorView().getTag();
Object oldDialog = getWindow().getDecorView().getTag(R.id.net_lottie_view);
// The instanceof checks skip cleanup when the VPN branch never registered anything, and any
// exception during unregistering or dismissing is ignored.
try { if (oldReceiver instanceof android.content.BroadcastReceiver) unregisterReceiver((android.content.BroadcastReceiver) oldReceiver); } catch (Exception e) {}
try { if (oldDialog instanceof AlertDialog) { if (((AlertDialog) oldDialog).isShowing()) ((AlertDialog) oldDialog).dismiss(); } } catch (Exception e) {}
}

/**
 * Builds a fill of colour _focus with corner radius _round in pixels and a stroke _stroke pixels
 * wide, then wraps it in a ripple of colour _pressed. Removing every '#' and adding one back means
 * the stroke colour works with or without the prefix, e.g. "FFFFFF" and "#FFFFFF" both parse. With
 * a null mask, the ripple is clipped to the fill's shape.
 */
public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
GradientDrawable focus = new GradientDrawable();
focus.setColor(Color.parseColor(_focus));
focus.setCornerRadius((float)_round);
focus.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), focus, null);
_view.setBackground(ripdr);
}

/**
 * Tints the image with one solid colour; Color.parseColor throws IllegalArgumentException for a
 * string it cannot parse.
 */
public void _colorTransform(final ImageView _img, final String _hex) {
_img.clearColorFilter();
_img.setColorFilter(Color.parseColor(_hex.toString()));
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
// Both ends are included: min 1 and max 6 give nextInt(6) + 1, so 1 to 6. If max is below min the
// bound is zero or negative and nextInt throws IllegalArgumentException.
return random.nextInt(_max - _min + 1) + _min;
}

@Deprecated
public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
ArrayList<Double> _result = new ArrayList<Double>();
SparseBooleanArray _arr = _list.getCheckedItemPositions();
// The sparse array can also hold positions set back to false, so only entries whose value is true
// are copied, as doubles.
for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
if (_arr.valueAt(_iIdx))
_result.add((double)_arr.keyAt(_iIdx));
}
return _result;
}

@Deprecated
public float getDip(int _input) {
// Converts dp to pixels using the screen density; e.g. 16 dp at density 2.0 gives 32.0 px.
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
}
