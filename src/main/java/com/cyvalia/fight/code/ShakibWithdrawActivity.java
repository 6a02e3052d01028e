/*
 * Collects amount, number and payment method, and posts them with the saved email to withdraw.php
 * under the Api base. Every reply is toasted. Only the exact text "Withdraw Request Successful"
 * clears the form, and it clears just the amount, so the number stays for the next request. A VPN
 * closes the app when the screen opens and before sending.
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

import java.util.HashMap;

/** Withdraw: asks the backend to pay an amount of the user's winning to a bKash, Nagad or Rocket number. */
public class ShakibWithdrawActivity extends AppCompatActivity {

	/**
	 * Holds the fields of one request; rebuilt on every click and cleared after sending.
	 */
	private HashMap<String, Object> Map = new HashMap<>();

	private ImageView Back;
	private EditText Amount;
	private EditText Number;
	private RadioGroup Method;
	private TextView Withdraw;

	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences User;
	private SharedPreferences Api;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_withdraw);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Back = findViewById(R.id.Back);
		Amount = findViewById(R.id.Amount);
		Number = findViewById(R.id.Number);
		Method = findViewById(R.id.Method);
		Withdraw = findViewById(R.id.Withdraw);
		MySql = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);

		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});

		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// NO_ID means no button is checked; rejecting it here means the lookup below
				// always finds a checked button.
				if (Amount.getText().toString().isEmpty() || Number.getText().toString().isEmpty() || Method.getCheckedRadioButtonId() == View.NO_ID) {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				}
				else {
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity(); return;
					}
					Map = new HashMap<>();
					Map.put("email", User.getString("Email", ""));
					Map.put("amount", Amount.getText().toString());
					// The method sent is the label of the checked button.
					Map.put("method", ((RadioButton) findViewById(Method.getCheckedRadioButtonId())).getText().toString());
					Map.put("number", Number.getText().toString());
					MySql.setParams(Map, RequestNetworkController.REQUEST_PARAM);
					MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("withdraw.php"), "", _MySql_request_listener);
					// Clearing does not change the request, because its form body was already
					// built.
					Map.clear();
				}
			}
		});

		// Assigned after the Withdraw listener, but it is read only on a click, so it is set by
		// then.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _requestTag, String _responseBody, HashMap<String, Object> _responseHeaders) {
				SketchwareUtil.showMessage(getApplicationContext(), _responseBody);
				if (_responseBody.equals("Withdraw Request Successful")) {
					Amount.setText("");
				}
			}

			@Override
			public void onErrorResponse(String _requestTag, String _errorBody) {
				SketchwareUtil.showMessage(getApplicationContext(), _errorBody);
			}
		};
	}

	private void initializeLogic() {
		// finishAffinity is called, but the method still returns normally to onCreate.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
}
