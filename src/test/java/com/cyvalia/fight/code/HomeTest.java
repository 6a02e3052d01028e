/*
 * Robolectric tests of Home, reached through the login screen with a saved login, so every test
 * also covers the automatic jump to Home. Helpers pick out only this Home's dialogs, switch bottom
 * navigation tabs, and read the last browser intent. Waits poll until backend or Firebase data
 * arrive. One test edits the backend's data file and restarts the backend on the port that
 * api_base points at. The last test covers the offline popup and a VPN closing Home on the next
 * tab change.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 to 10: Home, reached from a logged-in start, and the two guards that every screen has. */
public class HomeTest extends JobTest {

	/**
	 * Saves the login, starts the login screen and takes the Home it opens; this depends on the
	 * login screen's check of Logged.
	 */
	private ShakibHomeActivity home(String email) {
		loggedInAs(email);
		// setup() takes the login activity through create, start and resume, which is where it
		// opens Home.
		return next(Robolectric.buildActivity(ShakibLoginActivity.class).setup().get(), ShakibHomeActivity.class);
	}

	private static String text(Dialog dialog, int id) {
		return text(dialog.getWindow().getDecorView(), id);
	}

	/**
	 * Selecting the item runs Home's navigation listener just as a tap would; the tests use 1 for
	 * My matches, 2 for Result and 3 for Profile.
	 */
	private static void tab(ShakibHomeActivity home, int item) {
		((BottomNavigationView) home.findViewById(R.id.Navigation)).setSelectedItemId(item);
	}

	/** The dialog that this screen shows with a view of this id (Homes of earlier tests hear Firebase too). */
	private static Dialog dialogWith(Activity screen, int id) {
		// Dialogs appear only after data arrive, so this waits until one is present.
		waitFor("dialog", () -> find(screen, id) != null);
		return find(screen, id);
	}

	private static Dialog find(Activity screen, int id) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// The shown-dialog list still holds dialogs from earlier tests' Homes; the dialog must
			// be showing, contain the id, and have this screen as its base context.
			if (dialog.isShowing() && dialog.findViewById(id) != null && ((ContextWrapper) dialog.getContext()).getBaseContext() == screen) {
				return dialog;
			}
		}
		return null;
	}

	/** The page the activity opened in a browser last. */
	private static String opened(ShakibHomeActivity home) {
		// getNextStartedActivity removes the intent it returns, so each call reads a later start.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void profileTabShowsTheUsersSummary() {
		ShakibHomeActivity home = home("rahim@gmail.com");
		tab(home, 3);
		waitFor("profile", () -> text(home, R.id.Name).equals("rahim"));
		assertEquals("3", text(home, R.id.Played));
		assertEquals("120", text(home, R.id.Won));
		assertEquals("BDT 170", text(home, R.id.Balance));
		// A user who is not banned must get no dialog with an OK button.
		assertNull(find(home, R.id.OK));
	}

	@Test
	public void aBannedUserGetsTheBanDialogThatClosesTheApp() {
		ShakibHomeActivity home = home("sumon@gmail.com");
		Dialog ban = dialogWith(home, R.id.OK);
		assertEquals("Dear, Sumon", text(ban, R.id.Tv1));
		ban.findViewById(R.id.OK).performClick();
		waitForToast("Closed");
		assertTrue(home.isFinishing());
	}

	@Test
	public void matchCardsCountOpenMatchesAndOpenTheirType() {
		ShakibHomeActivity home = home("rahim@gmail.com");
		int[] found = {R.id.Found1, R.id.Found2, R.id.Found3, R.id.Found4, R.id.Found5, R.id.Found6};
		// Waits on the last card and then checks all six.
		waitFor("counts", () -> text(home, R.id.Found6).endsWith("Found"));
		for (int id : found) {
			assertEquals("1 Matches Found", text(home, id));
		}
		home.findViewById(R.id.Match5).performClick();
		ShakibFreefireActivity matches = next(home, ShakibFreefireActivity.class);
		// "Profosonal" is the exact type value expected from Match5.
		assertEquals("Profosonal", matches.getIntent().getStringExtra("Type"));
	}

	@Test
	public void sliderShowsDotsAdvancesAndOpensTheSlideLink() throws Exception {
		ShakibHomeActivity home = home("rahim@gmail.com");
		ViewPager pager = home.findViewById(R.id.ViewPage);
		RecyclerView dots = home.findViewById(R.id.RecyclerView);
		// Waits for three slides and three dots to be bound.
		waitFor("slides", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && dots.getChildCount() == 3);
		pager.getChildAt(0).performClick();
		assertEquals("https://example.org/slide-1", opened(home));
		waitFor("advance", () -> pager.getCurrentItem() == 1);
		// The dot for the current slide must turn the orange that orange() checks for.
		waitFor("dot", () -> dots.getChildCount() == 3 && orange(dots.getChildAt(1)));

		destroy(home);
		shadowOf(Looper.getMainLooper()).idle();
		// After destroy, the current position is recorded, real time passes, and queued
		// main-thread work runs; any timer still running would have moved the pager.
		int shown = pager.getCurrentItem();
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("a closed Home's slider stands still", shown, pager.getCurrentItem());
	}

	private static boolean orange(View dot) {
		GradientDrawable background = (GradientDrawable) dot.findViewById(R.id.Dev).getBackground();
		// Compares the dot's fill color with 0xFFFF8800.
		return background.getColor().getDefaultColor() == 0xFFFF8800;
	}

	@Test
	public void noticeNotificationPromptUpdateDialogAndLinks() {
		// With notifications disabled, Home must show the prompt to enable them after the notice.
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		ShakibHomeActivity home = home("rahim@gmail.com");
		Dialog notice = dialogWith(home, R.id.Closeanik);
		assertEquals("Welcome! New matches are added every day.", text(notice, R.id.Notice));
		notice.findViewById(R.id.Closeanik).performClick();
		assertFalse(notice.isShowing());
		Dialog notification = dialogWith(home, R.id.btn_ok);
		notification.findViewById(R.id.btn_ok).performClick();
		assertFalse(notification.isShowing());

		// Changing Version Code in Firebase while Home is open must bring up the update dialog, so
		// Home has to listen live.
		FirebaseDatabase.getInstance().getReference("Demo_Admin").child("Demo_Admin").updateChildren(Collections.singletonMap("Version Code", (Object) "2"));
		Dialog update = dialogWith(home, R.id.Update);
		assertEquals("2", text(update, R.id.Tv4));
		assertEquals("A new version is ready with bug fixes.", text(update, R.id.Tv2));
		update.findViewById(R.id.Update).performClick();
		assertEquals("https://example.org/download", opened(home));

		home.findViewById(R.id._fab).performClick();
		assertEquals("https://example.org/support", opened(home));
		home.findViewById(R.id.Shop).performClick();
		assertEquals("https://example.org/top-up", opened(home));
	}

	@Test
	public void myMatchesTabListsTheUsersMatches() {
		ShakibHomeActivity home = home("rahim@gmail.com");
		tab(home, 1);
		ListView list = home.findViewById(R.id.listview2);
		waitFor("statistics", () -> list.getVisibility() == View.VISIBLE && list.getCount() == 3);
		View first = list.getChildAt(0);
		assertEquals("Classic Squad Night", text(first, R.id.Title));
		assertEquals("#1", text(first, R.id.Status));
		assertEquals("Won Amount 0TK", text(first, R.id.won));
		assertEquals("\u09f320", text(first, R.id.Winning));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void resultTabFiltersFinishedMatchesAndOpensTheirPlayers() throws Exception {
		// No finished Profosonal match in this run's data, so that chip finds nothing.
		Map<String, Object> data = new Gson().fromJson(Files.readString(Path.of("stubs/backend-data.json")), Map.class);
		((List<Map<String, String>>) data.get("matches")).removeIf(m -> m.get("id").equals("11"));
		Path file = Files.createTempFile("backend", ".json");
		// The temporary copy is deleted when the JVM exits.
		file.toFile().deleteOnExit();
		Files.writeString(file, new Gson().toJson(data));
		backend.stop();
		// The backend restarts on the port taken from api_base, so the app reaches the edited data
		// with no other change.
		backend = Backend.start(Uri.parse(app.getString(R.string.api_base)).getPort(), file.toString());

		ShakibHomeActivity home = home("rahim@gmail.com");
		tab(home, 2);
		// The Result tab opens with the empty view before any chip is chosen.
		waitFor("empty", () -> home.findViewById(R.id.FoundView1).getVisibility() == View.VISIBLE);
		ListView list = home.findViewById(R.id.listview1);
		home.findViewById(R.id.List1).performClick();
		waitFor("classic results", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
		assertEquals("Classic Squad Final", text(list.getChildAt(0), R.id.tital));
		home.findViewById(R.id.List5).performClick();
		waitFor("none", () -> home.findViewById(R.id.FoundView1).getVisibility() == View.VISIBLE);
		// Tv10 must also show when a chip matches nothing.
		assertEquals(View.VISIBLE, home.findViewById(R.id.Tv10).getVisibility());

		home.findViewById(R.id.List1).performClick();
		waitFor("classic results", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
		// Bg1 of a result row must open the player screen for that match.
		list.getChildAt(0).findViewById(R.id.Bg1).performClick();
		ShakibPlayerActivity players = next(home, ShakibPlayerActivity.class);
		assertEquals("Classic Squad Final", text(players, R.id.Title));
		ListView names = players.findViewById(R.id.ListView1);
		waitFor("players", () -> names.getChildCount() == 2);
		assertEquals("RahimFF", text(names.getChildAt(0), R.id.Name));
		assertEquals("KarimFF", text(names.getChildAt(1), R.id.Name));

		home.findViewById(R.id.List2).performClick();
		waitFor("clash squad results", () -> list.getVisibility() == View.VISIBLE);
		list.getChildAt(0).findViewById(R.id.Bg1).performClick();
		next(home, ShakibPlayerActivity.class);
		// The clash squad result has no joiners, so the player screen must toast.
		waitForToast("No Players Are Registered Yet");
	}

	@Test
	public void profileRowsOpenTheirScreensAndLogOutClearsTheUser() {
		ShakibHomeActivity home = home("rahim@gmail.com");
		tab(home, 3);
		int[] rows = {R.id.BgWallet, R.id.BgWithdraw, R.id.BgProfile, R.id.BgAllRules, R.id.BgTop, R.id.BgDeveloper, R.id.BgRefer};
		Class<?>[] screens = {ShakibWalletActivity.class, ShakibWithdrawActivity.class, ShakibProfileActivity.class,
				ShakibAllrulesActivity.class, OrbitLederbodActivity.class, ShakibDeveloperActivity.class, ShakibReferActivity.class};
		for (int i = 0; i < rows.length; i++) {
			home.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		home.findViewById(R.id.Logout).performClick();
		// Confirms the logout dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("log out", home::isFinishing);
		// Logout must clear every User preference.
		assertTrue(app.getSharedPreferences("User", Context.MODE_PRIVATE).getAll().isEmpty());
		ShakibLoginActivity login = next(home, ShakibLoginActivity.class);
		// With Logged cleared, the login screen must stay open and not jump to Home.
		assertFalse(login.isFinishing());
	}

	@Test
	public void aVpnClosesTheAppAndLosingTheNetworkShowsThePopup() {
		ShakibHomeActivity home = home("rahim@gmail.com");
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		// Sets a disconnected network and broadcasts CONNECTIVITY_ACTION, so Home's receiver shows
		// the offline popup.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Dialog offline = dialogWith(home, R.id.net_lottie_view);
		// Restores the saved network and broadcasts again, so the popup must close.
		shadowOf(cm).setActiveNetworkInfo(active);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor("online", () -> !offline.isShowing());

		NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
		shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		// Marks the active network as a VPN; the assertion runs right after the tab change, with
		// no wait, so the VPN check there must run synchronously.
		shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);
		tab(home, 2);
		assertTrue(home.isFinishing());
	}
}
