/*
 * Feeds a RecyclerView from a list of Channel objects, with one tv_item cell per channel that
 * shows its name, its type and its logo drawable over a background color. RecyclerView first calls
 * onCreateViewHolder, which inflates the cell and loads the shared colors array. Only then does it
 * call onBindViewHolder, whose bindHolder reads that array, so binding depends on creation having
 * run at least once. A tap on a cell or on its image starts TvOpen with the channel's nine string
 * fields as intent extras.
 */
package wail.dzfrequence;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import wail.dzfrequence.Tv.Channel;
import wail.dzfrequence.Tv.TvOpen;

public class ChannelAdapter extends RecyclerView.Adapter{

    /**
     * Used for inflation, assets, resources, Glide and startActivity; the intent gets no
     * FLAG_ACTIVITY_NEW_TASK, so this needs to be an Activity context.
     */
    Context context;
    /**
     * The constructor replaces this with the caller's list and keeps the reference, so it may be
     * null; getItemCount then reports zero rows.
     */
    ArrayList<Channel> channels = new ArrayList<>();
    /**
     * Holds the last holder built by createHolder; binding works on the holder RecyclerView passes
     * in, not on this field.
     */
    ChannelHolder holder;
    // to use it while getting color from colors array
    private String[] colors;

    public ChannelAdapter(Context context, ArrayList<Channel> recyList) {
        this.context = context;
        this.channels = recyList;
    }

    // gets the drawable resource id for the given image name
    public static int getDrawableResId(Context context, String drawableName) {
        // A logo "abc" is looked up as "drawable/abc" in the app package; getIdentifier returns 0
        // when no such drawable exists.
        return context.getResources().getIdentifier("drawable/" + drawableName, null, context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return (null != channels ? channels.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int i) {
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        bindHolder((ChannelHolder) holder, p);
    }

    /**
     * Fills one cell for position i, which is below channels.size(); every view is set again
     * because a recycled holder may still show an earlier channel.
     */
    public void bindHolder(ChannelHolder holder, final int i) {

        // assign fonts
        Typeface caviardream = Typeface.createFromAsset(context.getAssets(), "CaviarDreams.ttf");
        Typeface bigjohn = Typeface.createFromAsset(context.getAssets(), "BIG JOHN.otf");
        holder.nameView.setTypeface(bigjohn);
        holder.typeView.setTypeface(caviardream);

        // assign content
        holder.nameView.setText(channels.get(i).getName());
        // color creation
        String color = colors[i % colors.length];
        // The color is picked by position modulo the array length, so with 5 colors position 7
        // gets colors[2]; parseColor throws IllegalArgumentException for a string it cannot parse.
        holder.thumbnail.setBackgroundColor(Color.parseColor(color));
        // Loads the looked-up resource id into the thumbnail, caching on disk but skipping the
        // memory cache, center-cropped and faded in over the background color.
        Glide.with(context).load(getDrawableResId(context, channels.get(i).getLogo())).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().crossFade().skipMemoryCache(true).into(holder.thumbnail);
        holder.typeView.setText(channels.get(i).getType());
    }

    public ChannelHolder createHolder(ViewGroup parent,final int i) {

        View photoView = LayoutInflater.from(context).inflate(R.layout.tv_item, parent, false);
        // The new holder goes into the field, and the color array read by bindHolder is loaded
        // again from application resources on every creation.
        holder = new ChannelHolder(photoView);

        // color array
        colors = context.getApplicationContext().getResources().getStringArray(R.array.color_serial);
        return holder;
    }

    public class ChannelHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView  nameView;
        TextView typeView;

        public ChannelHolder(View itemView) {

            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            nameView = (TextView) itemView.findViewById(R.id.nameAr);
            typeView = (TextView) itemView.findViewById(R.id.count);

            // init clickListener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, so the intent describes the row the cell
                    // shows now, even if the list shifted after binding.
                    final int adapterPosition = getAdapterPosition();
                    Intent intent = new Intent(context,TvOpen.class);
                    // These extra keys must match the names TvOpen reads; TvOpen shows "/" for a
                    // type, website or frequency that arrives null.
                    intent.putExtra("logo",channels.get(adapterPosition).getLogo());
                    intent.putExtra("name",channels.get(adapterPosition).getName());
                    intent.putExtra("website",channels.get(adapterPosition).getWebsite());
                    intent.putExtra("nilesat",channels.get(adapterPosition).getNilesat());
                    intent.putExtra("hotbird",channels.get(adapterPosition).getHotbird());
                    intent.putExtra("astra",channels.get(adapterPosition).getAstra());
                    intent.putExtra("eutelsat",channels.get(adapterPosition).getEutelsat());
                    intent.putExtra("yahsat",channels.get(adapterPosition).getYahsat());
                    intent.putExtra("type",channels.get(adapterPosition).getType());
                    context.startActivity(intent);
                }
            });

            // The image view gets its own listener that builds the same nine extras, so a tap on
            // the logo also opens TvOpen.
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int adapterPosition = getAdapterPosition();
                    Intent intent = new Intent(context,TvOpen.class);
                    intent.putExtra("logo",channels.get(adapterPosition).getLogo());
                    intent.putExtra("name",channels.get(adapterPosition).getName());
                    intent.putExtra("website",channels.get(adapterPosition).getWebsite());
                    intent.putExtra("nilesat",channels.get(adapterPosition).getNilesat());
                    intent.putExtra("hotbird",channels.get(adapterPosition).getHotbird());
                    intent.putExtra("astra",channels.get(adapterPosition).getAstra());
                    intent.putExtra("eutelsat",channels.get(adapterPosition).getEutelsat());
                    intent.putExtra("yahsat",channels.get(adapterPosition).getYahsat());
                    intent.putExtra("type",channels.get(adapterPosition).getType());
                    context.startActivity(intent);
                }
            });
        }
    }
}
