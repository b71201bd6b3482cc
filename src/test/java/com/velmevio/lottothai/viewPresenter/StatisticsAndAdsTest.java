/*
 * Covers the statistics tab's WebView and the banner frame on both tabs, using ResultsTabTest's
 * helpers to find tab pages and pull to refresh. The statistics test toggles connectivity to move
 * the page between its error layout and the loaded URL. The banner tests fire the ad view's
 * listener by hand after the first load has failed, checking that the frame's visibility follows
 * the ad's result. They also check that a callback arriving after the activity is destroyed runs
 * without an exception.
 */
package com.velmevio.lottothai.viewPresenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.velmevio.lottothai.R;
import com.velmevio.lottothai.viewPresenter.historyViewPresenter.HistoryLottoPageFragment;
import com.velmevio.lottothai.viewPresenter.lottoPageViewPresenter.LottoPageFragment;
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import host.LottoThaiStart;
import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The statistics tab and the banner ads of both tabs, from the launcher. */
@RunWith(AppTestRunner.class)
public class StatisticsAndAdsTest {

    private Application app;

    @Before
    public void setUp() {
        // Keeps the application for string resources and connectivity switching.
        app = LottoThaiStart.device();
    }

    @Test
    public void statisticsTabLoadsPageOrShowsOfflineError() throws Exception {
        LottoThaiStart.online(app, false);
        Activity main = LottoThaiStart.openMain();
        View page = ResultsTabTest.page(main, HistoryLottoPageFragment.class).requireView();
        WebView web = page.findViewById(R.id.webView);
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefreshLayout);

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        LottoThaiStart.idle(Duration.ofMillis(100));
        // Offline, switching to the statistics tab shows the error layout, hides the refresh
        // layout and loads no URL.
        assertEquals(View.VISIBLE, page.findViewById(R.id.errorLayout).getVisibility());
        assertEquals(View.GONE, swipe.getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());

        LottoThaiStart.online(app, true);
        page.findViewById(R.id.refreshTextView).performClick();
        // These are checked right after the click without idling, so the retry must update
        // visibility and start loading synchronously.
        assertEquals(View.GONE, page.findViewById(R.id.errorLayout).getVisibility());
        assertEquals(View.VISIBLE, swipe.getVisibility());
        assertEquals(app.getString(R.string.lottoStatURL), shadowOf(web).getLastLoadedUrl());

        // Blanking the page first proves that the statistics URL seen after the swipe comes from
        // the reload itself.
        web.loadUrl("about:blank");
        ResultsTabTest.swipe(swipe);
        assertEquals(app.getString(R.string.lottoStatURL), shadowOf(web).getLastLoadedUrl());
        // The listener must also end the refresh indicator that swipe turned on.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void bannerFrameOfEachTabHidesOnFailedLoadAndShowsOnLoadedAd() throws Exception {
        Activity main = LottoThaiStart.openMain();
        ResultsTabTest.waitForList(main);
        View results = ResultsTabTest.page(main, LottoPageFragment.class).requireView();
        checkBanner(results);
        LottoThaiStart.waitUntil(() -> results.findViewById(R.id.progressBar).getVisibility() == View.GONE, 10_000);

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        checkBanner(ResultsTabTest.page(main, HistoryLottoPageFragment.class).requireView());
    }

    /** An ad that answers after the user has left the screen changes nothing. */
    @Test
    public void bannerAnsweringAfterTheScreenIsGoneIsIgnored() throws Exception {
        // The activity is built directly rather than through LottoThaiStart, so the controller can
        // walk it through pause, stop and destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View results = ResultsTabTest.page(controller.get(), LottoPageFragment.class).requireView();
        AdManagerAdView ad = (AdManagerAdView) ((FrameLayout) results.findViewById(R.id.adsFrameLayout)).getChildAt(0);
        controller.pause().stop().destroy();
        // The test passes as long as this late callback throws nothing.
        ad.getAdListener().onAdLoaded();
    }

    /** The stand-in's failure hides the frame, a loaded ad shows it, and the failure of a reload hides it again
     *  while the reload's banner takes the place of the first. */
    private void checkBanner(View page) throws Exception {
        FrameLayout frame = page.findViewById(R.id.adsFrameLayout);
        LottoThaiStart.idle(Duration.ofMillis(100));
        // After idling, the first load's failure has hidden the frame.
        assertEquals(View.GONE, frame.getVisibility());
        // The last child is the newest banner, so this reads the one the latest load created.
        AdManagerAdView ad = (AdManagerAdView) frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(app.getString(R.string.bannerAdUnitId), ad.getAdUnitId());
        ad.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, frame.getVisibility());

        ResultsTabTest.swipe(page.findViewById(R.id.swipeRefreshLayout));
        LottoThaiStart.idle(Duration.ofMillis(100));
        assertEquals(View.GONE, frame.getVisibility());
        // One remaining child means the reload's banner replaced the first rather than being added
        // beside it.
        assertEquals(1, frame.getChildCount());
    }
}
