package app.preview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.storage.AppConfig;

import com.bumptech.glide.request.target.Target;

import com.garnobex.photo.animated.video.effect.R;

/**
 * Horizontal strip of effect thumbnails taken from AppConfig.pageItems, with exactly one cell
 * marked as selected.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder>
{
  Context context;
  /**
   * Index of the highlighted cell. It starts at 0, so the first effect is marked before any click.
   */
  int selected = 0;
  AppConfig appState = AppConfig.getInstance();
  OnEffectSelectListener listener;
  
  public EffectAdapter(Context paramContext, OnEffectSelectListener paramOnEffectSelectListener)
  {
    context = paramContext;
    listener = paramOnEffectSelectListener;
  }
  
  @Override
  public int getItemCount()
  {
    // Reads the shared list on every call, so the adapter must be notified whenever pageItems
    // changes.
    return appState.pageItems.size();
  }
  
  @Override
  public void onBindViewHolder(final EffectHolder paramEffectHolder, final int position)
  {
    String str = appState.pageItems.get(position).thumbUrl;
    // 0 is VISIBLE and 8 is GONE. The spinner is reset on every bind because holders are reused.
    paramEffectHolder.progress.setVisibility(0);
    com.bumptech.glide.BitmapRequestBuilder request = com.bumptech.glide.Glide.with(context).load(str).asBitmap();
    request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
    request.listener(new com.bumptech.glide.request.RequestListener<String, Bitmap>()
    {
      @Override
      public boolean onResourceReady(Bitmap paramAnonymousBitmap, String paramAnonymousString, Target<Bitmap> paramAnonymousj, boolean paramAnonymousBoolean1, boolean paramAnonymousBoolean2)
      {
        paramEffectHolder.progress.setVisibility(8);
        // Returning false lets the loader still place the image into the view.
        return false;
      }
      
      @Override
      public boolean onException(Exception paramAnonymousException, String paramAnonymousString, Target<Bitmap> paramAnonymousj, boolean paramAnonymousBoolean)
      {
        // On failure the spinner stays visible, so a failed thumbnail looks as if it is still
        // loading.
        paramEffectHolder.progress.setVisibility(0);
        return false;
      }
    });
    request.into(paramEffectHolder.thumb);
    // Both branches set the mark, so a recycled holder never keeps a stale highlight.
    if (selected == position) {
      paramEffectHolder.selectMark.setVisibility(0);
    } else {
      paramEffectHolder.selectMark.setVisibility(8);
    }
    paramEffectHolder.frame.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        int i = position;
        // The selection is stored before the listener runs, so the listener sees the new index.
        selected = i;
        listener.onEffectSelected(i);
        // Rebinds every cell, because the old selected cell's position is not kept and cannot be
        // refreshed alone.
        notifyDataSetChanged();
      }
    });
  }
  
  @Override
  public EffectHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new EffectHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.effect_item, paramViewGroup, false));
  }
  
  public class EffectHolder
    extends RecyclerView.ViewHolder
  {
    FrameLayout frame;
    ImageView thumb;
    ImageView selectMark;
    ImageView border;
    ProgressBar progress;
    
    public EffectHolder(View paramView)
    {
      super(paramView);
      frame = ((FrameLayout)paramView.findViewById(R.id.main_frame));
      thumb = ((ImageView)paramView.findViewById(R.id.thumb_image));
      selectMark = ((ImageView)paramView.findViewById(R.id.select_image));
      border = ((ImageView)paramView.findViewById(R.id.border));
      progress = ((ProgressBar)paramView.findViewById(R.id.progressBar));
      // A square cell of 150/1280 of the screen height, for example 225 px at 1920 px.
      int i = appState.screenHeight * 150 / 1280;
      FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(i, i);
      int j = appState.screenWidth;
      frameParams.leftMargin = (frameParams.rightMargin = j * 3 / 720);
      frame.setLayoutParams(frameParams);
      FrameLayout localFrameLayout = frame;
      j = appState.screenWidth;
      // Equal padding on all sides of 5/720 of the width, 7 px at 1080 px after integer division.
      localFrameLayout.setPadding(j * 5 / 720, j * 5 / 720, j * 5 / 720, j * 5 / 720);
      int k = appState.screenHeight * 50 / 1280;
      // The spinner is centred (17 is Gravity.CENTER) at 50/1280 of the height.
      FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(k, k, 17);
      progress.setLayoutParams(progressParams);
    }
  }
  
  public static abstract interface OnEffectSelectListener
  {
    public abstract void onEffectSelected(int paramInt);
  }
}
