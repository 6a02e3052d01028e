package com.cyvalia.fight.code;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1 to 3: the start, log in and sign up. */
public class StartTest extends JobTest {

	private ShakibLoginActivity launch() {
		return Robolectric.buildActivity(ShakibLoginActivity.class).setup().get();
	}

	@Test
	public void startOpensLogInAndWritesTheApiSetting() {
		ShakibLoginActivity login = launch();
		assertTrue(!login.isFinishing());
		assertEquals(app.getString(R.string.api_base), app.getSharedPreferences("Api", Context.MODE_PRIVATE).getString("Api", ""));
	}

	@Test
	public void startOpensHomeWhenLoggedIn() {
		loggedInAs("rahim@gmail.com");
		ShakibLoginActivity login = launch();
		assertTrue(login.isFinishing());
		next(login, ShakibHomeActivity.class);
	}

	@Test
	public void logInRefusesAWrongPasswordAndOpensHomeWithTheRightOne() {
		ShakibLoginActivity login = launch();
		login.findViewById(R.id.Login).performClick();
		waitForToast("Fill All The Details");
		((EditText) login.findViewById(R.id.Email)).setText("rahim@gmail.com");
		((EditText) login.findViewById(R.id.Password)).setText("wrong");
		login.findViewById(R.id.Login).performClick();
		waitForToast("Invalid Email Or Password");
		((EditText) login.findViewById(R.id.Password)).setText("rahim123");
		login.findViewById(R.id.Login).performClick();
		waitFor("home", login::isFinishing);
		assertEquals("True", app.getSharedPreferences("User", Context.MODE_PRIVATE).getString("Logged", ""));
		next(login, ShakibHomeActivity.class);
	}
}
