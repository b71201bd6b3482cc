/*
 * Sends requests through HttpRequest.request in each CacheMode. The server's request count shows
 * which answers came from the network and which came from the cache. Recorder logs each callback,
 * the thread it ran on, and every completed HttpResponse.
 */
package com.velmevio.lottothai.api;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.LottoThaiStart;
import standin.AppTestRunner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class HttpRequestTest {
    /**
     * The server is shared, and its request count is what each test reads after its own requests.
     */
    private final StandInServer server = StandInServer.get();

    @Before
    public void setUp() {
        LottoThaiStart.device();
        server.setApiKey(null);
    }

    @Test
    public void noneAlwaysGoesToTheNetworkAndStoresNothing() throws Exception {
        String url = lottoUrl("none");
        Recorder first = send(url, CacheMode.NONE, 1);
        assertEquals(ResponseType.OK, first.done.get(0).getType());
        assertTrue(first.done.get(0).getResult().contains("079903"));
        // For each request the background callback runs first, off the main thread, and the
        // completion callback runs after it on the main thread.
        assertEquals("[background off main OK, completed on main OK]", first.events.toString());
        send(url, CacheMode.NONE, 1);
        assertEquals(2, server.requestCount());
        send(url, CacheMode.CACHE_ONLY, 1);
        // After two NONE requests, the CACHE_ONLY request still goes to the network, making three.
        assertEquals("NONE stored nothing for CACHE_ONLY to find", 3, server.requestCount());
    }

    @Test
    public void cacheOnlyAnswersARepeatFromTheCacheUntilRemoved() throws Exception {
        String url = lottoUrl("cache-only");
        String network = send(url, CacheMode.CACHE_ONLY, 1).done.get(0).getResult();
        assertEquals(1, server.requestCount());

        Recorder cached = send(url, CacheMode.CACHE_ONLY, 1);
        // Idling for a second would catch a second callback; a cache hit gives just one, and the
        // request count stays at 1.
        LottoThaiStart.idle(Duration.ofSeconds(1));
        assertEquals(1, cached.done.size());
        assertEquals(ResponseType.OK, cached.done.get(0).getType());
        assertEquals(network, cached.done.get(0).getResult());
        assertEquals(1, server.requestCount());

        // removeCache takes the same kind of RequestData as request(), after which the same URL
        // goes to the network again.
        HttpRequest.INSTANCE.removeCache(data(url, CacheMode.CACHE_ONLY));
        send(url, CacheMode.CACHE_ONLY, 1);
        assertEquals(2, server.requestCount());
    }

    @Test
    public void cacheAndReloadGivesTheCachedResultThenTheNetworksAndStoresIt() throws Exception {
        String url = lottoUrl("reload");
        send(url, CacheMode.CACHE_AND_RELOAD, 1);
        // Changing the server's draws makes the network answer differ from the cached one.
        server.setDraws("[{\"prize_1\":\"111111\"}]");

        // Two completions are expected: first the cached answer (079903), then the fresh network
        // answer (111111).
        Recorder twice = send(url, CacheMode.CACHE_AND_RELOAD, 2);
        assertEquals(ResponseType.OK, twice.done.get(0).getType());
        assertTrue(twice.done.get(0).getResult().contains("079903"));
        assertEquals(ResponseType.OK, twice.done.get(1).getType());
        assertTrue(twice.done.get(1).getResult().contains("111111"));
        assertEquals(2, server.requestCount());

        // CACHE_ONLY now returns 111111 with no new request, so the reload replaced the stored
        // answer.
        Recorder stored = send(url, CacheMode.CACHE_ONLY, 1);
        assertTrue(stored.done.get(0).getResult().contains("111111"));
        assertEquals(2, server.requestCount());
    }

    @Test
    public void failuresAndCancelAreReportedAndNotCached() throws Exception {
        String missing = "https://apis.lottohost.example/nothing";
        // The second pass also reaches the server, so the count equals the pass number, 1 and then
        // 2.
        for (int i = 1; i <= 2; i++) {
            HttpResponse notFound = send(missing, CacheMode.CACHE_ONLY, 1).done.get(0);
            assertEquals(ResponseType.FAILED, notFound.getType());
            assertEquals("not found", notFound.getResult());
            assertEquals("a failed answer is not cached", i, server.requestCount());
        }

        // Nothing listens at this address, so there is no answer text and the server's count does
        // not change.
        HttpResponse refused = send("https://localhost:1/", CacheMode.CACHE_ONLY, 1).done.get(0);
        assertEquals(ResponseType.FAILED, refused.getType());
        assertNull(refused.getResult());

        Recorder canceled = new Recorder();
        RequestCall call = HttpRequest.INSTANCE.request(data(lottoUrl("cancel"), CacheMode.NONE), canceled);
        // cancel() returns true when it stops the call, and the listener still gets exactly one
        // completion, of type CANCELED.
        assertTrue(call.cancel());
        LottoThaiStart.waitUntil(() -> canceled.done.size() >= 1, 10_000);
        // Idling a further second checks that no late second completion arrives.
        LottoThaiStart.idle(Duration.ofSeconds(1));
        assertEquals(1, canceled.done.size());
        assertEquals(ResponseType.CANCELED, canceled.done.get(0).getType());
        // The count is still the two not-found requests, so the canceled request never reached the
        // server.
        assertEquals(2, server.requestCount());
    }

    private static String lottoUrl(String key) {
        // Each test uses its own key, so the URLs, and with them the cache entries, differ between
        // tests. The api_sig for each key comes from the server's signature().
        return "https://apis.lottohost.example/contents/v1/lotto/latest?limit=1&api_key=" + key
                + "&api_sig=" + StandInServer.signature(key);
    }

    private static HttpRequest.RequestData data(String url, CacheMode mode) {
        HttpRequest.RequestData data = new HttpRequest.RequestData();
        data.setUrl(url);
        data.setCacheMode(mode);
        return data;
    }

    private static Recorder send(String url, CacheMode mode, int calls) throws InterruptedException {
        Recorder recorder = new Recorder();
        HttpRequest.INSTANCE.request(data(url, mode), recorder);
        // Waits up to 10,000 ms for the given number of completions. CACHE_AND_RELOAD asks for
        // two.
        LottoThaiStart.waitUntil(() -> recorder.done.size() >= calls, 10_000);
        return recorder;
    }

    private static class Recorder implements HttpRequestListener {
        /**
         * Callbacks add to these lists from the worker thread and from the main thread while the
         * test thread reads them, so copy-on-write lists are used.
         */
        final List<HttpResponse> done = new CopyOnWriteArrayList<>();
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onCompletedInBackground(HttpResponse response) {
            events.add("background " + (onMain() ? "on" : "off") + " main " + response.getType());
        }

        @Override
        public void onCompleted(HttpResponse response) {
            events.add("completed " + (onMain() ? "on" : "off") + " main " + response.getType());
            done.add(response);
        }

        private static boolean onMain() {
            return Looper.myLooper() == Looper.getMainLooper();
        }
    }
}
