/*
 * Launches the main screen and waits until the server has a screen-view hit for "/Lotto/GOV". It
 * then checks that Firebase logged a SCREEN_VIEW for the same screen among the events added since
 * the launch. Next it taps share and checks the category and label of the share event hit.
 */
package com.velmevio.lottothai;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;


import com.google.firebase.analytics.FirebaseAnalytics;
import com.velmevio.lottothai.viewPresenter.ResultsTabTest;
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

import host.LottoThaiStart;
import standin.AppTestRunner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The results tab's screen view and its share event reach Google Analytics and Firebase. */
@RunWith(AppTestRunner.class)
public class AnalyticsTest {

    @Test
    public void resultsTabScreenViewAndShareEventAreTracked() throws Exception {
        Application app = LottoThaiStart.device();
        StandInServer server = StandInServer.get();
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);
        // The count is taken before the launch, so the later subList covers only events logged by
        // this run.
        int logged = firebase.getLoggedEvents().size();

        Activity main = LottoThaiStart.launch(new Intent(app, MainActivity.class));
        // Polls for up to 10,000 ms, because the hit can reach the server after launch returns.
        LottoThaiStart.waitUntil(() -> hit(server, "screenview", "cd", "/Lotto/GOV") != null, 10_000);
        List<FirebaseAnalytics.LoggedEvent> events = firebase.getLoggedEvents();
        boolean screenView = false;
        for (FirebaseAnalytics.LoggedEvent event : events.subList(logged, events.size())) {
            Bundle params = event.getParams();
            // With |= the flag stays true once any single event matches.
            screenView |= FirebaseAnalytics.Event.SCREEN_VIEW.equals(event.getName())
                    && "/Lotto/GOV".equals(params.getString(FirebaseAnalytics.Param.SCREEN_NAME));
        }
        assertTrue(screenView);

        // Share is tapped only after the results list has loaded.
        ResultsTabTest.waitForList(main);
        main.findViewById(R.id.shareImageView).performClick();
        LottoThaiStart.waitUntil(() -> hit(server, "event", "ea", "share") != null, 10_000);
        // The hit is fetched again, because the value tested in the wait is not kept.
        Map<String, String> share = hit(server, "event", "ea", "share");
        assertEquals("/Lotto/GOV", share.get("ec"));
        assertEquals("otherapp", share.get("el"));
    }

    /** The first Google Analytics hit of the type whose parameter has the value, or null. */
    private static Map<String, String> hit(StandInServer server, String type, String key, String value) {
        // Returns the first match in the order the server gives its hits.
        for (Map<String, String> hit : server.hits()) {
            if (type.equals(hit.get("t")) && value.equals(hit.get(key))) {
                return hit;
            }
        }
        return null;
    }
}
