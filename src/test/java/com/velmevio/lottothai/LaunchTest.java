/*
 * Checks that the launcher opens the splash screen and that the splash opens the main screen on a
 * tab after a one-second delay. A paused splash holds that start until it resumes. Deep links go
 * through a separate activity that starts the splash with a tab extra. The test also checks that
 * the package manager sends only the two known links to that activity.
 */
package com.velmevio.lottothai;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velmevio.lottothai.deeplink.DeeplinkMainMenuActivity;
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity;
import com.velmevio.lottothai.viewPresenter.splashScreenViewPresenter.SplashScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import host.LottoThaiStart;
import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch through the splash screen, and deep links into it. */
@RunWith(AppTestRunner.class)
public class LaunchTest {
    /**
     * The same extra key is read by the splash screen, the main screen and the deep-link activity.
     */
    private static final String PAGE = SplashScreenActivity.KEY_SELECT_PAGE_POSITION;
    private Application app;

    @Before
    public void setUp() {
        app = LottoThaiStart.device();
    }

    @Test
    public void launcherSplashOpensMainAtDefaultTabAfterOneSecond() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The app's launcher entry must be the splash screen, not MainActivity.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = LottoThaiStart.launch(launch);

        // 900 ms and then 100 ms more show that the main screen starts after more than 900 ms and
        // by 1000 ms.
        LottoThaiStart.idle(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        LottoThaiStart.idle(Duration.ofMillis(100));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.hasExtra(PAGE));
        // The default of -1 would show up if the extra were missing; 0 is the first tab.
        assertEquals(0, main.getIntExtra(PAGE, -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pausedSplashHoldsMainUntilResumeThenOpensAskedTab() {
        Intent intent = new Intent(app, SplashScreenActivity.class).putExtra(PAGE, 1);
        // setup() runs create, start and resume, so the splash's timer is already running when it
        // is paused.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup();
        Activity splash = controller.get();

        controller.pause();
        // Two seconds is well past the one-second delay, so nothing has started because the start
        // is being held, not because it is late.
        LottoThaiStart.idle(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        controller.resume();
        // Resuming alone, with no further idling, starts the main screen with the tab that was
        // asked for (1).
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra(PAGE, -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinksOpenSplashAtTheirTab() {
        // Host home gives tab 0 and host lottostats gives tab 1. An unknown host or a link with no
        // data still starts the splash, but with no tab extra.
        assertEquals(Integer.valueOf(0), deepLink("lottothai://home"));
        assertEquals(Integer.valueOf(1), deepLink("lottothai://lottostats"));
        assertNull(deepLink("lottothai://other"));
        assertNull(deepLink(null));

        PackageManager pm = app.getPackageManager();
        for (String link : new String[] {"lottothai://home", "lottothai://lottostats"}) {
            // BROWSABLE limits the match to filters that accept links opened from a browser.
            // MATCH_DEFAULT_ONLY also requires the DEFAULT category.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> found = pm.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY);
            assertEquals(link, 1, found.size());
            assertEquals(DeeplinkMainMenuActivity.class.getName(), found.get(0).activityInfo.name);
        }
        // An unknown host matches no activity at all.
        assertTrue(pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("lottothai://other")), 0).isEmpty());
    }

    /** Runs the deep-link activity on the link; the tab the splash it starts is asked for, or null. */
    private Integer deepLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        // setClass sends the intent straight to the activity without matching filters, so even the
        // unknown and empty links reach it.
        view.setClass(app, DeeplinkMainMenuActivity.class);
        Activity deepLink = Robolectric.buildActivity(DeeplinkMainMenuActivity.class, view).setup().get();
        // The deep-link activity finishes itself during setup, after starting the splash.
        assertTrue(deepLink.isFinishing());
        Intent splash = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // Null means the splash was started without a tab extra.
        return splash.hasExtra(PAGE) ? splash.getIntExtra(PAGE, -1) : null;
    }
}
