/*
 * Gives every Robolectric test in this package a shared base. Before each test it takes the
 * application, starts a Backend on the port of the api_base string resource with data from a JSON
 * file, and loads a Firebase seed. After each test it stops that Backend and any replacement
 * server. Subclasses drive screens through helpers that click views, read texts, seed the
 * preferences that log-in leaves and open the activity a screen started. Every wait runs the main
 * looper itself, since Robolectric runs posted work only when the looper is idled.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
	private HttpServer troubled;

	@Before
	public void startStandIns() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The port comes from the same resource that loggedInAs writes into preferences, so the
		// app's requests reach this Backend.
		backend = Backend.start(Uri.parse(app.getString(R.string.api_base)).getPort(), "stubs/backend-data.json");
		FirebaseSeed.load("stubs/firebase-seed.json");
	}

	@After
	public void stopBackend() {
		backend.stop();
		// troubled is set only once backendAnswers has run, so most tests skip this branch.
		if (troubled != null) {
			troubled.stop(0);
		}
	}

	/** Stops the backend and answers every request with this body in its place, as a server in trouble would. */
	protected void backendAnswers(String body) throws IOException {
		// The Backend must be stopped first so its port is free for the server bound below.
		stopBackend();
		// A backlog of 0 lets the JDK choose its default queue length.
		troubled = HttpServer.create(new InetSocketAddress("127.0.0.1", Uri.parse(app.getString(R.string.api_base)).getPort()), 0);
		troubled.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// The length sent is the byte count of the UTF-8 body, not its character count, so
			// multi-byte text is not cut short.
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		troubled.start();
	}

	/** Waits for a toast that tells of a failed connection to the backend. */
	protected static void waitForConnectionFailure() {
		waitFor("failure toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		// The deadline is in wall-clock time. Each pass idles the looper, checks, then sleeps 20
		// ms so background threads can post their results, which gives roughly 500 passes before
		// it gives up.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The condition is checked before the deadline, so a condition that holds on the last
			// pass still passes.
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
		// commit writes at once, unlike apply, so the values are in place before an activity built
		// next reads them.
		app.getSharedPreferences("Api", Context.MODE_PRIVATE).edit().putString("Api", app.getString(R.string.api_base)).commit();
		app.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putString("Logged", "True").putString("Email", email).commit();
	}

	/** Closes a screen that next() opened, as Android does once it is finished. */
	protected static void destroy(Activity screen) {
		new Instrumentation().callActivityOnDestroy(screen);
	}

	/** Opens the activity that the given one started last, as Android would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> expected) {
		// getNextStartedActivity consumes the intent, so a later call sees the activity started
		// after this one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("expected " + expected.getSimpleName() + ", got " + intent,
				intent != null && expected.getName().equals(intent.getComponent().getClassName()));
		// setup takes the new activity through create, start and resume, as a real launch would.
		return Robolectric.buildActivity(expected, intent).setup().get();
	}
}
