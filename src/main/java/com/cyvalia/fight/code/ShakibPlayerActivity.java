/*
 * Shows one finished match. The header fields come straight from the Intent extras, and the Id and
 * Type extras are posted to joiners.php as a "getdata" request. The reply is either the text "No
 * Joiner Found", which becomes a toast, or a JSON array of objects that Gson parses into rows for
 * ListView1Adapter. The adapter numbers each row and shows its "name". A reply that does not parse
 * is shown as a toast, as it came.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The players of a finished match, opened from a row of Home's Result tab. */
public class ShakibPlayerActivity extends AppCompatActivity {

	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Replaced as a whole by each parsed reply; the adapter holds this same list.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();

	private ImageView Back;
	private TextView Title;
	private TextView Time;
	private TextView Prize;
	private TextView Kill;
	private TextView Fee;
	private TextView Type;
	private ListView ListView1;

	private RequestNetwork MySQL;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private SharedPreferences Api;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_player);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Back = findViewById(R.id.Back);
		Title = findViewById(R.id.Title);
		Time = findViewById(R.id.Time);
		Prize = findViewById(R.id.Prize);
		Kill = findViewById(R.id.Kill);
		Fee = findViewById(R.id.Fee);
		Type = findViewById(R.id.Type);
		ListView1 = findViewById(R.id.ListView1);
		MySQL = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);

		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});

		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Checked again when the reply arrives, since a VPN can start while the request is
				// running.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
					finishAffinity();
				}
				else {
					if (_response.equals("No Joiner Found")) {
						SketchwareUtil.showMessage(getApplicationContext(), "No Players Are Registered Yet");
					}
					else {
						try {
							// The TypeToken keeps the generic type, so each element becomes a
							// HashMap. Text that is not a JSON array lands in the catch below, so
							// server error text still reaches the user.
							ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							ListView1.setAdapter(new ListView1Adapter(ListMap1));
						}
						catch (Exception e) {
							SketchwareUtil.showMessage(getApplicationContext(), _response);
						}
					}
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
	}

	private void initializeLogic() {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			Title.setText(getIntent().getStringExtra("Match Title"));
			Time.setText(getIntent().getStringExtra("Match Time"));
			Prize.setText("\u09f3".concat(getIntent().getStringExtra("Total Prize")));
			Kill.setText("\u09f3".concat(getIntent().getStringExtra("Per Kill")));
			Fee.setText("\u09f3".concat(getIntent().getStringExtra("Entry Fee")));
			Type.setText(getIntent().getStringExtra("Entry Type"));
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			// Id and Type pick the match on the server; Type is a different extra from the "Entry
			// Type" shown above.
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", getIntent().getStringExtra("Type"));
			MySQL.setParams(Map1, RequestNetworkController.REQUEST_PARAM);
			MySQL.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
			// Clearing does not change the request, because its form body was already built.
			Map1.clear();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}

	public class ListView1Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;

		public ListView1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// Reuses a recycled row when the list passes one and inflates joiners only for new
			// rows; both fields are set again below, so a reused row shows no stale data.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.joiners, null);
			}

			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Name = _view.findViewById(R.id.Name);
			// The font is loaded from assets again on every getView call.
			Position.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), Typeface.BOLD);
			Name.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), Typeface.BOLD);
			// Positions start at 1, so the first row shows "1".
			Position.setText(String.valueOf((long)(_position + 1)));
			// Every row's map needs a "name" entry; its value is shown through toString.
			Name.setText(_data.get((int)_position).get("name").toString());

			return _view;
		}
	}
}
