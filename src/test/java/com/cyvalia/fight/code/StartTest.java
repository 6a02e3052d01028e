/*
 * Checks the launch, log-in and sign-up screens against the seeded Backend. Each test starts
 * ShakibLoginActivity, then follows the intents it starts, reading toasts and the User and Api
 * preferences. Wrong input is tried first and then corrected on the same screen, so that each
 * refusal toast is checked in turn before success moves the test on to Home.
 */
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
		// setup runs onCreate at once, so by the time this returns the screen has already decided
		// whether to finish.
		return Robolectric.buildActivity(ShakibLoginActivity.class).setup().get();
	}

	@Test
	public void startOpensLogInAndWritesTheApiSetting() {
		ShakibLoginActivity login = launch();
		// Without a stored log-in the screen stays open, yet it still writes the Api address to
		// preferences.
		assertTrue(!login.isFinishing());
		assertEquals(app.getString(R.string.api_base), app.getSharedPreferences("Api", Context.MODE_PRIVATE).getString("Api", ""));
	}

	@Test
	public void startOpensHomeWhenLoggedIn() {
		loggedInAs("rahim@gmail.com");
		ShakibLoginActivity login = launch();
		// With the Logged flag set, the launch finishes at once and starts Home.
		assertTrue(login.isFinishing());
		next(login, ShakibHomeActivity.class);
	}

	@Test
	public void logInRefusesAWrongPasswordAndOpensHomeWithTheRightOne() {
		ShakibLoginActivity login = launch();
		login.findViewById(R.id.Login).performClick();
		// Empty fields are refused with a toast before any request is made.
		waitForToast("Fill All The Details");
		((EditText) login.findViewById(R.id.Email)).setText("rahim@gmail.com");
		((EditText) login.findViewById(R.id.Password)).setText("wrong");
		login.findViewById(R.id.Login).performClick();
		waitForToast("Invalid Email Or Password");
		((EditText) login.findViewById(R.id.Password)).setText("rahim123");
		login.findViewById(R.id.Login).performClick();
		// The right password is the one held for rahim in the Backend data; success finishes the
		// screen and sets Logged to True.
		waitFor("home", login::isFinishing);
		assertEquals("True", app.getSharedPreferences("User", Context.MODE_PRIVATE).getString("Logged", ""));
		next(login, ShakibHomeActivity.class);
	}

	/**
	 * Fills the four fields with a fixed password and taps Register; the Agree box and promo code
	 * are left as they stand.
	 */
	private static void signUp(ShakibSignupActivity signup, String username, String email, String number) {
		((EditText) signup.findViewById(R.id.Username)).setText(username);
		((EditText) signup.findViewById(R.id.Email)).setText(email);
		((EditText) signup.findViewById(R.id.Number)).setText(number);
		((EditText) signup.findViewById(R.id.Password)).setText("secret1");
		signup.findViewById(R.id.Register).performClick();
	}

	@Test
	public void signUpChecksTheFormOpensHomeAndRefusesATakenUsername() {
		ShakibLoginActivity login = launch();
		login.findViewById(R.id.Signup).performClick();
		ShakibSignupActivity signup = next(login, ShakibSignupActivity.class);
		signUp(signup, "nadia", "nadia@yahoo.com", "01744444444");
		// A yahoo address is refused while the same name with a gmail address passes the check.
		waitForToast("Invalid Email Address!");
		signUp(signup, "nadia", "nadia@gmail.com", "01744444444");
		// The form is refused until the privacy box is ticked.
		waitForToast("Error: Please Agree Privacy Policy To SignUp");
		signup.findViewById(R.id.Agree).performClick();
		((EditText) signup.findViewById(R.id.Promocode)).setText("rahim");
		signUp(signup, "nadia", "nadia@gmail.com", "01744444444");
		waitFor("home", signup::isFinishing);
		ShakibHomeActivity home = next(signup, ShakibHomeActivity.class);
		waitFor("the new user's name", () -> ((TextView) home.findViewById(R.id.Name)).getText().toString().equals("nadia"));

		ShakibSignupActivity again = Robolectric.buildActivity(ShakibSignupActivity.class).setup().get();
		// A fresh screen starts unticked, so Agree must be tapped again; only the username is
		// reused, so the refusal is for the username alone.
		again.findViewById(R.id.Agree).performClick();
		signUp(again, "nadia", "nadia2@gmail.com", "01755555555");
		waitForToast("Username Already Exists");
	}
}
