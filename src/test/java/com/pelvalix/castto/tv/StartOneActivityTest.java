/*
 * Robolectric tests of the start-screen flow: the plain and VPN layouts, connect and disconnect,
 * error toasts, back into ExitActivity and ThankYouActivity, and the AdConfig counters.
 * Schedulers.taskExecutor runs on the calling thread and AdNetwork.showInterstitial runs its
 * action at once. Each click or call has therefore finished, started intents included, by the time
 * it returns.
 */
package com.pelvalix.castto.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.pelvalix.castto.tv.activity.DashboardActivity;
import com.pelvalix.castto.tv.activity.MainActivity;
import com.pelvalix.castto.tv.activity.ThankYouActivity;
import com.pelvalix.castto.tv.adservice.extras.ExitActivity;
import com.pelvalix.castto.tv.adservice.extras.StartOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.Arrays;

import adbase.AdConfig;
import transport.TransportException;
import vpnerrors.*;
import vpnsdk.ServerGroup;

@RunWith(RobolectricTestRunner.class)
public class StartOneActivityTest {

    static final String START = StartOneActivity.class.getName();

    @Before
    public void setUp() {
        // Counters and the server map are static and outlive a test, so they are zeroed here.
        // Settings need no reset, as App.onCreate reloads them in the new application Robolectric
        // creates for each test.
        AdConfig.screenIndex = AdConfig.exitIndex = AdConfig.thankYouIndex = 0;
        ServerGroup.groups.clear();
    }

    static StartOneActivity open() {
        // setup() runs create, start and resume; which start screen appears depends on
        // AdConfig.screenIndex at that moment.
        return Robolectric.buildActivity(StartOneActivity.class).setup().get();
    }

    // The shipped settings' second screen, "vpn"
    static StartOneActivity openVpn() {
        AdConfig.screenIndex = 1;
        return open();
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the oldest started intent and gives null once none is
        // left, so each call checks a new start. When nothing was started, this helper throws a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static boolean adOnTop(StartOneActivity activity) {
        // True when the ad frame comes before all its siblings in its parent.
        return ((ViewGroup) activity.adFrame.getParent()).indexOfChild(activity.adFrame) == 0;
    }

    // The digits of the Qureka buttons shown
    static String qureka(StartOneActivity activity) {
        // isShown also needs every ancestor visible, so a button in a hidden row counts as not
        // shown.
        return (activity.aivQureka1.isShown() ? "1" : "") + (activity.llQureka2.isShown() ? "2" : "") + (activity.llQureka3.isShown() ? "3" : "");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String stored(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("connectedCountry", null);
    }

    static long logged(String message) {
        return ShadowLog.getLogsForTag("#####").stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * The launcher must be StartOneActivity. After recreate(), as on a rotation, the call to
     * action is still expected to read the first screen's Start.
     */
    @Test
    public void launcherOpensStartScreenWithShippedSettings() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelvalix.castto.tv");
        assertEquals(START, launch.getComponent().getClassName());
        StartOneActivity activity = Robolectric.buildActivity(StartOneActivity.class, launch).setup().recreate().get();
        assertEquals("Start", text(activity.adCallToAction));
    }

    @Test
    public void plainScreensAlternateLayoutsAndShowQurekaDigits() {
        // Two opens in a row get the first then the second entry. The first is expected with the
        // ad frame first and one banner in it, the second with the frame last and empty.
        // qurekaButtons "2" is expected to show only button 2, and an empty value none.
        AdConfig.settings.startScreens = Arrays.asList("One", "Two");
        AdConfig.settings.qurekaButtons = "2";
        StartOneActivity odd = open();
        assertEquals("One", text(odd.adCallToAction));
        assertTrue(adOnTop(odd));
        assertEquals(1, odd.adFrame.getChildCount());
        assertEquals("2", qureka(odd));

        AdConfig.settings.qurekaButtons = "";
        StartOneActivity even = open();
        assertEquals("Two", text(even.adCallToAction));
        assertFalse(adOnTop(even));
        assertEquals(0, even.adFrame.getChildCount());
        assertEquals("", qureka(even));
    }

    @Test
    public void callToActionOpensNextScreenOncePerSecond() {
        StartOneActivity activity = open();
        activity.adCallToAction.performClick();
        // This click falls inside the debounce window and starts nothing, so the queue is empty
        // once next() has taken the first intent.
        activity.adCallToAction.performClick();
        assertEquals(START, next(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Robolectric's SystemClock.sleep moves the fake clock on by exactly 1000 ms. The gap is
        // then 1000, so the click passes for any interval up to 1000.
        SystemClock.sleep(1000);
        activity.adCallToAction.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lastStartScreenGoesOnToDashboardOrMain() {
        // With a repeat count of 1 the first screen is also the last. The next screen is expected
        // to leave the start flow: DashboardActivity by default, MainActivity once screenCount is
        // thankyou.
        AdConfig.settings.startScreenRepeatCount = 1;
        StartOneActivity activity = open();
        StartOneActivity.startNextScreen(activity);
        assertEquals(DashboardActivity.class.getName(), next(activity));
        AdConfig.settings.screenCount = "thankyou";
        StartOneActivity.startNextScreen(activity);
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void qurekaButtonOpensQurekaLink() {
        StartOneActivity activity = open();
        // Expects what openQurekaLink builds: an ACTION_VIEW intent whose data is the qurekaLink
        // setting.
        activity.llQureka3.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AdConfig.settings.qurekaLink, intent.getDataString());
    }

    @Test
    public void vpnScreenLogsInWhenOnlineAndWarnsWhenOffline() {
        // Both entries are VPN, so the first open gets the VPN layout. Online, it is expected to
        // log in once, seen as one Ready!, with no toast.
        AdConfig.settings.startScreens = Arrays.asList("VPN", "VPN");
        StartOneActivity activity = open();
        assertEquals("Not connected", text(activity.tvStatus));
        assertEquals(1, logged("Ready!"));
        assertNull(ShadowToast.getLatestToast());

        // With no active network NetworkUtils.isOnline is false. The next open must then show the
        // offline toast and must not log Ready! again.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open();
        assertEquals("No Internet Connection!", toast());
        assertEquals(1, logged("Ready!"));
    }

    @Test
    public void connectPicksCountryAndMovesOn() {
        // fr is in ServerRepository.COUNTRIES, so VpnClientImpl connects. fr is expected stored
        // and shown as Connected with the power icon and the arrow, and the next screen is already
        // started.
        AdConfig.settings.webSiteLink = Arrays.asList("", "", "fr-us");
        AdConfig.settings.video = "1-2";
        StartOneActivity activity = openVpn();
        activity.btnConnect.performClick();
        assertEquals("fr", activity.connectedCountry);
        assertEquals("fr", stored(activity));
        assertEquals("Connected", text(activity.tvStatus));
        assertEquals(R.drawable.power, icon(activity.btnConnect));
        assertEquals(View.VISIBLE, activity.ivNext.getVisibility());
        assertEquals(START, next(activity));
    }

    @Test
    public void notPreparedConnectLogsInAgainAndConnects() {
        // A non-null prepare result makes Auth.isVpnPrepared report false. The screen is then
        // expected to log in again, seen as a second Ready!, and still connect.
        ShadowVpnService.setPrepareResult(new Intent());
        StartOneActivity activity = openVpn();
        activity.connectToRandomServer();
        assertEquals(2, logged("Ready!"));
        assertEquals("Connected", text(activity.tvStatus));
    }

    @Test
    public void connectFailureShowsNextArrowAfterRetryLimit() {
        // xx is not in ServerRepository.COUNTRIES, so VpnClientImpl fails with a
        // TransportException of code 186, shown as the generic transport text. The country is
        // still expected stored.
        AdConfig.settings.webSiteLink = Arrays.asList("", "", "xx");
        AdConfig.settings.video = "1-1";
        StartOneActivity activity = openVpn();
        activity.connectToRandomServer();
        assertEquals("Error in VPN transport", toast());
        assertEquals("xx", stored(activity));
        assertEquals(1, activity.retryCount);
        assertEquals(View.GONE, activity.ivNext.getVisibility());
        // The second failure is expected to reach the limit: retryCount returns to 0 and the next
        // arrow appears.
        activity.connectToRandomServer();
        assertEquals(0, activity.retryCount);
        assertEquals(View.VISIBLE, activity.ivNext.getVisibility());
    }

    @Test
    public void connectButtonWhileConnectedDisconnects() {
        StartOneActivity activity = openVpn();
        // The direct call skips the debounce. The click then reads CONNECTED and disconnects,
        // which is expected to store No Selected Server, vibrate 200 ms and reset the icon, arrow
        // and status.
        activity.connectToRandomServer();
        activity.btnConnect.performClick();
        assertEquals("No Selected Server", stored(activity));
        assertEquals(200, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals(R.drawable.poweroff, icon(activity.btnConnect));
        assertEquals(View.GONE, activity.ivNext.getVisibility());
        assertEquals("Not connected", text(activity.tvStatus));

        // With no connection, StopTask fails with a plain VpnException, shown as the generic
        // service text. The failure path is expected to set the power icon and show the arrow.
        activity.disconnectVpn();
        assertEquals("Error in VPN Service", toast());
        assertEquals(R.drawable.power, icon(activity.btnConnect));
        assertEquals(View.VISIBLE, activity.ivNext.getVisibility());
    }

    @Test
    public void nextArrowOpensNextScreen() {
        StartOneActivity activity = openVpn();
        // performClick runs the listener whatever the arrow's visibility, so this checks only its
        // wiring.
        activity.ivNext.performClick();
        assertEquals(START, next(activity));
    }

    @Test
    public void showVpnErrorMapsEachError() {
        StartOneActivity activity = open();
        // Each VpnException subclass expects its own text, apart from the base class's. A
        // transport code missing from the table, such as 1, gets the generic transport text.
        // PartnerApiException is no VpnException here and is told apart by its content.
        Object[][] cases = {
                {new NoInternetException("e"), "Check internet connection"},
                {new UserRevokedException("e"), "User revoked vpn permissions"},
                {new UserCanceledException("e"), "User canceled to grant vpn permissions"},
                {new TransportException(181, "e"), "Connection with vpn server was lost"},
                {new TransportException(191, "e"), "Client traffic exceeded"},
                {new TransportException(1, "e"), "Error in VPN transport"},
                {new VpnException("e"), "Error in VPN Service"},
                {new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable"},
                {new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized"},
                {new PartnerApiException("OTHER"), "Other error. Check PartnerApiException constants"},
        };
        for (Object[] c : cases) {
            activity.showVpnError((Throwable) c[0]);
            assertEquals(c[1], toast());
        }
        // reset clears the toast record, so a null latest toast proves that a bare Throwable shows
        // nothing.
        ShadowToast.reset();
        activity.showVpnError(new Throwable("e"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void backFromLaterScreenStepsBackWithOrWithoutAd() {
        // Opening at index 1 moves the counter on. Back is expected to undo that, leaving 1, and
        // to finish the screen.
        StartOneActivity plain = openVpn();
        plain.onBackPressed();
        assertEquals(1, AdConfig.screenIndex);
        assertTrue(plain.isFinishing());

        // With adOnBack, back goes through the interstitial and AdShowAction, which here run at
        // once, so the screen must already be finishing.
        AdConfig.settings.adOnBack = true;
        StartOneActivity withAd = openVpn();
        withAd.onBackPressed();
        assertEquals(1, AdConfig.screenIndex);
        assertTrue(withAd.isFinishing());
    }

    @Test
    public void backOnFirstScreenOpensExitThenThankYouThenCloses() {
        StartOneActivity activity = open();
        // Back from the first screen is expected to open ExitActivity and bring screenIndex to 0.
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(activity));
        assertEquals(0, AdConfig.screenIndex);
        activity.onStart();

        AdConfig.screenIndex = 1;
        AdConfig.settings.adOnBack = true;
        activity.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(activity));

        AdConfig.screenIndex = 1;
        // Once an exit screen has been counted, back from screen 1 is expected to open
        // ThankYouActivity instead.
        AdConfig.exitIndex = 1;
        activity.onBackPressed();
        assertEquals(ThankYouActivity.class.getName(), next(activity));

        // With screenCount empty no thank-you screen follows: back is expected to finish and zero
        // both counters.
        AdConfig.settings.screenCount = "";
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(0, AdConfig.screenIndex);
        assertEquals(0, AdConfig.exitIndex);
    }

    @Test
    public void vpnScreenFollowsStateAndReloadsServersWhenConnected() {
        StartOneActivity activity = openVpn();
        StartOneActivity stopped = openVpn();
        // onStop is expected to drop this screen's state listener, so it keeps Not connected.
        stopped.onStop();
        // Another screen connects: this one hears of it through its state listener
        openVpn().connectToRandomServer();
        assertEquals("Connected", text(activity.tvStatus));
        assertEquals("Not connected", text(stopped.tvStatus));
        // de is in ServerRepository's list and setUp cleared the map, so only a reload after
        // connecting can have added it.
        assertTrue(ServerGroup.groups.containsKey("de"));
    }

    @Test
    public void exitScreenCountsItselfAndOpensFreshStartScreen() {
        // recreate() passes a saved state, which ExitActivity doesn't count, so exitIndex stays 1.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().recreate().get();
        assertEquals(1, AdConfig.exitIndex);
        exit.findViewById(R.id.btn_start).performClick();
        assertEquals(START, next(exit));
        // next() already took the button's intent, so this checks a second start, made by back.
        exit.onBackPressed();
        assertEquals(START, next(exit));
    }

    @Test
    public void thankYouScreenClosesTheAppOnBack() {
        AdConfig.screenIndex = 2;
        AdConfig.exitIndex = 1;
        ThankYouActivity thankYou = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        assertEquals(1, AdConfig.thankYouIndex);
        thankYou.onBackPressed();
        assertTrue(thankYou.isFinishing());
        assertEquals(0, AdConfig.screenIndex);
        assertEquals(0, AdConfig.exitIndex);
    }
}
