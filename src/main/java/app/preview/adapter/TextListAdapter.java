package app.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.AdItem;
import app.ads.storage.AppConfig;

import com.garnobex.photo.animated.video.effect.R;

import java.util.ArrayList;

/**
 * List of AdItem rows, each showing a title and an icon loaded from a URL built by AppConfig.
 */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextHolder>
{
  Context context;
  OnTextClickListener listener;
  ArrayList<AdItem> items;
  AppConfig appState = AppConfig.getInstance();
  
  public TextListAdapter(Context paramContext, ArrayList<AdItem> paramArrayList, OnTextClickListener paramOnTextClickListener)
  {
    context = paramContext;
    items = paramArrayList;
    listener = paramOnTextClickListener;
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public void onBindViewHolder(TextHolder paramTextHolder, final int position)
  {
    // Concatenating with an empty string turns a null title into the text "null" rather than
    // throwing.
    paramTextHolder.text.setText("" + items.get(position).getTitle());
    com.bumptech.glide.Glide.with(context).load(appState.buildBaseUrl(items.get(position).getIconPath())).asBitmap().into(paramTextHolder.image);
    paramTextHolder.linear.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        OnTextClickListener localOnTextClickListener = listener;
        int i = position;
        // Passes both the index and that item's link, read from the list at click time.
        localOnTextClickListener.onTextClick(i, items.get(i).getLink());
      }
    });
  }
  
  @Override
  public TextHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return new TextHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.text_list, paramViewGroup, false));
  }
  
  public class TextHolder
    extends RecyclerView.ViewHolder
  {
    LinearLayout linear;
    ImageView image;
    TextView text;
    
    public TextHolder(View paramView)
    {
      super(paramView);
      linear = ((LinearLayout)paramView.findViewById(R.id.main_linear));
      image = ((ImageView)paramView.findViewById(R.id.image));
      text = ((TextView)paramView.findViewById(R.id.text));
      // Unit 0 is pixels. The size scales from a 720 px wide design, so 1080 px gives 45 px text.
      text.setTextSize(0, appState.screenWidth * 30 / 720);
      text.setTypeface(appState.typeface);
      // Row height scales from a 1280 px tall design: 100 px there, 150 px on a 1920 px screen.
      int i = appState.screenHeight * 100 / 1280;
      // -1 is MATCH_PARENT, so the row spans the full width.
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, i);
      linear.setLayoutParams(rowParams);
      // The icon is a square of 70/1280 of the screen height, for example 105 px on a 1920 px
      // screen.
      i = appState.screenHeight * 70 / 1280;
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(i, i);
      int j = appState.screenWidth;
      // The margins scale with width, unlike the icon size, which scales with height.
      imageParams.leftMargin = (j * 30 / 720);
      imageParams.rightMargin = (j * 10 / 720);
      image.setLayoutParams(imageParams);
    }
  }
  
  public static abstract interface OnTextClickListener
  {
    public abstract void onTextClick(int paramInt, String paramString);
  }
}
