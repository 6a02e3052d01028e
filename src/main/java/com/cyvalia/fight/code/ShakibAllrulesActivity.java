/*
 * Shows six tabs of rule text read from a Firebase Realtime Database node, and blocks the screen
 * while the device is offline. In onCreate, initialize binds the views. It also attaches one click
 * handler per tab and a child listener on XNXANIKADMIN, which copies six named fields of its
 * "Rules" child into Rules1 to Rules6. initializeLogic then styles the screen and replaces the tab
 * handlers with one shared handler, unless the VPN check closes the app. Tab clicks only read
 * those strings, so the text shown depends on which database callbacks have already run. A
 * connectivity receiver shows or hides a non-cancelable dialog, and onDestroy detaches the
 * listener, unregisters the receiver and dismisses the dialog, reading both back from decor-view
 * tags.
 */
package com.cyvalia.fight.code;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The database callbacks write Rules1 to Rules6 and the tab click handlers read them, so these
 * strings are the only state shared between the data side and the UI side.
 */
public class ShakibAllrulesActivity extends AppCompatActivity {

	private LinearLayout Bg1;
	private LinearLayout ResultBG;
	private ScrollView Scroll1;
	private LinearLayout linear1;
	private LinearLayout Result;
	private ImageView Img1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private HorizontalScrollView hscroll1;
	private LinearLayout Bg25;
	/**
	 * List1 to List6 are the tab containers; the shared handler casts each one's first child to
	 * TextView, so each tab's layout must keep a TextView first.
	 */
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	/**
	 * textview3 and Tv12 to Tv16 are the tab labels, paired by position with List1 to List6 in the
	 * arrays built in initializeLogic.
	 */
	private TextView textview3;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private LinearLayout Bg2;
	/**
	 * Text view whose content is replaced with the stored string of whichever tab was pressed
	 * last.
	 */
	private TextView Rules;
	
	/**
	 * Database handle shared with the reference below; both are created when the activity object
	 * is constructed, before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * Rules1 to Rules6 hold the text for tabs one to six; they start empty, so a tab tapped before
	 * the "Rules" child arrives sets the text view to an empty string.
	 */
	private String Rules1 = "";
	private String Rules2 = "";
	private String Rules3 = "";
	private String Rules4 = "";
	private String Rules5 = "";
	private String Rules6 = "";
	private String Rules7 = "";
	private HashMap<String, Object> Header = new HashMap<>();
	private HashMap<String, Object> Map1 = new HashMap<>();
	private String Bonus = "";
	/**
	 * Held in a field so onDestroy can pass this same instance to removeEventListener.
	 */
	private ChildEventListener _XNXANIKADMIN_child_listener;
	/**
	 * Reference whose child keyed "Rules" supplies all six tab texts; other children are read but
	 * ignored.
	 */
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXANIKADMIN");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because every findViewById there looks up
		// views in it.
		setContentView(R.layout.shakib_allrules);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Must follow initialize, since it reads the view fields assigned there and replaces the
		// click listeners set there.
		initializeLogic();
	}
	
	/**
	 * Binds every view field by id, then wires the back arrow, one click handler per tab and the
	 * database child listener, in that order.
	 */
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = findViewById(R.id.Bg1);
		ResultBG = findViewById(R.id.ResultBG);
		Scroll1 = findViewById(R.id.Scroll1);
		linear1 = findViewById(R.id.linear1);
		Result = findViewById(R.id.Result);
		Img1 = findViewById(R.id.Img1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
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
		Bg2 = findViewById(R.id.Bg2);
		Rules = findViewById(R.id.Rules);
		
		// Img1 closes the screen with the same reverse slide as onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// Called right after finish so the reverse slide is used for this close instead of
				// the default transition.
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// List1 handler: builds six new drawables on each click, one per tab; it changes
		// backgrounds only and leaves every label's text color as it was.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// Anonymous GradientDrawable subclass whose getIns sets radius, stroke and fill
				// and returns itself, so one expression yields a ready drawable; the int casts do
				// nothing to int literals.
				GradientDrawable Tvgd1 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFFFEC107, 0xFFFEC107);
				List1.setBackground(Tvgd1);
				
				// Every other tab gets the unselected style, a 0xFF757575 stroke over a 0xFFC5CAE8
				// fill, so the previous highlight is cleared wherever it was.
				GradientDrawable Tvgd2 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List2.setBackground(Tvgd2);
				
				GradientDrawable Tvgd3 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List3.setBackground(Tvgd3);
				
				GradientDrawable Tvgd4 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List4.setBackground(Tvgd4);
				
				GradientDrawable Tvgd5 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List5.setBackground(Tvgd5);
				
				GradientDrawable Tvgd6 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List6.setBackground(Tvgd6);
				
				// Shows whatever Rules1 holds at the moment of the click, which is empty until the
				// database has delivered it.
				Rules.setText(Rules1);
			}
		});
		
		// Same steps as the List1 handler, with List2 highlighted and List1, List3, List4, List5
		// and List6 reset.
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				GradientDrawable Tvgd1 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFFFEC107, 0xFFFEC107);
				List2.setBackground(Tvgd1);
				
				GradientDrawable Tvgd2 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List1.setBackground(Tvgd2);
				
				GradientDrawable Tvgd3 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List3.setBackground(Tvgd3);
				
				GradientDrawable Tvgd4 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List4.setBackground(Tvgd4);
				
				GradientDrawable Tvgd5 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List5.setBackground(Tvgd5);
				
				GradientDrawable Tvgd6 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List6.setBackground(Tvgd6);
				
				// Shows the stored text for the second tab.
				Rules.setText(Rules2);
			}
		});
		
		// Same pattern again, with List3 highlighted and the other five reset.
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				GradientDrawable Tvgd1 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFFFEC107, 0xFFFEC107);
				List3.setBackground(Tvgd1);
				
				GradientDrawable Tvgd2 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List2.setBackground(Tvgd2);
				
				GradientDrawable Tvgd3 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List1.setBackground(Tvgd3);
				
				GradientDrawable Tvgd4 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List4.setBackground(Tvgd4);
				
				GradientDrawable Tvgd5 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List5.setBackground(Tvgd5);
				
				GradientDrawable Tvgd6 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List6.setBackground(Tvgd6);
				
				Rules.setText(Rules3);
			}
		});
		
		// Same pattern, with List4 highlighted; the reset order differs but covers the same five
		// other tabs.
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				GradientDrawable Tvgd1 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFFFEC107, 0xFFFEC107);
				List4.setBackground(Tvgd1);
				
				GradientDrawable Tvgd2 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List2.setBackground(Tvgd2);
				
				GradientDrawable Tvgd3 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List3.setBackground(Tvgd3);
				
				GradientDrawable Tvgd4 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List5.setBackground(Tvgd4);
				
				GradientDrawable Tvgd5 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List1.setBackground(Tvgd5);
				
				GradientDrawable Tvgd6 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List6.setBackground(Tvgd6);
				
				Rules.setText(Rules4);
			}
		});
		
		// Same pattern, with List5 highlighted and the other five reset.
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				GradientDrawable Tvgd1 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFFFEC107, 0xFFFEC107);
				List5.setBackground(Tvgd1);
				
				GradientDrawable Tvgd2 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List2.setBackground(Tvgd2);
				
				GradientDrawable Tvgd3 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List3.setBackground(Tvgd3);
				
				GradientDrawable Tvgd4 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List4.setBackground(Tvgd4);
				
				GradientDrawable Tvgd5 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List1.setBackground(Tvgd5);
				
				GradientDrawable Tvgd6 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List6.setBackground(Tvgd6);
				
				Rules.setText(Rules5);
			}
		});
		
		// Same pattern, with List6 highlighted and the other five reset.
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				GradientDrawable Tvgd1 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFFFEC107, 0xFFFEC107);
				List6.setBackground(Tvgd1);
				
				GradientDrawable Tvgd2 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List2.setBackground(Tvgd2);
				
				GradientDrawable Tvgd3 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List3.setBackground(Tvgd3);
				
				GradientDrawable Tvgd4 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List4.setBackground(Tvgd4);
				
				GradientDrawable Tvgd5 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List5.setBackground(Tvgd5);
				
				GradientDrawable Tvgd6 = new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns((int)(12), (int)(2), 0xFF757575, 0xFFC5CAE8);
				List1.setBackground(Tvgd6);
				
				Rules.setText(Rules6);
			}
		});
		
		// Each callback reads the child as a string-to-object map and acts only when the child key
		// is "Rules".
		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// The anonymous GenericTypeIndicator subclass keeps the generic map type visible
				// at runtime, which getValue needs to build a HashMap<String, Object>.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Rules")) {
					// Only the "Classic Rules" field also updates the screen: it fills the text
					// view and marks List1 with a 0xFF3F51B5 fill and a white label, the same
					// selected style the shared handler uses. The other five fields are only
					// stored.
					if (_childValue.containsKey("Classic Rules")) {
						// toString turns any stored value, such as a number, into its text form
						// before it is kept.
						Rules1 = _childValue.get("Classic Rules").toString();
						Rules.setText(Rules1);
						
						GradientDrawable Tvgd1 = new GradientDrawable();
						Tvgd1.setColor(0xFF3F51B5);
						Tvgd1.setCornerRadius((float)(12));
						Tvgd1.setStroke((int)(2), 0xFF757575);
						List1.setBackground(Tvgd1);
						textview3.setTextColor(0xFFFFFFFF);
					}
					// Each field present overwrites its string; a field missing from the map
					// leaves the earlier value in place.
					if (_childValue.containsKey("Clash Squad Rules")) {
						Rules2 = _childValue.get("Clash Squad Rules").toString();
					}
					if (_childValue.containsKey("Classic Tour Rules")) {
						Rules3 = _childValue.get("Classic Tour Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Tour Rules")) {
						Rules4 = _childValue.get("Clash Squad Tour Rules").toString();
					}
					if (_childValue.containsKey("Ludo Regular Rules")) {
						Rules5 = _childValue.get("Ludo Regular Rules").toString();
					}
					if (_childValue.containsKey("Free Match Rules")) {
						Rules6 = _childValue.get("Free Match Rules").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Rules")) {
					if (_childValue.containsKey("Classic Rules")) {
						Rules1 = _childValue.get("Classic Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Rules")) {
						Rules2 = _childValue.get("Clash Squad Rules").toString();
					}
					if (_childValue.containsKey("Classic Tour Rules")) {
						Rules3 = _childValue.get("Classic Tour Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Tour Rules")) {
						Rules4 = _childValue.get("Clash Squad Tour Rules").toString();
					}
					if (_childValue.containsKey("Ludo Regular Rules")) {
						Rules5 = _childValue.get("Ludo Regular Rules").toString();
					}
					if (_childValue.containsKey("Free Match Rules")) {
						Rules6 = _childValue.get("Free Match Rules").toString();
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
				if (_childKey.equals("Rules")) {
					if (_childValue.containsKey("Classic Rules")) {
						Rules1 = "";
					}
					if (_childValue.containsKey("Clash Squad Rules")) {
						Rules2 = "";
					}
					if (_childValue.containsKey("Classic Tour Rules")) {
						Rules3 = "";
					}
					if (_childValue.containsKey("Clash Squad Tour Rules")) {
						Rules4 = "";
					}
					if (_childValue.containsKey("Ludo Regular Rules")) {
						Rules5 = "";
					}
					if (_childValue.containsKey("Free Match Rules")) {
						Rules6 = "";
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Firebase first reports existing children through onChildAdded, then later changes; the
		// listener stays attached until onDestroy removes it.
		XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);
	}
	
	/**
	 * Runs after initialize(), so the listeners assigned here are the ones that stay on the tabs.
	 * When a VPN is connected the tab setup is skipped and finishAffinity is called; the network
	 * dialog and receiver below are still set up.
	 */
	private void initializeLogic() {
		// Tab styling and the shared click handler are applied only on this branch.
		if (!VpnDetection.IsVpnConnected(getApplicationContext())) {
				TOLBAR.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
				
				// Fixed ARGB background for the rules area behind the text.
				Bg2.setBackgroundColor(0xFFFFF8FF);
				Scroll1.setVerticalScrollBarEnabled(false);
				hscroll1.setHorizontalScrollBarEnabled(false);
				Window w = getWindow();
				// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
				// what lets setStatusBarColor below take effect.
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(Color.TRANSPARENT);
				// Content is laid out behind the now transparent status bar, and the light flag
				// switches the bar's icons to dark so they stay visible on a light background.
				w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				// setDefaultNightMode applies to the whole app, so this forces light mode for
				// every activity, not only this one.
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
				{
					final LinearLayout Listall[] = {List1, List2, List3, List4, List5, List6};
					final TextView Tvall[] = {textview3, Tv12, Tv13, Tv14, Tv15, Tv16};
					int x;
					// Adding a tab means growing both arrays together.
					for(x = 0; x < Listall.length; x++){
							// Initial style for each tab: unselected background and black label.
							// No tab is highlighted until the user taps one or onChildAdded marks
							// List1.
							GradientDrawable Tvgd2 = new GradientDrawable();
							Tvgd2.setColor(0xFFC5CAE8);
							Tvgd2.setCornerRadius((float)(12));
							Tvgd2.setStroke((int)(2), 0xFF757575);	
							Listall[x].setBackground(Tvgd2);
							Tvall[x].setTextColor(0xFF000000);
							// Bold is set only here; the handler later changes colors only, so
							// labels stay bold after every tap.
							Tvall[x].setTypeface(Typeface.DEFAULT, Typeface.BOLD);
						}
					// Shared handler: resets every tab, highlights the pressed one and shows its rules
					View.OnClickListener listclick = new View.OnClickListener() {
					    @Override
					    public void onClick(View pressedView) {
					        int x;
					        // Resets all six tabs first, so the previously selected one loses its
					        // highlight before the pressed one is restyled.
					        for ( x = 0  ; x<Listall.length;  x++){
							GradientDrawable Tvgd2 = new GradientDrawable();
							Tvgd2.setColor(0xFFC5CAE8);
							Tvgd2.setCornerRadius((float)(12));
							Tvgd2.setStroke((int)(2), 0xFF757575);
					        Listall[x].setBackground(Tvgd2);
					        Tvall[x].setTextColor(0xFF000000);
					        }
					        // The casts assume the listener sits only on LinearLayout tabs whose
					        // first child is a TextView; anything else would throw
					        // ClassCastException.
					        LinearLayout pressedList= (LinearLayout) pressedView;
					        TextView pressedTv = (TextView) pressedList.getChildAt(0);
					        GradientDrawable Tvgd3 = new GradientDrawable();
					        Tvgd3.setColor(0xFF3F51B5);
					        Tvgd3.setCornerRadius((float)(12));
					        Tvgd3.setStroke((int)(2), 0xFF757575);  
					        pressedList.setBackground(Tvgd3);
					        pressedTv.setTextColor(0xFFFFFFFF);
					        
					        // These are independent ifs, not else-if, but with six distinct view
					        // ids exactly one matches. For example, tapping List3 passes only the
					        // third test and shows Rules3.
					        if (pressedView.getId()== List1.getId()){
					        Rules.setText(Rules1);
					        }    if (pressedView.getId()== List2.getId()){
					        Rules.setText(Rules2);
					        }    if (pressedView.getId()== List3.getId()){
					        Rules.setText(Rules3);
					        }    if (pressedView.getId()== List4.getId()){
					        Rules.setText(Rules4);
					        }    if (pressedView.getId()== List5.getId()){
					        Rules.setText(Rules5);
					        }    if (pressedView.getId()== List6.getId()){
					        Rules.setText(Rules6);
					        }
					    }
					};
					// One listener instance serves all six tabs and tells them apart by view id
					// inside onClick.
					for(x = 0; x < Listall.length; x++){
					Listall[x].setOnClickListener(listclick);
					
					}
				}
		} else {
				// Shows a fixed message through SketchwareUtil.showMessage using the application
				// context, then closes.
				SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
				// finishAffinity finishes this activity together with the activities below it in
				// the task that share its affinity.
				finishAffinity();
		}
		// Built once per onCreate and reused by the receiver on every connectivity change.
		AlertDialog noInternetDialog = new AlertDialog.Builder(this).create();
		View dialogLayout = getLayoutInflater().inflate(R.layout.no_internet_layout, null);
		noInternetDialog.setView(dialogLayout);
		// Not cancelable, so back presses and outside taps cannot close it; only the receiver's
		// connected branch dismisses it.
		noInternetDialog.setCancelable(false);
		
		if(noInternetDialog.getWindow() != null) {
			// A transparent window background leaves only the inflated layout visible, without the
			// default dialog frame behind it.
			noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		// Looked up in the inflated dialog layout, not the activity layout, so no_internet_layout
		// must contain this id.
		LottieAnimationView netAnim = dialogLayout.findViewById(R.id.net_lottie_view);
		// Loads the animation by asset file name; playback starts only when the dialog is shown.
		netAnim.setAnimation("internetreal.json");
		BroadcastReceiver networkReceiver = new BroadcastReceiver() {
			@Override
            public void onReceive(Context context, Intent intent) {
                // Ignores broadcasts that arrive while the activity is closing, so no dialog is
                // shown on a window being torn down.
                if (isFinishing() || isDestroyed()) return;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing ConnectivityManager is treated the same as having no network.
                NetworkInfo activeNetwork = (cm != null) ? cm.getActiveNetworkInfo() : null;
                // With no active network the info is null, so the dialog is shown and the
                // animation plays; once a connected network is reported, the else branch dismisses
                // the dialog.
                if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                    try {
                        // The isShowing check keeps repeated offline broadcasts from showing the
                        // dialog twice or restarting the animation.
                        if (!noInternetDialog.isShowing()) {
                            noInternetDialog.show();
                            netAnim.playAnimation();
                        }
                    } catch (Exception ignored0) {} } else { try { if (noInternetDialog.isShowing()) { noInternetDialog.dismiss(); } } catch (Exception ignored1) {}}}};
		// CONNECTIVITY_ACTION is a sticky broadcast, so the current state is delivered right after
		// registering and the dialog appears at once if the device is already offline.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// The receiver and dialog are kept only as decor-view tags. The plain tag holds the
		// receiver and the tag keyed by R.id.net_lottie_view holds the dialog; onDestroy reads
		// both back from these keys.
		getWindow().getDecorView().setTag(networkReceiver);
        getWindow().getDecorView().setTag(R.id.net_lottie_view, noInternetDialog); }
	
	@Override
	public void onBackPressed() {
		// Same close and reverse slide as the Img1 click.
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching the listener stops database callbacks from writing strings and touching views
		// after the screen is gone.
		XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
		// The instanceof checks below turn each cleanup step into a no-op when its tag was never
		// set.
		Object receiverObj = getWindow().getDecorView().getTag();
        Object dialogObj = getWindow().getDecorView().getTag(R.id.net_lottie_view);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch swallows it so the dialog cleanup still runs.
        try {
            if (receiverObj instanceof BroadcastReceiver) {
                unregisterReceiver((BroadcastReceiver) receiverObj);
            }
        } catch (Exception ignored1) {}

        try {
            // A dialog still showing is dismissed before the activity window goes away, so its
            // window is not leaked.
            if (dialogObj instanceof AlertDialog && ((AlertDialog) dialogObj).isShowing()) {
                ((AlertDialog) dialogObj).dismiss();
            }
        } catch (Exception ignored2) {}
    }

    // ===== Deprecated helpers =====
    @Deprecated
    public void showMessage(String _s) {
        // Short toast built on the application context rather than the activity.
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _v) {
        // getLocationInWindow fills the array with x and y relative to the window; index 0 is x.
        int[] _loc = new int[2]; _v.getLocationInWindow(_loc); return _loc[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        // Same lookup as getLocationX, returning index 1, the y coordinate.
        int[] _loc = new int[2]; _v.getLocationInWindow(_loc); return _loc[1];
    }

    @Deprecated
    public int getRandom(int _min, int _max) {
        // The range is inclusive: for 3 and 7, nextInt(5) yields 0 to 4, plus 3 gives 3 to 7. _max
        // must be at least _min, because nextInt rejects a bound of zero or less. A new Random is
        // created on each call.
        Random random = new Random(); return random.nextInt(_max - _min + 1) + _min;
    }

    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        // Walks the stored entries and keeps only keys whose value is true. Keys come back in
        // ascending order, so checked rows 0 and 2 give [0.0, 2.0].
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx)) _result.add((double)_arr.keyAt(_iIdx));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        // Scales density-independent pixels by the display density; for example, 12 at density 2.0
        // gives 24.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }

    @Deprecated
    public int getDisplayWidthPixels() {
        // Width from the current display metrics in pixels, so it swaps with the height when the
        // orientation changes.
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public int getDisplayHeightPixels() {
        // Height from the same display metrics as the width, also in pixels.
        return getResources().getDisplayMetrics().heightPixels;
    }
}
