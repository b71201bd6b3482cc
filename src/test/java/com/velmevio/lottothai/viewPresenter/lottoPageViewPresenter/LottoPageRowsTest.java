/*
 * Parses the first draw in stubs/host/draws.json with the app's own Gson and feeds the same model
 * to LottoPageAdapter and LottoPageSpanSizeLookup. The test checks the row type at each section
 * boundary, then checks that every row's span matches its type, so the adapter and the lookup
 * cannot drift apart.
 */
package com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter;

import com.google.gson.JsonParser;
import com.velmevio.lottothai.api.API;
import com.velmevio.lottothai.model.LottoDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;

/** The results grid's rows: the adapter's row types and the span lookup agree at every section boundary. */
@RunWith(AppTestRunner.class)
public class LottoPageRowsTest {

    @Test
    public void headerRowsSpanThreeColumnsAndPrizeRowsOneUpToTheFooter() throws Exception {
        String draws = new String(Files.readAllBytes(new File("stubs/host/draws.json").toPath()), StandardCharsets.UTF_8);
        LottoDataModel model = API.INSTANCE.getGson().fromJson(
                JsonParser.parseString(draws).getAsJsonArray().get(0), LottoDataModel.class);
        LottoPageAdapter adapter = new LottoPageAdapter();
        adapter.setMLottoDataModel(model);
        LottoPageSpanSizeLookup spans = new LottoPageSpanSizeLookup(model);

        // prize 2..5 hold 5, 10, 50 and 100 numbers: headers at 10, 16, 27 and 78, the footer at 179.
        assertEquals(180, adapter.getItemCount());
        // Each pair is a row position and its expected view type: each header plus the first and
        // last row around each section boundary. For example, 178 is prize 5's last number and 179
        // is the footer, so there are 180 rows in all.
        int[][] rows = {
                {0, LottoPageConstant.HEADER_FIRST_PRIZE_TYPE}, {1, LottoPageConstant.PRIZE_FIRST_TYPE},
                {9, LottoPageConstant.PRIZE_CLOSE_1_TYPE}, {10, LottoPageConstant.HEADER_SECOND_PRIZE_TYPE},
                {11, LottoPageConstant.PRIZE_TYPE}, {15, LottoPageConstant.PRIZE_TYPE},
                {16, LottoPageConstant.HEADER_THIRD_PRIZE_TYPE}, {17, LottoPageConstant.PRIZE_TYPE},
                {26, LottoPageConstant.PRIZE_TYPE}, {27, LottoPageConstant.HEADER_FOURTH_PRIZE_TYPE},
                {28, LottoPageConstant.PRIZE_TYPE}, {77, LottoPageConstant.PRIZE_TYPE},
                {78, LottoPageConstant.HEADER_FIFTH_PRIZE_TYPE}, {79, LottoPageConstant.PRIZE_TYPE},
                {178, LottoPageConstant.PRIZE_TYPE}, {179, LottoPageConstant.FOOTER_TYPE},
        };
        for (int[] row : rows) {
            assertEquals("type of row " + row[0], row[1], adapter.getItemViewType(row[0]));
        }
        // Only the numbers of prizes 2 to 5 share a line, three to a row; every other row fills it.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A span of 3 fills the whole line of the three-column grid.
            int expected = adapter.getItemViewType(position) == LottoPageConstant.PRIZE_TYPE ? 1 : 3;
            assertEquals("span of row " + position, expected, spans.getSpanSize(position));
        }
    }
}
