package com.cyvalia.fight.code;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home screen with four tabs (home, joined matches, results, profile). It loads profile, match
 * counts and results from the server, reads slides, links, notices and update data from the
 * database nodes, and opens the other screens.
 */
public class ShakibHomeActivity extends AppCompatActivity {

	private AlertDialog.Builder AEROX_DIALOG;
	private SharedPreferences Api;
	private TextView Balance;
	private LinearLayout Bg1;
	private LinearLayout Bg10;
	private LinearLayout Bg2;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	private LinearLayout Bg23;
	private LinearLayout Bg24;
	private LinearLayout Bg25;
	private LinearLayout Bg28;
	private LinearLayout Bg29;
	private LinearLayout Bg3;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	private LinearLayout Bg32;
	private LinearLayout Bg33;
	private LinearLayout Bg34;
	private LinearLayout Bg36;
	private LinearLayout Bg37;
	private LinearLayout Bg38;
	private LinearLayout Bg39;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private LinearLayout Bg99;
	private LinearLayout BgAllRules;
	private LinearLayout BgDeveloper;
	private LinearLayout BgProfile;
	private LinearLayout BgTop;
	private LinearLayout BgWallet;
	private LinearLayout BgWithdraw;
	private LinearLayout C1;
	private LinearLayout C2;
	private CardView CardView1;
	private CardView Corner1;
	private CardView Corner2;
	private CardView Corner3;
	private CardView Corner4;
	private CardView Corner5;
	private CardView Corner6;
	private LinearLayout DotBG;
	private LinearLayout Elevation;
	private OnCompleteListener Fcm_onCompleteListener;
	private TextView Found1;
	private TextView Found2;
	private TextView Found3;
	private TextView Found4;
	private TextView Found5;
	private TextView Found6;
	private LinearLayout FoundView1;
	private RequestNetwork FreeFire;
	private LinearLayout GoingBg;
	private LinearLayout HomeBG;
	private LinearLayout HomeBg;
	private ImageView IMG1;
	private ImageView IMG2;
	private ImageView IMG3;
	private ImageView IMG4;
	private ImageView IMG5;
	private ImageView IMG6;
	private ImageView Img1;
	private ImageView Img2;
	private ImageView Img3;
	private ImageView Img4;
	private ImageView Img5;
	private ImageView Img6;
	private ImageView Img7;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private ProgressBar Load1;
	private LinearLayout LoadingView;
	private LinearLayout Logout;
	private LinearLayout MY_STASTYES;
	private LinearLayout Match1;
	private LinearLayout Match2;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private LinearLayout Match5;
	private LinearLayout Match6;
	private LinearLayout MatchBG;
	private RequestNetwork MySQL;
	private RequestNetwork MySql;
	private TextView Name;
	private BottomNavigationView Navigation;
	private TextView Notice;
	private LinearLayout NoticeBG;
	private TextView Played;
	private LinearLayout ProfileBG;
	private LinearLayout ProfileBg;
	private LinearLayout RAGELT;
	private RecyclerView RecyclerView;
	private LinearLayout Result;
	private LinearLayout ResultBG;
	private LinearLayout ResultBg;
	private CardView Round1;
	private CardView Round2;
	private CardView Round3;
	private CardView Round4;
	private CardView Round5;
	private CardView Round6;
	private ScrollView Scroll1;
	private ImageView Shop;
	private LinearLayout ShopBg;
	private LinearLayout TotalBg;
	private TextView Tv1;
	private TextView Tv10;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private TextView Tv18;
	private TextView Tv19;
	private TextView Tv2;
	private TextView Tv20;
	private TextView Tv21;
	private TextView Tv22;
	private TextView Tv23;
	private TextView Tv24;
	private TextView Tv25;
	private TextView Tv26;
	private TextView Tv27;
	private TextView Tv3;
	private TextView Tv50;
	private TextView Tv6;
	private TextView Tv9;
	private TextView Tv_Br;
	private TextView Tv_Cs;
	private TextView Tv_Free;
	private TextView Tv_Ludo;
	private TextView Tv_Lw;
	private TextView Tv_Varses;
	private SharedPreferences User;
	private ViewPager ViewPage;
	private ImageView Wallet;
	private TextView Won;
	private TextView Xxx;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private ChildEventListener _Shuvo_Admin_child_listener;
	private FloatingActionButton _fab;

	/**
	 * Binds every view, creates the preference files and request objects, then installs all click,
	 * request and database listeners. It must run before any of these views or listeners are used.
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
		// "User" holds login and profile values. "Api" holds the base address under "Api" and the
		// "typedemo" value under "Apiii".
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		FreeFire = new RequestNetwork(this);
		AEROX_DIALOG = new AlertDialog.Builder(this);
		MySQL = new RequestNetwork(this);

		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem menuItem) {
				int id = menuItem.getItemId();
				// Menu item ids are compared against 0 to 3, so the menu items must be created
				// with exactly these ids. Any other id changes nothing but still returns true,
				// which marks the item selected.
				if (id == 0) {
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					// The VPN check runs before every request and again in every response handler.
					// When it is true, finishAffinity closes this activity and every activity
					// below it in the task, and no request is sent.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						// Header and Map1 are shared fields. Each request assigns them fresh maps
						// before filling them, so values from a previous request are never sent
						// along.
						Header = new HashMap<>();
						// The User-Agent value is assembled byte by byte from shifted int
						// constants. Each byte is the low 8 bits of the shifted value, and new
						// String uses the platform default charset.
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
						// With no stored "Email", an empty string is sent.
						Map1.put("email", User.getString("Email", ""));
						MySql.setParams(Map1, 0);
						// The endpoint path is assembled the same way and appended to the base
						// address stored under "Api". With no stored base, the request goes to the
						// bare path.
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
					// stays hidden (line 473) until _MySQL_request_listener decides what to show.
					MySQL.setParams(Map1, 0);
					// Unlike the other requests, this one sets no User-Agent header and uses a
					// plain path.
					MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
					Map1.clear();
				}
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
						// The same FreeFire listener serves both this tab and the six filter
						// chips. TYPE is not changed here, so the Result tab lists whichever type
						// was last picked, or the starting value of TYPE if none was picked.
						FreeFire.setHeaders(Header);
						Map1 = new HashMap<>();
						// No "typedemo" parameter is sent here. Only the filter chips send it.
						Map1.put("table1", "freefire");
						Map1.put("table2", "joiners");
						FreeFire.setParams(Map1, 0);
						FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
		
		Wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Screen is one shared Intent. setClass replaces the target, but extras already
				// put on it, such as "Type" from the match cards, travel along to every later
				// screen opened through it.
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
			
			@Override
			public void onPageSelected(int _position) {
				// The slider indicator adapter is replaced on every page change and then scrolled
				// to the same index, so the RecyclerView position always follows the ViewPager
				// page.
				Position = _position;
				SlideView = _position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				
				RecyclerView.smoothScrollToPosition((int)_position);
			}
			
			@Override
			public void onPageScrollStateChanged(int _scrollState) {
				
			}
		});
		
		Match1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibFreefireActivity.class);
				// The "Type" extra uses the same strings as the match_type values the server
				// returns, including "Profosonal" on line 656.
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
		
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The picked chip gets an amber fill and stroke, and the other five are reset to a
				// grey stroke on a light fill. Corner radius is 12 px and stroke is 2 px. All six
				// are set on each click, so only one chip ever looks selected.
				List1.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFFFEC107, (int)0xFFFEC107));
				List2.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List3.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List4.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List5.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				List6.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns((int)12, (int)2, (int)0xFF757575, (int)0xFFC5CAE8));
				// TYPE must equal the server's match_type text exactly, since line 1415 compares
				// it with equals.
				TYPE = "Classic";
				// The result views are reset to the loading state before the request so that rows
				// from the previous type are not shown while the new ones load.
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
					// With no stored "Apiii", an empty "typedemo" is sent.
					Map1.put("typedemo", Api.getString("Apiii", ""));
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					FreeFire.setParams(Map1, 0);
					FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
					FreeFire.setParams(Map1, 0);
					FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
					FreeFire.setParams(Map1, 0);
					FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
					FreeFire.setParams(Map1, 0);
					FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
					FreeFire.setParams(Map1, 0);
					FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
					FreeFire.setParams(Map1, 0);
					FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new java.lang.Object() {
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
				// Opens the same wallet screen as the top bar icon on line 571, with a fade
				// instead of a slide.
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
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
		
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The same builder is reused on every press, so the buttons and message are set
				// again each time before a new dialog is created.
				AEROX_DIALOG.setMessage("Are You Sure?");
				AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// This write is synchronous, but the clear on line 1242 removes the same
						// key again before the activity finishes.
						User.edit().putString("LOGIN", "NO").commit();
						Screen.setClass(getApplicationContext(), ShakibLoginActivity.class);
						startActivity(Screen);
						SharedPreferences Logout=getSharedPreferences("User",MODE_PRIVATE);
						SharedPreferences.Editor editor = Logout.edit();
						// The whole "User" file is cleared after LOGIN was committed as "NO", so
						// the file ends with no keys at all. Code reading LOGIN afterwards sees it
						// absent, with whatever default it passes, rather than "NO".
						editor.clear();
						editor.apply();
						overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
						finish();
					}
				});
				// With cancel disabled, the user must answer NO or YES.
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
		
		// The request listeners are assigned after the click handlers that use them. This works
		// because each handler reads the field when clicked, which is after initialize has
		// finished.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				// A VPN found on response discards the response entirely. The toast is shown, then
				// the task's activities are closed.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					try{
						Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
						// Every field read with get(...).toString() must be present in the
						// response. The first missing one stops the whole block, and every view
						// and preference set before it stays updated.
						Name.setText(Map2.get("username").toString());
						Played.setText(Map2.get("total_play").toString());
						Won.setText("".concat(Map2.get("total_paid").toString()));
						// The shown balance is the sum of "balance" and "winning" cast to long,
						// which drops the fraction toward zero. For example, "120.5" + "30.75" =
						// 151.25, shown as "BDT 151". A value that is not a number throws here and
						// lands in the empty catch below, leaving Balance at its previous text.
						Balance.setText("BDT ".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
						// Name is stored as first_name, a space, then last_name. For example,
						// "Rahim" and "Uddin" are stored as "Rahim Uddin".
						User.edit().putString("Name", Map2.get("first_name").toString().concat(" ".concat(Map2.get("last_name").toString()))).commit();
						// Username and Number are written only the first time. Later responses
						// never overwrite a stored value, while Name, Balance, Winning and Fcm are
						// overwritten on every response.
						if (!User.contains("Username")) {
							User.edit().putString("Username", Map2.get("username").toString()).commit();
						}
						if (!User.contains("Number")) {
							User.edit().putString("Number", Map2.get("number").toString()).commit();
						}
						User.edit().putString("Balance", Map2.get("balance").toString()).commit();
						User.edit().putString("Winning", Map2.get("winning").toString()).commit();
						User.edit().putString("Fcm", Map2.get("fcm_key").toString()).commit();
						// The device token step runs on every successful profile load, after
						// "fcm_key" from the server has been stored under "Fcm".
						_FcmDeviceID();
						// The ban check is reached only if every lookup above it succeeded. A
						// missing key or a non-numeric balance anywhere earlier throws into the
						// empty catch, and no ban dialog is shown for that response.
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
							_RippleRound(ok, "#2196F3", "#BBDEFB", 10, 0, "#000000");
							// The ban dialog cannot be dismissed. Its only button shows a toast
							// and closes every activity in the task.
							ok.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									SketchwareUtil.showMessage(getApplicationContext(), "Closed");
									finishAffinity();
								}
							});
							// With cancel disabled, back and outside taps leave the dialog up, so
							// the user cannot reach the home screen behind it.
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
		
		_FreeFire_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// The counters are cleared before parsing so that each response replaces the
					// previous counts rather than adding to them.
					ListString1.clear();
					ListString2.clear();
					ListString3.clear();
					ListString4.clear();
					ListString5.clear();
					ListString66.clear();
					try {
						// The key "Table 1" contains a space. A missing key or a non-JSON body
						// throws into the empty catch, leaving all six counters at zero, so every
						// card reads "No Matches Found".
						JSONArray jsonobj = new JSONObject(_response).getJSONArray("Table 1");
						for (int _json = 0; _json < jsonobj.length(); _json++) {
							JSONObject Json2 = jsonobj.getJSONObject(_json);
							// The first pass counts only open matches (match_result "NO") per
							// match_type. A type string not listed below is ignored and adds to no
							// counter.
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
					// Each counter shows "n Matches Found" for n greater than 0, and "No Matches
					// Found" for 0.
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
						// match_type filled on lines 1359-1363, not with the list's number.
						Found6.setText(String.valueOf((long)(ListString5.size())).concat(" Matches Found"));
					}
					else {
						Found6.setText("No Matches Found");
					}
					if (ListString66.size()>0) {
						// Found5 shows the "Profosonal" count. Keep this pairing in step with
						// whichever card opens "Profosonal" on line 656.
						Found5.setText(String.valueOf((long)(ListString66.size())).concat(" Matches Found"));
					}
					else {
						Found5.setText("No Matches Found");
					}
					// Map1 is the same shared field the click handlers fill. Clearing it here
					// empties whatever map Map1 last pointed to before the rows below assign fresh
					// maps.
					Map1.clear();
					Map4.clear();
					ListMap2.clear();
					ListMap4.clear();
					try {
						JSONArray jsonobj = new JSONObject(_response).getJSONArray("Table 1");
						for (int _json = 0; _json < jsonobj.length(); _json++) {
							JSONObject Json2 = jsonobj.getJSONObject(_json);
							// Only finished matches (match_result "YES") of the currently selected
							// TYPE are listed. The string comparison is exact and case-sensitive,
							// so TYPE must carry the server's match_type text letter for letter.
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
								// Each row is inserted at index 0, so the list shows the server's
								// order reversed. For example, server rows A, B, C are shown as C,
								// B, A.
								ListMap2.add(0, Map1);
								// A new adapter is built for every matching row, so with n matches
								// the list is rebuilt n times in one response. Only the last
								// adapter, holding all n rows, remains.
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
						// "Table 2" rows are collected into ListMap3 with type, email and
						// match_id. A row missing any of those keys stops the loop at that row,
						// keeping only the rows before it.
						JSONArray jsonobj = new JSONObject(_response).getJSONArray("Table 2");
						for (int _json = 0; _json < jsonobj.length(); _json++) {
							JSONObject Json3 = jsonobj.getJSONObject(_json);
							Map3 = new HashMap<>();
							Map3.put("type", Json3.getString("type"));
							Map3.put("email", Json3.getString("email"));
							Map3.put("match_id", Json3.getString("match_id"));
							ListMap3.add(Map3);
						}
					}
					catch (Exception e) {
						
					}
					// The list is shown only when at least one finished match of TYPE was found.
					// Otherwise the empty-state view is shown instead.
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
						RAGELT.setVisibility(View.GONE);
					}
					// The loading view is hidden only on a response. onErrorResponse does nothing,
					// so after a network error the loading view stays visible and the list stays
					// hidden.
					LoadingView.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final String _errorMessage = task.isSuccessful() ? null : task.getException().getMessage();
				final String _token = task.getResult().getToken();
			}
		};
		
		_XNXANIKSLIDER_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Any add, change or removal under the slider node triggers a full single read of
				// that node. During the first load, n children fire n such reads, each rebuilding
				// Slides and both adapters.
				XNXANIKSLIDER.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Slides is replaced, not appended to, so each read reflects the node's
						// current children only. A child that fails to convert ends the loop,
						// keeping only the slides read before it.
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
						// Both adapters are given the same Slides list, so page index and
						// indicator index refer to the same slide.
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
		// The listener is attached only after it is fully built, so the first events already reach
		// the handlers above.
		XNXANIKSLIDER.addChildEventListener(_XNXANIKSLIDER_child_listener);
		
		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the "All Link" child is read. Each of the three links is updated only if
				// its key is present, so a key removed later keeps its last value.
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
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// On removal, the removed child's last values are applied again rather than
				// cleared, so the links stay as they were.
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
		
		_XNXANIKNOTICES_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Every add, change or removal of "Home_Demo_Notice" with a "Notice" key opens a
				// new popup. Several events open several stacked popups, each closed only by its
				// own close button.
				if (_childKey.equals("Home_Demo_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
						final AlertDialog PopUP = new AlertDialog.Builder(ShakibHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.notice, null);
						PopUP.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						PopUP.setView(inflate);
						LinearLayout bg = inflate.findViewById(R.id.Bg1);
						TextView no = inflate.findViewById(R.id.Notice);
						LinearLayout close = inflate.findViewById(R.id.Closeanik);
						
						bg.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)10, (int)0xFFFFFFFF));
						close.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)18, (int)0xFFE65100));
						no.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						no.setText(_childValue.get("Notice").toString());
						close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								PopUP.dismiss();
							}
						});
						// Back and outside taps do not close the popup. Only the view on line 1665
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
						TextView no = inflate.findViewById(R.id.Notice);
						LinearLayout close = inflate.findViewById(R.id.Closeanik);
						
						bg.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)10, (int)0xFFFFFFFF));
						close.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)18, (int)0xFFE65100));
						no.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						no.setText(_childValue.get("Notice").toString());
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
						TextView no = inflate.findViewById(R.id.Notice);
						LinearLayout close = inflate.findViewById(R.id.Closeanik);
						
						bg.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)10, (int)0xFFFFFFFF));
						close.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b){ setCornerRadius(a); setColor(b); return this; }}.getIns((int)18, (int)0xFFE65100));
						no.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						no.setText(_childValue.get("Notice").toString());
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
		
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					// linear24 was made visible when the tab was opened on line 471, and it is
					// hidden again as soon as any response arrives.
					linear24.setVisibility(View.GONE);
					try {
						// An empty body makes Gson return null, and Collections.reverse then
						// throws. Either failure is caught, and the null or previous ListMap1
						// decides the branch below.
						ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// The server order is reversed before display, so the last row returned
						// appears first.
						Collections.reverse(ListMap1);
						listview2.setAdapter(new Listview2Adapter(ListMap1));
						((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
					}catch (Exception e) {
						
					}
					// The null check covers the case where parsing produced no list. Both null and
					// empty show linear19 instead of the list.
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
				
			}
		};
		
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The update dialog is shown whenever "Demo_Admin" has a "Version Code", with no
				// comparison in this code against the installed version. "Update Notice" and
				// "Updated On" must also be present, or the call throws before the dialog shows.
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
						tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						update.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv3.setText(_childValue.get("Version Code").toString());
						tv2.setText(_childValue.get("Update Notice").toString());
						tv1.setText(_childValue.get("Updated On").toString());
						// The update button opens the link but does not dismiss the dialog, and
						// setCancelable(false) blocks back, so the dialog stays until the activity
						// ends.
						update.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Website.setAction(Intent.ACTION_VIEW);
								// "Update Link" is read when the button is pressed, not when the
								// dialog opens. If the key is missing, the press fails instead.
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
						tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						update.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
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
						tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv3.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						tv2.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
						update.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/logout.ttf"), 1);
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
		// The update check reacts to every event under this node, so the dialog appears again on
		// each matching change while the screen is open.
		Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);
	}
}
