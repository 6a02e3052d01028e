/*
 * Runs the signed-in home screen, where a bottom bar switches between Play, My Matches, Result and
 * Profile panels. The panels are filled from POST requests to a stored server address and from
 * four Firebase Realtime Database paths. initialize binds views and builds the click handlers,
 * response listeners and database listeners; initializeLogic then styles the views, starts the
 * banner timer and sets up the offline popup and notification prompt; onStart re-sends the
 * profile, match-list and statistics requests each time the screen starts. Responses are kept in
 * fields such as Map2, ListMap1, ListMap2, ListMap3, Slides and TYPE, which the inner adapters
 * read when they draw rows. Most steps first ask VpnDetection and close the whole task when it
 * reports a VPN, and onDestroy detaches the listeners and cleans up what is stored as decor-view
 * tags.
 */
package com.cyvalia.fight.code;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.iid.FirebaseInstanceId;
import java.util.Random;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;

public class ShakibHomeActivity extends AppCompatActivity {

	/**
	 * One Timer runs every task this activity schedules (only SHUVO_TIMER), and java.util.Timer
	 * starts its own background thread when constructed. Tasks scheduled on it therefore run off
	 * the main thread, and any view change they make has to be posted back to the UI thread.
	 */
	private Timer _timer = new Timer();
	/**
	 * Field initializers run in declaration order when the activity object is constructed, so the
	 * four DatabaseReference fields further down are created from this instance before onCreate
	 * runs, and so before the FirebaseApp.initializeApp call made there.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

	private ScrollView Scroll1;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout TotalBg;
	private LinearLayout BgWallet;
	private LinearLayout BgWithdraw;
	private LinearLayout BgAllRules;
	private LinearLayout MY_STASTYES;
	private TextView Balance;
	private TextView Name;
	private TextView Xxx;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout RAGELT;
	private TextView Tv50;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout Logout;
	private TextView Tv1;
	private LinearLayout linear11;
	private LinearLayout linear12;
	private LinearLayout linear14;
	private TextView textview1;
	private TextView Played;
	private LinearLayout linear15;
	private TextView textview2;
	private TextView Won;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private TextView textview3;
	private TextView Tv2;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout BgProfile;
	private LinearLayout ProfileBg;
	private LinearLayout ResultBg;
	private LinearLayout linear27;
	private LinearLayout HomeBg;
	private ImageView Shop;
	private ImageView Wallet;
	private CardView CardView1;
	private LinearLayout linear32;
	private LinearLayout C1;
	private ImageView Img1;
	private LinearLayout C2;
	private ImageView Img2;
	private LinearLayout linear34;
	private LinearLayout linear35;
	private TextView Tv3;
	private TextView Notice;
	private RecyclerView RecyclerView;
	private ViewPager ViewPage;
	private ListView listview1;
	private ListView listview2;
	/**
	 * FreeFire sends the match-list request. One response feeds three things through
	 * _FreeFire_request_listener: the six per-category counts on the Play tab, the Result tab rows
	 * in ListMap2 and the joiner rows in ListMap3.
	 */
	private RequestNetwork FreeFire;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private ImageView Img3;
	private TextView Tv_Free;
	private TextView Tv_Br;
	private TextView Tv_Cs;
	private TextView Tv_Ludo;
	private TextView Tv_Lw;
	private LinearLayout Result;
	private LinearLayout BgDeveloper;
	private LinearLayout BgRefer;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private ImageView Img4;
	private ImageView Img5;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private ImageView Img6;
	private ImageView Img7;
	private TextView Tv18;
	private TextView Tv19;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private TextView Tv6;
	private TextView Tv9;
	private TextView Tv10;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private TextView Tv20;
	private TextView Tv21;
	private TextView Tv22;
	private TextView Tv23;
	private TextView Tv24;
	private TextView Tv25;
	private TextView Tv26;
	private TextView Tv27;
	private LinearLayout FoundView1;
	private LinearLayout Bg10;
	private LinearLayout Elevation;
	private CardView Round1;
	private LinearLayout List1;
	private CardView Round3;
	private CardView Round2;
	private CardView Round4;
	private CardView Round5;
	private CardView Round6;
	private CardView Corner1;
	private LinearLayout List2;
	private CardView Corner2;
	private LinearLayout Match1;
	private CardView Corner3;
	private LinearLayout Match2;
	private CardView Corner4;
	private LinearLayout Match3;
	private CardView Corner5;
	private LinearLayout Match4;
	private CardView Corner6;
	private LinearLayout Match5;
	private LinearLayout Match6;
	private ProgressBar Load1;
	private ProgressBar progressbar5;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private TextView Found1;
	private ImageView IMG1;
	private TextView Found2;
	private ImageView IMG2;
	private TextView Found3;
	private ImageView IMG3;
	private TextView Found4;
	private ImageView IMG4;
	private TextView Found5;
	private ImageView IMG5;
	private TextView Found6;
	private ImageView IMG6;
	private LinearLayout NoticeBG;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	/**
	 * StatisticsRequest loads the user's played matches for the My Matches tab, and MySql loads
	 * the profile row that fills the name, counters and balance. Both are sent from onStart and
	 * again when their tab is chosen.
	 */
	private RequestNetwork StatisticsRequest;
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _StatisticsRequest_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private LinearLayout Bg23;
	private ImageView imageview5;
	private LinearLayout Bg24;
	private ImageView imageview6;
	private LinearLayout Bg25;
	private ImageView imageview7;
	private ImageView imageview8;
	private ImageView imageview9;
	private LinearLayout Bg28;
	private LinearLayout Bg29;
	private TextView Tv11;
	private ImageView imageview10;
	private TextView Tv_Varses;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	private LinearLayout Bg32;
	private LinearLayout Bg33;
	private LinearLayout Bg34;
	private LinearLayout Bg36;
	private LinearLayout Bg37;
	private ImageView imageview11;
	private ImageView imageview12;
	private LinearLayout Bg38;
	private LinearLayout Bg39;
	private TextView textview10;
	private TextView textview15;
	private LinearLayout BgTop;
	private LinearLayout DotBG;
	private LinearLayout ShopBg;
	private LinearLayout Bg99;
	private CircleImageView circleimageview1;
	private AlertDialog.Builder AEROX_DIALOG;
	private FloatingActionButton _fab;
	private LinearLayout HomeBG;
	private LinearLayout ProfileBG;
	private LinearLayout ResultBG;
	private LinearLayout MatchBG;
	private LinearLayout LoadingView;
	private BottomNavigationView Navigation;
	private LinearLayout GoingBg;
	/**
	 * The completion listener for an instance-id task. initialize creates it; nothing hands it
	 * to a task.
	 */
	private OnCompleteListener Fcm_onCompleteListener;

	private ChildEventListener _XNXANIKSLIDER_child_listener;
	private ChildEventListener _XNXANIKADMIN_child_listener;
	private ChildEventListener _XNXANIKNOTICES_child_listener;
	private ChildEventListener _Shuvo_Admin_child_listener;
	/**
	 * Api stores the server base address under the key "Api", which each request joins with an
	 * endpoint path, and a value under "Apiii" that the category chips send as typedemo. User
	 * stores the signed-in account: Email goes into requests, and the profile response writes
	 * Name, Balance, Winning, Fcm and, only once, Username and Number.
	 */
	private SharedPreferences Api;
	private SharedPreferences User;
	
	/**
	 * Exit and Position are doubles that start at 0; Support and Version are strings that start
	 * empty.
	 */
	private double Exit = 0;
	/**
	 * Position holds the page the banner ViewPager last selected. RecyclerViewAdapter compares it
	 * with each dot's index, so it has to be set before that adapter rebinds, which is the order
	 * onPageSelected uses.
	 */
	private double Position = 0;
	private String Support = "";
	private String Version = "";
	/**
	 * These maps and lists are plain instance state. They start empty on every creation and are
	 * not saved across recreation by anything in this class.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private double Num1 = 0;
	private HashMap<String, Object> Map3 = new HashMap<>();
	/**
	 * Num2 and Num3 are scratch state for _JoiningStatus: Num2 is the ListMap3 index being checked
	 * and Num3 turns to 1 once a joined entry is seen. Both are reset at the start of each call.
	 */
	private double Num2 = 0;
	private double Num3 = 0;
	/**
	 * HasJoined holds the result of the latest _JoiningStatus call, so it reflects whichever match
	 * id was checked last.
	 */
	private boolean HasJoined = false;
	private TimerTask Timer;
	private TimerTask time;
	private String Tutorial = "";
	private String Topup = "";
	private TimerTask Sliding;
	private HashMap<String, Object> Map4 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Screen is one Intent reused for every in-app launch. setClass only changes the target;
	 * extras put on it (Type, Id, Match Title and the others) stay on the object, so a later
	 * launch of any screen still carries the extras set by earlier launches.
	 */
	private Intent Screen = new Intent();
	/**
	 * Website is likewise reused for external links: each use sets ACTION_VIEW and replaces the
	 * data Uri before starting it.
	 */
	private Intent Website = new Intent();
	private double SliderView = 0;
	private double SlideVew = 0;
	/**
	 * SlideView is the page the banner timer moves to on its next tick. onPageSelected also sets
	 * it, so a swipe changes where the rotation continues.
	 */
	private double SlideView = 0;
	private String Url = "";
	/**
	 * TYPE is the Result category last picked with List1 to List6. The FreeFire listener keeps
	 * only rows whose match_type equals it, and Listview1Adapter picks each row's image from it.
	 * It keeps its value across tab switches.
	 */
	private String TYPE = "";
	private HashMap<String, Object> stastus = new HashMap<>();
	private HashMap<String, Object> mapsta = new HashMap<>();
	private ArrayList<String> ListString1 = new ArrayList<>();
	private ArrayList<String> ListString2 = new ArrayList<>();
	/**
	 * ListMap1 holds the statistics rows in reverse of the server's order; the statistics listener
	 * sets it to null when parsing fails.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<String> ImageUrl = new ArrayList<>();
	private ArrayList<String> Description = new ArrayList<>();
	private ArrayList<String> ActivityUrl = new ArrayList<>();
	/**
	 * ListMap2 holds the finished matches of the chosen category, last-received first, and backs
	 * listview1. ListMap3 holds every joiner row from "Table 2" and is searched by _JoiningStatus.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap4 = new ArrayList<>();
	private ArrayList<String> ListString3 = new ArrayList<>();
	private ArrayList<String> ListString4 = new ArrayList<>();
	private ArrayList<String> ListString5 = new ArrayList<>();
	/**
	 * Slides holds one map per banner child under the slider path, each read for "Url" and
	 * optionally "Link". It is replaced by a new list on every slider event, and the pager, the
	 * dots and the timer all read the current field.
	 */
	private ArrayList<HashMap<String, Object>> Slide = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> sta = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> anik = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap100 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap6 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListString6 = new ArrayList<>();
	private ArrayList<String> ListString66 = new ArrayList<>();
	private Intent SHUVO_LINKES = new Intent();
	private TimerTask SHUVO_TIMER;
	private TimerTask SUVO_TIMER;
	/**
	 * These four references are the database paths watched by the child listeners attached in
	 * initialize and removed in onDestroy.
	 */
	private DatabaseReference XNXANIKSLIDER = _firebase.getReference("XNXDEMOSLIDER");
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXDEMOADMIN");
	private DatabaseReference XNXANIKNOTICES = _firebase.getReference("XNXDEMONOTICES");
	private DatabaseReference Shuvo_Admin = _firebase.getReference("Demo_Admin");
	SliderLayout Sl;
	private Intent SUVO_LINKS = new Intent();
	private Intent SHOVO_LINKS = new Intent();
	private Intent SHUVO_LINKS = new Intent();
	/**
	 * onCreate inflates shakib_home before initialize, because initialize looks up views by id and
	 * every lookup would return null otherwise. initializeLogic runs last, after every view field
	 * and listener is in place, since it styles those views and starts the banner timer.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	/**
	 * initialize binds the view fields, builds the three RequestNetwork objects and the shared
	 * dialog builder, sets click and navigation handlers, creates the response listeners and
	 * attaches the four database listeners. The click handlers read listener fields such as
	 * _MySql_request_listener when they run, not when they are created, which is why those fields
	 * can be assigned further down this method.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = findViewById(R.id._fab);
		Bg4 = findViewById(R.id.Bg4);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Navigation = findViewById(R.id.Navigation);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Bg3 = findViewById(R.id.Bg3);
		Wallet = findViewById(R.id.Wallet);
		ShopBg = findViewById(R.id.ShopBg);
		GoingBg = findViewById(R.id.GoingBg);
		HomeBg = findViewById(R.id.HomeBg);
		ResultBg = findViewById(R.id.ResultBg);
		ProfileBg = findViewById(R.id.ProfileBg);
		CardView1 = findViewById(R.id.CardView1);
		Shop = findViewById(R.id.Shop);
		Bg5 = findViewById(R.id.Bg5);
		MatchBG = findViewById(R.id.MatchBG);
		linear19 = findViewById(R.id.linear19);
		linear24 = findViewById(R.id.linear24);
		MY_STASTYES = findViewById(R.id.MY_STASTYES);
		Img2 = findViewById(R.id.Img2);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Bg99 = findViewById(R.id.Bg99);
		Xxx = findViewById(R.id.Xxx);
		linear34 = findViewById(R.id.linear34);
		Tv27 = findViewById(R.id.Tv27);
		linear35 = findViewById(R.id.linear35);
		textview10 = findViewById(R.id.textview10);
		progressbar5 = findViewById(R.id.progressbar5);
		listview2 = findViewById(R.id.listview2);
		Scroll1 = findViewById(R.id.Scroll1);
		Bg6 = findViewById(R.id.Bg6);
		HomeBG = findViewById(R.id.HomeBG);
		Tv23 = findViewById(R.id.Tv23);
		Elevation = findViewById(R.id.Elevation);
		NoticeBG = findViewById(R.id.NoticeBG);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		Bg9 = findViewById(R.id.Bg9);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		ViewPage = findViewById(R.id.ViewPage);
		DotBG = findViewById(R.id.DotBG);
		RecyclerView = findViewById(R.id.RecyclerView);
		Notice = findViewById(R.id.Notice);
		textview1 = findViewById(R.id.textview1);
		Match1 = findViewById(R.id.Match1);
		Match2 = findViewById(R.id.Match2);
		Corner1 = findViewById(R.id.Corner1);
		linear7 = findViewById(R.id.linear7);
		Round1 = findViewById(R.id.Round1);
		linear8 = findViewById(R.id.linear8);
		C1 = findViewById(R.id.C1);
		IMG1 = findViewById(R.id.IMG1);
		Tv_Br = findViewById(R.id.Tv_Br);
		Found1 = findViewById(R.id.Found1);
		Corner2 = findViewById(R.id.Corner2);
		C2 = findViewById(R.id.C2);
		Round2 = findViewById(R.id.Round2);
		Bg8 = findViewById(R.id.Bg8);
		linear10 = findViewById(R.id.linear10);
		IMG2 = findViewById(R.id.IMG2);
		Tv_Cs = findViewById(R.id.Tv_Cs);
		Found2 = findViewById(R.id.Found2);
		Match3 = findViewById(R.id.Match3);
		Match4 = findViewById(R.id.Match4);
		Corner3 = findViewById(R.id.Corner3);
		linear11 = findViewById(R.id.linear11);
		Round3 = findViewById(R.id.Round3);
		linear12 = findViewById(R.id.linear12);
		IMG3 = findViewById(R.id.IMG3);
		Tv_Lw = findViewById(R.id.Tv_Lw);
		Found3 = findViewById(R.id.Found3);
		Corner4 = findViewById(R.id.Corner4);
		linear14 = findViewById(R.id.linear14);
		Round4 = findViewById(R.id.Round4);
		linear15 = findViewById(R.id.linear15);
		IMG4 = findViewById(R.id.IMG4);
		Tv_Varses = findViewById(R.id.Tv_Varses);
		Found4 = findViewById(R.id.Found4);
		Tv6 = findViewById(R.id.Tv6);
		Match5 = findViewById(R.id.Match5);
		Match6 = findViewById(R.id.Match6);
		Corner5 = findViewById(R.id.Corner5);
		linear17 = findViewById(R.id.linear17);
		Round5 = findViewById(R.id.Round5);
		Bg20 = findViewById(R.id.Bg20);
		IMG5 = findViewById(R.id.IMG5);
		Tv_Ludo = findViewById(R.id.Tv_Ludo);
		Found5 = findViewById(R.id.Found5);
		Corner6 = findViewById(R.id.Corner6);
		Bg21 = findViewById(R.id.Bg21);
		Round6 = findViewById(R.id.Round6);
		Bg23 = findViewById(R.id.Bg23);
		IMG6 = findViewById(R.id.IMG6);
		Tv_Free = findViewById(R.id.Tv_Free);
		Found6 = findViewById(R.id.Found6);
		Bg10 = findViewById(R.id.Bg10);
		ResultBG = findViewById(R.id.ResultBG);
		RAGELT = findViewById(R.id.RAGELT);
		LoadingView = findViewById(R.id.LoadingView);
		Img3 = findViewById(R.id.Img3);
		Tv10 = findViewById(R.id.Tv10);
		Tv11 = findViewById(R.id.Tv11);
		FoundView1 = findViewById(R.id.FoundView1);
		Bg24 = findViewById(R.id.Bg24);
		Result = findViewById(R.id.Result);
		textview2 = findViewById(R.id.textview2);
		hscroll1 = findViewById(R.id.hscroll1);
		Bg25 = findViewById(R.id.Bg25);
		List1 = findViewById(R.id.List1);
		List2 = findViewById(R.id.List2);
		List3 = findViewById(R.id.List3);
		List4 = findViewById(R.id.List4);
		List5 = findViewById(R.id.List5);
		List6 = findViewById(R.id.List6);
		textview3 = findViewById(R.id.textview3);
		Tv12 = findViewById(R.id.Tv12);
		Tv13 = findViewById(R.id.Tv13);
		Tv14 = findViewById(R.id.Tv14);
		Tv15 = findViewById(R.id.Tv15);
		Tv16 = findViewById(R.id.Tv16);
		listview1 = findViewById(R.id.listview1);
		linear27 = findViewById(R.id.linear27);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		linear32 = findViewById(R.id.linear32);
		textview15 = findViewById(R.id.textview15);
		ProfileBG = findViewById(R.id.ProfileBG);
		Bg28 = findViewById(R.id.Bg28);
		BgWallet = findViewById(R.id.BgWallet);
		linear18 = findViewById(R.id.linear18);
		BgWithdraw = findViewById(R.id.BgWithdraw);
		linear20 = findViewById(R.id.linear20);
		BgProfile = findViewById(R.id.BgProfile);
		linear21 = findViewById(R.id.linear21);
		BgAllRules = findViewById(R.id.BgAllRules);
		linear22 = findViewById(R.id.linear22);
		BgTop = findViewById(R.id.BgTop);
		linear23 = findViewById(R.id.linear23);
		BgDeveloper = findViewById(R.id.BgDeveloper);
		BgRefer = findViewById(R.id.BgRefer);
		Bg39 = findViewById(R.id.Bg39);
		Logout = findViewById(R.id.Logout);
		circleimageview1 = findViewById(R.id.circleimageview1);
		Name = findViewById(R.id.Name);
		TotalBg = findViewById(R.id.TotalBg);
		Bg29 = findViewById(R.id.Bg29);
		Bg30 = findViewById(R.id.Bg30);
		Bg31 = findViewById(R.id.Bg31);
		Played = findViewById(R.id.Played);
		Tv18 = findViewById(R.id.Tv18);
		Balance = findViewById(R.id.Balance);
		Won = findViewById(R.id.Won);
		Tv19 = findViewById(R.id.Tv19);
		imageview5 = findViewById(R.id.imageview5);
		Tv20 = findViewById(R.id.Tv20);
		Bg32 = findViewById(R.id.Bg32);
		imageview8 = findViewById(R.id.imageview8);
		imageview6 = findViewById(R.id.imageview6);
		Tv21 = findViewById(R.id.Tv21);
		Bg33 = findViewById(R.id.Bg33);
		imageview9 = findViewById(R.id.imageview9);
		Img5 = findViewById(R.id.Img5);
		Tv50 = findViewById(R.id.Tv50);
		Bg36 = findViewById(R.id.Bg36);
		imageview10 = findViewById(R.id.imageview10);
		Img4 = findViewById(R.id.Img4);
		Tv22 = findViewById(R.id.Tv22);
		Bg34 = findViewById(R.id.Bg34);
		imageview7 = findViewById(R.id.imageview7);
		Img6 = findViewById(R.id.Img6);
		Tv24 = findViewById(R.id.Tv24);
		Bg37 = findViewById(R.id.Bg37);
		imageview11 = findViewById(R.id.imageview11);
		Img7 = findViewById(R.id.Img7);
		Tv25 = findViewById(R.id.Tv25);
		Bg38 = findViewById(R.id.Bg38);
		imageview12 = findViewById(R.id.imageview12);
		Tv26 = findViewById(R.id.Tv26);
		// Both preference files are private to the app. They are opened here, before any handler
		// below can run, because the requests read User's Email and Api's base address.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		FreeFire = new RequestNetwork(this);
		// AEROX_DIALOG is one builder shared by the Logout handler and onBackPressed. Each sets
		// its own message and buttons before create, but a title or cancelable flag set by one
		// stays on the builder for the other.
		AEROX_DIALOG = new AlertDialog.Builder(this);
		StatisticsRequest = new RequestNetwork(this);

		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			// Each tab id is one of the four added in _HomeDesign: 0 Play, 1 My Matches, 2 Result,
			// 3 Profile. The branches are separate ifs, but the ids are distinct, so one branch
			// runs per tap. Returning true lets the bar mark the tapped item as selected.
			@Override
			public boolean onNavigationItemSelected(MenuItem menuItem) {
				int id = menuItem.getItemId();
				// Play shows the home panel and re-requests the profile, so balance and counters
				// refresh each time this tab is chosen.
				if (id == 0) {
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					// The VPN check runs before these requests (not the My Matches one) and in every
					// response handler.
					// When it is true, finishAffinity closes this activity and every activity
					// below it in the task, and no request is sent.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						// A new Header map is built for every request in these handlers and
						// cleared after the call that sends it.
						Header = new HashMap<>();
						Header.put("User-Agent", (new java.lang.Object() {
							public String toString() {
								int i = -862198971;
								byte[] bytes = new byte[11];
								bytes[0] = (byte)(i >>> 17);
								i = -627316949;
								bytes[1] = (byte)(i >>> 14);
								i = 774598121;
								bytes[2] = (byte)(i >>> 2);
								i = -1925923003;
								bytes[3] = (byte)(i >>> 15);
								i = 227345074;
								bytes[4] = (byte)(i >>> 21);
								i = 407195037;
								bytes[5] = (byte)(i >>> 5);
								i = -1022501365;
								bytes[6] = (byte)(i >>> 19);
								i = 1766575504;
								bytes[7] = (byte)(i >>> 14);
								i = 554951513;
								bytes[8] = (byte)(i >>> 4);
								i = 779385521;
								bytes[9] = (byte)(i >>> 24);
								i = -1202953852;
								bytes[10] = (byte)(i >>> 3);
								return new String(bytes);
							}
						}.toString()));
						MySql.setHeaders(Header);
						Map1 = new HashMap<>();
						Map1.put("type", "one");
						Map1.put("email", User.getString("Email", ""));
						// The profile request posts type "one" and the stored Email as request
						// parameters.
						MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
						// The endpoint address is the stored base from Api followed by a fixed
						// path, and the response goes to _MySql_request_listener, which fills the
						// profile fields.
						MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
							public String toString() {
								int i = 910783991;
								byte[] bytes = new byte[9];
								bytes[0] = (byte)(i >>> 8);
								i = 1117580665;
								bytes[1] = (byte)(i >>> 14);
								i = -1120396941;
								bytes[2] = (byte)(i >>> 6);
								i = -1525634614;
								bytes[3] = (byte)(i >>> 2);
								i = 658190804;
								bytes[4] = (byte)(i >>> 20);
								i = -189220657;
								bytes[5] = (byte)(i >>> 18);
								i = 560865161;
								bytes[6] = (byte)(i >>> 13);
								i = -923339357;
								bytes[7] = (byte)(i >>> 2);
								i = -1017370062;
								bytes[8] = (byte)(i >>> 14);
								return new String(bytes);
							}
						}.toString()), "", _MySql_request_listener);
						Header.clear();
						Map1.clear();
					}
				}
				// My Matches shows linear24 and hides both the list and the empty-state view
				// linear19 until the statistics response decides which of the two to show.
				if (id == 1) {
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.VISIBLE);
					HomeBg.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					linear24.setVisibility(View.VISIBLE);
					linear19.setVisibility(View.GONE);
					listview2.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					Map1 = new HashMap<>();
					Map1.put("type", "statistics");
					Map1.put("email", User.getString("Email", ""));
					// Opening this tab always fetches the statistics fresh. The previous list
					// stays hidden (listview2 above) until _StatisticsRequest_request_listener decides
					// what to show.
					StatisticsRequest.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					// Unlike the other requests, this one (and its twin in onStart) sets no User-Agent
					// header and uses a plain path.
					StatisticsRequest.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("joiners.php"), "", _StatisticsRequest_request_listener);
					Map1.clear();
				}
				// Result shows LoadingView until the FreeFire response arrives. This request sends
				// no typedemo parameter, and TYPE keeps the last chip choice, so the list comes
				// back filtered by that earlier category.
				if (id == 2) {
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.GONE);
					ResultBg.setVisibility(View.VISIBLE);
					ProfileBg.setVisibility(View.GONE);
					FoundView1.setVisibility(View.GONE);
					listview1.setVisibility(View.GONE);
					LoadingView.setVisibility(View.VISIBLE);
					RAGELT.setVisibility(View.GONE);
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						Header = new HashMap<>();
						Header.put("User-Agent", (new java.lang.Object() {
							public String toString() {
								int i = -862198971;
								byte[] bytes = new byte[11];
								bytes[0] = (byte)(i >>> 17);
								i = -627316949;
								bytes[1] = (byte)(i >>> 14);
								i = 774598121;
								bytes[2] = (byte)(i >>> 2);
								i = -1925923003;
								bytes[3] = (byte)(i >>> 15);
								i = 227345074;
								bytes[4] = (byte)(i >>> 21);
								i = 407195037;
								bytes[5] = (byte)(i >>> 5);
								i = -1022501365;
								bytes[6] = (byte)(i >>> 19);
								i = 1766575504;
								bytes[7] = (byte)(i >>> 14);
								i = 554951513;
								bytes[8] = (byte)(i >>> 4);
								i = 779385521;
								bytes[9] = (byte)(i >>> 24);
								i = -1202953852;
								bytes[10] = (byte)(i >>> 3);
								return new String(bytes);
							}
						}.toString()));
						FreeFire.setHeaders(Header);
						Map1 = new HashMap<>();
						Map1.put("table1", "freefire");
						Map1.put("table2", "joiners");
						FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
						FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
							public String toString() {
								int i = 1864558683;
								byte[] bytes = new byte[9];
								bytes[0] = (byte)(i >>> 9);
								i = 1639172025;
								bytes[1] = (byte)(i >>> 24);
								i = -1311365038;
								bytes[2] = (byte)(i >>> 12);
								i = 2105400092;
								bytes[3] = (byte)(i >>> 6);
								i = -1503713446;
								bytes[4] = (byte)(i >>> 20);
								i = -2140248633;
								bytes[5] = (byte)(i >>> 5);
								i = 249660691;
								bytes[6] = (byte)(i >>> 17);
								i = 2002854304;
								bytes[7] = (byte)(i >>> 2);
								i = -672588780;
								bytes[8] = (byte)(i >>> 6);
								return new String(bytes);
							}
						}.toString()), "", _FreeFire_request_listener);
						Header.clear();
						Map1.clear();
					}
				}
				// Profile is the only tab that also hides Bg1, and it sends no request; the values
				// it shows come from the last profile response.
				if (id == 3) {
					Bg1.setVisibility(View.GONE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.VISIBLE);
				}
				return true;
			}
		});
		
		// The top-bar Wallet icon opens the wallet screen; overridePendingTransition has to follow
		// startActivity to apply the slide to that transition.
		Wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibWalletActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Shop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Topup.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Topup));
					startActivity(Website);
				}
			}
		});
		
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int _position, float _positionOffset, int _positionOffsetPixels) {
				
			}
			
			// Selecting a page records it in Position and SlideView, then sets a new dot adapter
			// so every dot rebinds against the new Position, and scrolls the dot row so the
			// current dot is in view.
			@Override
			public void onPageSelected(int _position) {
				Position = _position;
				SlideView = _position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				
				RecyclerView.smoothScrollToPosition((int)_position);
			}
			
			@Override
			public void onPageScrollStateChanged(int _scrollState) {
				
			}
		});
		
		// Each of the six category cards opens ShakibFreefireActivity with a different "Type"
		// extra. Because Screen is shared, the last Type written stays on it until another card
		// overwrites it.
		Match1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				// The "Type" extra uses the same strings as the match_type values the server
				// returns, including "Profosonal" from Match5.
				Screen.putExtra("Type", "Classic");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				Screen.putExtra("Type", "Clash Squad");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				Screen.putExtra("Type", "ClassicTour");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				Screen.putExtra("Type", "Clash Squad Tour");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				Screen.putExtra("Type", "Profosonal");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				Screen.putExtra("Type", "Free Match");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Each chip handler repaints all six chips so the tapped one is amber with an amber stroke
		// and the other five light grey with a darker grey stroke, then sets TYPE, swaps the list
		// for the loading view and refetches. The VPN check runs after these view changes, so the
		// loading view is already showing when the activity closes.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				// TYPE must equal the server's match_type text exactly, since the results
				// listener compares it with equals.
				TYPE = "Classic";
				FoundView1.setVisibility(View.GONE);
				listview1.setVisibility(View.GONE);
				RAGELT.setVisibility(View.GONE);
				LoadingView.setVisibility(View.VISIBLE);
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", (new java.lang.Object() {
						public String toString() {
							int i = -862198971;
							byte[] bytes = new byte[11];
							bytes[0] = (byte)(i >>> 17);
							i = -627316949;
							bytes[1] = (byte)(i >>> 14);
							i = 774598121;
							bytes[2] = (byte)(i >>> 2);
							i = -1925923003;
							bytes[3] = (byte)(i >>> 15);
							i = 227345074;
							bytes[4] = (byte)(i >>> 21);
							i = 407195037;
							bytes[5] = (byte)(i >>> 5);
							i = -1022501365;
							bytes[6] = (byte)(i >>> 19);
							i = 1766575504;
							bytes[7] = (byte)(i >>> 14);
							i = 554951513;
							bytes[8] = (byte)(i >>> 4);
							i = 779385521;
							bytes[9] = (byte)(i >>> 24);
							i = -1202953852;
							bytes[10] = (byte)(i >>> 3);
							return new String(bytes);
						}
					}.toString()));
					FreeFire.setHeaders(Header);
					Map1 = new HashMap<>();
					// The chip requests add typedemo, read from the Api value "Apiii", besides the
					// two table names; the Result tab and onStart send only the table names.
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
						public String toString() {
							int i = 1864558683;
							byte[] bytes = new byte[9];
							bytes[0] = (byte)(i >>> 9);
							i = 1639172025;
							bytes[1] = (byte)(i >>> 24);
							i = -1311365038;
							bytes[2] = (byte)(i >>> 12);
							i = 2105400092;
							bytes[3] = (byte)(i >>> 6);
							i = -1503713446;
							bytes[4] = (byte)(i >>> 20);
							i = -2140248633;
							bytes[5] = (byte)(i >>> 5);
							i = 249660691;
							bytes[6] = (byte)(i >>> 17);
							i = 2002854304;
							bytes[7] = (byte)(i >>> 2);
							i = -672588780;
							bytes[8] = (byte)(i >>> 6);
							return new String(bytes);
						}
					}.toString()), "", _FreeFire_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		// Same flow as List1, with the second chip highlighted and TYPE set to "Clash Squad".
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				TYPE = "Clash Squad";
				FoundView1.setVisibility(View.GONE);
				listview1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.VISIBLE);
				RAGELT.setVisibility(View.GONE);
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", (new java.lang.Object() {
						public String toString() {
							int i = -862198971;
							byte[] bytes = new byte[11];
							bytes[0] = (byte)(i >>> 17);
							i = -627316949;
							bytes[1] = (byte)(i >>> 14);
							i = 774598121;
							bytes[2] = (byte)(i >>> 2);
							i = -1925923003;
							bytes[3] = (byte)(i >>> 15);
							i = 227345074;
							bytes[4] = (byte)(i >>> 21);
							i = 407195037;
							bytes[5] = (byte)(i >>> 5);
							i = -1022501365;
							bytes[6] = (byte)(i >>> 19);
							i = 1766575504;
							bytes[7] = (byte)(i >>> 14);
							i = 554951513;
							bytes[8] = (byte)(i >>> 4);
							i = 779385521;
							bytes[9] = (byte)(i >>> 24);
							i = -1202953852;
							bytes[10] = (byte)(i >>> 3);
							return new String(bytes);
						}
					}.toString()));
					FreeFire.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
						public String toString() {
							int i = 1864558683;
							byte[] bytes = new byte[9];
							bytes[0] = (byte)(i >>> 9);
							i = 1639172025;
							bytes[1] = (byte)(i >>> 24);
							i = -1311365038;
							bytes[2] = (byte)(i >>> 12);
							i = 2105400092;
							bytes[3] = (byte)(i >>> 6);
							i = -1503713446;
							bytes[4] = (byte)(i >>> 20);
							i = -2140248633;
							bytes[5] = (byte)(i >>> 5);
							i = 249660691;
							bytes[6] = (byte)(i >>> 17);
							i = 2002854304;
							bytes[7] = (byte)(i >>> 2);
							i = -672588780;
							bytes[8] = (byte)(i >>> 6);
							return new String(bytes);
						}
					}.toString()), "", _FreeFire_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		// Same flow as List1, with TYPE "ClassicTour"; Listview1Adapter shows the lone-wolf image
		// for this category.
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				TYPE = "ClassicTour";
				FoundView1.setVisibility(View.GONE);
				listview1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.VISIBLE);
				RAGELT.setVisibility(View.GONE);
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", (new java.lang.Object() {
						public String toString() {
							int i = -862198971;
							byte[] bytes = new byte[11];
							bytes[0] = (byte)(i >>> 17);
							i = -627316949;
							bytes[1] = (byte)(i >>> 14);
							i = 774598121;
							bytes[2] = (byte)(i >>> 2);
							i = -1925923003;
							bytes[3] = (byte)(i >>> 15);
							i = 227345074;
							bytes[4] = (byte)(i >>> 21);
							i = 407195037;
							bytes[5] = (byte)(i >>> 5);
							i = -1022501365;
							bytes[6] = (byte)(i >>> 19);
							i = 1766575504;
							bytes[7] = (byte)(i >>> 14);
							i = 554951513;
							bytes[8] = (byte)(i >>> 4);
							i = 779385521;
							bytes[9] = (byte)(i >>> 24);
							i = -1202953852;
							bytes[10] = (byte)(i >>> 3);
							return new String(bytes);
						}
					}.toString()));
					FreeFire.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
						public String toString() {
							int i = 1864558683;
							byte[] bytes = new byte[9];
							bytes[0] = (byte)(i >>> 9);
							i = 1639172025;
							bytes[1] = (byte)(i >>> 24);
							i = -1311365038;
							bytes[2] = (byte)(i >>> 12);
							i = 2105400092;
							bytes[3] = (byte)(i >>> 6);
							i = -1503713446;
							bytes[4] = (byte)(i >>> 20);
							i = -2140248633;
							bytes[5] = (byte)(i >>> 5);
							i = 249660691;
							bytes[6] = (byte)(i >>> 17);
							i = 2002854304;
							bytes[7] = (byte)(i >>> 2);
							i = -672588780;
							bytes[8] = (byte)(i >>> 6);
							return new String(bytes);
						}
					}.toString()), "", _FreeFire_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		// Same flow, with TYPE "Clash Squad Tour", which shares the clash squad image with "Clash
		// Squad" in Listview1Adapter.
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				TYPE = "Clash Squad Tour";
				FoundView1.setVisibility(View.GONE);
				listview1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.VISIBLE);
				RAGELT.setVisibility(View.GONE);
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", (new java.lang.Object() {
						public String toString() {
							int i = -862198971;
							byte[] bytes = new byte[11];
							bytes[0] = (byte)(i >>> 17);
							i = -627316949;
							bytes[1] = (byte)(i >>> 14);
							i = 774598121;
							bytes[2] = (byte)(i >>> 2);
							i = -1925923003;
							bytes[3] = (byte)(i >>> 15);
							i = 227345074;
							bytes[4] = (byte)(i >>> 21);
							i = 407195037;
							bytes[5] = (byte)(i >>> 5);
							i = -1022501365;
							bytes[6] = (byte)(i >>> 19);
							i = 1766575504;
							bytes[7] = (byte)(i >>> 14);
							i = 554951513;
							bytes[8] = (byte)(i >>> 4);
							i = 779385521;
							bytes[9] = (byte)(i >>> 24);
							i = -1202953852;
							bytes[10] = (byte)(i >>> 3);
							return new String(bytes);
						}
					}.toString()));
					FreeFire.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
						public String toString() {
							int i = 1864558683;
							byte[] bytes = new byte[9];
							bytes[0] = (byte)(i >>> 9);
							i = 1639172025;
							bytes[1] = (byte)(i >>> 24);
							i = -1311365038;
							bytes[2] = (byte)(i >>> 12);
							i = 2105400092;
							bytes[3] = (byte)(i >>> 6);
							i = -1503713446;
							bytes[4] = (byte)(i >>> 20);
							i = -2140248633;
							bytes[5] = (byte)(i >>> 5);
							i = 249660691;
							bytes[6] = (byte)(i >>> 17);
							i = 2002854304;
							bytes[7] = (byte)(i >>> 2);
							i = -672588780;
							bytes[8] = (byte)(i >>> 6);
							return new String(bytes);
						}
					}.toString()), "", _FreeFire_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		// Same flow, with TYPE "Profosonal"; the spelling has to match the server's match_type,
		// and Listview1Adapter shows the ludo image for it.
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				TYPE = "Profosonal";
				FoundView1.setVisibility(View.GONE);
				listview1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.VISIBLE);
				RAGELT.setVisibility(View.GONE);
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", (new java.lang.Object() {
						public String toString() {
							int i = -862198971;
							byte[] bytes = new byte[11];
							bytes[0] = (byte)(i >>> 17);
							i = -627316949;
							bytes[1] = (byte)(i >>> 14);
							i = 774598121;
							bytes[2] = (byte)(i >>> 2);
							i = -1925923003;
							bytes[3] = (byte)(i >>> 15);
							i = 227345074;
							bytes[4] = (byte)(i >>> 21);
							i = 407195037;
							bytes[5] = (byte)(i >>> 5);
							i = -1022501365;
							bytes[6] = (byte)(i >>> 19);
							i = 1766575504;
							bytes[7] = (byte)(i >>> 14);
							i = 554951513;
							bytes[8] = (byte)(i >>> 4);
							i = 779385521;
							bytes[9] = (byte)(i >>> 24);
							i = -1202953852;
							bytes[10] = (byte)(i >>> 3);
							return new String(bytes);
						}
					}.toString()));
					FreeFire.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
						public String toString() {
							int i = 1864558683;
							byte[] bytes = new byte[9];
							bytes[0] = (byte)(i >>> 9);
							i = 1639172025;
							bytes[1] = (byte)(i >>> 24);
							i = -1311365038;
							bytes[2] = (byte)(i >>> 12);
							i = 2105400092;
							bytes[3] = (byte)(i >>> 6);
							i = -1503713446;
							bytes[4] = (byte)(i >>> 20);
							i = -2140248633;
							bytes[5] = (byte)(i >>> 5);
							i = 249660691;
							bytes[6] = (byte)(i >>> 17);
							i = 2002854304;
							bytes[7] = (byte)(i >>> 2);
							i = -672588780;
							bytes[8] = (byte)(i >>> 6);
							return new String(bytes);
						}
					}.toString()), "", _FreeFire_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		// Same flow, with TYPE "Free Match", which Listview1Adapter draws with the free-match
		// image.
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				TYPE = "Free Match";
				FoundView1.setVisibility(View.GONE);
				listview1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.VISIBLE);
				RAGELT.setVisibility(View.GONE);
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", (new java.lang.Object() {
						public String toString() {
							int i = -862198971;
							byte[] bytes = new byte[11];
							bytes[0] = (byte)(i >>> 17);
							i = -627316949;
							bytes[1] = (byte)(i >>> 14);
							i = 774598121;
							bytes[2] = (byte)(i >>> 2);
							i = -1925923003;
							bytes[3] = (byte)(i >>> 15);
							i = 227345074;
							bytes[4] = (byte)(i >>> 21);
							i = 407195037;
							bytes[5] = (byte)(i >>> 5);
							i = -1022501365;
							bytes[6] = (byte)(i >>> 19);
							i = 1766575504;
							bytes[7] = (byte)(i >>> 14);
							i = 554951513;
							bytes[8] = (byte)(i >>> 4);
							i = 779385521;
							bytes[9] = (byte)(i >>> 24);
							i = -1202953852;
							bytes[10] = (byte)(i >>> 3);
							return new String(bytes);
						}
					}.toString()));
					FreeFire.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
					FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new java.lang.Object() {
						public String toString() {
							int i = 1864558683;
							byte[] bytes = new byte[9];
							bytes[0] = (byte)(i >>> 9);
							i = 1639172025;
							bytes[1] = (byte)(i >>> 24);
							i = -1311365038;
							bytes[2] = (byte)(i >>> 12);
							i = 2105400092;
							bytes[3] = (byte)(i >>> 6);
							i = -1503713446;
							bytes[4] = (byte)(i >>> 20);
							i = -2140248633;
							bytes[5] = (byte)(i >>> 5);
							i = 249660691;
							bytes[6] = (byte)(i >>> 17);
							i = 2002854304;
							bytes[7] = (byte)(i >>> 2);
							i = -672588780;
							bytes[8] = (byte)(i >>> 6);
							return new String(bytes);
						}
					}.toString()), "", _FreeFire_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		BgWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibWalletActivity.class);
				startActivity(Screen);
				// Opens the same wallet screen as the top bar Wallet icon, with a fade
				// instead of a slide.
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		// The Profile tab rows each point Screen at one screen and start it; Withdraw, All Rules,
		// Developer and Refer slide in, while Profile and the leaderboard row fade.
		BgWithdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibWithdrawActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibProfileActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		BgAllRules.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibAllrulesActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), OrbitLederbodActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibDeveloperActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgRefer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibReferActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Logout asks for confirmation in a dialog that back and outside taps cannot close. NO
		// does nothing beyond the dismiss AlertDialog performs for any of its buttons.
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AEROX_DIALOG.setMessage("Are You Sure?");
				AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// This write is synchronous, but the clear below removes the same
						// key again before the activity finishes.
						User.edit().putString("LOGIN", "NO").commit();
						Screen.setClass(getApplicationContext(), ShakibLoginActivity.class);
						startActivity(Screen);
						// Clearing the User file removes every stored account value, Email
						// included, so the login screen starts from an empty file. apply writes in
						// the background, and finish then closes this screen.
						SharedPreferences.Editor editor = getSharedPreferences("User",MODE_PRIVATE).edit();
						editor.clear();
						editor.apply();
						overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
						finish();
					}
				});
				AEROX_DIALOG.setCancelable(false);
				AEROX_DIALOG.create().show();
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Support));
					startActivity(Website);
				}
			}
		});
		
		// The profile listener handles responses from both the onStart request and the Play tab
		// request. A VPN found at response time closes the task after a fixed message instead of
		// showing data.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					try{
						// Gson reads the body into a map. A JSON number becomes a Double, so a
						// numeric total_play of 5 would show as "5.0"; a string value shows as
						// sent.
						Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
						// A missing key makes get return null and toString throw; the empty catch
						// then skips every later step, such as saving prefs and the ban check,
						// while text views set before the failure keep their new values.
						Name.setText(Map2.get("username").toString());
						Played.setText(Map2.get("total_play").toString());
						Won.setText("".concat(Map2.get("total_paid").toString()));
						// Balance shows deposit plus winnings, truncated toward zero by the long
						// cast: balance "120.5" and winning "30.75" add to 151.25 and display as
						// "BDT 151".
						Balance.setText("BDT ".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
						User.edit().putString("Name", Map2.get("first_name").toString().concat(" ".concat(Map2.get("last_name").toString()))).commit();
						// Username and Number are written only when absent, so later profile
						// responses never overwrite them; Name, Balance, Winning and Fcm are
						// rewritten on every parsed response.
						if (!User.contains("Username")) {
							User.edit().putString("Username", Map2.get("username").toString()).commit();
						}
						if (!User.contains("Number")) {
							User.edit().putString("Number", Map2.get("number").toString()).commit();
						}
						User.edit().putString("Balance", Map2.get("balance").toString()).commit();
						User.edit().putString("Winning", Map2.get("winning").toString()).commit();
						User.edit().putString("Fcm", Map2.get("fcm_key").toString()).commit();
						// Each profile response that gets this far also asks for the instance id
						// token and stores it under FcmId.
						_FcmDeviceID();
						// A status of exactly "Ban" shows a non-cancelable dialog whose only
						// button closes the whole task, so the user cannot go on using this
						// screen.
						if (Map2.get("status").toString().equals("Ban")) {
							final AlertDialog BAN = new AlertDialog.Builder(ShakibHomeActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.block, null);
							BAN.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							BAN.setView(inflate);
							
							LinearLayout bg1 = inflate.findViewById(R.id.Bg1);
							TextView tv1 = inflate.findViewById(R.id.Tv1);
							Button ok = inflate.findViewById(R.id.OK);
							
							bg1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)(5), (int)0xFFFFFFFF));
							tv1.setText("Dear, ".concat(Map2.get("first_name").toString()));
							// The OK button gets a blue rounded background with a lighter blue
							// ripple.
							_RippleRound(ok, "#2196F3", "#BBDEFB", 10, 0, "#000000");
							ok.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									SketchwareUtil.showMessage(getApplicationContext(), "Closed");
									finishAffinity();
								}
							});
							BAN.setCancelable(false);
							BAN.show();
						}
					}catch (Exception e) {
						
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// The match-list listener reads the same body in three independent passes, each in its own
		// try, so a failure in one pass leaves the results of the other passes in place.
		_FreeFire_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// The six id lists are cleared first so the counts reflect only this response,
					// not a sum with earlier ones.
					ListString1.clear();
					ListString2.clear();
					ListString3.clear();
					ListString4.clear();
					ListString5.clear();
					ListString66.clear();
					try {
						// The body is a JSON object with arrays "Table 1" (matches) and "Table 2"
						// (joiners); each field in a row is read with getString.
						JSONArray rows = new JSONObject(_response).getJSONArray("Table 1");
						for (int _json = 0; _json < rows.length(); _json++) {
							JSONObject Json2 = rows.getJSONObject(_json);
							// Only rows with match_result "NO" are counted, sorted into six lists
							// by exact match_type. A match_type outside the six strings is not
							// counted anywhere.
							if (Json2.getString("match_result").equals("NO")) {
								if (Json2.getString("match_type").equals("Classic")) {
									ListString1.add(Json2.getString("id"));
								}
								if (Json2.getString("match_type").equals("Clash Squad")) {
									ListString2.add(Json2.getString("id"));
								}
								if (Json2.getString("match_type").equals("ClassicTour")) {
									ListString3.add(Json2.getString("id"));
								}
								if (Json2.getString("match_type").equals("Clash Squad Tour")) {
									ListString4.add(Json2.getString("id"));
								}
								if (Json2.getString("match_type").equals("Free Match")) {
									ListString5.add(Json2.getString("id"));
								}
								if (Json2.getString("match_type").equals("Profosonal")) {
									ListString66.add(Json2.getString("id"));
								}
							}
						}
					}
					catch (Exception e) {
						
					}
					// Example: two "Classic" rows with match_result "NO" give Found1 "2 Matches
					// Found"; none gives "No Matches Found". A single match gets the same plural
					// text, "1 Matches Found".
					if (ListString1.size()>0) {
						Found1.setText(String.valueOf((long)(ListString1.size())).concat(" Matches Found"));
					}
					else {
						Found1.setText("No Matches Found");
					}
					if (ListString2.size()>0) {
						Found2.setText(String.valueOf((long)(ListString2.size())).concat(" Matches Found"));
					}
					else {
						Found2.setText("No Matches Found");
					}
					if (ListString3.size()>0) {
						Found3.setText(String.valueOf((long)(ListString3.size())).concat(" Matches Found"));
					}
					else {
						Found3.setText("No Matches Found");
					}
					if (ListString4.size()>0) {
						Found4.setText(String.valueOf((long)(ListString4.size())).concat(" Matches Found"));
					}
					else {
						Found4.setText("No Matches Found");
					}
					if (ListString5.size()>0) {
						// The "Free Match" count (ListString5) goes to Found6 and the "Profosonal"
						// count (ListString66) goes to Found5. Each label is paired with the
						// match_type filled above, not with the list's number.
						Found6.setText(String.valueOf((long)(ListString5.size())).concat(" Matches Found"));
					}
					else {
						Found6.setText("No Matches Found");
					}
					if (ListString66.size()>0) {
						// Found5 shows the "Profosonal" count. Keep this pairing in step with
						// whichever card opens "Profosonal" (Match5).
						Found5.setText(String.valueOf((long)(ListString66.size())).concat(" Matches Found"));
					}
					else {
						Found5.setText("No Matches Found");
					}
					Map1.clear();
					Map4.clear();
					ListMap2.clear();
					ListMap4.clear();
					try {
						JSONArray rows = new JSONObject(_response).getJSONArray("Table 1");
						for (int _json = 0; _json < rows.length(); _json++) {
							JSONObject Json2 = rows.getJSONObject(_json);
							// Rows kept for the Result list need both match_type equal to TYPE and
							// match_result "YES"; the counts above use the opposite result value.
							if (Json2.getString("match_type").equals(TYPE) && Json2.getString("match_result").equals("YES")) {
								Map1 = new HashMap<>();
								Map1.put("id", Json2.getString("id"));
								Map1.put("match_title", Json2.getString("match_title"));
								Map1.put("match_time", Json2.getString("match_time"));
								Map1.put("total_prize", Json2.getString("total_prize"));
								Map1.put("per_kill", Json2.getString("per_kill"));
								Map1.put("entry_fee", Json2.getString("entry_fee"));
								Map1.put("entry_type", Json2.getString("entry_type"));
								Map1.put("version", Json2.getString("version"));
								Map1.put("play_map", Json2.getString("play_map"));
								Map1.put("match_type", Json2.getString("match_type"));
								Map1.put("prize_details", Json2.getString("prize_details"));
								// Inserting at index 0 reverses the server's order: rows A, B, C
								// arrive and listview1 shows C, B, A.
								ListMap2.add(0, Map1);
								// A new adapter is set for each kept row, so after the loop
								// listview1 holds one adapter over the full ListMap2.
								listview1.setAdapter(new Listview1Adapter(ListMap2));
								((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
							}
						}
					}
					catch (Exception e) {
						
					}
					Map3.clear();
					ListMap3.clear();
					try {
						// Every "Table 2" row is kept whatever TYPE is; _JoiningStatus later
						// searches these by type, email and match_id.
						JSONArray rows = new JSONObject(_response).getJSONArray("Table 2");
						for (int _json = 0; _json < rows.length(); _json++) {
							JSONObject Json3 = rows.getJSONObject(_json);
							Map3 = new HashMap<>();
							Map3.put("type", Json3.getString("type"));
							Map3.put("email", Json3.getString("email"));
							Map3.put("match_id", Json3.getString("match_id"));
							ListMap3.add(Map3);
						}
					}
					catch (Exception e) {
						
					}
					// With kept rows the list shows and the nothing-found view (FoundView1 with
					// Img3, Tv10, Tv11) hides; with none the reverse. LoadingView hides in both
					// cases.
					if (ListMap2.size()>0) {
						FoundView1.setVisibility(View.GONE);
						Img3.setVisibility(View.GONE);
						Tv10.setVisibility(View.GONE);
						Tv11.setVisibility(View.GONE);
						RAGELT.setVisibility(View.VISIBLE);
						listview1.setVisibility(View.VISIBLE);
					}
					else {
						listview1.setVisibility(View.GONE);
						FoundView1.setVisibility(View.VISIBLE);
						Img3.setVisibility(View.VISIBLE);
						Tv10.setVisibility(View.VISIBLE);
						Tv11.setVisibility(View.VISIBLE);
						RAGELT.setVisibility(View.GONE);
					}
					LoadingView.setVisibility(View.GONE);
				}
			}
			
			// On a failed request the loading view hides and the error text is shown, while the
			// list and counts keep whatever the previous response left.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final String _errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				final String _token = task.getResult().getToken();
			}
		};
		
		// Any add, change or remove under the slider path re-reads the whole path once and
		// rebuilds both adapters from it. At attach time onChildAdded fires once per existing
		// child, so N banners cause N full reads.
		_XNXANIKSLIDER_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				XNXANIKSLIDER.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list is assigned rather than clearing the old one, so adapters
						// built earlier keep their own list while the field, which the timer and
						// onPageSelected read, points at the new one.
						Slides = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							// Children are added in the snapshot's order, which sets the banner
							// order; a child that fails to convert to a map ends the loop through
							// the catch, keeping the banners read so far.
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Slides.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						ViewPage.setAdapter(new ViewPageAdapter(Slides));
						RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				XNXANIKSLIDER.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						Slides = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Slides.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						ViewPage.setAdapter(new ViewPageAdapter(Slides));
						RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				XNXANIKSLIDER.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						Slides = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Slides.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						ViewPage.setAdapter(new ViewPageAdapter(Slides));
						RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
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
		XNXANIKSLIDER.addChildEventListener(_XNXANIKSLIDER_child_listener);
		
		// The admin listener reads only the child named "All Link" and copies up to three links
		// into fields; a key absent from the child leaves the earlier value of its field.
		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Admin Support")) {
						Support = _childValue.get("Admin Support").toString();
					}
					if (_childValue.containsKey("Join Match")) {
						Tutorial = _childValue.get("Join Match").toString();
					}
					if (_childValue.containsKey("Diamond Link")) {
						Topup = _childValue.get("Diamond Link").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Admin Support")) {
						Support = _childValue.get("Admin Support").toString();
					}
					if (_childValue.containsKey("Join Match")) {
						Tutorial = _childValue.get("Join Match").toString();
					}
					if (_childValue.containsKey("Diamond Link")) {
						Topup = _childValue.get("Diamond Link").toString();
					}
				}
			}
			
			// Removal runs the same copy with the removed child's data, so the fields keep the
			// last links it held.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Admin Support")) {
						Support = _childValue.get("Admin Support").toString();
					}
					if (_childValue.containsKey("Join Match")) {
						Tutorial = _childValue.get("Join Match").toString();
					}
					if (_childValue.containsKey("Diamond Link")) {
						Topup = _childValue.get("Diamond Link").toString();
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
		XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);
		
		// The notices listener acts only on the child "Home_Demo_Notice" with a "Notice" key: it
		// puts the text in the marquee and also shows it in a popup.
		_XNXANIKNOTICES_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Home_Demo_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
						// Each event builds a new popup, so two events close together leave two
						// popups on screen.
						final AlertDialog PopUP = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.notice, null);
						PopUP.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						PopUP.setView(inflate);
						LinearLayout bg = inflate.findViewById(R.id.Bg1);
						TextView noticeText = inflate.findViewById(R.id.Notice);
						LinearLayout close = inflate.findViewById(R.id.Closeanik);
						
						bg.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)10, (int)0xFFFFFFFF));
						close.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)18, (int)0xFFE65100));
						// The bold notice font comes from the app's assets;
						// Typeface.createFromAsset throws if the file is absent.
						noticeText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						noticeText.setText(_childValue.get("Notice").toString());
						close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								PopUP.dismiss();
							}
						});
						// Back and outside taps do not close the popup. Only the close view
						// dismisses it.
						PopUP.setCancelable(false);
						PopUP.show();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Home_Demo_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
						final AlertDialog PopUP = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.notice, null);
						PopUP.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						PopUP.setView(inflate);
						LinearLayout bg = inflate.findViewById(R.id.Bg1);
						TextView noticeText = inflate.findViewById(R.id.Notice);
						LinearLayout close = inflate.findViewById(R.id.Closeanik);
						
						bg.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)10, (int)0xFFFFFFFF));
						close.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)18, (int)0xFFE65100));
						noticeText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						noticeText.setText(_childValue.get("Notice").toString());
						close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								PopUP.dismiss();
							}
						});
						PopUP.setCancelable(false);
						PopUP.show();
					}
				}
			}
			
			// A removed notice child still shows its last text, through the same popup flow.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Home_Demo_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
						final AlertDialog PopUP = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.notice, null);
						PopUP.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						PopUP.setView(inflate);
						LinearLayout bg = inflate.findViewById(R.id.Bg1);
						TextView noticeText = inflate.findViewById(R.id.Notice);
						LinearLayout close = inflate.findViewById(R.id.Closeanik);
						
						bg.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)10, (int)0xFFFFFFFF));
						close.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)18, (int)0xFFE65100));
						noticeText.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						noticeText.setText(_childValue.get("Notice").toString());
						close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								PopUP.dismiss();
							}
						});
						PopUP.setCancelable(false);
						PopUP.show();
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
		XNXANIKNOTICES.addChildEventListener(_XNXANIKNOTICES_child_listener);
		
		// The statistics listener receives a JSON array of played-match rows, which
		// Listview2Adapter reads for match_title, played_on, winnings, paid and match_id.
		_StatisticsRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// linear24 was made visible when the tab was opened, and it is
					// hidden again as soon as any response arrives.
					linear24.setVisibility(View.GONE);
					try {
						// An empty body makes Gson return null, and Collections.reverse then
						// throws. Either failure is caught, and ListMap1 is then null, so the
						// branch below shows no list.
						ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						Collections.reverse(ListMap1);
						listview2.setAdapter(new Listview2Adapter(ListMap1));
						((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
					}catch (Exception e) {
						ListMap1 = null;
					}
					// linear19 is the empty state, and it and listview2 are always set to opposite
					// visibilities here.
					if (ListMap1 != null && ListMap1.size() > 0) {
						linear19.setVisibility(View.GONE);
						listview2.setVisibility(View.VISIBLE);
					}
					else {
						linear19.setVisibility(View.VISIBLE);
						listview2.setVisibility(View.GONE);
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// On failure only the loader hides; neither the list nor linear19 is made visible.
				linear24.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		// The update listener watches the "Demo_Admin" path and acts on a child also keyed
		// "Demo_Admin", showing a non-cancelable update dialog whenever that child has a "Version
		// Code".
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Demo_Admin")) {
					if (_childValue.containsKey("Version Code")) {
						AlertDialog Update = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.update, null);
						Update.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Update.setView(inflate);
						LinearLayout layout1 = inflate.findViewById(R.id.Bg1);
						TextView tv1 = inflate.findViewById(R.id.Tv5);
						TextView tv3 = inflate.findViewById(R.id.Tv4);
						TextView tv2 = inflate.findViewById(R.id.Tv2);
						TextView update = inflate.findViewById(R.id.Update);
						tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						update.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						// The child must also carry "Update Notice" and "Updated On"; a missing
						// one makes toString throw inside this callback.
						tv3.setText(_childValue.get("Version Code").toString());
						tv2.setText(_childValue.get("Update Notice").toString());
						tv1.setText(_childValue.get("Updated On").toString());
						// The button opens "Update Link" in an external viewer and leaves the
						// dialog open, since it is non-cancelable and nothing here dismisses it.
						update.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Website.setAction(Intent.ACTION_VIEW);
								Website.setData(Uri.parse(_childValue.get("Update Link").toString()));
								startActivity(Website);
							}
						});
						Update.setCancelable(false);
						Update.show();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Demo_Admin")) {
					if (_childValue.containsKey("Version Code")) {
						AlertDialog Update = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.update, null);
						Update.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Update.setView(inflate);
						LinearLayout layout1 = inflate.findViewById(R.id.Bg1);
						TextView tv1 = inflate.findViewById(R.id.Tv5);
						TextView tv3 = inflate.findViewById(R.id.Tv4);
						TextView tv2 = inflate.findViewById(R.id.Tv2);
						TextView update = inflate.findViewById(R.id.Update);
						tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						update.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv3.setText(_childValue.get("Version Code").toString());
						tv2.setText(_childValue.get("Update Notice").toString());
						tv1.setText(_childValue.get("Updated On").toString());
						update.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Website.setAction(Intent.ACTION_VIEW);
								Website.setData(Uri.parse(_childValue.get("Update Link").toString()));
								startActivity(Website);
							}
						});
						Update.setCancelable(false);
						Update.show();
					}
				}
			}
			
			// A removed child runs the same dialog flow with its last values.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Demo_Admin")) {
					if (_childValue.containsKey("Version Code")) {
						AlertDialog Update = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.update, null);
						Update.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Update.setView(inflate);
						LinearLayout layout1 = inflate.findViewById(R.id.Bg1);
						TextView tv1 = inflate.findViewById(R.id.Tv5);
						TextView tv3 = inflate.findViewById(R.id.Tv4);
						TextView tv2 = inflate.findViewById(R.id.Tv2);
						TextView update = inflate.findViewById(R.id.Update);
						tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						update.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), Typeface.BOLD);
						tv3.setText(_childValue.get("Version Code").toString());
						tv2.setText(_childValue.get("Update Notice").toString());
						tv1.setText(_childValue.get("Updated On").toString());
						update.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Website.setAction(Intent.ACTION_VIEW);
								Website.setData(Uri.parse(_childValue.get("Update Link").toString()));
								startActivity(Website);
							}
						});
						Update.setCancelable(false);
						Update.show();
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
		Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);
	}
	
	/**
	 * initializeLogic checks for a VPN first; otherwise it styles the lists, tabs, chips and
	 * status bar and starts the banner timer, then sets up the offline popup and the notification
	 * prompt.
	 */
	private void initializeLogic() {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
			// The return skips both the network receiver and the notification prompt, so onDestroy
			// later finds no decor-view tags and its instanceof checks skip that cleanup.
			return;
		} else {
			listview1.setVerticalScrollBarEnabled(false);
			listview2.setVerticalScrollBarEnabled(false);
			_HomeDesign();
			_ImagesSliders();
			Window window = getWindow();
			// These flags draw the screen under a transparent status bar with dark status icons,
			// so content starts at the top edge of the screen.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			// Night mode is forced off, so the screen keeps its light colors whatever the system
			// setting.
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
			// Clearing the image tint shows the button icon in its own colors, while the
			// background is tinted light lavender and the elevation is 15 px.
			_fab.setImageTintList(null);
			// The 54 dp image size is set by app:maxImageSize in shakib_home.
			_fab.setBackgroundTintList(ColorStateList.valueOf(0xFFEBDDFF));
			_fab.setCompatElevation(15);
			// All six chips start grey; a chip turns amber only when tapped, so no category looks
			// selected until then.
			List1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List2.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
					setCornerRadius(_round);
					setStroke(_stroke, _strokeColor);
					setColor(_color);
					return this;
				}
			}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			// Elevation gets a white background rounded only at the bottom corners, 14 dp each,
			// plus 30 dp of elevation; at density 2.0 that is 28 px corners and 60 px elevation.
			GradientDrawable gg = new GradientDrawable();
			gg.setColor(0xFFFFFFFF);
			float topLeft = getDip(0);
			float topRight = getDip(0);
			
			float bottomRight = getDip(14);
			float bottomLeft = getDip(14);
			
			gg.setCornerRadii(new float[]{topLeft,topLeft, topRight,topRight, bottomRight,bottomRight, bottomLeft,bottomLeft});
			Elevation.setElevation(getDip(30));
			Elevation.setBackground(gg);
			textview15.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv9.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			textview10.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Tv27.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// Tv27 carries the fixed empty-state text for My Matches.
			Tv27.setText("No My Matches Found");
		}



		// The offline popup is built once and reused: the receiver shows and hides this same
		// dialog as connectivity changes.
		AlertDialog networkPopup = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		networkPopup.setView(view);
		networkPopup.setCancelable(false);

		if (networkPopup.getWindow() != null) {
			networkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		LottieAnimationView netAnim = view.findViewById(R.id.net_lottie_view);
		// The Lottie animation is loaded from the "internetreal.json" asset and played when the
		// popup is shown.
		netAnim.setAnimation("internetreal.json");

		// shows the no-internet popup while offline and hides it once connected
		BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Broadcasts can still arrive while the activity is closing; showing a dialog then
				// would fail, so they are ignored.
				if (isFinishing() || isDestroyed()) {
					return;
				}
				ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;

				// A missing ConnectivityManager or no active network counts as offline, so the
				// popup shows; a network that is still connecting counts as online.
				boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

				// Any exception from showing or dismissing is ignored, leaving the popup in its
				// previous state.
				try {
					if (isConnected) {
						if (networkPopup.isShowing()) {
							networkPopup.dismiss();
						}
					} else if (!networkPopup.isShowing()) {
						networkPopup.show();
						netAnim.playAnimation();
					}
				} catch (Exception ignored) {
				}
			}
		};

		// The receiver is registered here and unregistered in onDestroy; the decor-view tags are
		// the only references kept to it and to the popup.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// kept on the decor view so onDestroy can clean them up
		getWindow().getDecorView().setTag(networkReceiver);
		// Keyed view tags need a resource id as key, so the layout ids net_lottie_view and
		// lottie_view serve as keys, while the receiver uses the default unkeyed tag.
		getWindow().getDecorView().setTag(R.id.net_lottie_view, networkPopup);



		// prompt shown when notifications are disabled, closed automatically after 20 seconds
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
		boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();

		if (!areNotificationsEnabled) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View promptView = getLayoutInflater().inflate(R.layout.popup_layout, null);
			dialog.setView(promptView);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			LottieAnimationView lv = promptView.findViewById(R.id.lottie_view);
			Button btn = promptView.findViewById(R.id.btn_ok);

			// The prompt's animation loops until the dialog is closed by its button or by the
			// delayed dismiss below.
			lv.setAnimation("notification.json");
			lv.playAnimation();
			lv.setRepeatCount(LottieDrawable.INFINITE);

			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
			// Stored under lottie_view so onDestroy can dismiss the prompt if it is still showing.
			getWindow().getDecorView().setTag(R.id.lottie_view, dialog);
			
			// The Handler is created on the main thread, so the dismiss runs there 20000 ms later;
			// it checks isShowing because the button may already have closed the dialog.
			new android.os.Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}, 20000);
		}
	}
	
	/**
	 * Back asks before leaving; YES closes this activity and every activity below it in the task.
	 * It reuses AEROX_DIALOG, so the "Exit App" title set here also appears on later Logout
	 * dialogs.
	 */
	@Override
	public void onBackPressed() {
		AEROX_DIALOG.setTitle("Exit App");
		AEROX_DIALOG.setMessage("Are you sure want to exit");
		AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		AEROX_DIALOG.create().show();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		} else {
			Header = new HashMap<>();
			// One Header map is handed to both MySql and FreeFire before either request starts.
			Header.put("User-Agent", new Object() {
				int Ds;
				public String toString() {
					Ds = -1202953852;
					byte[] bs = new byte[]{(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
					return new String(bs);
				}
			}
			.toString());
			MySql.setHeaders(Header);
			FreeFire.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
				int Ds;
				public String toString() {
					Ds = -1017370062;
					byte[] bs = new byte[]{(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
					return new String(bs);
				}
			}
			.toString()), "", _MySql_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			// This match-list request, like the Result tab's, sends no typedemo.
			FreeFire.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			FreeFire.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat(new Object() {
				int Ds;
				public String toString() {
					Ds = -672588780;
					byte[] bs = new byte[]{(byte) (1864558683 >>> 9), (byte) (1639172025 >>> 24), (byte) (-1311365038 >>> 12), (byte) (2105400092 >>> 6), (byte) (-1503713446 >>> 20), (byte) (-2140248633 >>> 5), (byte) (249660691 >>> 17), (byte) (2002854304 >>> 2), (byte) (-672588780 >>> 6)};
					return new String(bs);
				}
			}
			.toString()), "", _FreeFire_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("type", "statistics");
			Map1.put("email", User.getString("Email", ""));
			// Opening My Matches sends the same request, so two statistics responses can arrive
			// close together, and the later one decides what the tab shows.
			StatisticsRequest.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			StatisticsRequest.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("joiners.php"), "", _StatisticsRequest_request_listener);
			Map1.clear();
		}
	}

	/**
	 * onDestroy undoes what initialize and initializeLogic set up: the banner timer, the four
	 * database listeners, the network receiver and the two dialogs kept as decor-view tags.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Once cancelled, this Timer accepts no new tasks, which matches the activity ending here.
		_timer.cancel();
		XNXANIKSLIDER.removeEventListener(_XNXANIKSLIDER_child_listener);
		XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
		XNXANIKNOTICES.removeEventListener(_XNXANIKNOTICES_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
		Object network = getWindow().getDecorView().getTag();
		Object popup = getWindow().getDecorView().getTag(R.id.net_lottie_view);

		// The receiver and popup steps each have their own try, so a failure to unregister does
		// not stop the popups from being dismissed.
		try {
			if (network instanceof BroadcastReceiver) {
				unregisterReceiver((BroadcastReceiver) network);
			}
		} catch (Exception ignored) {
		}

		try {
			if (popup instanceof AlertDialog && ((AlertDialog) popup).isShowing()) {
				((AlertDialog) popup).dismiss();
			}
		} catch (Exception ignored) {
		}
		Object prompt = getWindow().getDecorView().getTag(R.id.lottie_view);
		if (prompt instanceof AlertDialog && ((AlertDialog) prompt).isShowing()) {
			((AlertDialog) prompt).dismiss();
		}
	}
	
	/**
	 * _HomeDesign builds the tab bar, copies card corner radii onto the category tiles, sets text
	 * styles and shows the app version. The navigation listener set in initialize only fires once
	 * these menu items exist.
	 */
	public void _HomeDesign() {
		Navigation.setElevation(0);
		// Item ids 0 to 3 are the values the navigation listener branches on; changing an id here
		// needs the same change there.
		Navigation.getMenu().add(0, 0, 0, "Play").setIcon(R.drawable.pic_4);
		Navigation.getMenu().add(0, 1, 0, "My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0, 2, 0, "Result").setIcon(R.drawable.pic_2);
		Navigation.getMenu().add(0, 3, 0, "Profile").setIcon(R.drawable.pic_3);
		// Item ids are 0 to 3, added in tab order. Play starts out checked.
		Navigation.getMenu().getItem(0).setChecked(true);
		
		// A null tint list shows each tab icon in its drawable's own colors instead of the bar's
		// selected and unselected tints.
		Navigation.setItemIconTintList(null);
		//Scrolling notice 
		Notice.setText("\u09af\u09c7\u0995\u09cb\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c7 \u099f\u09c7\u09b2\u09bf\u0997\u09cd\u09b0\u09be\u09ae\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u09a1\u09ae\u09bf\u09a8\u0995\u09c7 \u0987\u09a8\u09ac\u0995\u09cd\u09b8 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0964");
		// Both loaders get the same dark grey through _ProgressColors.
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(progressbar5, "#48454E");
		
		// Making Notice a selected single-line marquee lets long notice text scroll sideways.
		_NoticeScrolling(Notice);
		
		//Match1 round corner 
		CardView originalView1 = findViewById(R.id.Corner1); // Get radius from original view
		LinearLayout targetView1 = findViewById(R.id.Match1); 
		float radius1 = originalView1.getRadius();
		GradientDrawable gradientDrawable1 = new GradientDrawable();
		gradientDrawable1.setColor(Color.parseColor("#FFFFFF"));
		gradientDrawable1.setCornerRadius(radius1);
		targetView1.setBackground(gradientDrawable1);
		
		//Match2 round corner 
		CardView originalView2 = findViewById(R.id.Corner2); // Get radius from original view
		LinearLayout targetView2 = findViewById(R.id.Match2); // Get target view
		float radius2 = originalView2.getRadius();
		GradientDrawable gradientDrawable2 = new GradientDrawable();
		gradientDrawable2.setColor(Color.parseColor("#FFFFFF"));
		gradientDrawable2.setCornerRadius(radius2);
		targetView2.setBackground(gradientDrawable2);
		
		//Match3 round corner
		CardView originalView3 = findViewById(R.id.Corner3); // Get radius from original view
		LinearLayout targetView3 = findViewById(R.id.Match3); // Get target view
		float radius3 = originalView3.getRadius();
		GradientDrawable gradientDrawable3 = new GradientDrawable();
		gradientDrawable3.setColor(Color.parseColor("#FFFFFF"));
		gradientDrawable3.setCornerRadius(radius3);
		targetView3.setBackground(gradientDrawable3);
		
		//Match4 round corner 
		CardView originalView4 = findViewById(R.id.Corner4); // Get radius from original view
		LinearLayout targetView4 = findViewById(R.id.Match4); // Get target view
		float radius4 = originalView4.getRadius();
		GradientDrawable gradientDrawable4 = new GradientDrawable();
		gradientDrawable4.setColor(Color.parseColor("#FFFFFF"));
		gradientDrawable4.setCornerRadius(radius4);
		targetView4.setBackground(gradientDrawable4);
		
		//Match5 round corner 
		CardView originalView5 = findViewById(R.id.Corner5); // Get radius from original view
		LinearLayout targetView5 = findViewById(R.id.Match5); // Get target view
		float radius5 = originalView5.getRadius();
		GradientDrawable gradientDrawable5 = new GradientDrawable();
		gradientDrawable5.setColor(Color.parseColor("#FFFFFF"));
		gradientDrawable5.setCornerRadius(radius5);
		targetView5.setBackground(gradientDrawable5);
		
		//Match6 round corner 
		CardView originalView6 = findViewById(R.id.Corner6); // Get radius from original view
		LinearLayout targetView6 = findViewById(R.id.Match6); // Get target view
		float radius6 = originalView6.getRadius();
		GradientDrawable gradientDrawable6 = new GradientDrawable();
		gradientDrawable6.setColor(Color.parseColor("#FFFFFF"));
		gradientDrawable6.setCornerRadius(radius6);
		targetView6.setBackground(gradientDrawable6);
		
		//padding 
		final int _fDipDp = (int)(getResources().getDisplayMetrics().density * 5.5f + 0.5f);
		Match1.setPadding(_fDipDp, _fDipDp, _fDipDp, _fDipDp);
		Match2.setPadding(_fDipDp, _fDipDp, _fDipDp, _fDipDp);
		Match3.setPadding(_fDipDp, _fDipDp, _fDipDp, _fDipDp);
		Match4.setPadding(_fDipDp, _fDipDp, _fDipDp, _fDipDp);
		Match5.setPadding(_fDipDp, _fDipDp, _fDipDp, _fDipDp);
		Match6.setPadding(_fDipDp, _fDipDp, _fDipDp, _fDipDp);
		
		// Visibility Gone
		ShopBg.setVisibility(View.GONE);
		GoingBg.setVisibility(View.GONE);
		ResultBg.setVisibility(View.GONE);
		ProfileBg.setVisibility(View.GONE);
		
		CardView1.setCardBackgroundColor(Color.TRANSPARENT);
		
		// setTextSize takes sp, so these sizes, and Tv10 and Tv11 below, follow the user's font
		// scale.
		Tv2.setTextSize(23);
		Tv3.setTextSize(17);
		
		// remove scroll
		hscroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		
		//Text size
		Tv10.setTextSize(23);
		Tv11.setTextSize(17);
		
		// Setting typeface to default
		Found1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Found2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Found3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Found4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Found5.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Found6.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv_Br.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv_Cs.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv_Lw.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv_Varses.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv_Ludo.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv_Free.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Notice.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Name.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv18.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Tv19.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Balance.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Won.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		Played.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		
		// hide scroll bars
		Scroll1.setVerticalScrollBarEnabled(false);
		
		//get the current version and set it to the text view
		try {
			// The installed version name is kept in Version and shown after "Version: V"; if the
			// lookup fails the text keeps its layout value.
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			
			Version = pInfo.versionName;
			
			Tv23.setText("Version: V".concat(pInfo.versionName));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// LinearLayout ripple backgrounds
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgAllRules, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		// A 360 px radius on a shorter view gives Logout fully rounded ends.
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
	}
	
	
	/**
	 * _RippleRound sets a RippleDrawable: _focus is the resting fill, _pressed the ripple color,
	 * _round the corner radius in pixels and _stroke the outline width. _strokeColor may be given
	 * with or without a leading "#", so "000000" and "#000000" both parse.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable focus = new GradientDrawable();
		focus.setColor(Color.parseColor(_focus));
		focus.setCornerRadius((float)_round);
		focus.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		
		// A single empty state set matches every state, so the ripple uses _pressed whatever the
		// view's state.
		ColorStateList pressedColor = new ColorStateList(
			new int[][]{new int[]{}},
			new int[]{Color.parseColor(_pressed)}
		);
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(pressedColor, focus, null);
		_view.setBackground(ripdr);
	}
	
	
	/**
	 * _FcmDeviceID asks Firebase for the instance id token and stores it in User under FcmId; a
	 * failed task returns without writing, keeping any earlier token.
	 */
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId()
		.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (!task.isSuccessful()) {
					return;
				}
				
				// Get new Instance ID token
				String token = task.getResult().getToken();
				
				User.edit().putString("FcmId", token).commit();
			}
		});
	}
	
	
	/**
	 * Sets HasJoined to whether the current user has joined the given match. An empty ListMap3
	 * sets HasJoined to false.
	 */
	public void _JoiningStatus(final String _match_id) {
		// Both counters are reset so a previous call's match does not carry over.
		Num2 = 0;
		Num3 = 0;
		for (int _repeat63 = 0; _repeat63 < (int)(ListMap3.size()); _repeat63++) {
			// A joined entry needs type "freefire", the stored Email and the given match id all
			// equal. Example: ListMap3 has rows for matches 7 and 9 by this email; asking for 9
			// sets Num3 to 1 and HasJoined true, asking for 8 leaves Num3 at 0.
			if (ListMap3.get((int)Num2).get("type").toString().equals("freefire") && ListMap3.get((int)Num2).get("email").toString().equals(User.getString("Email", "")) && ListMap3.get((int)Num2).get("match_id").toString().equals(_match_id)) {
				Num3 = 1;
				HasJoined = true;
			}
			Num2++;
		}
		// no joined entry found for this match
		if (Num3 == 0) {
			HasJoined = false;
		}
	}
	
	
	/**
	 * _ImageColor clears any earlier filter, then tints the image with the parsed color; an
	 * unparsable color string makes Color.parseColor throw IllegalArgumentException.
	 */
	public void _ImageColor(final ImageView _view, final String _color) {
		_view.clearColorFilter();
		_view.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Marquee scrolling needs all three settings: a single line, marquee ellipsize and the
	 * selected state, which stands in for focus.
	 */
	public void _NoticeScrolling(final TextView _tv) {
		_tv.setSingleLine(true);
		_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_tv.setSelected(true);
	}
	
	
	/**
	 * _Scrolling applies the same three settings as _NoticeScrolling to any TextView.
	 */
	public void _Scrolling(final TextView _tv) {
		_tv.setSingleLine(true);
		_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_tv.setSelected(true);
	}
	
	
	/**
	 * Only the indeterminate drawable is tinted; SRC_IN keeps its shape and replaces its color.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * _ImagesSliders lays the dot row out horizontally and starts the banner rotation on the
	 * shared Timer.
	 */
	public void _ImagesSliders() {
		RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		// Both indices start at the first page.
		Position = 0;SlideView = 0;
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				// Running on the UI thread also keeps the SlideView update in order with
				// onPageSelected, which writes the same field there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ViewPage.setCurrentItem((int)SlideView); SlideView++;
						
						// SlideView wraps after the last page: with three slides the ticks show
						// pages 0, 1 and 2 and then start again at 0.
						if (SlideView == Slides.size()) {
							SlideView = 0;
						}
					}
				});
			}
		};
		// The task first runs after 3000 ms, then every 3000 ms at a fixed rate.
		_timer.scheduleAtFixedRate(SHUVO_TIMER, (int)(3000), (int)(3000));
	}
	
	
	/**
	 * showMessage shows a short Toast with the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationX returns the view's left edge in window coordinates, in pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * getLocationY returns the view's top edge in window coordinates, in pixels.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * getRandom returns an int from _min to _max inclusive: for 1 and 6, nextInt(6) gives 0 to 5,
	 * plus 1. _max must not be below _min, since nextInt rejects a bound below 1.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * getCheckedItemPositionsToArray returns, as doubles, the positions whose checked flag is
	 * true, skipping entries stored as false. The list needs a choice mode, since
	 * getCheckedItemPositions returns null without one.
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
	 * getDip converts dp to pixels with the display density: 14 dp at density 2.0 is 28.0 px.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Both display helpers return the current display size in pixels from the resources' metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Listview1Adapter draws one finished match per row of ListMap2 using the result layout, and
	 * opens the match details screen on tap.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
		
		/**
		 * A recycled row view is reused as is, and all its text values are set again below, so no
		 * text from its earlier row survives.
		 */
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.result, null);
			}
			
			final CardView cardview1 = _view.findViewById(R.id.CardView1);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
			final LinearLayout Price = _view.findViewById(R.id.Price);
			final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout Bg69 = _view.findViewById(R.id.Bg69);
			final TextView tital = _view.findViewById(R.id.tital);
			final TextView time = _view.findViewById(R.id.time);
			final TextView matchesid = _view.findViewById(R.id.matchesid);
			final LinearLayout Bg5 = _view.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
			final LinearLayout Bg7 = _view.findViewById(R.id.Bg7);
			final TextView Tv1 = _view.findViewById(R.id.Tv1);
			final TextView Prize = _view.findViewById(R.id.Prize);
			final TextView Tv2 = _view.findViewById(R.id.Tv2);
			final TextView Type = _view.findViewById(R.id.Type);
			final TextView Tv3 = _view.findViewById(R.id.Tv3);
			final TextView Kill = _view.findViewById(R.id.Kill);
			final TextView Tv4 = _view.findViewById(R.id.Tv4);
			final TextView Version = _view.findViewById(R.id.Version);
			final TextView Tv5 = _view.findViewById(R.id.Tv5);
			final TextView Fee = _view.findViewById(R.id.Fee);
			final TextView Tv6 = _view.findViewById(R.id.Tv6);
			final TextView Map = _view.findViewById(R.id.Map);
			final Button Watch = _view.findViewById(R.id.Watch);
			final Button Joined = _view.findViewById(R.id.Joined);
			final ImageView Img4 = _view.findViewById(R.id.Img4);
			final TextView Tv9 = _view.findViewById(R.id.Tv9);
			final ImageView Img5 = _view.findViewById(R.id.Img5);
			final TextView Tv10 = _view.findViewById(R.id.Tv10);
			final LinearLayout Upload = _view.findViewById(R.id.Upload);
			final ImageView Img6 = _view.findViewById(R.id.Img6);
			final TextView Tv11 = _view.findViewById(R.id.Tv11);
			final ImageView Img7 = _view.findViewById(R.id.Img7);
			
			// Views missing from the layout are null and skipped.
			TextView[] textViews = { tital, time, matchesid, Tv1, Prize, Type, Tv2, Tv3, Kill, Tv4, Version, Tv5, Fee, Tv6, Map };
			for (int i = 0; i < textViews.length; i++) {
				TextView tv = textViews[i];
				if (tv != null) {
					tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				}
			}
			// The row image depends on the screen-wide TYPE, not on the row, so every row in the
			// list shows the same category image.
			if (TYPE.equals("Classic")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			if (TYPE.equals("Clash Squad")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (TYPE.equals("ClassicTour")) {
				imageview1.setImageResource(R.drawable.lonewolf_match);
			}
			if (TYPE.equals("Clash Squad Tour")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (TYPE.equals("Free Match")) {
				imageview1.setImageResource(R.drawable.free_match);
			}
			if (TYPE.equals("Profosonal")) {
				imageview1.setImageResource(R.drawable.ludo_match);
			}
			// Bg14 is hidden on every row.
			Bg14.setVisibility(View.GONE);
			// _JoiningStatus runs for each drawn row and leaves HasJoined set for this row's match
			// id.
			_JoiningStatus(_data.get((int) _position).get("id").toString());
			Bg1.setElevation((float) 5);
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			_RippleRound(Watch, "#66BB61", "#A5D6A7", 10, 0, "#000000");
			_RippleRound(Joined, "#1976D3", "#9FA8DA", 10, 0, "#000000");
			_RippleRound(Price, "#FFFFFF", "#EEEEEE", 7.5d, 2.5d, "#3F51B5");
			_ImageColor(Img4, "#3F51B5");
			_ImageColor(Img5, "#3F51B5");
			matchesid.setText(_data.get((int) _position).get("id").toString());
			tital.setText(_data.get((int) _position).get("match_title").toString());
			time.setText(_data.get((int) _position).get("match_time").toString());
			// Prize and per-kill amounts are shown as sent, with a taka sign in front.
			Prize.setText("৳".concat(_data.get((int) _position).get("total_prize").toString()));
			Type.setText(_data.get((int) _position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get((int) _position).get("per_kill").toString()));
			Version.setText(_data.get((int) _position).get("version").toString());
			// A fee that parses to zero, such as "0" or "0.00", shows "Free" in green; any other
			// value shows the fee in black. entry_fee must parse as a number.
			if (Double.parseDouble(_data.get((int) _position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			} else {
				Fee.setText("৳".concat(_data.get((int) _position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int) _position).get("play_map").toString());
			// Tapping the row opens ShakibPlayerActivity with the row's id and details as extras
			// and Type fixed to "freefire"; those extras stay on the shared Screen intent
			// afterwards.
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), ShakibPlayerActivity.class);
					Screen.putExtra("Id", _data.get((int) _position).get("id").toString());
					Screen.putExtra("Type", "freefire");
					Screen.putExtra("Match Title", _data.get((int) _position).get("match_title").toString());
					Screen.putExtra("Match Time", _data.get((int) _position).get("match_time").toString());
					Screen.putExtra("Total Prize", _data.get((int) _position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get((int) _position).get("per_kill").toString());
					Screen.putExtra("Entry Fee", _data.get((int) _position).get("entry_fee").toString());
					Screen.putExtra("Entry Type", _data.get((int) _position).get("entry_type").toString());
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			return _view;
		}
	}
	
	/**
	 * Listview2Adapter draws one played match per ListMap1 row using the statistics layout.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.statistics, null);
			}
			
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout Bg = _view.findViewById(R.id.Bg);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = _view.findViewById(R.id.linear188);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout linear189 = _view.findViewById(R.id.linear189);
			// This local Position TextView hides the activity's Position field inside getView.
			final TextView Position = _view.findViewById(R.id.Position);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView won = _view.findViewById(R.id.won);
			final TextView Title = _view.findViewById(R.id.Title);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView Winning = _view.findViewById(R.id.Winning);
			
			Position.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			won.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Time.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Winning.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Status.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			Bg.setElevation((float) 5);
			Bg.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}.getIns((int) 5, (int) 0xFFFEF7FF));
			// Rows are numbered from 1; ListMap1 was reversed, so row 1 is the last element the
			// server sent.
			Position.setText(String.valueOf((long) (_position + 1)));
			Title.setText(_data.get((int) (_position)).get("match_title").toString());
			Time.setText("Played On ".concat(_data.get((int) _position).get("played_on").toString()));
			// The won line reads winnings with a TK suffix, while Winning reads paid with a taka
			// sign in front.
			won.setText("Won Amount ".concat(_data.get((int) (_position)).get("winnings").toString().concat("TK")));
			Winning.setText("৳".concat(_data.get((int) (_position)).get("paid").toString()));
			Status.setText("#".concat(_data.get((int) (_position)).get("match_id").toString()));
			return _view;
		}
	}
	
	/**
	 * RecyclerViewAdapter draws one indicator dot per slide; the dot whose index equals Position
	 * is drawn as selected.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _type) {
			LayoutInflater _inflater = getLayoutInflater();
			// The dot layout is inflated without a parent, so its layout params are set by hand
			// here and again on bind.
			View _v = _inflater.inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view =  _holder.itemView;
			final LinearLayout Dev = _view.findViewById(R.id.Dev);
			// Each bound dot is wrap-content wide and fills the row height, replacing the params
			// given at creation.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			_view.setLayoutParams(_lp);
			// Position is a double holding a whole page index, so the comparison with the int
			// index is exact.
			if (Position == _position) {
				Dev.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int) 4, (int) 0xFFFF8800));
				// The selected dot turns orange and widens from 5 to 10 dp over 400 ms; at density
				// 3.0 its width grows from 15 to 30 px. Dev's parent must be a LinearLayout for
				// the params cast.
				final ValueAnimator animator = ValueAnimator.ofInt(5, 10);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int width = (int)animation.getAnimatedValue();
						
						// Update the width of the view and request layout
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)Dev.getLayoutParams();
						params.width = (int)(width * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
				});
				animator.start();
			} else {
				Dev.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int) 90, (int) 0xFF9E9E9E));
				// Unselected dots are grey, fully rounded and held at 5 dp; the animator runs over
				// a constant value, so it only sets that width.
				final ValueAnimator animator = ValueAnimator.ofInt(5, 5);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int width = (int)animation.getAnimatedValue();
						
						// Update the width of the view and request layout
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)Dev.getLayoutParams();
						params.width = (int)(width * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
				});
				animator.start();
			}
		}
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * ViewPageAdapter makes one banner page per Slides entry, loading its "Url" image with Glide
	 * and opening its "Link" on tap.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		public ViewPageAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
			_context = _ctx;_data = _arr;
		}
		/**
		 * The one-argument constructor, the one the slider listener uses, inflates pages with the
		 * application context.
		 */
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_context = getApplicationContext();
			_data = _arr;
		}
		@Override
		public int getCount() {
			return _data.size();
		}
		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			collection.removeView((View) view);
		}
		
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		/**
		 * Page titles are "page 0", "page 1" and so on.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			return "page ".concat(String.valueOf((long) (position)));
		}
		@Override
		public Object instantiateItem(ViewGroup container, final int _position) {
			LayoutInflater inflater = LayoutInflater.from(_context);
			View _inflate = inflater.inflate(R.layout.slider, container, false);
			final ImageView image = _inflate.findViewById(R.id.Image);
			Glide.with(getApplicationContext())
			.load(Uri.parse(_data.get((int)_position).get("Url").toString()))
			.into(image);
			// Url holds the address of the page instantiated last, which need not be the page on
			// screen, since the pager builds neighbouring pages ahead of time.
			Url = _data.get((int)_position).get("Url").toString();
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get((int) _position).containsKey("Link")) {
						if (_data.get((int)_position).get("Link").toString().contains("https://")) {
							SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
							SHUVO_LINKS.setData(Uri.parse(_data.get((int) _position).get("Link").toString()));
							startActivity(SHUVO_LINKS);
						}
					}
				}
			});
			
			// The page has to be added to the container here; destroyItem removes it again, and
			// isViewFromObject matches by identity because the view itself is the key object.
			container.addView(_inflate);
			return _inflate;
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return (view == object);
		}
	}
}
