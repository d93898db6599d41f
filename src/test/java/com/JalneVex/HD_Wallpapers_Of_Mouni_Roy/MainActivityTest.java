/*
 * Drives MainActivity under Robolectric through its policy gate, its thumbnail buttons, its
 * navigation drawer and its options menu, checking which intent each action starts. Most tests
 * begin with home(), which stores the accepted-policy flag before building the activity and drains
 * the main looper so that the posted onAdLoaded has run. startedScreen skips any
 * permission-request intents, so the assertions see only the app's own screens and the view and
 * share intents. exitStatus installs a SecurityManager that turns System.exit into an exception,
 * so the exit paths can be checked without ending the test JVM.
 */
package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_4;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_6;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store details page of this package, which the rate, update and share actions all point
     * to.
     */
    private static final String DETAILS =
            "https://play.google.com/store/apps/details?id=com.JalneVex.HD_Wallpapers_Of_Mouni_Roy";
    /**
     * The store page listing the developer's apps, opened by the "more" item of both the drawer
     * and the options menu.
     */
    private static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=Sample+Studio+Dev";

    /** The home screen of a user who accepted the policy, with its interstitial loaded. */
    private static MainActivity home() {
        // commit() writes synchronously, so the flag is stored before setup() runs onCreate;
        // without it the activity would finish and open Policy_Activity, as the first test shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putBoolean("status", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // InterstitialAd.loadAd posts onAdLoaded to the main looper, so idling here leaves the ad
        // loaded before any test clicks.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** What the activity started last, past the system's permission request. */
    private static Intent startedScreen(MainActivity activity) {
        Intent started;
        // Loops because a permission request may come ahead of the wanted intent; it returns null
        // once no started intent is left.
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()));
        return started;
    }

    private static void assertOpens(Class<?> page, Intent started) {
        assertEquals(page.getName(), started.getComponent().getClassName());
    }

    private static void assertView(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    /** Draws frames until the drawer's animation has closed it, or fails. */
    private static void assertDrawerCloses(MainActivity activity, DrawerLayout drawer) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor; drawing into it runs the drawer's draw
        // pass, which moves its closing animation on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // At most 200 frames of 16 ms each, about 3.2 s of animation time; the loop ends as soon
        // as the drawer reports itself closed.
        for (int frame = 0; frame < 200 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Runs the action, which must end the process, and returns the exit status it asked for. */
    private static int exitStatus(Runnable action) {
        // A one-slot array, because the anonymous class below can capture only effectively final
        // locals but must record the code.
        final Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Emptied so that every other check passes, including the setSecurityManager call in
            // finally that restores the previous manager.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing keeps System.exit from ending the JVM and unwinds back to the catch
                // below.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
            // Reached only if the action returned normally, that is, it asked for no exit; the
            // AssertionError from fail is not caught below.
            fail("the process was not ended");
        } catch (SecurityException expected) {
            // System.exit was called.
        } finally {
            // Restored even when the action fails, so later tests run under the usual manager.
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    @Test
    public void firstLaunchShowsPolicyUntilAccepted() {
        // Robolectric gives each test fresh preferences, so no "status" flag is stored yet and the
        // activity is expected to finish and start the policy screen.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent policy = startedScreen(first);
        assertOpens(Policy_Activity.class, policy);

        Policy_Activity policyActivity = Robolectric.buildActivity(Policy_Activity.class, policy).setup().get();
        policyActivity.findViewById(R.id.accept).performClick();
        // The default false makes this check fail if accept stored nothing.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("status", false));
        assertOpens(MainActivity.class, shadowOf(policyActivity).getNextStartedActivity());
        assertTrue(policyActivity.isFinishing());

        // A second MainActivity, built after acceptance, must stay open and start no other screen.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(next.isFinishing());
        assertNull(startedScreen(next));
    }

    @Test
    public void thumbnailShowsLoadedAdThenOpensItsPage_andTheNextOneAtOnce() {
        MainActivity activity = home();

        activity.findViewById(R.id.btn4).performClick();
        // The click leaves a progress dialog that is not showing and starts nothing yet; the page
        // opens only after idle() runs the onAdClosed that show() posted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("please Wait...\uD83D\uDE80", shadowOf(dialog).getTitle().toString());
        assertFalse(dialog.isShowing());
        assertNull("the page waits for the ad to close", startedScreen(activity));
        shadowOf(getMainLooper()).idle();
        assertOpens(Activity_Page_4.class, startedScreen(activity));

        // No idle() follows this click, so the assertion checks that the second thumbnail opens
        // its page at once, with no ad close to wait for.
        activity.findViewById(R.id.btn6).performClick();
        assertOpens(Activity_Page_6.class, startedScreen(activity));
    }

    @Test
    public void thumbnailWithoutNetworkAlertsAndOpensNothing() {
        MainActivity activity = home();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the activity is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity.findViewById(R.id.btn1).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
        assertEquals("Connect With Internet", ShadowToast.getTextOfLatestToast());
        // Drains anything the click posted, so a page started late would still be caught by the
        // null check below.
        shadowOf(getMainLooper()).idle();
        assertNull(startedScreen(activity));
    }

    @Test
    public void drawerItemOpensItsPageAndClosesTheDrawer() {
        MainActivity activity = home();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);

        // Runs the item's selection listener as a tap would; flag 0 asks for no extra menu
        // behaviour.
        navigation.getMenu().performIdentifierAction(R.id.btn7, 0);
        shadowOf(getMainLooper()).idle();

        assertOpens(Activity_Page_7.class, startedScreen(activity));
        // The close is animated, so frames must be drawn for it to finish.
        assertDrawerCloses(activity, drawer);
    }

    @Test
    public void drawerMoreAndRateOpenStoreLinks() {
        MainActivity activity = home();
        NavigationView navigation = activity.findViewById(R.id.nav_view);

        navigation.getMenu().performIdentifierAction(R.id.more, 0);
        assertView(DEVELOPER, startedScreen(activity));
        // Toast texts are compared exactly, spacing included.
        assertEquals("More  Apps Loading.... ", ShadowToast.getTextOfLatestToast());

        navigation.getMenu().performIdentifierAction(R.id.rate, 0);
        assertView(DETAILS, startedScreen(activity));
        assertEquals("Rate This App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuStartsStoreLinksAndShareAndExits() {
        final MainActivity activity = home();

        shadowOf(activity).clickMenuItem(R.id.more);
        assertView(DEVELOPER, startedScreen(activity));
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertView(DETAILS, startedScreen(activity));
        shadowOf(activity).clickMenuItem(R.id.update);
        assertView(DETAILS, startedScreen(activity));

        shadowOf(activity).clickMenuItem(R.id.sahreapp);
        Intent chooser = startedScreen(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Enjoy This Apps " + DETAILS, share.getStringExtra(Intent.EXTRA_TEXT));

        // Exit from the options menu must ask for status 0 and also finish the activity.
        assertEquals(0, exitStatus(new Runnable() {
            @Override
            public void run() {
                shadowOf(activity).clickMenuItem(R.id.exit);
            }
        }));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheOpenDrawerAndEndsTheApp() {
        final MainActivity activity = home();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation so the back press below meets an open drawer.
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, back must still end the app with status 0.
        assertEquals(0, exitStatus(new Runnable() {
            @Override
            public void run() {
                activity.onBackPressed();
            }
        }));
        assertTrue(activity.isFinishing());
        // Checked after the exit, because the drawer closes by animation, which only drawn frames
        // move on.
        assertDrawerCloses(activity, drawer);
    }
}
