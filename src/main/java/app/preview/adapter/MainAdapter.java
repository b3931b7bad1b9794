package app.preview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

import com.bumptech.glide.request.target.Target;

import com.garnobex.photo.animated.video.effect.R;
import com.garnobex.utils.LogUtils;

import java.util.ArrayList;

/**
 * Two-column grid of effect previews. An entry equal to AppConfig.adsFolder turns its cell into a
 * native ad slot.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainHolder>
{
  Context context;
  OnMainItemListener listener;
  ArrayList<String> items;
  AppConfig appState = AppConfig.getInstance();
  
  public MainAdapter(Context paramContext, ArrayList<String> paramArrayList, OnMainItemListener paramOnMainItemListener)
  {
    context = paramContext;
    items = paramArrayList;
    listener = paramOnMainItemListener;
    new DatabaseHelper(context);
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public void onBindViewHolder(final MainHolder paramMainHolder, final int position)
  {
    // This slot hosts a native ad instead of an effect preview
    if (items.get(position).equals(appState.adsFolder))
    {
      // The ad bar and the preview frame are shown or hidden in both branches, because holders are
      // reused between ad and preview cells.
      paramMainHolder.adBar.setVisibility(0);
      paramMainHolder.frame.setVisibility(8);
      LogUtils.log("MainAdapter", "onBindViewHolder");
      // The ad is requested again on each bind of this slot, including when the slot scrolls back
      // into view.
      AdManager.getInstance().showNativeAd(context, paramMainHolder.adBar, R.layout.abc_main);
    }
    else
    {
      paramMainHolder.adBar.setVisibility(8);
      paramMainHolder.frame.setVisibility(0);
      String videoUrl = appState.buildVideoUrl(items.get(position));
      videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
      // The preview shows an animated image from the GIF URL. The VideoView and its placeholder
      // stay hidden here.
      paramMainHolder.progress.setVisibility(0);
      paramMainHolder.image.setVisibility(0);
      paramMainHolder.video.setVisibility(8);
      paramMainHolder.videoHolder.setVisibility(8);
      // The URL is built by AppConfig from the item name, so items hold names, not full URLs.
      com.bumptech.glide.BitmapRequestBuilder request = com.bumptech.glide.Glide.with(context).load(appState.buildGifUrl(items.get(position))).asBitmap();
      request.listener(new com.bumptech.glide.request.RequestListener<String, Bitmap>()
      {
        @Override
        public boolean onResourceReady(Bitmap paramAnonymousBitmap, String paramAnonymousString, Target<Bitmap> paramAnonymousj, boolean paramAnonymousBoolean1, boolean paramAnonymousBoolean2)
        {
          paramMainHolder.progress.setVisibility(8);
          return false;
        }
        
        @Override
        public boolean onException(Exception paramAnonymousException, String paramAnonymousString, Target<Bitmap> paramAnonymousj, boolean paramAnonymousBoolean)
        {
          // A failed load hides the spinner too.
          paramMainHolder.progress.setVisibility(8);
          return false;
        }
      });
      request.into(paramMainHolder.image);
      paramMainHolder.frame.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          // The click is wired only on preview cells. Ad cells keep whatever listener a reused
          // frame had, but their frame is hidden.
          listener.onMainItemClick(position);
        }
      });
    }
  }
  
  @Override
  public MainHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new MainHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.sr_list, paramViewGroup, false));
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
    
    public MainHolder(View paramView)
    {
      super(paramView);
      frame = ((FrameLayout)paramView.findViewById(R.id.main_frame));
      image = ((ImageView)paramView.findViewById(R.id.main_image));
      video = ((VideoView)paramView.findViewById(R.id.main_video));
      videoHolder = ((ImageView)paramView.findViewById(R.id.video_holder));
      progress = ((ProgressBar)paramView.findViewById(R.id.main_progress));
      lock = ((ImageView)paramView.findViewById(R.id.lock));
      adBar = ((FrameLayout)paramView.findViewById(R.id.adbar));
      int i = appState.screenWidth * 100 / 720;
      // The lock icon sits at the bottom right (85) at 100/720 of the width, which is 150 px at
      // 1080 px.
      FrameLayout.LayoutParams lockParams = new FrameLayout.LayoutParams(i, i, 85);
      lock.setLayoutParams(lockParams);
      i = appState.screenWidth / 2;
      // One LayoutParams object is shared by the ad bar and the frame, so changing it resizes
      // both. Each cell is half the screen wide, 17 meaning centred.
      FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(i, i, 17);
      adBar.setLayoutParams(cellParams);
      frame.setLayoutParams(cellParams);
      FrameLayout localFrameLayout = frame;
      int j = appState.screenWidth;
      // Padding of 1/720 of the width, 1 px at 1080 px, and 0 on screens narrower than 720 px.
      localFrameLayout.setPadding(j * 1 / 720, j * 1 / 720, j * 1 / 720, j * 1 / 720);
      localFrameLayout = adBar;
      j = appState.screenWidth;
      localFrameLayout.setPadding(j * 1 / 720, j * 1 / 720, j * 1 / 720, j * 1 / 720);
      adBar.setBackgroundResource(R.drawable.ads_back);
    }
  }
  
  public static abstract interface OnMainItemListener
  {
    public abstract void onMainItemClick(int paramInt);
  }
}
