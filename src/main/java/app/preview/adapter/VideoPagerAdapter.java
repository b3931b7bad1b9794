/*
 * Backs a ViewPager in which each page plays a video from a path list in a full-page VideoView,
 * with a spinner shown until the player is ready. instantiateItem builds and starts each page.
 * setPrimaryItem records the page in view and pauses every other page, so only the visible video
 * runs. The page object is the view itself, which isViewFromObject and destroyItem rely on.
 */
package app.preview.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import app.ads.storage.AppConfig;

import com.garnobex.photo.animated.video.effect.R;

import java.util.ArrayList;

public class VideoPagerAdapter extends PagerAdapter {
    Context context;
    ArrayList<String> paths;
    AppConfig config = AppConfig.getInstance();
    /**
     * Page currently in view, set by setPrimaryItem; each page's view is compared against it when
     * that page's player becomes ready.
     */
    Object current;

    public VideoPagerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() { return this.paths.size(); }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.all_list, container, false);
        FrameLayout frame_item = view.findViewById(R.id.main_frame);
        final ImageView image = view.findViewById(R.id.main_image);
        final ProgressBar progress = view.findViewById(R.id.main_progress);
        final VideoView videoView = view.findViewById(R.id.main_video);
        // Frame, image and video all fill the page; the image is hidden, since pages show video
        // only.
        frame_item.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        FrameLayout.LayoutParams layoutVideo = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        image.setLayoutParams(layoutVideo);
        videoView.setLayoutParams(layoutVideo);
        // The spinner is a square a seventh of the screen width wide; for example, 1080 px gives
        // 154 px.
        int resultWidth = this.config.screenWidth/7 ;
        progress.setLayoutParams(new FrameLayout.LayoutParams(resultWidth, resultWidth, Gravity.CENTER));
        final String path = this.paths.get(position);
        image.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        progress.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(path));
        // Playback is requested at once; setPrimaryItem pauses it again if this page is not the
        // one in view.
        videoView.start();
        // Looping is set and playback restarted, on the page shown only, once the player is
        // prepared. The spinner stays visible until then and is hidden even if those calls throw.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                try {
                    mp.setLooping(true);
                    if (view == current) mp.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progress.setVisibility(View.GONE);
            }
        });
        // Added at index 0. setPrimaryItem scans all children, so their order does not affect
        // which page plays.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Only the page shown plays; the pager's offscreen neighbours are paused.
        this.current = object;
        for (int i = 0; i < container.getChildCount(); i++) {
            VideoView video = container.getChildAt(i).findViewById(R.id.main_video);
            // Every child must contain main_video, as the pages built by instantiateItem do.
            if (container.getChildAt(i) == object) video.start(); else video.pause();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
