/*
 * Files an add-money request. Choosing a payment method shows the number to pay to, read from the
 * "Number" child of the XNXDEMOADMIN database node. Submit then posts the method, that number, the
 * amount and the transaction id, with the saved name, email and FCM id, to addmoney.php under the
 * saved Api base. The Firebase listener and the radio group both refresh the number through
 * _ShowNumber using the current Method and Numbers, so it does not matter which arrives first. A
 * VPN closes the app when the screen opens and when the user submits.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Add money by request (Auto Pay OFF): the user pays to the shown number and sends the amount and
 * transaction id; the request waits as Pending until it is approved.
 */
public class MontasirAddmoneyActivity extends AppCompatActivity {

	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

	/**
	 * Holds the fields of one request. It is rebuilt on every submit and cleared after sending.
	 */
	private HashMap<String, Object> montasir = new HashMap<>();
	/**
	 * Filled from the Number node; its keys are a method's button text followed by " Number". It
	 * stays empty until Firebase answers, so _ShowNumber shows the placeholder until then.
	 */
	private HashMap<String, Object> Numbers = new HashMap<>();
	/**
	 * Label of the checked radio button; empty means no method is chosen yet, and Submit refuses
	 * that.
	 */
	private String Method = "";

	private ImageView Back;
	private RadioGroup Methods;
	private TextView Number;
	private EditText Amount;
	private EditText Transaction;
	private TextView Submit;

	private RequestNetwork AddMoneyRequest;
	private RequestNetwork.RequestListener _AddMoneyRequest_request_listener;
	private SharedPreferences User;
	private SharedPreferences Api;
	/**
	 * Listened to from initialize until onDestroy removes the listener.
	 */
	private DatabaseReference XNXANIKADMIN = _firebase.getReference("XNXDEMOADMIN");
	private ChildEventListener _XNXANIKADMIN_child_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.montasir_addmoney);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Back = findViewById(R.id.Back);
		Methods = findViewById(R.id.Methods);
		Number = findViewById(R.id.Number);
		Amount = findViewById(R.id.Amount);
		Transaction = findViewById(R.id.Transaction);
		Submit = findViewById(R.id.Submit);
		AddMoneyRequest = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);

		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});

		Methods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup _group, int _checkedId) {
				// The label serves both as the method value sent to the server and as the key
				// prefix looked up in Numbers.
				Method = ((RadioButton) findViewById(_checkedId)).getText().toString();
				_ShowNumber();
			}
		});

		Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The number field is not checked here, because _ShowNumber always puts some text
				// in it.
				if (Method.isEmpty() || Amount.getText().toString().isEmpty() || Transaction.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				}
				else {
					// Checked again at submit, since a VPN can start after the screen opened;
					// finishAffinity closes this task's activities and nothing is sent.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity(); return;
					}
					montasir = new HashMap<>();
					montasir.put("type", "requestxstrong");
					montasir.put("name", User.getString("Name", ""));
					montasir.put("email", User.getString("Email", ""));
					montasir.put("method", Method);
					// Sends whatever is shown, which is the placeholder when Numbers has no entry
					// for the method.
					montasir.put("number", Number.getText().toString());
					montasir.put("amount", Amount.getText().toString());
					montasir.put("trxid", Transaction.getText().toString());
					montasir.put("fcm", User.getString("FcmId", ""));
					AddMoneyRequest.setParams(montasir, RequestNetworkController.REQUEST_PARAM);
					AddMoneyRequest.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("addmoney.php"), "", _AddMoneyRequest_request_listener);
					// Clearing does not change the sent request, because startRequestNetwork
					// already built the form body from these entries.
					montasir.clear();
				}
			}
		});

		// Assigned after the Submit listener, but it is read only when Submit is clicked, so it is
		// set by then.
		_AddMoneyRequest_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
				// The reply must match exactly; any other reply is only toasted and the typed
				// values stay.
				if (_param2.equals("Request Successfully")) {
					Amount.setText("");
					Transaction.setText("");
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};

		_XNXANIKADMIN_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				// Only the "Number" child is used and other children are ignored; onChildChanged
				// reuses this, so edits to the numbers show at once.
				if (_param1.getKey().equals("Number")) {
					Numbers = _param1.getValue(_ind);
					_ShowNumber();
				}
			}

			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				onChildAdded(_param1, _param2);
			}

			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
			}

			@Override
			public void onChildRemoved(DataSnapshot _param1) {
			}

			@Override
			public void onCancelled(DatabaseError _param1) {
			}
		};
		// Firebase delivers the existing children through onChildAdded when the listener is
		// attached, so the numbers load without a separate read.
		XNXANIKADMIN.addChildEventListener(_XNXANIKADMIN_child_listener);
	}

	private void initializeLogic() {
		// finishAffinity is called, but the method still returns normally to onCreate.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops number updates from reaching a destroyed screen.
		XNXANIKADMIN.removeEventListener(_XNXANIKADMIN_child_listener);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}

	/** Shows the number to pay to for the chosen method, as XNXDEMOADMIN / Number holds it. */
	public void _ShowNumber() {
		// Example: Method "X" looks up the key "X Number"; if that key is missing, the placeholder
		// is shown.
		if (Numbers.containsKey(Method + " Number")) {
			Number.setText(Numbers.get(Method + " Number").toString());
		}
		else {
			Number.setText("01XXXXXXXXX");
		}
	}
}
