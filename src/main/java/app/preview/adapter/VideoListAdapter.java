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

import app.ads.storage.AppConfig;

import com.bumptech.glide.request.target.Target;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Two-column grid of local video files, each cell with a thumbnail and a delete button.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder>
{
  Context context;
  OnVideoActionListener listener;
  ArrayList<String> paths;
  AppConfig appState = AppConfig.getInstance();
  
  public VideoListAdapter(Context paramContext, ArrayList<String> paramArrayList, OnVideoActionListener paramOnVideoActionListener)
  {
    context = paramContext;
    paths = paramArrayList;
    listener = paramOnVideoActionListener;
  }
  
  @Override
  public int getItemCount()
  {
    return paths.size();
  }
  
  @Override
  public void onBindViewHolder(final VideoHolder paramVideoHolder, final int position)
  {
    String str = paths.get(position);
    // Visibility is reset on every bind: the spinner and thumbnail shown, the VideoView hidden (8
    // is GONE). This clears state a reused holder may carry.
    paramVideoHolder.progress.setVisibility(0);
    paramVideoHolder.image.setVisibility(0);
    paramVideoHolder.video.setVisibility(8);
    // The thumbnail is loaded from the file itself. Each path is taken as a local file.
    com.bumptech.glide.BitmapRequestBuilder request = com.bumptech.glide.Glide.with(context).load(new File(str)).asBitmap();
    request.listener(new com.bumptech.glide.request.RequestListener<File, Bitmap>()
    {
      @Override
      public boolean onResourceReady(Bitmap paramAnonymousBitmap, File paramAnonymousFile, Target<Bitmap> paramAnonymousj, boolean paramAnonymousBoolean1, boolean paramAnonymousBoolean2)
      {
        paramVideoHolder.progress.setVisibility(8);
        return false;
      }
      
      @Override
      public boolean onException(Exception paramAnonymousException, File paramAnonymousFile, Target<Bitmap> paramAnonymousj, boolean paramAnonymousBoolean)
      {
        // On failure the spinner is left visible, and returning false leaves error handling to the
        // loader.
        return false;
      }
    });
    request.into(paramVideoHolder.image);
    paramVideoHolder.frame.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        listener.onVideoClick(position);
      }
    });
    paramVideoHolder.deleteButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        // Only reports the index. Removing the file and the list entry, and notifying the adapter,
        // is up to the listener.
        listener.onVideoDelete(position);
      }
    });
  }
  
  @Override
  public VideoHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new VideoHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.list, paramViewGroup, false));
  }
  
  public class VideoHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView image;
    ProgressBar progress;      
    ImageView deleteButton;
    VideoView video;
    
    public VideoHolder(View paramView)
    {
      super(paramView);
      frame = ((FrameLayout)paramView.findViewById(R.id.main_frame));
      image = ((ImageView)paramView.findViewById(R.id.main_image));
      progress = ((ProgressBar)paramView.findViewById(R.id.main_progress));
      deleteButton = ((ImageView)paramView.findViewById(R.id.delete));
      // Looked up through itemView, which is the same view as paramView after super().
      video = ((VideoView)itemView.findViewById(R.id.main_video));
      deleteButton.setVisibility(0);
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // Half the width minus a small gap scaled to height, so two cells fit per row. Example:
      // 1080x1920 gives 540 - 3 = 537 px.
      int i = appState.screenWidth / 2 - appState.screenHeight * 2 / 1280;
      FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(i, i, 17);
      int j = appState.screenHeight;
      // 1/1280 of the height rounds down to 1 px on a 1920 px screen and to 0 below 1280 px.
      frameParams.bottomMargin = (j * 1 / 1280);
      frameParams.leftMargin = (j * 1 / 1280);
      frameParams.rightMargin = (j * 1 / 1280);
      frame.setLayoutParams(frameParams);
      i = appState.screenWidth;
      i = i * 60 / 720;
      // 85 is Gravity.BOTTOM | Gravity.RIGHT, which places the delete button in the cell's
      // bottom-right corner, sized 60/720 of the width.
      FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(i, i, 85);
      deleteButton.setLayoutParams(deleteParams);
    }
  }
  
  public static abstract interface OnVideoActionListener
  {
    public abstract void onVideoClick(int paramInt);
    
    public abstract void onVideoDelete(int paramInt);
  }
}
