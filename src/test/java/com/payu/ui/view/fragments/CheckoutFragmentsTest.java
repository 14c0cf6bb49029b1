/*
 * Robolectric tests of the PayU checkout fragments, each hosted alone in a plain FragmentActivity:
 * the bank list search, the net-banking form with its account-type bottom sheet, and the wallet
 * pay button. Helpers host a fragment, type into fields, leave and come back so the fragment's
 * view is rebuilt, find open bottom sheets, count the connectivity receivers registered on the
 * application, and switch the network off. The later tests check that leaving, returning and
 * paying offline leave one sheet, one toast and one receiver.
 */
package com.payu.ui.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.ui.R;
import com.payu.ui.model.managers.NetworkManager;
import com.payu.ui.model.utils.ConnectionHelper;
import com.payu.ui.model.widgets.PayuBottomSheet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class CheckoutFragmentsTest {

    private static View host(Fragment fragment) {
        // setup() takes the activity to resumed, and commitNow adds the fragment at once, so its
        // view exists when it is returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /** The receiver a test leaves registered belongs to that test's application. */
    @Before
    public void forgetReceiver() {
        NetworkManager.INSTANCE.setConnectivityReceiver(null);
    }

    /** Opens another screen over the fragment and comes back with the back button: its view is made anew. */
    private static void leaveAndReturn(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        // commit is asynchronous; executePendingTransactions runs it so the pop has an entry to
        // undo.
        manager.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        manager.executePendingTransactions();
        // Popping brings the fragment back with a new view, so callers must call requireView()
        // again.
        manager.popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Stream<Fragment> sheets(Fragment fragment) {
        // The bottom sheets are looked up in the activity's fragment manager, not the fragment's
        // own child manager.
        return fragment.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayuBottomSheet);
    }

    private static long connectivityReceivers() {
        // Counts the receivers on the application whose filter has CONNECTIVITY_ACTION.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)).count();
    }

    private static void goOffline(View root) {
        shadowOf((ConnectivityManager) root.getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds: list filtering publishes from a background thread. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 10 ms, about three seconds. If the condition never holds, it
        // returns quietly and the assertion that follows fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static PaymentModel model(PaymentOption option) {
        PaymentModel model = new PaymentModel();
        model.setPaymentOption(option);
        return model;
    }

    private static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        // Focus comes before the text, as it does when a user types.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void searchFiltersTheBankListAndNamesAQueryWithNoResults() throws InterruptedException {
        View root = host(BankListFragment.Companion.createPaymentFragment(null, new ArrayList<>(Arrays.asList(
                new PaymentOption("HDFC Bank", PaymentType.NB, "100"),
                new PaymentOption("ICICI Bank", PaymentType.NB, "100"),
                new PaymentOption("State Bank", PaymentType.NB, "100"))), PaymentType.NB));
        RecyclerView list = root.findViewById(R.id.rvAllBanks);
        SearchView search = root.findViewById(R.id.searchView);
        // The net-banking title is "All banks", and all three banks are listed.
        assertEquals("All banks", ((TextView) root.findViewById(R.id.tvAllBanks)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        // The search button's end margin is the negative 12dp dimension, cut to whole pixels.
        assertEquals((int) root.getResources().getDimension(R.dimen.payu_dimen_minus_12dp),
                ((LinearLayout.LayoutParams) root.findViewById(R.id.search_button).getLayoutParams()).getMarginEnd());

        // Passing false changes the query without submitting it; filtering runs off the main
        // thread, hence idleUntil.
        search.setQuery("icici", false);
        // "icici" matches only "ICICI Bank", so matching ignores case.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // No bank matches "axis", so the list is hidden and the error text names the query.
        search.setQuery("axis", false);
        idleUntil(() -> list.getVisibility() == View.GONE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.llSearchError).getVisibility());
        assertEquals("No results found related to axis",
                ((TextView) root.findViewById(R.id.tvSearchErrorText)).getText().toString());
    }

    @Test
    public void netBankingPayIsEnabledOnlyWhenEveryFieldIsValid() {
        NetBankingDetailsFragment fragment = NetBankingDetailsFragment.Companion.newInstance(
                model(new PaymentOption("HDFC Bank", PaymentType.NB, "250.00")));
        View root = host(fragment);
        Button pay = root.findViewById(R.id.btnPay);

        type(root, R.id.et_account_number, "123456789012");
        type(root, R.id.et_confirm_account_number, "123456789012");
        type(root, R.id.et_account_holder_name, "Asha Rao");
        // The account type is still empty, so three valid fields are not enough.
        assertFalse(pay.isEnabled());

        // Tapping the account-type field opens the PayuBottomSheet, and idling lets it attach.
        root.findViewById(R.id.et_account_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PayuBottomSheet sheet = (PayuBottomSheet) fragment.requireActivity().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PayuBottomSheet).findFirst().get();
        ((RadioButton) sheet.requireView().findViewById(R.id.rb_current_account)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the current-account option writes "Current" back into the field, and the button
        // label adds the amount: "Pay 250.00".
        assertEquals("Current", ((EditText) root.findViewById(R.id.et_account_type)).getText().toString());
        assertTrue(pay.isEnabled());
        assertEquals("Pay 250.00", pay.getText().toString());

        // A confirmation that differs in the last digit disables pay again.
        type(root, R.id.et_confirm_account_number, "123456789013");
        assertFalse(pay.isEnabled());
        type(root, R.id.et_confirm_account_number, "123456789012");
        // The confirmation is restored, but the account number, now 1234, no longer matches it, so
        // pay stays off.
        type(root, R.id.et_account_number, "1234");
        assertFalse(pay.isEnabled());
    }

    @Test
    public void walletPayIgnoresADoubleTapAndShowsTheSnackbarOffline() {
        View root = host(WalletFragment.Companion.newInstance(
                model(new PaymentOption("PhonePe", PaymentType.WALLET, "99"))));
        Button pay = root.findViewById(R.id.btnPay);
        type(root, R.id.etPhone, "9876543210");
        assertTrue(pay.isEnabled());
        // Two seconds of looper time pass before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        pay.performClick();
        // A second tap straight after adds no toast; "Payment failed" is the only one shown.
        pay.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());

        // Another two seconds pass before the offline tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ConnectivityManager connectivity = (ConnectivityManager)
                root.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, the tap shows the no-internet snackbar instead of a toast, so the toast count
        // stays at 1.
        pay.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ConnectionHelper.INSTANCE.getSnackbar().isShown());
        assertEquals("No internet connection", ConnectionHelper.INSTANCE.getSnackbarMessage());
        root.findViewById(R.id.tvVerifyNumber).performClick();
        root.findViewById(R.id.tvVerifyNumber).performClick();
        // Two offline taps on the verify link still leave a single connectivity receiver.
        assertEquals(1, connectivityReceivers());
    }

    @Test
    public void netBankingSheetOpensOnceAfterComingBackAndOfflinePayKeepsOneReceiver() {
        NetBankingDetailsFragment fragment = NetBankingDetailsFragment.Companion.newInstance(
                model(new PaymentOption("HDFC Bank", PaymentType.NB, "250.00")));
        View root = host(fragment);
        type(root, R.id.et_account_number, "123456789012");
        type(root, R.id.et_confirm_account_number, "123456789012");
        type(root, R.id.et_account_holder_name, "Asha Rao");
        root.findViewById(R.id.et_account_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheets(fragment).findFirst().get().requireView().findViewById(R.id.rb_current_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        leaveAndReturn(fragment);
        // The sheet picked before leaving is not restored on return.
        assertEquals(0, sheets(fragment).count());
        // The old root belongs to the destroyed view, so the new one is fetched.
        root = fragment.requireView();
        root.findViewById(R.id.et_account_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tap on the rebuilt view opens exactly one sheet.
        assertEquals(1, sheets(fragment).count());
        sheets(fragment).findFirst().get().requireView().findViewById(R.id.rb_saving_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Button pay = root.findViewById(R.id.btnPay);
        assertTrue(pay.isEnabled());

        goOffline(root);
        pay.performClick();
        pay.performClick();
        // Two offline pay taps leave one receiver.
        assertEquals(1, connectivityReceivers());
    }

    @Test
    public void walletPaysOnceAfterComingBack() {
        WalletFragment fragment = WalletFragment.Companion.newInstance(
                model(new PaymentOption("PhonePe", PaymentType.WALLET, "99")));
        host(fragment);
        // Leaves and comes back before any typing; a single tap on the rebuilt view then gives
        // exactly one toast.
        leaveAndReturn(fragment);
        View root = fragment.requireView();
        type(root, R.id.etPhone, "9876543210");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(R.id.btnPay).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
