/*
 * Shows local files from a list of paths as a grid of square thumbnails, each with a delete
 * button. Each bind decodes the file at the path into a bitmap with Glide and hides the VideoView;
 * nothing here makes the VideoView visible. Taps on the cell and on the delete button report the
 * position to separate listener methods. The caller owns the path list, so after a delete the grid
 * stays in step only if the caller updates that list and notifies the adapter.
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

import app.ads.storage.AppConfig;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.garnobex.photo.animated.video.effect.R;

import java.io.File;
import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder>
{
  Context context;
  OnVideoActionListener listener;
  ArrayList<String> paths;
  AppConfig appState = AppConfig.getInstance();
  
  public VideoListAdapter(Context context, ArrayList<String> paths, OnVideoActionListener listener)
  {
    this.context = context;
    this.paths = paths;
    this.listener = listener;
  }
  
  @Override
  public int getItemCount()
  {
    return paths.size();
  }
  
  @Override
  public void onBindViewHolder(final VideoHolder holder, final int position)
  {
    String path = paths.get(position);
    // Visibility is reset on every bind: the spinner and thumbnail shown, the VideoView hidden.
    // This clears state a reused holder may carry.
    holder.progress.setVisibility(View.VISIBLE);
    holder.image.setVisibility(View.VISIBLE);
    holder.video.setVisibility(View.GONE);
    // Glide is given the File itself, which is why the listener below is typed on File rather than
    // String.
    BitmapRequestBuilder request = Glide.with(context).load(new File(path)).asBitmap();
    request.listener(new RequestListener<File, Bitmap>()
    {
      @Override
      public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource)
      {
        holder.progress.setVisibility(View.GONE);
        return false;
      }
      
      @Override
      public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource)
      {
        // A failed decode leaves the spinner as it was and lets Glide handle the target.
        return false;
      }
    });
    request.into(holder.image);
    holder.frame.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Both listeners receive the position captured at bind time; the listener decides what a
        // tap or a delete does.
        listener.onVideoClick(position);
      }
    });
    holder.deleteButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        listener.onVideoDelete(position);
      }
    });
  }
  
  @Override
  public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list, parent, false));
  }
  
  public class VideoHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView image;
    ProgressBar progress;      
    ImageView deleteButton;
    VideoView video;
    
    public VideoHolder(View view)
    {
      super(view);
      frame = view.findViewById(R.id.main_frame);
      image = view.findViewById(R.id.main_image);
      progress = view.findViewById(R.id.main_progress);
      deleteButton = view.findViewById(R.id.delete);
      // Looked up through itemView, which is the view passed to super().
      video = itemView.findViewById(R.id.main_video);
      // The button is made visible once per holder, in the constructor, not on each bind.
      deleteButton.setVisibility(View.VISIBLE);
      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
      // The cell is half the width less 2/1280 of the height. On a 1080 by 1920 px screen, 540
      // minus 3 gives 537 px.
      int size = appState.screenWidth / 2 - appState.screenHeight * 2 / 1280;
      FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
      int height = appState.screenHeight;
      // The bottom, left and right margins are 1/1280 of the height, 1 px on a 1920 px tall
      // screen; the top margin is left unset.
      frameParams.bottomMargin = (height * 1 / 1280);
      frameParams.leftMargin = (height * 1 / 1280);
      frameParams.rightMargin = (height * 1 / 1280);
      frame.setLayoutParams(frameParams);
      // The delete button is 90 px square on a 1080 px wide screen.
      size = appState.screenWidth * 60 / 720;
      // The delete button sits in the cell's bottom-right corner, sized 60/720 of the width.
      FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT);
      deleteButton.setLayoutParams(deleteParams);
    }
  }
  
  public interface OnVideoActionListener
  {
    void onVideoClick(int position);
    
    void onVideoDelete(int position);
  }
}
