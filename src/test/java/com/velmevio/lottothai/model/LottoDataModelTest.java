/*
 * Checks LottoDataModel's row layout, placeholder getters and prize search under AppTestRunner,
 * with fields assigned directly rather than parsed from JSON. Each test builds a fresh model.
 * numbers and list fill the prize lists, and draw builds a full draw whose prize 1, last two
 * digits and third close-1 entry vary per test. The search test compares result text with string
 * resources, so setUp fetches the application first.
 */
package com.velmevio.lottothai.model;

import android.app.Application;

import com.velmevio.lottothai.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class LottoDataModelTest {
    /**
     * Resolves the prize-name and no-prize strings that searchPrize's resultDetail is expected to
     * match.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void rowPositionsFollowThePrizeListSizes() {
        LottoDataModel model = new LottoDataModel();
        // Sizes 5, 10, 50 and 100 put the headers at 16, 27 and 78. Each header sits one past the
        // previous header plus that header's list, e.g. 16 + 1 + 10 = 27, and the footer at 78 + 1
        // + 100 = 179.
        model.prize2 = numbers(2, 5);
        model.prize3 = numbers(3, 10);
        model.prize4 = numbers(4, 50);
        model.prize5 = numbers(5, 100);

        assertEquals(16, model.getPrize3HeaderPosition());
        assertEquals(27, model.getPrize4HeaderPosition());
        assertEquals(78, model.getPrize5HeaderPosition());
        assertEquals(179, model.getFooterPosition());
        // These are the first and last row of each list. Rows 11..15 hold prize 2, so row 15 is
        // its fifth number, 200004, and row 178 is prize 5's hundredth, 500099.
        int[] positions = {11, 15, 17, 26, 28, 77, 79, 178};
        String[] prizes = {"200000", "200004", "300000", "300009", "400000", "400049", "500000", "500099"};
        for (int i = 0; i < positions.length; i++) {
            assertEquals("row " + positions[i], prizes[i], model.getPrize(positions[i]));
        }
    }

    @Test
    public void shortOrEmptyEntriesShowPlaceholders() {
        LottoDataModel model = new LottoDataModel();
        // Index 1 is an empty entry and index 2 is past the end of each two-element list.
        model.prizeFirst3 = list("123", "");
        model.prizeLast3 = list("456", "");
        model.prize1Close = list("654320", "");

        assertEquals("123", model.getPrizeFirst3(0));
        assertEquals("xxx", model.getPrizeFirst3(1));
        assertEquals("xxx", model.getPrizeFirst3(2));
        assertEquals("456", model.getPrizeLast3(0));
        // Unlike the other two getters, the last-three getter returns an empty entry as is; only
        // the out-of-range index gets the placeholder.
        assertEquals("", model.getPrizeLast3(1));
        assertEquals("xxx", model.getPrizeLast3(2));
        assertEquals("654320", model.getPrizeClose1(0));
        assertEquals("xxxxxx", model.getPrizeClose1(1));
        assertEquals("xxxxxx", model.getPrizeClose1(2));
    }

    @Test
    public void searchNamesEverySectionTheNumberWins() {
        // With these arguments, prize 1 is 123456, the last two digits are 55, and the close-1
        // list is 123455, 123457, 654321.
        LottoDataModel model = draw("123456", "55", "654321");
        // Insertion order keeps the checks, and any failure message, in section order.
        Map<String, String> wins = new LinkedHashMap<>();
        wins.put("123456", app.getString(R.string.prize_1));
        wins.put("999955", app.getString(R.string.prize_last_2));
        wins.put("111999", app.getString(R.string.prize_first_3));
        wins.put("999333", app.getString(R.string.prize_last_3));
        wins.put("123457", app.getString(R.string.prize_close_1));
        wins.put("200000", app.getString(R.string.prize_2));
        wins.put("300000", app.getString(R.string.prize_3));
        wins.put("400000", app.getString(R.string.prize_4));
        wins.put("500000", app.getString(R.string.prize_5));
        // 222455 hits three sections at once: it ends in 55, starts with 222 and ends in 455. The
        // details therefore come one per line in that order.
        wins.put("222455", app.getString(R.string.prize_last_2) + "\n" + app.getString(R.string.prize_first_3)
                + "\n" + app.getString(R.string.prize_last_3));
        for (Map.Entry<String, String> win : wins.entrySet()) {
            LottoSearchResultModel result = model.searchPrize(win.getKey());
            assertTrue(win.getKey(), result.isJackpot);
            assertEquals(win.getKey(), win.getValue(), result.resultDetail);
        }

        LottoSearchResultModel losing = model.searchPrize("987654");
        assertFalse(losing.isJackpot);
        assertEquals(app.getString(R.string.no_prize), losing.resultDetail);

        // A draw made only of x placeholders must not match a search for the same placeholder
        // text.
        LottoSearchResultModel unknown = draw("xxxxxx", "xx", "xxxxxx").searchPrize("xxxxxx");
        assertFalse(unknown.isJackpot);
        assertEquals(app.getString(R.string.no_prize), unknown.resultDetail);
    }

    /**
     * Builds a draw with two first-three entries, two last-three entries and three numbers for
     * each of prizes 2 to 5. Only prize 1, the last two digits and the third close-1 number come
     * from the caller.
     */
    private static LottoDataModel draw(String prize1, String last2, String close) {
        LottoDataModel model = new LottoDataModel();
        model.prize1 = prize1;
        model.prizeLast2 = last2;
        model.prize1Close = list("123455", "123457", close);
        model.prizeFirst3 = list("111", "222");
        model.prizeLast3 = list("333", "455");
        model.prize2 = list("200000", "200001", "200002");
        model.prize3 = list("300000", "300001", "300002");
        model.prize4 = list("400000", "400001", "400002");
        model.prize5 = list("500000", "500001", "500002");
        return model;
    }

    private static ArrayList<String> numbers(int prize, int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Gives six-digit numbers led by the prize number, e.g. numbers(4, 50) gives 400000 to
            // 400049.
            list.add(String.valueOf(prize * 100000 + i));
        }
        return list;
    }

    private static ArrayList<String> list(String... values) {
        // Copies into a growable ArrayList, since Arrays.asList returns a fixed-size view.
        return new ArrayList<>(Arrays.asList(values));
    }
}
