/*
 * Opens the main screen and waits for the results list. It then checks the toolbar title and the
 * two tabs, the overflow menu with three items and where each one goes, the about dialog's text
 * and how it is closed, and that the terms screen loads the policy link and closes on back.
 */
package com.velmevio.lottothai;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.velmevio.lottothai.viewPresenter.ResultsTabTest;
import com.velmevio.lottothai.viewPresenter.aboutViewPresenter.AboutDialogFragment;
import com.velmevio.lottothai.viewPresenter.mainViewPresenter.MainActivity;
import com.velmevio.lottothai.viewPresenter.settingViewPresenter.SettingActivity;
import com.velmevio.lottothai.viewPresenter.termAndCondition.TermAndConditionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import host.LottoThaiStart;
import standin.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen and its options menu, the about dialog, the terms. */
@RunWith(AppTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = LottoThaiStart.device();
    }

    /**
     * Every main-screen test starts from a loaded list, so the views it looks up are already in
     * place.
     */
    private Activity openMain() throws Exception {
        Activity main = LottoThaiStart.launch(new Intent(app, MainActivity.class));
        ResultsTabTest.waitForList(main);
        return main;
    }

    @Test
    public void toolbarTitleFollowsTabAndMenuOpensEachScreen() throws Exception {
        Activity main = openMain();
        TextView title = main.findViewById(R.id.titleTextView);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The title is compared as literal text, so changing the title string for the first tab
        // breaks this check.
        assertEquals("ตรวจสลากกินแบ่งรัฐบาล", title.getText().toString());
        assertEquals(2, tabs.getTabCount());
        // The custom view of each tab is expected to give exactly this one text.
        assertEquals(Collections.singletonList("ผลสลาก"), LottoThaiStart.texts(tabs.getTabAt(0).getCustomView()));
        assertEquals(Collections.singletonList("สถิติ"), LottoThaiStart.texts(tabs.getTabAt(1).getCustomView()));
        tabs.getTabAt(1).select();
        // Idling with Duration.ZERO runs the tasks already posted, so the title has changed before
        // it is read.
        LottoThaiStart.idle(Duration.ZERO);
        assertEquals("สถิติหวย", title.getText().toString());

        // This image button opens the toolbar's overflow menu; it does not open settings directly.
        main.findViewById(R.id.settingImageView).performClick();
        LottoThaiStart.idle(Duration.ZERO);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();
        assertTrue(toolbar.isOverflowMenuShowing());
        assertEquals(3, menu.size());
        // The menu order checked here is settings, then about, then terms.
        assertEquals(Arrays.asList(R.id.menuSetting, R.id.menuAbout, R.id.menuTerms),
                Arrays.asList(menu.getItem(0).getItemId(), menu.getItem(1).getItemId(), menu.getItem(2).getItemId()));

        // clickMenuItem returns true when the activity handles the item. getNextStartedActivity
        // takes each started intent off the list, so every check sees only the screen started by
        // the click just before it.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menuSetting));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(R.id.menuTerms));
        assertEquals(TermAndConditionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(R.id.menuAbout));
        // The dialog is shown through a fragment transaction, which needs idling before the dialog
        // can be found.
        LottoThaiStart.idle(Duration.ZERO);
        assertTrue(about(main).getDialog().isShowing());
    }

    @Test
    public void aboutShowsVersionAndTextAndClosesByButtonOrBackdrop() throws Exception {
        Activity main = openMain();
        shadowOf(main).clickMenuItem(R.id.menuAbout);
        LottoThaiStart.idle(Duration.ZERO);
        View view = about(main).requireView();
        // The texts under the about view are joined with line breaks so that contains() can look
        // for the version line and the about string together.
        String text = String.join("\n", LottoThaiStart.texts(view.findViewById(R.id.aboutTextView)));
        assertTrue(text, text.contains("Version 2.5.4"));
        assertTrue(text, text.contains(app.getString(R.string.about)));

        view.findViewById(R.id.closeTextView).performClick();
        LottoThaiStart.idle(Duration.ZERO);
        // The close button removes the fragment, so looking it up by tag gives null.
        assertNull(about(main));

        shadowOf(main).clickMenuItem(R.id.menuAbout);
        LottoThaiStart.idle(Duration.ZERO);
        DialogFragment dialog = about(main);
        // A click on the inner container leaves the dialog open. A click on parentLayout, the view
        // around it, closes the dialog.
        dialog.requireView().findViewById(R.id.container).performClick();
        LottoThaiStart.idle(Duration.ZERO);
        assertTrue(dialog.isAdded() && dialog.getDialog().isShowing());
        dialog.requireView().findViewById(R.id.parentLayout).performClick();
        LottoThaiStart.idle(Duration.ZERO);
        assertNull(about(main));
    }

    @Test
    public void termsLoadPolicyPageAndBackCloses() throws Exception {
        Activity terms = LottoThaiStart.launch(new Intent(app, TermAndConditionActivity.class));
        WebView web = terms.findViewById(R.id.webView);
        // The web view must have loaded exactly the linkPolicy string from resources.
        assertEquals(app.getString(R.string.linkPolicy), shadowOf(web).getLastLoadedUrl());
        terms.findViewById(R.id.backImageView).performClick();
        assertTrue(terms.isFinishing());
    }

    /**
     * The tag must match the simple class name MainActivity uses when it shows the dialog.
     */
    private static DialogFragment about(Activity main) {
        return (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getSimpleName());
    }
}
