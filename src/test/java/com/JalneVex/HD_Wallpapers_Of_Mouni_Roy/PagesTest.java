/*
 * Runs the wallpaper pages and Image_Full_View under Robolectric over a JSON database file that
 * each test writes into a temporary folder and names in the "firebase.database.file" property. The
 * FirebaseRecyclerAdapter reads that file when it is built and registers itself as a listener on
 * its node, so the tests check item counts, the order in which items are shown and, through
 * listening(), when a page holds and releases its adapter. Images are local PNG files whose
 * absolute paths serve as the links, and assertLoads polls until Glide has decoded one in place of
 * the loading placeholder. tearDown clears the property and Glide so that no test sees another's
 * file.
 */
package com.JalneVex.HD_Wallpapers_Of_Mouni_Roy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_1;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_10;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_2;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_3;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_4;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_5;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_6;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_7;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_8;
import com.JalneVex.HD_Wallpapers_Of_Mouni_Roy.Photos_Item.Activity_Page_9;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The wallpaper pages over a database file of the test's own, and Image_Full_View. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Resolved once against the working directory; the resulting absolute paths are the image
     * links, which Glide loads as local files.
     */
    private static final String[] PHOTOS = {photo("3_1"), photo("3_2"), photo("2_1")};

    /**
     * A new folder for each test, deleted afterwards; newFile fails if the file already exists, so
     * useDatabase can run only once per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String photo(String name) {
        return new File("stubs/sample-db/photo" + name + ".png").getAbsolutePath();
    }

    @After
    public void tearDown() {
        // Unset so that a later test that never calls useDatabase fails in readValue instead of
        // reading this test's file.
        System.clearProperty(DatabaseReference.FILE_PROPERTY);
        // Resets Glide's singleton before the next test, so no request or cached image carries
        // over.
        Glide.tearDown();
    }

    private void useDatabase(String json) throws Exception {
        File file = folder.newFile("database.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Must be set before any page is built, because the adapter reads the file in its
        // constructor.
        System.setProperty(DatabaseReference.FILE_PROPERTY, file.getPath());
    }

    /** Activity_Page_3, created, over a node of three children in key order a, b, c. */
    private ActivityController<Activity_Page_3> pageThree() throws Exception {
        // Keys are written c, a, b; the adapter sorts them to a, b, c, so PHOTOS[2], under c, ends
        // up at position 2.
        useDatabase("{\"Mouni_Roy_Photo3\": {"
                + "\"c\": {\"img_link_3D\": \"" + PHOTOS[2] + "\"},"
                + "\"a\": {\"img_link_3D\": \"" + PHOTOS[0] + "\"},"
                + "\"b\": {\"img_link_3D\": \"" + PHOTOS[1] + "\"}}}");
        // Stops after create() so that tests can inspect the progress dialog and the banner before
        // the page goes on.
        return Robolectric.buildActivity(Activity_Page_3.class).create();
    }

    /** What listens to the node now. */
    private static List<Object> listening(int n) {
        // readValue's sibling listeners() returns a copy, so later lifecycle calls do not change a
        // list a caller already holds.
        return FirebaseDatabase.getInstance().getReference().child("Mouni_Roy_Photo" + n).listeners();
    }

    /** Takes the created page on to the screen in front, and returns its image list. */
    private static RecyclerView shownList(ActivityController<Activity_Page_3> created) {
        // postCreate and visible() complete the start, so the RecyclerView is attached and laid
        // out and has children to inspect.
        return created.start().postCreate(null).resume().visible().get().findViewById(R.id.img_list);
    }

    /** The item that the strip shows first, at its left. */
    private static View firstShown(RecyclerView list) {
        // Child order need not match screen order, so the child with the smallest getLeft() is
        // taken.
        View first = list.getChildAt(0);
        for (int i = 1; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getLeft() < first.getLeft()) {
                first = list.getChildAt(i);
            }
        }
        return first;
    }

    /** Waits, with a time bound, until Glide has put a decoded image in place of the placeholder. */
    private static void assertLoads(ImageView image) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            Drawable drawable = image.getDrawable();
            // The placeholder may itself be a BitmapDrawable, so a drawable counts as loaded only
            // when it was not created from R.drawable.loading.
            if (drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.drawable.loading) {
                return;
            }
            // Glide decodes on its own threads, so the test sleeps between drains of the main
            // looper; 200 rounds of 25 ms bound the wait at about 5 s plus drain time.
            Thread.sleep(25);
        }
        fail("Glide did not load the image");
    }

    @Test
    public void pageListsItsNodeLastChildFirstAndLoadsEachImage() throws Exception {
        ActivityController<Activity_Page_3> controller = pageThree();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog must be showing right after create, before the posted onAdLoaded has
        // run.
        assertEquals("Please Wait !", shadowOf(progress).getTitle().toString());
        assertTrue(progress.isShowing());
        assertTrue(controller.get().findViewById(R.id.ad_view) instanceof AdView);

        RecyclerView list = shownList(controller);
        // Runs the posted onAdLoaded, which must dismiss the progress dialog.
        shadowOf(getMainLooper()).idle();
        assertFalse("closed once the interstitial has loaded", progress.isShowing());
        // All three children are in the adapter, and all three are laid out as views.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
        // Position 2, the child keyed c, must be the leftmost: the page lists its node last child
        // first.
        assertEquals(2, list.getChildAdapterPosition(firstShown(list)));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertLoads(list.getChildAt(i).findViewById(R.id.post_image));
        }
    }

    @Test
    public void tapOnAnImageOpensItFullSize_andThePageListensOnlyWhileStarted() throws Exception {
        ActivityController<Activity_Page_3> page = pageThree();
        RecyclerView list = shownList(page);
        shadowOf(getMainLooper()).idle();
        ImageView image = firstShown(list).findViewById(R.id.post_image);

        image.performClick();

        // The list's context is the page activity, whose shadow records the start of
        // Image_Full_View.
        Intent full = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(Image_Full_View.class.getName(), full.getComponent().getClassName());
        // The first-shown item is child c, so its link is PHOTOS[2].
        assertEquals(PHOTOS[2], full.getStringExtra("news_Item"));
        assertEquals(View.INVISIBLE, image.getVisibility());
        assertEquals(" Please Wait.. ", ShadowToast.getTextOfLatestToast());

        // Built with the captured intent so that it receives the same "news_Item" extra.
        Image_Full_View fullView = Robolectric.buildActivity(Image_Full_View.class, full).setup().get();
        assertLoads(fullView.findViewById(R.id.full_image));

        // Held before stopping, since after restarting the list may carry a different adapter; the
        // old one must be released and whichever is current must be listening.
        RecyclerView.Adapter<?> first = list.getAdapter();
        page.pause().stop();
        assertFalse(listening(3).contains(first));
        page.restart().start().resume();
        assertTrue(listening(3).contains(list.getAdapter()));
    }

    @Test
    public void eachPageReadsItsOwnNode_andBackReturnsToTheHomeScreenBelow() throws Exception {
        // Node N holds N - 1 children: Mouni_Roy_Photo1 is empty.
        StringBuilder json = new StringBuilder("{");
        for (int n = 1; n <= 10; n++) {
            // The comma goes before every node but the first, keeping the JSON valid.
            json.append(n > 1 ? "," : "").append("\"Mouni_Roy_Photo").append(n).append("\": {");
            for (int child = 1; child < n; child++) {
                // Every child links PHOTOS[0]; only the counts matter in this test.
                json.append(child > 1 ? "," : "").append("\"k").append(child)
                        .append("\": {\"img_link_3D\": \"").append(PHOTOS[0]).append("\"}");
            }
            json.append("}");
        }
        useDatabase(json.append("}").toString());
        Class<?>[] pages = {Activity_Page_1.class, Activity_Page_2.class, Activity_Page_3.class,
                Activity_Page_4.class, Activity_Page_5.class, Activity_Page_6.class, Activity_Page_7.class,
                Activity_Page_8.class, Activity_Page_9.class, Activity_Page_10.class};

        for (int n = 1; n <= 10; n++) {
            String name = pages[n - 1].getSimpleName();
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(pages[n - 1].asSubclass(Activity.class)).setup();
            Activity page = controller.get();
            RecyclerView list = page.findViewById(R.id.img_list);
            // Page N must read node Mouni_Roy_PhotoN, whose N - 1 children differ in count from
            // every other node, so a page reading the wrong node fails here; Activity_Page_4, for
            // example, must list 3.
            assertEquals(name, n - 1, list.getAdapter().getItemCount());

            page.onBackPressed();
            Intent home = shadowOf(page).getNextStartedActivity();
            assertEquals(name, MainActivity.class.getName(), home.getComponent().getClassName());
            // Both flags must be set: CLEAR_TOP drops the screens above the existing home screen
            // and SINGLE_TOP reuses that screen instead of creating another.
            int below = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            // Masking ignores any other flags the intent carries.
            assertEquals(name + " brings back the home screen below, not a second one", below, home.getFlags() & below);
            assertTrue(name, page.isFinishing());
            // Destroying the page must leave its adapter gone from its node's listeners.
            controller.pause().stop().destroy();
            assertFalse(name + " stopped listening", listening(n).contains(list.getAdapter()));
        }
    }
}
