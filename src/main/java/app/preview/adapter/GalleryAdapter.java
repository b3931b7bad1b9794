/*
 * Shows a grid of square cells, with two fixed shortcut cells followed by local image files that
 * Glide loads. A tap reports only the adapter position to the listener, which decides what a
 * shortcut or an image cell means.
 */
package app.preview.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;

import com.bumptech.glide.Glide;
import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryHolder>
{
  Context context;
  OnItemClickListener listener;
  ArrayList<String> paths;
  AppConfig appState = AppConfig.getInstance();
  
  public GalleryAdapter(Context context, ArrayList<String> paths, OnItemClickListener listener)
  {
    this.context = context;
    this.paths = paths;
    this.listener = listener;
  }
  
  @Override
  public int getItemCount()
  {
    // The count includes the two shortcut cells, so paths must hold entries at indices 0 and 1
    // even though they are never read as files.
    return paths.size();
  }
  
  @Override
  public void onBindViewHolder(GalleryHolder holder, final int position)
  {
    // The first two cells are the gallery and camera shortcuts
    if (position == 0)
    {
      // Positions 0 and 1 always get the gallery and camera drawables, whatever paths holds at
      // those indices.
      holder.image.setImageResource(R.drawable.gallery_logo);
      holder.image.setBackgroundResource(R.drawable.back);
    }
    else if (position == 1)
    {
      holder.image.setImageResource(R.drawable.camera_logo);
      holder.image.setBackgroundResource(R.drawable.back);
    }
    else
    {
      // Each path is turned into a file URI, and Glide decodes the file as a bitmap into the cell.
      Glide.with(context).load(Uri.fromFile(new File(paths.get(position)))).asBitmap().into(holder.image);
    }
    holder.image.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The position is the one captured when the cell was bound.
        listener.onItemClick(position);
      }
    });
  }
  
  @Override
  public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new GalleryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_list, parent, false));
  }
  
  public class GalleryHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView image;
    ProgressBar progress;
    
    public GalleryHolder(View view)
    {
      super(view);
      frame = view.findViewById(R.id.main_frame);
      image = view.findViewById(R.id.main_image);
      progress = view.findViewById(R.id.main_progress);
      // One third of the screen width, for example 360 px on a 1080 px wide screen, so three cells
      // span the width.
      int size = appState.screenWidth / 3;
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
      frame.setLayoutParams(params);
      // CENTER_CROP fills the square and trims any part of the picture that falls outside it.
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }
  
  public interface OnItemClickListener
  {
    void onItemClick(int position);
  }
}
