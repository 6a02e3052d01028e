package com.cyvalia.fight.code;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ShakibHomeActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private double Position = 0.0;
	private String Version = "";
	private double Num2 = 0.0;
	private double Num3 = 0.0;
	private boolean Boolean = false;
	private double SlideView = 0.0;
	
	private SharedPreferences User;
	private TimerTask SHUVO_TIMER;
	
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	
	private ViewPager ViewPage;
	private com.google.android.material.bottomnavigation.BottomNavigationView Navigation;
	private ScrollView Scroll1;
	private TextView Notice;
	private LinearLayout ShopBg;
	private CardView CardView1;
	private TextView Tv2;
	private TextView Tv3;
	private LinearLayout Match1;
	private TextView Found1;
	private TextView Tv_Br;
	private ProgressBar Load1;
	private RecyclerView RecyclerView;
	private HorizontalScrollView hscroll1;
	private TextView Tv10;
	private TextView Tv11;
	private LinearLayout Match2;
	private TextView Found2;
	private TextView Tv_Cs;
	private ProgressBar progressbar5;
	private LinearLayout Match3;
	private TextView Found3;
	private TextView Tv_Lw;
	private LinearLayout Match4;
	private TextView Found4;
	private TextView Tv_Varses;
	private LinearLayout Match5;
	private TextView Found5;
	private TextView Tv_Ludo;
	private LinearLayout Match6;
	private TextView Found6;
	private TextView Tv_Free;
	private LinearLayout ResultBg;
	private LinearLayout GoingBg;
	private LinearLayout ProfileBg;
	private LinearLayout Logout;
	private TextView Name;
	private TextView Tv18;
	private TextView Tv19;
	private TextView Balance;
	private TextView Won;
	private TextView Played;
	private LinearLayout BgWallet;
	private LinearLayout BgWithdraw;
	private LinearLayout BgProfile;
	private LinearLayout BgAllRules;
	private LinearLayout BgTop;
	private LinearLayout BgDeveloper;
	private TextView Tv23;
	
	public void _HomeDesign() {
		Navigation.setElevation(0);
		Navigation.getMenu().add(0, 0, 0, "Play").setIcon(R.drawable.pic_4);
		Navigation.getMenu().add(0, 1, 0, "My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0, 2, 0, "Result").setIcon(R.drawable.pic_2);
		Navigation.getMenu().add(0, 3, 0, "Profile").setIcon(R.drawable.pic_3);
		// Items 0 to 3 set both the id and the order of the tabs. Play starts out checked.
		Navigation.getMenu().getItem(0).setChecked(true);
		
		com.google.android.material.bottomnavigation.BottomNavigationView btom_nv = findViewById(R.id.Navigation);
		// A null tint list keeps each icon drawable's own colors.
		btom_nv.setItemIconTintList(null);
		//Scrolling notice 
		Notice.setText("\u09af\u09c7\u0995\u09cb\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c7 \u099f\u09c7\u09b2\u09bf\u0997\u09cd\u09b0\u09be\u09ae\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u09a1\u09ae\u09bf\u09a8\u0995\u09c7 \u0987\u09a8\u09ac\u0995\u09cd\u09b8 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0964");
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(progressbar5, "#48454E");
		
		// A marquee moves only when the text is single-line, set to MARQUEE and selected. All
		// three are set in _NoticeScrolling.
		_NoticeScrolling(Notice);
		
		//Match1 round corner 
		CardView originalView1 = findViewById(R.id.Corner1); // Get radius from original view
		LinearLayout targetView1 = findViewById(R.id.Match1); 
		// The pixel radius comes from the CardView, so the white background matches its corners.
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
			// Flag 0 asks for no extra package data; only versionName is read. If the lookup
			// fails, Version stays "" and Tv23 is not changed.
			PackageInfo pInfo = ShakibHomeActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
			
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
		// The 360 px radius rounds both ends fully on rows up to 720 px tall.
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
	}
	
	
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable focus = new GradientDrawable();
		focus.setColor(Color.parseColor(_focus));
		focus.setCornerRadius((float)_round);
		// Strips any '#' and adds one back, so "FFFFFF" and "#FFFFFF" both parse.
		focus.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		
		// A single empty state set matches every state, so the ripple always uses the _pressed
		// color.
		ColorStateList pressedColor = new ColorStateList(
			new int[][]{new int[]{}},
			new int[]{Color.parseColor(_pressed)}
		);
		// With a null mask, the ripple is clipped to the rounded focus drawable.
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(pressedColor, focus, null);
		_view.setBackground(ripdr);
	}
	
	
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId()
		.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				// On failure the stored FcmId is left as it was.
				if (!task.isSuccessful()) {
					return;
				}
				
				// Get new Instance ID token
				String token = task.getResult().getToken();
				
				// commit writes to disk synchronously, inside the completion callback.
				User.edit().putString("FcmId", token).commit();
			}
		});
	}
	
	
	/**
	 * Sets Boolean to whether the current user has joined the given match. An empty ListMap3
	 * leaves Boolean false.
	 */
	public void _JoiningStatus(final String _match_id) {
		// Counters restart on every call. Num3 records whether any entry matched, so a match from
		// an earlier call cannot carry over.
		Num2 = 0;
		Num3 = 0;
		for (int _repeat63 = 0; _repeat63 < (int)(ListMap3.size()); _repeat63++) {
			// An entry counts as joined only when its type is "freefire", its email equals the
			// stored "Email" preference and its match_id equals the argument. Num2 grows in step
			// with the loop counter, so it always points at the entry of this pass. Every entry
			// must hold all three keys, or toString throws.
			if (ListMap3.get((int)Num2).get("type").toString().equals("freefire") && ListMap3.get((int)Num2).get("email").toString().equals(User.getString("Email", "")) && ListMap3.get((int)Num2).get("match_id").toString().equals(_match_id)) {
				Num3 = 1;
				Boolean = true;
			}
			Num2++;
		}
		// no joined entry found for this match
		if (Num3 == 0) {
			Boolean = false;
		}
	}
	
	
	public void _ImageColor(final ImageView _view, final String _color) {
		_view.clearColorFilter();
		// _color must be a color string that Color.parseColor accepts, or it throws
		// IllegalArgumentException.
		_view.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	public void _NoticeScrolling(final TextView _tv) {
		_tv.setSingleLine(true);
		_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_tv.setSelected(true);
	}
	
	
	public void _Scrolling(final TextView _tv) {
		_tv.setSingleLine(true);
		_tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_tv.setSelected(true);
	}
	
	
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		// SRC_IN replaces the drawable's colors with _color and keeps its alpha. Only the
		// indeterminate drawable is tinted.
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	public void _ImagesSliders() {
		RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		// Both counters restart at 0 so the cycle begins at the first page.
		Position = 0;SlideView = 0;
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				// The timer runs on a background thread, and the ViewPager may only be changed on
				// the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Shows the current slide, then advances and wraps after the last one.
						// With 3 slides the pages go 0, 1, 2, 0, and so on.
						ViewPage.setCurrentItem((int)SlideView); SlideView++;
						
						if (SlideView == Slides.size()) {
							SlideView = 0;
						}
					}
				});
			}
		};
		// The first advance comes after 3000 ms, then one every 3000 ms at a fixed rate.
		_timer.scheduleAtFixedRate(SHUVO_TIMER, (int)(3000), (int)(3000));
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen.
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
		// Both bounds are inclusive. For (1, 6), nextInt(6) + 1 gives 1 to 6. _max must be at
		// least _min, or nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array is null when the list's choice mode is CHOICE_MODE_NONE.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can keep unchecked positions as false entries, so only true values are
			// collected.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Returns unrounded pixels for _input dp at the current density.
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
