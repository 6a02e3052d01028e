/*
 * Runs at start. It stores R.string.api_base under "Api", where every screen later reads the base
 * to add php file names to. It then closes the app on a VPN, opens Home when User holds Logged =
 * "True", or waits for a login. A login posts email and password to login.php. Only the exact
 * reply "Login Successful" saves the login state and credentials and opens Home; any other reply
 * is toasted.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

/**
 * The start: writes the backend's base address into "Api", then opens Home for a logged-in user
 * or lets the user log in or go to sign up.
 */
public class ShakibLoginActivity extends AppCompatActivity {

	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * One Intent is reused for both Signup and Home; setClass replaces its target each time.
	 */
	private Intent Screen = new Intent();

	private EditText Email;
	private EditText Password;
	private TextView Login;
	private TextView Signup;

	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences User;
	private SharedPreferences Api;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shakib_login);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Email = findViewById(R.id.Email);
		Password = findViewById(R.id.Password);
		Login = findViewById(R.id.Login);
		Signup = findViewById(R.id.Signup);
		MySql = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);

		Login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Email.getText().toString().isEmpty() || Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				}
				else {
					// A VPN found at login time closes the app without sending.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity(); return;
					}
					Map = new HashMap<>();
					Map.put("email", Email.getText().toString());
					Map.put("password", Password.getText().toString());
					MySql.setParams(Map, RequestNetworkController.REQUEST_PARAM);
					MySql.startRequestNetwork(RequestNetworkController.POST, Api.getString("Api", "").concat("login.php"), "", _MySql_request_listener);
					// Clearing does not change the request, because its form body was built inside
					// startRequestNetwork.
					Map.clear();
				}
			}
		});

		Signup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), ShakibSignupActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});

		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _requestTag, String _responseBody, HashMap<String, Object> _responseHeaders) {
				final String _response = _responseBody;
				if (_response.equals("Login Successful")) {
					// Each value is written with its own synchronous commit. Logged is what
					// initializeLogic checks on the next start to skip this screen.
					User.edit().putString("Logged", "True").commit();
					User.edit().putString("Email", Email.getText().toString()).commit();
					User.edit().putString("Password", Password.getText().toString()).commit();
					_OpenHome();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
			}

			@Override
			public void onErrorResponse(String _requestTag, String _errorBody) {
				SketchwareUtil.showMessage(getApplicationContext(), _errorBody);
			}
		};
	}

	private void initializeLogic() {
		// Written on every start, before any check, so later screens find the base even on the
		// first launch.
		Api.edit().putString("Api", getString(R.string.api_base)).commit();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "\u09ad\u09bf\u09aa\u09bf\u09df\u09c7\u09a8 \u0985\u09ab \u0995\u09b0\u09c7\u09a8");
			finishAffinity();
		}
		else {
			// Only the exact text "True" counts as logged in.
			if (User.getString("Logged", "").equals("True")) {
				_OpenHome();
			}
		}
	}

	public void _OpenHome() {
		Screen.setClass(getApplicationContext(), ShakibHomeActivity.class);
		startActivity(Screen);
		overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
		// Finishing removes this screen from the back stack, so Back from Home does not return to
		// it.
		finish();
	}
}
