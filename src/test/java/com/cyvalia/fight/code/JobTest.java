package com.cyvalia.fight.code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;
import standin.FirebaseSeed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What every job test shares: the two stand-ins, fresh for each test, and waits on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

	protected Context app;
	protected Backend backend;

	@Before
	public void startStandIns() throws Exception {
		app = RuntimeEnvironment.getApplication();
		backend = Backend.start(Uri.parse(app.getString(R.string.api_base)).getPort(), "stubs/backend-data.json");
		FirebaseSeed.load("stubs/firebase-seed.json");
	}

	@After
	public void stopBackend() {
		backend.stop();
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	protected static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	protected static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** Waits for a toast with this text. */
	protected static void waitForToast(String text) {
		waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The state that log-in leaves: the Api base address and the user's email. */
	protected void loggedInAs(String email) {
		app.getSharedPreferences("Api", Context.MODE_PRIVATE).edit().putString("Api", app.getString(R.string.api_base)).commit();
		app.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putString("Logged", "True").putString("Email", email).commit();
	}

	/** Opens the activity that the given one started last, as Android would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("expected " + expected.getSimpleName() + ", got " + intent,
				intent != null && expected.getName().equals(intent.getComponent().getClassName()));
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
