/*
 * Shows a row of effect thumbnails taken from the shared AppConfig page item list, and keeps one
 * selected index. Each bind starts a Glide bitmap load of the item's thumbnail URL and hides the
 * spinner when the bitmap arrives. The selection mark is shown only on the cell whose position
 * equals the selected index. A tap stores the new index, reports it to the listener and rebinds
 * every cell so the old mark disappears.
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

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.garnobex.photo.animated.video.effect.R;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder>
{
  Context context;
  /**
   * Starts at 0, so the first cell is marked before any tap.
   */
  int selected = 0;
  AppConfig appState = AppConfig.getInstance();
  OnEffectSelectListener listener;
  
  public EffectAdapter(Context context, OnEffectSelectListener listener)
  {
    this.context = context;
    this.listener = listener;
  }
  
  @Override
  public int getItemCount()
  {
    return appState.pageItems.size();
  }
  
  @Override
  public void onBindViewHolder(final EffectHolder holder, final int position)
  {
    String thumbUrl = appState.pageItems.get(position).thumbUrl;
    // The spinner is reset on every bind because holders are reused.
    holder.progress.setVisibility(View.VISIBLE);
    BitmapRequestBuilder request = Glide.with(context).load(thumbUrl).asBitmap();
    // SOURCE keeps the downloaded original on disk, so a rebind after scrolling decodes it from
    // disk instead of fetching the URL again.
    request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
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
        // On a failed load the spinner stays visible. Returning false here and in onResourceReady
        // lets Glide go on to set the result or error on the target itself.
        holder.progress.setVisibility(View.VISIBLE);
        return false;
      }
    });
    request.into(holder.thumb);
    // Both branches are needed because a recycled holder may still show the mark from the position
    // it held before.
    if (selected == position) {
      holder.selectMark.setVisibility(View.VISIBLE);
    } else {
      holder.selectMark.setVisibility(View.GONE);
    }
    holder.frame.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        selected = position;
        listener.onEffectSelected(position);
        // The previously marked cell is not tracked, so a full rebind is used to clear its mark
        // and draw the new one.
        notifyDataSetChanged();
      }
    });
  }
  
  @Override
  public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new EffectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_item, parent, false));
  }
  
  public class EffectHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView thumb;
    ImageView selectMark;
    ImageView border;
    ProgressBar progress;
    
    public EffectHolder(View view)
    {
      super(view);
      frame = view.findViewById(R.id.main_frame);
      thumb = view.findViewById(R.id.thumb_image);
      selectMark = view.findViewById(R.id.select_image);
      border = view.findViewById(R.id.border);
      progress = view.findViewById(R.id.progressBar);
      // Cells are square at 150/1280 of the screen height, so 225 px on a 1920 px tall screen.
      int size = appState.screenHeight * 150 / 1280;
      FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size);
      int width = appState.screenWidth;
      // Margins and padding scale from a 720 px wide design with integer division. On a 1080 px
      // screen, 3240/720 gives 4 px margins and 5400/720 gives 7 px padding.
      frameParams.leftMargin = (frameParams.rightMargin = width * 3 / 720);
      frame.setLayoutParams(frameParams);
      frame.setPadding(width * 5 / 720, width * 5 / 720, width * 5 / 720, width * 5 / 720);
      int progressSize = appState.screenHeight * 50 / 1280;
      // The spinner is centred at 50/1280 of the height.
      FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER);
      progress.setLayoutParams(progressParams);
    }
  }
  
  public interface OnEffectSelectListener
  {
    void onEffectSelected(int position);
  }
}
