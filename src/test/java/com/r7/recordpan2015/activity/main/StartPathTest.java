/*
 * Drives MainActivity's start path: the splash result, the version check against the server's
 * version.json, the splash ad, the first-start showcase and alerts, store links for other apps,
 * and back handling. Each test hands the splash result over through splashFinished. It then
 * asserts on the dialogs, toasts and started intents that Robolectric's shadows record. Tests that
 * need other version data stop the shared server and start one with a changed file. Some tests
 * start MainActivity twice and expect state kept between the starts.
 */
package com.r7.recordpan2015.activity.main;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.r7.recordpan2015.App;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.AlertsActivity;
import com.r7.recordpan2015.activity.SplashScreenActivity;
import com.r7.recordpan2015.activity.features_showcase.InfoShowcaseActivity;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartPathTest extends AppTestCase {

    /**
     * A store link is this prefix followed by a package id.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void aBlockedVersionMustUpdateOrLeave() throws Exception {
        // Version rules come from the server, so the shared server is replaced by one whose
        // version.json blocks 2.3, the version the app reports in its blockroute query.
        server.stop();
        useServer(ContentServer.start(dataWith("version.json",
                "{\"latestVersion\": \"2.4\", \"blockedVersions\": [\"2.3\"]}")));
        MainActivity main = startMain();
        splashFinished(main);

        // The dialog comes after a request to the server, so the test polls for it instead of
        // checking once.
        AlertDialog dialog = waitForUpdateDialog();
        assertEquals("Esta versão do aplicativo não é mais suportada. Atualize para continuar.",
                texts(dialog.getWindow().getDecorView()).get(1));
        assertEquals("Sair", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // The app sends its own version, 2.3, as a query parameter.
        assertTrue(server.requests().contains("/pan/blockroute?version=2.3"));

        // The positive button opens this package's store page and finishes the screen, so a
        // blocked version cannot go on.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.r7.recordpan2015", store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theLatestVersionGetsNoDialogAnOldOneMayStay() throws Exception {
        MainActivity main = startMain();
        splashFinished(main);
        waitFor(() -> server.requests().contains("/pan/blockroute?version=2.3"));
        // An absent dialog cannot be waited for, so the test allows half a second of real time and
        // an idle before asserting that none is showing.
        Thread.sleep(500);
        idle();
        assertNull(updateDialog());

        server.stop();
        // Latest 2.4 with only 1.0 blocked makes 2.3 outdated but allowed, so the dialog offers an
        // update that may be declined.
        useServer(ContentServer.start(dataWith("version.json",
                "{\"latestVersion\": \"2.4\", \"blockedVersions\": [\"1.0\"]}")));
        MainActivity again = startMain();
        splashFinished(again);
        AlertDialog dialog = waitForUpdateDialog();
        assertEquals("Há uma nova versão do aplicativo. Deseja atualizar agora?",
                texts(dialog.getWindow().getDecorView()).get(1));
        // In this dialog the neutral button only dismisses it and leaves the screen running.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(again.isFinishing());
    }

    @Test
    public void theSplashAdShowsOnceLoadedForFiveSecondsOrUntilClosed() {
        MainActivity main = startMain();
        splashFinished(main);
        // The ad is expected to be the latest dialog right after the splash result.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(ad.findViewById(R.id.adViewSplash).isShown());
        // 4900 + 100 = 5000 ms: still showing just before, gone at five seconds.
        idleFor(4900);
        assertTrue(ad.isShowing());
        idleFor(100);
        assertFalse(ad.isShowing());

        // A second start in the same test shows the ad again, so unlike the showcase it is not
        // limited to the first start.
        MainActivity again = startMain();
        splashFinished(again);
        Dialog secondAd = ShadowDialog.getLatestDialog();
        // The close view dismisses the ad well before the five seconds run out.
        secondAd.findViewById(R.id.adViewSplashClose).performClick();
        idle();
        assertFalse(secondAd.isShowing());
    }

    @Test
    public void theShowcaseComesOnTheFirstStartOnlyAndLeadsToTheAlerts() {
        MainActivity main = startMain();
        splashFinished(main);
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        // A non-negative request code means the showcase's result is sent back to MainActivity.
        assertTrue(forResult.requestCode >= 0);
        Intent showcaseIntent = forResult.intent;
        assertEquals(InfoShowcaseActivity.class.getName(), showcaseIntent.getComponent().getClassName());

        ActivityController<InfoShowcaseActivity> controller =
                Robolectric.buildActivity(InfoShowcaseActivity.class, showcaseIntent).setup();
        InfoShowcaseActivity showcase = controller.get();
        ViewPager pager = (ViewPager) showcase.findViewById(R.id.vp_actv_info_showcase_features);
        View setUpAlerts = showcase.findViewById(R.id.btn_actv_info_showcase_setup_alerts);
        // Three feature pages; the indicator shows while the alert buttons stay hidden until the
        // last page, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(showcase.findViewById(R.id.vpi_actv_info_showcase_features).isShown());
        assertFalse(setUpAlerts.isShown());
        pager.setCurrentItem(2);
        idle();
        assertTrue(setUpAlerts.isShown());
        assertTrue(showcase.findViewById(R.id.btn_actv_info_showcase_skip_alerts).isShown());
        pager.setCurrentItem(1); // back a page: the buttons fade out and go
        // Leaving the last page fades the buttons out; 600 ms lets that finish so isShown turns
        // false.
        idleFor(600);
        assertFalse(setUpAlerts.isShown());
        pager.setCurrentItem(2);
        idle();

        setUpAlerts.performClick();
        assertTrue(showcase.isFinishing());
        ShadowActivity shadowShowcase = shadowOf(showcase);
        controller.pause().stop().destroy();
        // Hands the showcase's own result code back as the host would; for the set-up button this
        // makes MainActivity open AlertsActivity.
        shadowOf(main).receiveResult(showcaseIntent, shadowShowcase.getResultCode(), null);
        Intent alerts = shadowOf(main).getNextStartedActivity();
        assertEquals(AlertsActivity.class.getName(), alerts.getComponent().getClassName());

        // Clears the queue so the second start's check sees only new requests.
        shadowOf(main).clearNextStartedActivities();
        MainActivity again = startMain();
        splashFinished(again);
        // No result-requesting start after the splash on the second run: the showcase counts as
        // already seen.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }

    @Test
    public void skippingTheShowcaseReturnsHome() {
        MainActivity main = startMain();
        splashFinished(main);
        Intent showcaseIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        InfoShowcaseActivity showcase = start(InfoShowcaseActivity.class, showcaseIntent);
        ((ViewPager) showcase.findViewById(R.id.vp_actv_info_showcase_features)).setCurrentItem(2);
        idle();
        showcase.findViewById(R.id.btn_actv_info_showcase_skip_alerts).performClick();
        assertTrue(showcase.isFinishing());

        shadowOf(main).clearNextStartedActivities();
        // The queue is cleared before the result, so the null below shows that skipping starts
        // nothing.
        shadowOf(main).receiveResult(showcaseIntent, shadowOf(showcase).getResultCode(), null);
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Notícias", main.getToolbar().getTitle().toString());
    }

    @Test
    public void anAlertChoiceOutlivesTheScreen() {
        MainActivity main = startMain();
        splashFinished(main);
        Intent showcase = shadowOf(main).getNextStartedActivityForResult().intent;
        // Sending GO_ALERT directly skips the showcase screen and leads MainActivity to
        // AlertsActivity.
        shadowOf(main).receiveResult(showcase, InfoShowcaseActivity.GO_ALERT, null);
        AlertsActivity alerts = startNext(main);
        List<String> sports = texts(alerts.findViewById(R.id.ll_filter_sports));
        // More than ten entries rules out an empty or partial sports list.
        assertTrue(sports.size() > 10);
        CheckBox second = sportBox(alerts, 1);
        assertFalse(second.isChecked());
        second.performClick();
        // Finishing before reopening means the checked state must come from storage, not from the
        // old activity.
        alerts.finish();

        AlertsActivity reopened = start(AlertsActivity.class, new Intent(main, AlertsActivity.class));
        // The same sports in the same order, with only the tapped box checked, show that exactly
        // that choice was kept.
        assertEquals(sports, texts(reopened.findViewById(R.id.ll_filter_sports)));
        assertTrue(sportBox(reopened, 1).isChecked());
        assertFalse(sportBox(reopened, 0).isChecked());
    }

    @Test
    public void anOtherAppRowOpensItsStoreLinkOrSaysThereIsNoStore() {
        MainActivity main = startMain();
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.rv_drawer_options);
        // Row 11 is "Rede Record"; its click must open that app's store page.
        View recordRow = rows(drawer).get(11);
        assertEquals("Rede Record", texts(recordRow).get(0));
        recordRow.performClick();
        idleFor(200);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.r7.rederecord", store.getDataString());

        // checkActivities(true) makes Robolectric refuse starts that no activity resolves, so the
        // next store link fails; the app must show its no-store toast and stay open.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        rows(drawer).get(13).performClick();
        idleFor(200);
        assertEquals("A Play Store não está instalada neste aparelho.", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingAndFirstClosesAnOpenDrawer() {
        MainActivity main = startMain();
        DrawerLayout drawerLayout = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // 50 × 20 ms gives the close one second, with computeScroll called each step in place of a
        // drawn frame.
        for (int i = 0; i < 50; i++) {
            // The drawer slides on the frames drawn.
            idleFor(20);
            drawerLayout.computeScroll();
        }
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closes the drawer and asks nothing yet.
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja sair do aplicativo?", texts(dialog.getWindow().getDecorView()).get(1));
        // The negative button keeps the app open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());

        // The filter flag is set so the check below can show that confirming the exit clears it.
        App.setFilterEnabled(true);
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the exit resets the filter flag as well as finishing the screen.
        assertFalse(App.getFilterEnabled());
        assertTrue(main.isFinishing());
    }

    /**
     * Hands the splash screen's result to MainActivity, as the host does when the splash finishes.
     */
    private static void splashFinished(MainActivity main) {
        // The splash request is consumed here, so the caller's next for-result request is whatever
        // MainActivity starts after the splash.
        Intent splash = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        shadowOf(main).receiveResult(splash, SplashScreenActivity.FINISHED_SPLASHSCREEN, null);
        // Lets the work that MainActivity queues on this result run before the caller asserts.
        idle();
    }

    /**
     * Returns the first showing dialog whose texts include the update title, or null when none is
     * showing, which the latest-version test relies on.
     */
    private static AlertDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("Atualização disponível")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Searches again after the wait because the predicate's result is not kept.
     */
    private static AlertDialog waitForUpdateDialog() {
        waitFor(() -> updateDialog() != null);
        return updateDialog();
    }

    /**
     * The sports container's children are the checkboxes themselves, in listed order, so index
     * picks a sport directly.
     */
    private static CheckBox sportBox(AlertsActivity alerts, int index) {
        return (CheckBox) ((LinearLayout) alerts.findViewById(R.id.ll_filter_sports)).getChildAt(index);
    }
}
