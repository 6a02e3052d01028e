/*
 * Robolectric tests that drive the profile, refer, referral list, leaderboard and developer
 * screens against the local backend. They reuse WalletTest's static helpers and JobTest's
 * inherited ones. Each test saves a login, opens a screen, waits for text that arrives
 * asynchronously, then checks views, toasts, the clipboard or started intents.
 */
package com.cyvalia.fight.code;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static com.cyvalia.fight.code.WalletTest.open;
import static com.cyvalia.fight.code.WalletTest.row;
import static com.cyvalia.fight.code.WalletTest.started;
import static com.cyvalia.fight.code.WalletTest.type;
import static com.cyvalia.fight.code.WalletTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19 to 21, 23 and 24: profile, refer, my referrals, leaderboard, developer links. */
public class AccountTest extends JobTest {

	/**
	 * Types the three values exactly as given, empty strings included, taps Change, and waits for
	 * the expected toast.
	 */
	private void changePassword(ShakibProfileActivity profile, String old, String fresh, String confirm, String toast) {
		type(profile, R.id.OldPass, old);
		type(profile, R.id.NewPass, fresh);
		type(profile, R.id.ConfirmPass, confirm);
		click(profile, R.id.Change);
		waitForToast(toast);
	}

	@Test
	public void profileShowsTheUserAndChangesThePassword() {
		loggedInAs("rahim@gmail.com");
		ShakibProfileActivity profile = open(ShakibProfileActivity.class);
		waitForText(profile, R.id.Email, "rahim@gmail.com");
		assertEquals("rahim", text(profile, R.id.UserName));
		assertEquals("01711111111", text(profile, R.id.Number));
		// The order matters: the failing cases run before the change succeeds, and the last call
		// proves the old password stops working after the change.
		changePassword(profile, "rahim123", "", "", "Error: Please Fill All The Details");
		changePassword(profile, "rahim123", "newpass1", "newpass2", "Error: Password Mismatch!");
		changePassword(profile, "rahim123", "abcde", "abcde", "Error: Password Minimum 6 Digits");
		changePassword(profile, "wrong", "newpass1", "newpass1", "Error: Old Password Is Incorrect!");
		changePassword(profile, "rahim123", "newpass1", "newpass1", "OK: Password Changed Successfully");
		changePassword(profile, "rahim123", "newpass2", "newpass2", "Error: Old Password Is Incorrect!");
	}

	@Test
	public void referShowsCopiesAndSharesThePromoCodeAndOpensMyReferrals() {
		loggedInAs("rahim@gmail.com");
		ShakibReferActivity refer = open(ShakibReferActivity.class);
		waitForText(refer, R.id.Promo, "rahim");
		click(refer, R.id.Promo);
		waitForToast("Copied");
		ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
		// The tapped promo code must be the first item of the primary clip.
		assertEquals("rahim", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		click(refer, R.id.Refer);
		// The started intent carries the share intent in EXTRA_INTENT, as a chooser intent does.
		Intent share = started(refer).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://example.org/app", share.getStringExtra(Intent.EXTRA_TEXT));
		// The first menu item must open the referral screen.
		shadowOf(refer).clickMenuItem(0);
		next(refer, ShakibReferralActivity.class);
	}

	@Test
	public void myReferralsShowsTheTotalsAndTheReferredUsers() {
		loggedInAs("rahim@gmail.com");
		// Home stores the username when it loads the profile
		app.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putString("Username", "rahim").commit();
		ShakibReferralActivity referrals = open(ShakibReferralActivity.class);
		ListView list = referrals.findViewById(R.id.ListView);
		// A visible list means the list request has answered.
		waitFor("referral list", () -> list.getVisibility() == View.VISIBLE);
		// the totals come from a second request, which may answer after the list
		waitForText(referrals, R.id.Referrals, "1");
		assertEquals("10", text(referrals, R.id.Earnings));
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Karim Gamer", row(list, 0, R.id.Name));
		assertEquals("05/11/2026", row(list, 0, R.id.Date));
	}

	@Test
	public void myReferralsSaysSoWhenNobodyWasReferred() {
		loggedInAs("karim@gmail.com");
		app.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putString("Username", "karim").commit();
		ShakibReferralActivity referrals = open(ShakibReferralActivity.class);
		// For a user with no referrals, Tv9 must show and the progress view must be hidden.
		waitFor("empty view", () -> referrals.findViewById(R.id.Tv9).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, referrals.findViewById(R.id.Progress).getVisibility());
	}

	@Test
	public void leaderboardRanksTheUsers() {
		loggedInAs("rahim@gmail.com");
		OrbitLederbodActivity board = open(OrbitLederbodActivity.class);
		RecyclerView top = board.findViewById(R.id.TopView);
		// Waits until all three ranking rows are bound; the first child is the top rank.
		waitFor("three rows", () -> top.getChildCount() == 3);
		View first = top.getChildAt(0);
		assertEquals("rahim", text(first, R.id.UserName));
		assertEquals("120 TK", text(first, R.id.Total));
		assertEquals("karim", text(top.getChildAt(1), R.id.UserName));
	}

	@Test
	public void aNullRankingIsEmptyAndAnErrorTextInPlaceOfReferralsIsShown() throws Exception {
		loggedInAs("rahim@gmail.com");
		// A ranking reply of null must give an empty adapter and must not close the screen.
		backendAnswers("null");
		OrbitLederbodActivity board = open(OrbitLederbodActivity.class);
		RecyclerView top = board.findViewById(R.id.TopView);
		waitFor("ranking", () -> top.getAdapter() != null);
		assertEquals(0, top.getAdapter().getItemCount());
		assertFalse(board.isFinishing());

		backendAnswers("Server Error");
		ShakibReferralActivity referrals = open(ShakibReferralActivity.class);
		// both requests get the error, and the totals may answer first: wait for the list's
		waitFor("list answered", () -> referrals.findViewById(R.id.Progress).getVisibility() == View.GONE);
		waitForToast("Server Error");
		// A failed list request must leave the list hidden.
		assertEquals(View.GONE, referrals.findViewById(R.id.ListView).getVisibility());
	}

	@Test
	public void developerLinksOpenTelegram() {
		ShakibDeveloperActivity developer = open(ShakibDeveloperActivity.class);
		click(developer, R.id.Tv6);
		// Each link must start a view intent whose data is its page.
		assertEquals("https://t.me/example_channel", started(developer).getDataString());
		click(developer, R.id.Tv7);
		assertEquals("https://t.me/@example_admin", started(developer).getDataString());
	}
}
