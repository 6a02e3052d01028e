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

/**
 * Home screen activity. It holds the views of the home layout together with the network requests,
 * database references, listeners and timer tasks that drive it, all scoped to this activity
 * instance.
 */
public class ShakibHomeActivity extends AppCompatActivity {

	/**
	 * One Timer serves every TimerTask field below, and java.util.Timer starts its own background
	 * thread when constructed. Tasks scheduled on it therefore run off the main thread, and any
	 * view change they make has to be posted back to the UI thread.
	 */
	private Timer _timer = new Timer();
	/**
	 * Field initializers run when the activity object is constructed, before onCreate, so this
	 * instance and the references built from it exist before any layout or view is set up.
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
	private RequestNetwork MySQL;
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySQL_request_listener;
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
	 * Kept as a field so the same completion listener instance can be handed to a task.
	 */
	private OnCompleteListener Fcm_onCompleteListener;

	/**
	 * Each listener field can be paired with one of the database references below. Attaching the
	 * same instance twice delivers every child event twice.
	 */
	private ChildEventListener _XNXANIKSLIDER_child_listener;
	private ChildEventListener _XNXANIKADMIN_child_listener;
	private ChildEventListener _XNXANIKNOTICES_child_listener;
	private ChildEventListener _Shuvo_Admin_child_listener;
	private SharedPreferences Api;
	private SharedPreferences User;
	
	/**
	 * Counters and positions are held as double and all start at 0.
	 */
	private double Exit = 0;
	private double Position = 0;
	private String Support = "";
	private String Version = "";
	/**
	 * These maps and lists are plain instance state. They start empty on every creation and are
	 * not saved across recreation by anything in this method.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private double Num1 = 0;
	private HashMap<String, Object> Map3 = new HashMap<>();
	private double Num2 = 0;
	private double Num3 = 0;
	private boolean Boolean = false;
	private TimerTask Timer;
	private TimerTask time;
	private String Tutorial = "";
	private String Topup = "";
	private TimerTask Sliding;
	private HashMap<String, Object> Map4 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * These Intent objects are created once per activity and can be reused. Extras or data set for
	 * one launch stay on the object for the next unless they are replaced.
	 */
	private Intent Screen = new Intent();
	private Intent Website = new Intent();
	private double SliderView = 0;
	private double SlideVew = 0;
	private double SlideView = 0;
	private String Url = "";
	private String TYPE = "";
	private HashMap<String, Object> stastus = new HashMap<>();
	private HashMap<String, Object> mapsta = new HashMap<>();
	private ArrayList<String> ListString1 = new ArrayList<>();
	private ArrayList<String> ListString2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<String> ImageUrl = new ArrayList<>();
	private ArrayList<String> Description = new ArrayList<>();
	private ArrayList<String> ActivityUrl = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap4 = new ArrayList<>();
	private ArrayList<String> ListString3 = new ArrayList<>();
	private ArrayList<String> ListString4 = new ArrayList<>();
	private ArrayList<String> ListString5 = new ArrayList<>();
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
	 * getReference only builds a path to a fixed node; nothing is read from the database until a
	 * listener is attached, and each of the four references points at its own node.
	 */
	private DatabaseReference XNXANIKSLIDER = _firebase.getReference("XNXDEMOSLIDER");
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXDEMOADMIN");
	private DatabaseReference XNXANIKNOTICES = _firebase.getReference("XNXDEMONOTICES");
	private DatabaseReference Shuvo_Admin = _firebase.getReference("Demo_Admin");
	SliderLayout Sl;
	private Intent SUVO_LINKS = new Intent();
	private Intent SHOVO_LINKS = new Intent();
	private Intent SHUVO_LINKS = new Intent();
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The superclass call must come first. AppCompatActivity sets up its window and state in
		// it, and Android throws if an activity's onCreate never calls it.
		super.onCreate(_savedInstanceState);
		// The layout is inflated before initialize and initializeLogic run, so any view lookup in
		// them finds this layout's views rather than null.
		setContentView(R.layout.shakib_home);
		// The saved state is passed on unchanged. It is null on a fresh start and non-null after
		// the activity is recreated.
		initialize(_savedInstanceState);
		// Firebase is set up before initializeLogic, so anything that logic does with Firebase
		// runs after this call has returned.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	
}
