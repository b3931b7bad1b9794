/*
 * Lists AdItem rows, each with an icon and a title, sized from the screen dimensions held in
 * AppConfig. Binding loads the icon with Glide from a URL that AppConfig builds from the item's
 * icon path. A tap hands the row's position and the item's link to the listener.
 */
package app.preview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ads.model.AdItem;
import app.ads.storage.AppConfig;

import com.garnobex.photo.animated.video.effect.R;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.TextHolder>
{
  Context context;
  OnTextClickListener listener;
  ArrayList<AdItem> items;
  AppConfig appState = AppConfig.getInstance();
  
  public TextListAdapter(Context context, ArrayList<AdItem> items, OnTextClickListener listener)
  {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  @Override
  public void onBindViewHolder(TextHolder holder, final int position)
  {
    // Concatenating with "" turns a null title into the text "null" instead of failing.
    holder.text.setText("" + items.get(position).getTitle());
    Glide.with(context).load(appState.buildBaseUrl(items.get(position).getIconPath())).asBitmap().into(holder.image);
    holder.linear.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The link is read when the row is tapped, not when it is bound, so it comes from whatever
        // the list holds at the captured position at that moment.
        listener.onTextClick(position, items.get(position).getLink());
      }
    });
  }
  
  @Override
  public TextHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_list, parent, false));
  }
  
  public class TextHolder
    extends RecyclerView.ViewHolder
  {
    LinearLayout linear;
    ImageView image;
    TextView text;
    
    public TextHolder(View view)
    {
      super(view);
      linear = view.findViewById(R.id.main_linear);
      image = view.findViewById(R.id.image);
      text = view.findViewById(R.id.text);
      // The size scales from a 720 px wide design, so 1080 px gives 45 px text.
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.screenWidth * 30 / 720);
      text.setTypeface(appState.typeface);
      // Rows are 100/1280 of the screen height, which is 150 px on a 1920 px tall screen.
      int size = appState.screenHeight * 100 / 1280;
      // The row spans the full width.
      LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
      linear.setLayoutParams(rowParams);
      // The icon is a 70/1280 square, 105 px at a 1920 px height. Its margins are 30/720 and
      // 10/720 of the width, 45 px and 15 px at 1080 px wide.
      size = appState.screenHeight * 70 / 1280;
      LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
      int width = appState.screenWidth;
      imageParams.leftMargin = (width * 30 / 720);
      imageParams.rightMargin = (width * 10 / 720);
      image.setLayoutParams(imageParams);
    }
  }
  
  public interface OnTextClickListener
  {
    void onTextClick(int position, String link);
  }
}
