/*
 * Tests three preview adapters by hosting each in a real view under Robolectric: GalleryAdapter
 * and VideoListAdapter go in a RecyclerView with a GridLayoutManager, and VideoPagerAdapter goes
 * in a ViewPager. show() makes each view an activity's content and idles the main looper, so items
 * are laid out and bound before any assertion reads them. Item callbacks append tags such as
 * "pick2" or "delete0" to the shared seen list. Each test then compares that list with the
 * expected order of events.
 */
package app.preview.adapter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ads.storage.AppConfig;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class AdaptersTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the photo file never
     * carries over between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 builds a new instance for each test method, so this list starts empty in every test.
     */
    final List<String> seen = new ArrayList<>();

    @Before
    public void screen() {
        // The adapters size their cells from AppConfig, so this is set before every test;
        // otherwise cell widths would depend on whatever the singleton last held.
        AppConfig.getInstance().screenWidth = 720;
        AppConfig.getInstance().screenHeight = 1280;
    }

    /** Shows the view as an activity's content, as the screens that host these adapters would. */
    private static <V extends View> V show(V view) {
        // setup() takes the activity through create, start and resume, and setContentView attaches
        // the view so it gets measured and laid out.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // Running the pending main-looper work includes the layout pass, so children exist as soon
        // as show() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private RecyclerView grid(int columns, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new GridLayoutManager(ctx, columns));
        list.setAdapter(adapter);
        return show(list);
    }

    private ImageView image(RecyclerView list, int position) {
        // A child index equals the adapter position only while every item fits on screen without
        // scrolling, which holds for the few items used here.
        return list.getChildAt(position).findViewById(R.id.main_image);
    }

    private boolean shows(ImageView view, int drawable) {
        // Compares pixels with sameAs against a freshly decoded copy of the resource; a drawable
        // that is not a BitmapDrawable makes the cast throw instead of returning false.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeResource(ctx.getResources(), drawable));
    }

    @Test
    public void galleryCellsAreShortcutsThenPhotos() throws Exception {
        File photo = tmp.newFile("photo.png");
        // A 90x60 solid red PNG is written so the third cell has a real file to decode.
        Bitmap red = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The two empty strings take positions 0 and 1, which the next asserts show as the gallery
        // and camera shortcut cells; the photo path is position 2.
        RecyclerView list = grid(3, new GalleryAdapter(ctx, new ArrayList<>(asList("", "", photo.getPath())), p -> seen.add("pick" + p)));
        assertTrue(shows(image(list, 0), R.drawable.gallery_logo));
        assertTrue(shows(image(list, 1), R.drawable.camera_logo));
        // 720 px screen width split into 3 columns gives 240 px per cell.
        assertEquals(240, list.getChildAt(0).findViewById(R.id.main_frame).getLayoutParams().width);
        // The photo cell fills in asynchronously, so the main looper is idled every 10 ms for up
        // to 10 s until a drawable appears.
        for (long end = System.currentTimeMillis() + 10000; image(list, 2).getDrawable() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Sampling pixel (10, 10) as red proves the file's contents reached the cell, not just
        // some placeholder.
        assertEquals(Color.RED, ((BitmapDrawable) image(list, 2).getDrawable()).getBitmap().getPixel(10, 10));
        image(list, 0).performClick();
        image(list, 2).performClick();
        // Taps on a shortcut and on a photo both report their adapter position, in tap order.
        assertEquals(asList("pick0", "pick2"), seen);
    }

    @Test
    public void videoListReportsClickAndDeleteByPosition() {
        RecyclerView list = grid(2, new VideoListAdapter(ctx, new ArrayList<>(asList("/v/1.mp4", "/v/2.mp4")), new VideoListAdapter.OnVideoActionListener() {
            public void onVideoClick(int position) { seen.add("play" + position); }
            public void onVideoDelete(int position) { seen.add("delete" + position); }
        }));
        // A tap on the frame of row 1 reports play1, and then the delete button of row 0 reports
        // delete0.
        list.getChildAt(1).findViewById(R.id.main_frame).performClick();
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(asList("play1", "delete0"), seen);
        // The cell's VideoView stays GONE, so the list does not play videos inline.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.main_video).getVisibility());
    }

    /**
     * Lists each existing page's video URI, marked " playing" when it plays. Sorting is needed
     * because the pager's child order need not follow page order.
     */
    private List<String> playing(ViewPager pager) {
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            VideoView video = pager.getChildAt(i).findViewById(R.id.main_video);
            uris.add(shadowOf(video).getVideoURIString() + (video.isPlaying() ? " playing" : ""));
        }
        uris.sort(null);
        return uris;
    }

    @Test
    public void pagerKeepsOnePagePerPathNearTheCurrentOneAndPlaysOnlyIt() {
        ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new VideoPagerAdapter(ctx, new ArrayList<>(asList("/v/1.mp4", "/v/2.mp4", "/v/3.mp4"))));
        show(pager);
        // ViewPager keeps one page on each side by default, so at page 0 only paths 1 and 2 have
        // pages, and only the current one plays.
        assertEquals(asList("/v/1.mp4 playing", "/v/2.mp4"), playing(pager));
        // Jumping to the last page without smooth scrolling destroys page 0, leaving pages for
        // paths 2 and 3, and playback moves to path 3.
        pager.setCurrentItem(2, false);
        assertEquals(asList("/v/2.mp4", "/v/3.mp4 playing"), playing(pager));
    }
}
