/*
 * Drives the results tab end to end from the launcher: LottoThaiStart opens MainActivity on a
 * Robolectric device, and StandInServer answers the app's draw requests. Tests change the server's
 * API key and draw list mid-test to force errors and reloads. Each test waits for the grid to
 * fill, then acts as a user would (scrolling, refreshing, searching, picking a date, sharing) and
 * reads back views, dialogs and started intents. Expected numbers come from stubs/host/draws.json,
 * whose first entry is the newest draw. StatisticsAndAdsTest also calls the static helpers that
 * find tab pages, pull to refresh and wait for the list.
 */
package com.velmevio.lottothai.viewPresenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.trading212.stickyheader.StickyHeaderDecoration;
import com.velmevio.lottothai.R;
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.LottoPageFragment;
import com.velmevio.lottothai.viewPresenter.resultDialogViewPresenter.ResultDialogFragment;
import com.velmevio.lottothai.viewPresenter.selectDateDialogViewPresenter.SelectDateDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.LottoThaiStart;
import standin.AppTestRunner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The results tab, from the launcher through the user's actions. */
@RunWith(AppTestRunner.class)
public class ResultsTabTest {

    private Application app;

    @Before
    public void setUp() {
        // Prepares the device and keeps the application for string resources and for switching
        // connectivity with LottoThaiStart.online.
        app = LottoThaiStart.device();
    }

    @Test
    public void showsLatestDrawInGridWithStickyHeaders() throws Exception {
        Activity main = LottoThaiStart.openMain();
        RecyclerView list = waitForList(main);
        View page = lottoPage(main).requireView();

        assertEquals("งวดวันที่ 16 ธันวาคม 2569", text(page, R.id.dateTextView));
        // The grid has three columns: prize 2 to 5 numbers sit three to a row, while the other
        // rows take the full width.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        JsonObject draw = draws().get(0).getAsJsonObject();
        List<String> expected = new ArrayList<>();
        // Follows the grid's order: each section's header text, then its numbers. prize_1 is a
        // single value and the other sections are arrays.
        section(expected, R.string.lotteryFirstPrize, draw.get("prize_1"));
        section(expected, R.string.lotterySecondLastPrize, draw.get("prize_last2"));
        section(expected, R.string.lotteryThirdFirstPrize, draw.get("prize_first3"));
        section(expected, R.string.lotteryThirdLastPrize, draw.get("prize_last3"));
        section(expected, R.string.lotteryFirstClosePrize, draw.get("prize1_close"));
        section(expected, R.string.lotterySecondPrize, draw.get("prize_2"));
        section(expected, R.string.lotteryThirdPrize, draw.get("prize_3"));
        section(expected, R.string.lotteryFourthPrize, draw.get("prize_4"));
        section(expected, R.string.lotteryFifthPrize, draw.get("prize_5"));
        assertEquals(expected, rowTexts(list));

        // Scrolled into the 3rd prize section (header at row 16, its numbers at 17..26).
        ((GridLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(20, 0);
        // Lets the scroll settle before the visible rows are read.
        LottoThaiStart.idle(Duration.ofMillis(100));
        // Row 16 is the third-prize header, so once the first visible row is past it, only the
        // sticky decoration can show that header.
        assertTrue(list.getChildAdapterPosition(list.getChildAt(0)) > 16);
        StickyHeaderDecoration sticky = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof StickyHeaderDecoration) {
                sticky = (StickyHeaderDecoration) list.getItemDecorationAt(i);
            }
        }
        assertNotNull(sticky);
        // Drawing into an off-screen bitmap runs the item decorations' draw pass, which the
        // following read of the current sticky header relies on.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Arrays.asList(app.getString(R.string.lotteryThirdPrize)),
                LottoThaiStart.texts(sticky.getCurrentHeader().itemView));
    }

    @Test
    public void loadErrorsShowErrorPageAndRefreshAndSwipeReload() throws Exception {
        // Starting offline makes the first load fail with the no-internet message.
        LottoThaiStart.online(app, false);
        Activity main = LottoThaiStart.openMain();
        View page = lottoPage(main).requireView();
        View error = page.findViewById(R.id.errorLayout);
        LottoThaiStart.waitUntil(() -> error.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(app.getString(R.string.noInternetErrorText), text(page, R.id.errorTextView));

        LottoThaiStart.online(app, true);
        // The device is online again, but the server now expects a different key, so the reload
        // fails with the general error text instead.
        StandInServer.get().setApiKey("other");
        page.findViewById(R.id.refreshTextView).performClick();
        LottoThaiStart.waitUntil(() -> error.getVisibility() == View.VISIBLE
                && app.getString(R.string.noErrorText).equals(text(page, R.id.errorTextView)), 10_000);

        // Restoring the key from the app's own resource lets the refresh load the newest draw and
        // hide the error layout.
        StandInServer.get().setApiKey(app.getString(R.string.apiKey));
        page.findViewById(R.id.refreshTextView).performClick();
        RecyclerView list = waitForList(main);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.contentLayout).getVisibility());
        assertEquals("งวดวันที่ 16 ธันวาคม 2569", text(page, R.id.dateTextView));

        // Dropping the newest draw makes a pull to refresh show the next one. Row 1 is then that
        // draw's first prize, since row 0 is the header.
        JsonArray older = draws();
        older.remove(0);
        StandInServer.get().setDraws(older.toString());
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefreshLayout);
        swipe(swipe);
        LottoThaiStart.waitUntil(() -> "งวดวันที่ 01 ธันวาคม 2569".equals(text(page, R.id.dateTextView)), 10_000);
        assertEquals("609034", rowTexts(list).get(1));
        // The reload must turn off the refresh indicator that swipe turned on.
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void searchShowsResultDialogOrFieldError() throws Exception {
        Activity main = LottoThaiStart.openMain();
        waitForList(main);
        LottoPageFragment lotto = lottoPage(main);
        EditText search = lotto.requireView().findViewById(R.id.searchEditText);
        // The result dialog goes through the page's parent fragment manager, while the date dialog
        // lives in the page's child manager, so find must search the matching one.
        FragmentManager dialogs = lotto.getParentFragmentManager();

        // This is the newest draw's first prize, so the dialog congratulates and names prize 1.
        search.setText("079903");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LottoThaiStart.idle(Duration.ofMillis(100));
        DialogFragment won = find(dialogs, ResultDialogFragment.class);
        assertTrue(won.getDialog().isShowing());
        assertEquals("079903", text(won.requireView(), R.id.lottoTextView));
        String detail = text(won.requireView(), R.id.detailTextView);
        assertTrue(detail, detail.startsWith(app.getString(R.string.congrat)) && detail.contains(app.getString(R.string.prize_1)));
        won.requireView().findViewById(R.id.closeTextView).performClick();
        LottoThaiStart.idle(Duration.ofMillis(100));
        assertNull(find(dialogs, ResultDialogFragment.class));

        search.setText("123456");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LottoThaiStart.idle(Duration.ofMillis(100));
        DialogFragment lost = find(dialogs, ResultDialogFragment.class);
        assertEquals(app.getString(R.string.no_prize), text(lost.requireView(), R.id.detailTextView));
        // Tapping the dialog's outer layout dismisses it, as the close text does.
        lost.requireView().findViewById(R.id.parentLayout).performClick();
        LottoThaiStart.idle(Duration.ofMillis(100));
        assertNull(find(dialogs, ResultDialogFragment.class));

        // A five-digit entry is rejected: the field shows an error and no dialog opens.
        search.setText("12345");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LottoThaiStart.idle(Duration.ofMillis(100));
        // String.valueOf turns a missing error into the text null, so the comparison fails instead
        // of throwing.
        assertEquals(app.getString(R.string.errorEditText), String.valueOf(search.getError()));
        assertNull(find(dialogs, ResultDialogFragment.class));
    }

    @Test
    public void dateBarPicksAnotherDraw() throws Exception {
        Activity main = LottoThaiStart.openMain();
        RecyclerView list = waitForList(main);
        LottoPageFragment lotto = lottoPage(main);
        View page = lotto.requireView();

        page.findViewById(R.id.selectDateDialogLayout).performClick();
        LottoThaiStart.idle(Duration.ofMillis(100));
        DialogFragment dialog = find(lotto.getChildFragmentManager(), SelectDateDialogFragment.class);
        RecyclerView dates = dialog.requireView().findViewById(R.id.recyclerView);
        // The dialog lists one row per draw, newest first, with the shown draw's radio button
        // checked.
        assertEquals(3, dates.getAdapter().getItemCount());
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = dates.findViewHolderForAdapterPosition(i);
            rows.add(row);
            texts.add(((TextView) row.itemView.findViewById(R.id.dateTextView)).getText().toString());
        }
        assertEquals(Arrays.asList("งวดวันที่ 16 ธันวาคม 2569", "งวดวันที่ 01 ธันวาคม 2569", "งวดวันที่ 16 พฤศจิกายน 2569"), texts);
        assertTrue(((RadioButton) rows.get(0).itemView.findViewById(R.id.selectRadioButton)).isChecked());
        assertTrue(!((RadioButton) rows.get(1).itemView.findViewById(R.id.selectRadioButton)).isChecked());

        // Choosing the second draw closes the dialog and reloads the grid with that draw.
        rows.get(1).itemView.performClick();
        LottoThaiStart.idle(Duration.ofMillis(100));
        assertNull(find(lotto.getChildFragmentManager(), SelectDateDialogFragment.class));
        assertEquals("งวดวันที่ 01 ธันวาคม 2569", text(page, R.id.dateTextView));
        assertEquals("609034", rowTexts(list).get(1));
    }

    @Test
    public void shareIconSharesShownDrawOrStatisticsLink() throws Exception {
        Activity main = LottoThaiStart.openMain();
        waitForList(main);
        main.findViewById(R.id.shareImageView).performClick();
        // The newest draw's share text carries its link with tracking parameters.
        String text = sharedText(main);
        assertTrue(text, text.contains("https://lottohost.example/l/3003?utm_source="));

        // Selecting another draw makes the share text carry that draw's date heading and its own
        // link.
        lottoPage(main).onSelectDate(1);
        main.findViewById(R.id.shareImageView).performClick();
        text = sharedText(main);
        assertTrue(text, text.contains("งวดวันที่ 01 ธันวาคม 2569") && text.contains(
                "https://lottohost.example/l/3002?utm_source=velmevio&utm_medium=lottothai_app&utm_campaign=lottothai_app"));

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        LottoThaiStart.idle(Duration.ofMillis(100));
        // On the statistics tab the share carries the news page link and no draw link.
        main.findViewById(R.id.shareImageView).performClick();
        text = sharedText(main);
        assertTrue(text, text.contains("https://news.portal.example/lotto/") && !text.contains("lottohost.example/l/"));
    }

    // ---- shared with StatisticsAndAdsTest ----

    static <T extends Fragment> T page(Activity main, Class<T> type) {
        // Tab pages are children of the fragment in the activity's container, not of the
        // activity's own manager.
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
        return find(home.getChildFragmentManager(), type);
    }

    /**
     * Returns the first fragment of the given type, or null. The tests rely on null to assert that
     * a dialog was dismissed.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Pulls the list down as the user does: the layout's refresh listener, which has no getter. */
    static void swipe(SwipeRefreshLayout swipe) throws Exception {
        // mListener is private, so reflection reaches it; if the library renamed that field, this
        // would throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Sets the indicator first, as a real pull does, so tests can check that the listener
        // turns it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static LottoPageFragment lottoPage(Activity main) {
        return page(main, LottoPageFragment.class);
    }

    /**
     * Waits up to ten seconds until the adapter has rows, meaning a draw has loaded, and returns
     * the grid.
     */
    public static RecyclerView waitForList(Activity main) throws InterruptedException {
        RecyclerView list = lottoPage(main).requireView().findViewById(R.id.recyclerView);
        LottoThaiStart.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10_000);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonArray draws() throws Exception {
        // The path is resolved against the working directory the tests run in.
        return JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/host/draws.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private void section(List<String> out, int header, JsonElement numbers) {
        out.add(app.getString(header));
        if (numbers.isJsonArray()) {
            numbers.getAsJsonArray().forEach(number -> out.add(number.getAsString()));
        } else {
            out.add(numbers.getAsString());
        }
    }

    /** The texts of every row of the list, each bound as when it scrolls into view. */
    @SuppressWarnings("unchecked")
    private static List<String> rowTexts(RecyclerView list) {
        // Binding each position by hand reaches rows the RecyclerView has not laid out, because it
        // only creates holders for visible ones.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            texts.addAll(LottoThaiStart.texts(holder.itemView));
        }
        return texts;
    }

    private static String sharedText(Activity main) {
        // Consumes the next started activity, so each share must be read once and in order. It
        // must be a chooser wrapping a plain-text ACTION_SEND.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
