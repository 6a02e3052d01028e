/*
 * Robolectric tests for the wallet screens. They cover the balances and the buttons, add-money
 * routing by the Firebase "Auto Pay" setting, verifying a transaction once and crediting it, add
 * money by request, withdrawal limits, the three history tabs, and the empty and failing cases.
 * The static helpers open activities, fill fields, read the intents an activity started and write
 * Firebase nodes. The private helpers wait until a screen's data has arrived before a test reads
 * it. Started intents are taken from a queue one at a time, so each check reads the intent of the
 * click just before it.
 */
package com.cyvalia.fight.code;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14 to 18: wallet, automatic add money, add money by request, withdraw, history. */
public class WalletTest extends JobTest {

	/**
	 * setup() runs the activity through its start-up lifecycle until it is visible, so its views
	 * and click listeners exist before a test reads or clicks them.
	 */
	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Any TextView fits, EditText fields included. The text is set directly, without key events.
	 */
	static void type(Activity a, int id, String value) {
		((TextView) a.findViewById(id)).setText(value);
	}

	/** The intent that the activity started last, or null. */
	static Intent started(Activity a) {
		// Robolectric removes the intent it returns, so a second call after one click gives null
		// unless something else was started.
		return shadowOf(a).getNextStartedActivity();
	}

	static void waitForText(Activity a, int id, String value) {
		// The expected text doubles as the wait's description.
		waitFor(value + " in view", () -> value.equals(text(a, id)));
	}

	/** The text of a view in the given row of a list. */
	static String row(ListView list, int position, int id) {
		// The row is built fresh from the adapter with no recycled view, so it shows what the
		// adapter binds at that position even if the list never laid it out.
		return text(list.getAdapter().getView(position, null, list), id);
	}

	/**
	 * keyValues alternate key and value. An odd count throws on the last key. updateChildren
	 * merges the pairs into the child and leaves its other fields as they were.
	 */
	static void firebase(String node, String child, String... keyValues) {
		HashMap<String, Object> map = new HashMap<>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		FirebaseDatabase.getInstance().getReference(node).child(child).updateChildren(map);
	}

	private static void autoPay(String value) {
		// As addMoneyFollowsTheAutoPaySetting shows, "OFF" sends the add-money button to the
		// request form, and "PAUSED" shows a toast and starts nothing.
		firebase("XNXANIKSEETING", "Settings", "Auto Pay", value);
	}

	private ShakibWalletActivity wallet() {
		ShakibWalletActivity wallet = open(ShakibWalletActivity.class);
		// A Balance of "0" is taken as "not loaded yet", so this helper suits only users whose
		// balance is not zero.
		waitFor("wallet loaded", () -> !text(wallet, R.id.Balance).equals("0"));
		return wallet;
	}

	private ShakibHistoryActivity history() {
		ShakibHistoryActivity history = open(ShakibHistoryActivity.class);
		// The loading view goes away once the first tab's list has its answer.
		waitFor("add money list", () -> history.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		return history;
	}

	@Test
	public void walletShowsTheBalancesAndOpensHistoryWithdrawAndVideos() {
		loggedInAs("rahim@gmail.com");
		ShakibWalletActivity wallet = wallet();
		// The total 170 is the deposit 50 plus the winning 120.
		assertEquals("170", text(wallet, R.id.Balance));
		assertEquals("50", text(wallet, R.id.deposit));
		assertEquals("120", text(wallet, R.id.winning));
		click(wallet, R.id.Bg16);
		next(wallet, ShakibHistoryActivity.class);
		click(wallet, R.id.Withdraw);
		next(wallet, ShakibWithdrawActivity.class);
		click(wallet, R.id.video1);
		// The video buttons start an intent whose data is the video link.
		assertEquals("https://example.org/add-money-video", started(wallet).getDataString());
		click(wallet, R.id.video3);
		assertEquals("https://example.org/join-video", started(wallet).getDataString());
	}

	@Test
	public void addMoneyFollowsTheAutoPaySetting() {
		loggedInAs("rahim@gmail.com");
		ShakibWalletActivity wallet = wallet();
		click(wallet, R.id.Addmoney);
		// This first click comes before the test writes the setting, so it shows the route for the
		// value the test starts with.
		assertEquals(ShakibPaymentActivity.class.getName(), started(wallet).getComponent().getClassName());
		autoPay("OFF");
		// Idling the main looper runs pending main-thread work, such as delivering the changed
		// setting, before the next click.
		shadowOf(Looper.getMainLooper()).idle();
		click(wallet, R.id.Addmoney);
		assertEquals(MontasirAddmoneyActivity.class.getName(), started(wallet).getComponent().getClassName());
		autoPay("PAUSED");
		shadowOf(Looper.getMainLooper()).idle();
		click(wallet, R.id.Addmoney);
		// Null holds because the earlier intents were already taken and the paused setting starts
		// nothing.
		assertNull(started(wallet));
		assertEquals("এডড মানি ওফ করা আছে ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paymentVerifiesAPendingTransactionOnceAndCreditsTheBalance() {
		loggedInAs("rahim@gmail.com");
		// A pending transaction for the payment screen to match: id WT15N40, type N, amount 40.
		firebase("XNXDEMOPAY", "WT15N40", "txid", "WT15N40", "type", "N", "amount", "40");
		ShakibPaymentActivity payment = open(ShakibPaymentActivity.class);
		waitForText(payment, R.id.Number, "01700000001");
		click(payment, R.id.Nagad);
		// Choosing Nagad swaps the number shown, which the copy step then puts on the clipboard.
		assertEquals("01700000002", text(payment, R.id.Number));
		click(payment, R.id.Copy);
		waitForToast("Copied!");
		ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
		assertEquals("01700000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// Verifying with an empty transaction field must be refused before any lookup.
		click(payment, R.id.Verify);
		waitForToast("Fill All The Details");
		type(payment, R.id.Transaction, "WT15N40");
		click(payment, R.id.Verify);
		waitFor("credited", () -> ShadowToast.showedToast("Balance Added Successfully"));
		assertEquals(ShakibHomeActivity.class.getName(), started(payment).getComponent().getClassName());
		// The deposit rises from 50 by the verified 40 to 90.
		waitForText(wallet(), R.id.deposit, "90");

		// A fresh screen with the same id must be refused as already used, and an unknown id gets
		// a different message. Both texts are compared exactly as written.
		ShakibPaymentActivity again = open(ShakibPaymentActivity.class);
		click(again, R.id.Nagad);
		type(again, R.id.Transaction, "WT15N40");
		click(again, R.id.Verify);
		waitForToast("\u0986\u09aa\u09a8\u09be\u09b0 Transaction \u0986\u0987\u09a1\u09bf \u0986\u0997\u09c7 \u098f\u0995\u09ac\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7!");
		type(again, R.id.Transaction, "WT15UNKNOWN");
		click(again, R.id.Verify);
		waitForToast("\u0986\u09aa\u09a8\u09be\u09b0 Transaction \u0986\u0987\u09a1\u09bf \u09ad\u09c1\u09b2!");
	}

	@Test
	public void addMoneyByRequestStoresAPendingRecord() {
		loggedInAs("rahim@gmail.com");
		// The setting is written before the wallet opens, so the first click already goes to the
		// request form.
		autoPay("OFF");
		ShakibWalletActivity wallet = wallet();
		click(wallet, R.id.Addmoney);
		MontasirAddmoneyActivity request = next(wallet, MontasirAddmoneyActivity.class);
		click(request, R.id.Submit);
		waitForToast("Fill All The Details");
		click(request, R.id.Nagad);
		waitForText(request, R.id.Number, "01700000002");
		type(request, R.id.Amount, "30");
		type(request, R.id.Transaction, "WT16REQ");
		click(request, R.id.Submit);
		waitForToast("Request Successfully");
		ShakibHistoryActivity history = history();
		ListView list = history.findViewById(R.id.ListView1);
		// The request shows first in the add-money tab, with its id, the ৳ amount and Pending
		// status.
		assertEquals("Order ID: WT16REQ", row(list, 0, R.id.TrxID));
		assertEquals("৳30", row(list, 0, R.id.Amount));
		assertEquals("Pending", row(list, 0, R.id.Status));
	}

	@Test
	public void withdrawWithinTheWinningIsStoredAndAboveItRefused() {
		loggedInAs("rahim@gmail.com");
		ShakibWithdrawActivity withdraw = open(ShakibWithdrawActivity.class);
		click(withdraw, R.id.Withdraw);
		waitForToast("Fill All The Details");
		click(withdraw, R.id.Bkash);
		type(withdraw, R.id.Number, "01799999999");
		// 121 is one above the winning of 120, so it is refused. 70 is then accepted and leaves
		// 120 - 70 = 50.
		type(withdraw, R.id.Amount, "121");
		click(withdraw, R.id.Withdraw);
		waitForToast("Insufficient Balance");
		type(withdraw, R.id.Amount, "70");
		click(withdraw, R.id.Withdraw);
		waitForToast("Withdraw Request Successful");
		waitForText(wallet(), R.id.winning, "50");
		ShakibHistoryActivity history = history();
		// List3 switches to the withdraw tab, whose list becomes visible only once its data has
		// loaded.
		click(history, R.id.List3);
		ListView list = history.findViewById(R.id.ListView2);
		waitFor("withdraw list", () -> list.getVisibility() == View.VISIBLE);
		assertEquals("01799999999", row(list, 0, R.id.Number));
		assertEquals("৳70", row(list, 0, R.id.Amount));
		assertEquals("Pending", row(list, 0, R.id.Status));
	}

	@Test
	public void historyListsEachTab() {
		loggedInAs("rahim@gmail.com");
		ShakibHistoryActivity history = history();
		ListView added = history.findViewById(R.id.ListView1);
		// Row 0 is checked for its method and row 2 for its credited status, so the order of the
		// rows matters.
		assertEquals(3, added.getAdapter().getCount());
		assertEquals("Nagad", row(added, 0, R.id.No));
		assertEquals("+ credited", row(added, 2, R.id.Status));
		click(history, R.id.List2);
		ListView played = history.findViewById(R.id.listview13);
		waitFor("statistics", () -> played.getVisibility() == View.VISIBLE);
		assertEquals(3, played.getAdapter().getCount());
		// The statistics tab is List2. Its time text is prefixed with "Played On".
		assertEquals("Played On 10/12/26 07:15 PM", row(played, 0, R.id.Time));
		click(history, R.id.List3);
		ListView withdrawn = history.findViewById(R.id.ListView2);
		waitFor("withdraw list", () -> withdrawn.getVisibility() == View.VISIBLE);
		assertEquals(2, withdrawn.getAdapter().getCount());
		// Withdraw rows split date and time into two views.
		assertEquals("13/12/2026", row(withdrawn, 0, R.id.textview1));
		assertEquals("01:20 PM", row(withdrawn, 0, R.id.Time));
	}

	@Test
	public void historyAndWalletSayWhenTheBackendFails() throws Exception {
		loggedInAs("rahim@gmail.com");
		ShakibHistoryActivity history = history();
		// The backend is stopped after the first tab has loaded, so only the withdraw-tab request
		// fails. The loading view must still go away.
		backend.stop();
		click(history, R.id.List3);
		waitFor("loading ends", () -> history.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		waitForConnectionFailure();

		// backendAnswers is given the text that the wallet must then show as a toast.
		backendAnswers("User Not Found");
		open(ShakibWalletActivity.class);
		waitForToast("User Not Found");
	}

	@Test
	public void historyShowsNoDataFoundWithoutRecords() {
		// A user with no records gets the "No Data Found" panel in both tabs, and the withdraw
		// list stays hidden.
		loggedInAs("karim@gmail.com");
		ShakibHistoryActivity history = history();
		assertEquals(View.VISIBLE, history.findViewById(R.id.Bg3).getVisibility());
		assertEquals("No Data Found", text(history, R.id.Tv4));
		click(history, R.id.List3);
		waitFor("empty withdraw tab", () -> history.findViewById(R.id.Bg3).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, history.findViewById(R.id.ListView2).getVisibility());
	}
}
