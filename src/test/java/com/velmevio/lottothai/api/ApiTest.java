/*
 * Feeds hand-built HttpResponse values through API.toResponse for the latest-draws data class. It
 * checks how the status block, the draws and the prize lists are parsed. It also checks what error
 * answers, text that is not JSON, and failed requests give.
 */
package com.velmevio.lottothai.api;

import com.velmevio.lottothai.api.web.GetLottoLatestRequest;
import com.velmevio.lottothai.model.LottoDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ApiTest {

    @Test
    public void goodBodyGivesTheDrawsInOrderWithShortPrizeListsPadded() {
        RuntimeEnvironment.getApplication();
        // The draws are keyed "1" and then "0" in the text. The result lists "111111" first, so
        // the order follows the keys, not the order in the text.
        String body = "{\"status\":{\"code\":200,\"message\":\"success\"},\"result\":{\"num_found\":5,\"num_rows\":2,"
                + "\"data\":{\"lotto\":{\"1\":" + draw("222222", "[\"1\",\"2\",\"3\"]") + ",\"0\":"
                + draw("111111", "[\"200001\"]") + "}}}}";

        Response<GetLottoLatestRequest.Data> response = toResponse(ResponseType.OK, body);

        assertEquals(ResponseType.OK, response.getType());
        assertEquals(200, response.getBody().getResponseCode());
        assertEquals("success", response.getBody().getMessage());
        assertFalse(response.getBody().isError());
        assertTrue(response.isPresent());
        List<LottoDataModel> draws = response.getBody().getData().toLottoModels();
        assertEquals(2, draws.size());
        assertEquals("111111", draws.get(0).prize1);
        assertEquals("222222", draws.get(1).prize1);
        // Short prize lists are padded with "xxxxxx" to three entries. One prize_2 entry gets two
        // pads, and an empty prize_3 gets three. prize_2 with three entries and prize_5 with four
        // entries are left as they are.
        assertEquals(Arrays.asList("200001", "xxxxxx", "xxxxxx"), draws.get(0).prize2);
        assertEquals(Arrays.asList("xxxxxx", "xxxxxx", "xxxxxx"), draws.get(0).prize3);
        assertEquals(Arrays.asList("1", "2", "3"), draws.get(1).prize2);
        assertEquals(Arrays.asList("400001", "400002", "400003", "400004"), draws.get(0).prize5);
    }

    @Test
    public void errorBrokenAndFailedAnswersCarryNoDraws() {
        // The request itself worked (OK), but a status code of 403 makes isError true, and the
        // message is passed through as given.
        Response<GetLottoLatestRequest.Data> error = toResponse(ResponseType.OK,
                "{\"status\":{\"code\":403,\"message\":\"invalid api_key\"},\"result\":{}}");
        assertEquals(ResponseType.OK, error.getType());
        assertTrue(error.getBody().isError());
        assertEquals(403, error.getBody().getResponseCode());
        assertEquals("invalid api_key", error.getBody().getMessage());

        Response<GetLottoLatestRequest.Data> broken = toResponse(ResponseType.OK, "<html>not json</html>");
        assertEquals(ResponseType.OK, broken.getType());
        // Text that is not JSON keeps the type OK but gives a response with nothing present.
        assertFalse(broken.isPresent());

        Response<GetLottoLatestRequest.Data> failed = toResponse(ResponseType.FAILED, "not found");
        assertEquals(ResponseType.FAILED, failed.getType());
        // A FAILED request is not parsed at all, so its body is null.
        assertNull(failed.getBody());
    }

    private static Response<GetLottoLatestRequest.Data> toResponse(ResponseType type, String text) {
        HttpResponse raw = new HttpResponse();
        raw.setType(type);
        raw.setResult(text);
        return API.INSTANCE.toResponse(GetLottoLatestRequest.Data.class, raw);
    }

    private static String draw(String prize1, String prize2) {
        // Every draw has an empty prize_3, three prize_4 entries and four prize_5 entries.
        return "{\"prize_1\":\"" + prize1 + "\",\"prize_2\":" + prize2 + ",\"prize_3\":[],"
                + "\"prize_4\":[\"300001\",\"300002\",\"300003\"],"
                + "\"prize_5\":[\"400001\",\"400002\",\"400003\",\"400004\"]}";
    }
}
