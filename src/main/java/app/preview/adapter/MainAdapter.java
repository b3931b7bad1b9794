/*
 * Lists effect previews, with some slots taken by native ads. An item string equal to AppConfig's
 * adsFolder marks an ad slot, and AdManager fills that holder's ad bar. Any other string is passed
 * to AppConfig to build a GIF URL, which Glide loads as a still bitmap into the image. Every
 * holder carries both the ad bar and the effect frame, and each bind sets the visibility of both.
 * Taps on effect cells report their position to the listener; ad slots get no click handler here.
 */
package app.preview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AdManager;
import app.ads.storage.AppConfig;
import app.ads.storage.DatabaseHelper;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.garnobex.photo.animated.video.effect.R;
import com.garnobex.utils.LogUtils;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainHolder>
{
  Context context;
  OnMainItemListener listener;
  ArrayList<String> items;
  AppConfig appState = AppConfig.getInstance();
  
  public MainAdapter(Context context, ArrayList<String> items, OnMainItemListener listener)
  {
    this.context = context;
    this.items = items;
    this.listener = listener;
    new DatabaseHelper(context);
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public void onBindViewHolder(final MainHolder holder, final int position)
  {
    // This slot hosts a native ad instead of an effect preview
    if (items.get(position).equals(appState.adsFolder))
    {
      // Each branch sets both views because a recycled holder may come from the other kind of
      // slot.
      holder.adBar.setVisibility(View.VISIBLE);
      holder.frame.setVisibility(View.GONE);
      LogUtils.log("MainAdapter", "onBindViewHolder");
      // The native ad is shown in the ad bar with the abc_main layout; what it places there is up
      // to AdManager.
      AdManager.getInstance().showNativeAd(context, holder.adBar, R.layout.abc_main);
    }
    else
    {
      holder.adBar.setVisibility(View.GONE);
      holder.frame.setVisibility(View.VISIBLE);
      String videoUrl = appState.buildVideoUrl(items.get(position));
      videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
      // Each effect bind shows the spinner and the image and hides both video views, clearing
      // whatever a reused holder last showed.
      holder.progress.setVisibility(View.VISIBLE);
      holder.image.setVisibility(View.VISIBLE);
      holder.video.setVisibility(View.GONE);
      holder.videoHolder.setVisibility(View.GONE);
      // The URL is built from the same item string. asBitmap makes Glide decode a single still
      // frame rather than an animation.
      BitmapRequestBuilder request = Glide.with(context).load(appState.buildGifUrl(items.get(position))).asBitmap();
      request.listener(new RequestListener<String, Bitmap>()
      {
        @Override
        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource)
        {
          holder.progress.setVisibility(View.GONE);
          return false;
        }
        
        @Override
        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource)
        {
          // A failed load hides the spinner too.
          holder.progress.setVisibility(View.GONE);
          return false;
        }
      });
      request.into(holder.image);
      holder.frame.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // The position is the one captured at bind time.
          listener.onMainItemClick(position);
        }
      });
    }
  }
  
  @Override
  public MainHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new MainHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sr_list, parent, false));
  }
  
  public class MainHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView image;
    VideoView video;
    ImageView videoHolder;
    ProgressBar progress;      
    ImageView lock;
    FrameLayout adBar;
    
    public MainHolder(View view)
    {
      super(view);
      frame = view.findViewById(R.id.main_frame);
      image = view.findViewById(R.id.main_image);
      video = view.findViewById(R.id.main_video);
      videoHolder = view.findViewById(R.id.video_holder);
      progress = view.findViewById(R.id.main_progress);
      lock = view.findViewById(R.id.lock);
      adBar = view.findViewById(R.id.adbar);
      int size = appState.screenWidth * 100 / 720;
      // The lock icon sits at the bottom right at 100/720 of the width, which is 150 px at
      // 1080 px.
      FrameLayout.LayoutParams lockParams = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT);
      lock.setLayoutParams(lockParams);
      // Half the screen width, so 540 px on a 1080 px wide screen.
      size = appState.screenWidth / 2;
      // One LayoutParams object is shared by the ad bar and the frame, so changing it resizes
      // both. Each cell is half the screen wide and centred.
      FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
      adBar.setLayoutParams(cellParams);
      frame.setLayoutParams(cellParams);
      int width = appState.screenWidth;
      // Padding of 1/720 of the width rounds down: 1 px at 720 or 1080 px, and 0 px on screens
      // narrower than 720 px.
      frame.setPadding(width * 1 / 720, width * 1 / 720, width * 1 / 720, width * 1 / 720);
      adBar.setPadding(width * 1 / 720, width * 1 / 720, width * 1 / 720, width * 1 / 720);
      adBar.setBackgroundResource(R.drawable.ads_back);
    }
  }
  
  public interface OnMainItemListener
  {
    void onMainItemClick(int position);
  }
}
