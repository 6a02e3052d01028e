/*
 * Drives the match list, join, details and all-rules screens against the Backend and the Firebase
 * seed, checking texts, sheets and the preferences-fed balance. The list controller is kept in a
 * field so that join and backToList can move the list to the back and front as Android would. For
 * that reason openList must run before either of them. Events that happen outside these screens,
 * such as a top-up or a join from another phone, are sent straight to the Backend through post
 * before the screen under test acts. Each test starts with a freshly loaded Backend, so joins made
 * in one test do not carry into another.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.database.FirebaseDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11, 12, 13 and 22: the match list of a type, match details, joining, all rules. */
public class MatchTest extends JobTest {

	/**
	 * Set by openList; join and backToList step this controller through pause, stop, restart and
	 * resume.
	 */
	private ActivityController<ShakibFreefireActivity> list;

	/** Opens the list of one match type as Home's card does, with the balance that Home stored. */
	private ShakibFreefireActivity openList(String email, String balance, String type) {
		loggedInAs(email);
		// The prefs are written before the activity is built, because setup runs onCreate at once.
		app.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putString("Balance", balance).putString("Winning", "0").commit();
		list = Robolectric.buildActivity(ShakibFreefireActivity.class, new Intent(app, ShakibFreefireActivity.class).putExtra("Type", type)).setup();
		return loaded(list.get());
	}

	private static ShakibFreefireActivity loaded(ShakibFreefireActivity screen) {
		RecyclerView matches = screen.findViewById(R.id.MatchView);
		// Both conditions are needed: the loading view must be gone and at least one card must be
		// laid out before a test can read the first child.
		waitFor("matches", () -> screen.findViewById(R.id.LoadingView).getVisibility() == View.GONE && matches.getChildCount() > 0);
		return screen;
	}

	/** The card of the type's one open match. */
	private static View card(ShakibFreefireActivity screen) {
		// Child 0 is the first laid-out card; every type used here has one open match.
		return ((RecyclerView) screen.findViewById(R.id.MatchView)).getChildAt(0);
	}

	/** Taps Join on the card and opens the join screen, the list going to the back. */
	private ShakibJoinffActivity join(ShakibFreefireActivity screen) {
		card(screen).findViewById(R.id.Join).performClick();
		// The list is paused and stopped by hand, since the join screen now covers it.
		list.pause().stop();
		return next(screen, ShakibJoinffActivity.class);
	}

	/** Picks a team tile, types the names, goes to the check view and confirms. */
	private static void confirm(ShakibJoinffActivity joinff, int tile, String... names) {
		click(joinff, tile);
		// At most four names fit these fields; the names are entered in tile order.
		int[] fields = {R.id.Player1, R.id.Player2, R.id.Player3, R.id.Player4};
		for (int i = 0; i < names.length; i++) {
			((TextView) joinff.findViewById(fields[i])).setText(names[i]);
		}
		click(joinff, R.id.linear4);
		// Confirm is only tapped once the check view shows, so the assertion fails early if the
		// form was refused.
		assertTrue(joinff.findViewById(R.id.ConfirmView).isShown());
		click(joinff, R.id.Confirm);
	}

	/** Leaves the join screen by its back arrow; the list comes back to the front. */
	private ShakibFreefireActivity backToList(ShakibJoinffActivity joinff, int arrow) {
		click(joinff, arrow);
		assertTrue(joinff.isFinishing());
		// The list is restarted and resumed, then the helper waits again for the loading view to
		// go and a card to appear.
		list.restart().resume();
		return loaded(list.get());
	}

	/** The screen that the activity started last, without opening it. */
	private static String started(Activity screen) {
		// The intent is consumed without building its activity, for screens the test does not need
		// to open.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	/** Opens the card's details screen. */
	private static ShakibRulesActivity details(ShakibFreefireActivity screen) {
		card(screen).findViewById(R.id.Bg1).performClick();
		return next(screen, ShakibRulesActivity.class);
	}

	private static String joiners(ShakibRulesActivity rules) {
		ListView players = rules.findViewById(R.id.ListView1);
		waitFor("players", () -> players.getAdapter() != null);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < players.getAdapter().getCount(); i++) {
			// A null convertView makes each row inflate fresh, so rows that are off screen are
			// read too. For example, a match with one player gives "1 RahimFF;".
			View row = players.getAdapter().getView(i, null, players);
			names.append(text(row, R.id.Position)).append(' ').append(text(row, R.id.Name)).append(';');
		}
		return names.toString();
	}

	/** The bottom sheet that a card button opened. */
	private static Dialog sheet() {
		Dialog sheet = ShadowDialog.getLatestDialog();
		// The latest dialog must be the open sheet; a closed one fails here.
		assertTrue(sheet.isShowing());
		return sheet;
	}

	@Test
	public void matchListShowsTheOpenMatchOfItsTypeWithCountdownSpotsSheetsAndRefresh() {
		ShakibFreefireActivity screen = openList("rahim@gmail.com", "50", "Clash Squad");
		assertEquals("CLASH SQUAD", text(screen, R.id.textview1));
		View card = card(screen);
		assertEquals(1, ((RecyclerView) screen.findViewById(R.id.MatchView)).getAdapter().getItemCount());
		assertEquals("Clash Squad Evening", text(card, R.id.tital));
		assertEquals("#2", text(card, R.id.matchesid));
		assertEquals("৳25", text(card, R.id.Fee));
		// The card reads 7/8, so one spot is left; the full-squad refusal later in this class
		// relies on that single spot.
		assertEquals("7/8", text(card, R.id.Joiner));
		assertEquals("Only 1 Spots Left", text(card, R.id.Spots));
		// The padded label marks a match the user has not joined; a joined one reads "Joined".
		assertEquals("  Join  ", text(card, R.id.Tv7));
		assertTrue(text(card, R.id.day).matches("\\d+d \\d\\dh \\d\\dm \\d\\ds"));
		assertEquals(View.VISIBLE, card.findViewById(R.id.sttext).getVisibility());

		card.findViewById(R.id.Price).performClick();
		Dialog prizes = sheet();
		assertEquals(View.GONE, prizes.findViewById(R.id.Card1).getVisibility());
		assertEquals("Clash Squad Evening", text(prizes.getWindow().getDecorView(), R.id.Title2));
		assertEquals("1st: 100 TK\n2nd: 50 TK\n3rd: 25 TK", text(prizes.getWindow().getDecorView(), R.id.Msg2));
		prizes.findViewById(R.id.Close2).performClick();
		assertFalse(prizes.isShowing());

		card.findViewById(R.id.Room).performClick();
		Dialog room = sheet();
		assertEquals(View.GONE, room.findViewById(R.id.Card2).getVisibility());
		// Before joining, the room sheet tells the user to join rather than giving room details.
		assertTrue(text(room.getWindow().getDecorView(), R.id.Msg1).contains("Join"));
		room.findViewById(R.id.Close1).performClick();

		click(screen, R.id.Refresh);
		// Refresh shows the loading view at once; loaded then waits for the reload to finish.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.LoadingView).getVisibility());
		assertEquals("Clash Squad Evening", text(card(loaded(screen)), R.id.tital));
	}

	@Test
	public void aCardReusedForAnotherMatchCountsDownThatMatchAlone() {
		ShakibFreefireActivity screen = openList("rahim@gmail.com", "50", "Clash Squad");
		RecyclerView matches = screen.findViewById(R.id.MatchView);
		ShakibFreefireActivity.MatchViewAdapter adapter = (ShakibFreefireActivity.MatchViewAdapter) matches.getAdapter();
		// A copy of the first match with a later timer is added as position 1, so one holder can
		// be rebound to a second match.
		HashMap<String, Object> later = new HashMap<>(adapter._data.get(0));
		later.put("timer", "16/06/31:08:30 PM");
		adapter._data.add(later);
		RecyclerView.ViewHolder card = matches.getChildViewHolder(card(screen));
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Half a second lets the first match's countdown start ticking on this holder.
		looper.idleFor(Duration.ofMillis(500));
		adapter.bindViewHolder((ShakibFreefireActivity.MatchViewAdapter.ViewHolder) card, 1);
		looper.idle();
		String days = text(card.itemView, R.id.day).split(" ")[0];
		looper.idleFor(Duration.ofMillis(600));
		// After 600 ms more, the day count still shows the second match, so the first match's
		// ticks no longer write to the reused card.
		assertEquals(days, text(card.itemView, R.id.day).split(" ")[0]);

		list.pause().stop().destroy();
		((TextView) card.itemView.findViewById(R.id.day)).setText("closed");
		// Once the list is destroyed, 1.1 s passes with no tick overwriting the text, so the
		// countdown has stopped.
		looper.idleFor(Duration.ofMillis(1100));
		assertEquals("closed", text(card.itemView, R.id.day));
	}

	@Test
	public void aJoinedMatchShowsJoinedAndItsRoom() {
		ShakibFreefireActivity screen = openList("rahim@gmail.com", "50", "Classic");
		assertEquals("BR MATCH", text(screen, R.id.textview1));
		View card = card(screen);
		// In the seed, rahim already plays this Classic match (the details test shows "1
		// RahimFF;"), so the card reads Joined and its room sheet gives the room ID and password.
		assertEquals("Joined", text(card, R.id.Tv7));
		card.findViewById(R.id.Room).performClick();
		assertEquals("Room ID: 4471203 | Password: 55", text(sheet().getWindow().getDecorView(), R.id.Msg1));
	}

	@Test
	public void matchDetailsShowTheRulesOfItsTypeAndItsPlayers() {
		ShakibRulesActivity rules = details(openList("rahim@gmail.com", "50", "Classic"));
		assertEquals("Classic Squad Night", text(rules, R.id.Title));
		assertEquals("Squad", text(rules, R.id.Type));
		assertEquals("Bermuda", text(rules, R.id.Map));
		assertEquals("Paid", text(rules, R.id.Entry));
		assertEquals("৳20", text(rules, R.id.Fee));
		assertEquals("15/06/2030 09:00 PM", text(rules, R.id.Time));
		assertEquals("৳400", text(rules, R.id.Prize));
		waitFor("rules", () -> text(rules, R.id.Rules).startsWith("Classic: join the room on time"));
		assertEquals("1 RahimFF;", joiners(rules));
	}

	@Test
	public void aMatchWithNoPlayersSaysSoAndShowsTheRulesOfItsType() {
		ShakibRulesActivity rules = details(openList("rahim@gmail.com", "50", "ClassicTour"));
		waitForToast("No Players Are Registered Yet");
		waitFor("rules", () -> text(rules, R.id.Rules).startsWith("Classic Tour: play every round"));
	}

	@Test
	public void joiningSoloEndsOnTheSuccessViewAndTheListShowsJoined() {
		ShakibJoinffActivity joinff = join(openList("rahim@gmail.com", "50", "ClassicTour"));
		assertEquals("Lone Wolf Solo Cup", text(joinff, R.id.Title));
		assertEquals("48 Spots Left", text(joinff, R.id.Spots));
		assertEquals("Solo Registration", text(joinff, R.id.Type));
		assertFalse(joinff.findViewById(R.id.Duo).isShown());
		// The screen shows ৳170, not the 50 stored in prefs, so this balance does not come from
		// the Balance preference.
		waitFor("balance", () -> text(joinff, R.id.Balance).equals("৳170"));
		confirm(joinff, R.id.Solo, "RahimFF");
		waitForToast("OK: Successfully Joined!");
		assertTrue(joinff.findViewById(R.id.SuccessBG).isShown());
		assertFalse(joinff.findViewById(R.id.ConfirmView).isShown());
		assertEquals("RahimFF", text(joinff, R.id.PlayerName1));

		View card = card(backToList(joinff, R.id.Img1));
		assertEquals("Joined", text(card, R.id.Tv7));
		// The spot count drops from 48 to 47, showing that the reloaded list reflects the join.
		assertEquals("Only 47 Spots Left", text(card, R.id.Spots));
		card.findViewById(R.id.Room).performClick();
		assertTrue(text(sheet().getWindow().getDecorView(), R.id.Msg1).contains("৮–১০"));
	}

	@Test
	public void duoAndSquadJoinsStoreEveryPlayer() throws Exception {
		ShakibJoinffActivity duo = join(openList("rahim@gmail.com", "50", "Clash Squad Tour"));
		assertFalse(duo.findViewById(R.id.Squad).isShown());
		confirm(duo, R.id.Duo, "Rahim1", "Rahim2");
		waitFor("success", () -> duo.findViewById(R.id.SuccessBG).isShown());
		// The Link click starts a view intent; it is consumed here, so started then sees the Home
		// intent from Done.
		click(duo, R.id.Link);
		assertEquals("https://example.org/group", shadowOf(duo).getNextStartedActivity().getDataString());
		click(duo, R.id.Done);
		assertEquals(ShakibHomeActivity.class.getName(), started(duo));
		ShakibFreefireActivity again = openList("rahim@gmail.com", "50", "Clash Squad Tour");
		// After the duo join the same match reads full.
		assertEquals("No Spots Left! Match Is Full", text(card(again), R.id.Spots));
		assertEquals("1 Rahim1;2 Rahim2;", joiners(details(again)));

		// The top-up gives karim enough balance for the squad join, which adds four players after
		// the seeded RahimFF, as positions 2 to 5.
		post("type=success&amount=100&email=karim%40gmail.com&trxid=T100");
		ShakibJoinffActivity squad = join(openList("karim@gmail.com", "105", "Classic"));
		confirm(squad, R.id.Squad, "Karim1", "Karim2", "Karim3", "Karim4");
		waitFor("success", () -> squad.findViewById(R.id.SuccessBG).isShown());
		assertEquals("1 RahimFF;2 Karim1;3 Karim2;4 Karim3;5 Karim4;", joiners(details(backToList(squad, R.id.Img1))));
	}

	@Test
	public void theBackendRefusesAJoinThatTheBalanceOrTheSpotsCannotCover() throws Exception {
		// karim (5 when Home stored it) tops up 15; the join screen shows the new balance,
		// then he spends 15 of it on another phone while this screen is open
		post("type=success&amount=15&email=karim%40gmail.com&trxid=T15");
		ShakibJoinffActivity joinff = join(openList("karim@gmail.com", "5", "ClassicTour"));
		waitFor("balance", () -> text(joinff, R.id.Balance).equals("৳20"));
		// This duo join, sent as if from another phone, spends the balance the screen still shows,
		// so the Backend refuses the solo join below.
		post("type=duo&name=K1&name2=K2&email=karim%40gmail.com&match_id=4");
		confirm(joinff, R.id.Solo, "KarimFF");
		waitForToast("Insufficient Balance");
		assertFalse(joinff.findViewById(R.id.SuccessBG).isShown());

		ShakibJoinffActivity again = join(backToList(joinff, R.id.imageview1));
		// The new join screen fetches ৳5, the balance left after the other phone's join.
		waitFor("balance", () -> text(again, R.id.Balance).equals("৳5"));
		click(again, R.id.Solo);
		// With too little balance the Solo tile turns the button into Add Money!, and linear4 then
		// starts the wallet instead of the check view.
		assertEquals("Add Money!", text(again, R.id.Tv26));
		click(again, R.id.linear4);
		assertEquals(ShakibWalletActivity.class.getName(), started(again));

		ShakibJoinffActivity full = join(openList("rahim@gmail.com", "50", "Clash Squad"));
		click(full, R.id.Squad);
		((TextView) full.findViewById(R.id.Player1)).setText("Rahim1");
		click(full, R.id.linear4);
		// With only Player1 filled for a squad, the form is refused before any request is sent.
		waitForToast("Please Enter Your Game Username");
		confirm(full, R.id.Squad, "Rahim1", "Rahim2", "Rahim3", "Rahim4");
		// A squad of four cannot fit the one spot that the Clash Squad match has left.
		waitForToast("Match Is Full");
		assertFalse(full.findViewById(R.id.SuccessBG).isShown());
	}

	@Test
	public void aJoinOrARefreshThatCannotReachTheBackendEndsItsLoadingAndSaysSo() {
		ShakibFreefireActivity screen = openList("rahim@gmail.com", "50", "ClassicTour");
		ShakibJoinffActivity joinff = join(screen);
		waitFor("balance", () -> text(joinff, R.id.Balance).equals("৳170"));
		// The Backend is stopped only after the balance has loaded, so the confirm request is the
		// one that fails.
		backend.stop();
		confirm(joinff, R.id.Solo, "RahimFF");
		Dialog loader = ShadowDialog.getLatestDialog();
		// The loading dialog must close on failure; otherwise it would block the screen.
		waitFor("loader closed", () -> !loader.isShowing());
		waitForConnectionFailure();
		assertFalse(joinff.findViewById(R.id.SuccessBG).isShown());

		// The reset clears the earlier failure toast, so the next wait can only pass on a new one.
		ShadowToast.reset();
		click(screen, R.id.Refresh);
		waitFor("loading ends", () -> screen.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		waitForConnectionFailure();
	}

	@Test
	public void closedRulesScreensNoLongerHearTheDatabase() {
		ShakibRulesActivity rules = details(openList("rahim@gmail.com", "50", "Classic"));
		waitFor("rules", () -> text(rules, R.id.Rules).startsWith("Classic: "));
		ActivityController<ShakibAllrulesActivity> all = Robolectric.buildActivity(ShakibAllrulesActivity.class).setup();
		waitFor("first tab", () -> text(all.get(), R.id.Rules).startsWith("Classic: "));
		destroy(rules);
		all.pause().stop().destroy();
		HashMap<String, Object> edit = new HashMap<>();
		edit.put("Classic Rules", "Changed");
		// The Classic rules are changed in the database after both screens are gone; neither the
		// shown text nor a tab click may pick up the change.
		FirebaseDatabase.getInstance().getReference("XNXANIKADMIN").child("Rules").updateChildren(edit);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(text(rules, R.id.Rules).startsWith("Classic: "));
		click(all.get(), R.id.List1);
		assertTrue(text(all.get(), R.id.Rules).startsWith("Classic: "));
	}

	@Test
	public void allRulesShowsEachTypesRulesUnderItsTab() {
		ShakibAllrulesActivity all = Robolectric.buildActivity(ShakibAllrulesActivity.class).setup().get();
		waitFor("first tab", () -> text(all, R.id.Rules).startsWith("Classic: "));
		int[] tabs = {R.id.List1, R.id.List2, R.id.List3, R.id.List4, R.id.List5, R.id.List6};
		String[] starts = {"Classic: ", "Clash Squad: ", "Classic Tour: ", "Clash Squad Tour: ", "Ludo: ", "Free Match: "};
		// The tabs are clicked last to first, so each click moves away from the tab shown before
		// it, and the first tab is checked only after another has replaced it.
		for (int i = tabs.length - 1; i >= 0; i--) {
			click(all, tabs[i]);
			assertTrue(text(all, R.id.Rules), text(all, R.id.Rules).startsWith(starts[i]));
		}
	}

	/** Sends form fields to the backend as the app does, for what happens outside these screens. */
	private void post(String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(app.getString(R.string.api_base)).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// Reading the response code sends the request; a body such as
		// "amount=100&email=karim%40gmail.com" must already be URL-encoded.
		assertEquals(200, connection.getResponseCode());
	}
}
