package app.preview.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of picker cells whose size comes from AppConfig.screenWidth. Positions 0 and 1 are fixed
 * shortcut cells, so paths must hold a placeholder entry at both of those indexes.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryHolder>
{
  Context context;
  OnItemClickListener listener;
  ArrayList<String> paths;
  AppConfig appState = AppConfig.getInstance();
  
  public GalleryAdapter(Context paramContext, ArrayList<String> paramArrayList, OnItemClickListener paramOnItemClickListener)
  {
    context = paramContext;
    paths = paramArrayList;
    listener = paramOnItemClickListener;
  }
  
  @Override
  public int getItemCount()
  {
    // Counts the two shortcut cells too, because they occupy slots in paths.
    return paths.size();
  }
  
  @Override
  public void onBindViewHolder(GalleryHolder paramGalleryHolder, final int position)
  {
    // The first two cells are the gallery and camera shortcuts
    if (position == 0)
    {
      // Position 0 shows the gallery icon. Its paths entry is never read.
      paramGalleryHolder.image.setImageResource(com.garnobex.photo.animated.video.effect.R.drawable.gallery_logo);
      paramGalleryHolder.image.setBackgroundResource(com.garnobex.photo.animated.video.effect.R.drawable.back);
    }
    else if (position == 1)
    {
      // Position 1 shows the camera icon. Its paths entry is never read.
      paramGalleryHolder.image.setImageResource(com.garnobex.photo.animated.video.effect.R.drawable.camera_logo);
      paramGalleryHolder.image.setBackgroundResource(com.garnobex.photo.animated.video.effect.R.drawable.back);
    }
    else
    {
      // From index 2 on, each entry is treated as a local file path and wrapped in a file Uri.
      com.bumptech.glide.Glide.with(context).load(Uri.fromFile(new File(paths.get(position)))).asBitmap().into(paramGalleryHolder.image);
    }
    paramGalleryHolder.image.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        // Reports the raw adapter position, so the listener sees 0 and 1 for the shortcuts and
        // must handle them apart from file cells.
        listener.onItemClick(position);
      }
    });
  }
  
  @Override
  public GalleryHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new GalleryHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(com.garnobex.photo.animated.video.effect.R.layout.all_list, paramViewGroup, false));
  }
  
  public class GalleryHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView image;
    ProgressBar progress;
    
    public GalleryHolder(View paramView)
    {
      super(paramView);
      frame = ((FrameLayout)paramView.findViewById(com.garnobex.photo.animated.video.effect.R.id.main_frame));
      image = ((ImageView)paramView.findViewById(com.garnobex.photo.animated.video.effect.R.id.main_image));
      progress = ((ProgressBar)paramView.findViewById(com.garnobex.photo.animated.video.effect.R.id.main_progress));
      // The cell is a square a third of the screen wide, so three fit per row. Example: 1080 px
      // gives 360 px cells. Integer division drops the remainder.
      int size = appState.screenWidth / 3;
      // 17 is Gravity.CENTER.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, 17);
      frame.setLayoutParams(params);
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }
  
  public static abstract interface OnItemClickListener
  {
    public abstract void onItemClick(int paramInt);
  }
}
