/*
 * Adapts a list of Channel objects to RecyclerView cells inflated from tv_item for TvFragment's
 * grid. Creating a cell inflates it and reloads the colors array from resources. Binding sets the
 * name and type in asset fonts, paints a background color chosen by position and loads the logo
 * drawable through Glide, so creation has to happen before any bind, which RecyclerView ensures.
 * Clicking a cell or its logo starts TvOpen with the channel's fields as string extras.
 */
package wail.dzfrequence.Tv;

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

import wail.dzfrequence.R;

public class TvChannelAdapter extends RecyclerView.Adapter{

    Context context;
    /**
     * The constructor overwrites this with the caller's list, which may be null; getItemCount
     * returns 0 in that case.
     */
    ArrayList<Channel> channels = new ArrayList<>();
    /**
     * Only the most recently created holder is stored here; bindHolder uses its own parameter.
     */
    TvChannelHolder holder;
    // to use it while getting color from colors array
    private String[] colors;

    public TvChannelAdapter(Context context, ArrayList<Channel> recyList) {
        this.context = context;
        this.channels = recyList;
    }

    // gets the drawable resource id for the given image name
    public static int getDrawableResId(Context context, String drawableName) {
        // Builds the name "drawable/" plus the logo, e.g. "drawable/abc"; 0 comes back when the
        // package has no such drawable.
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
        // createHolder returns only TvChannelHolder, so the cast matches every holder this adapter
        // receives.
        bindHolder((TvChannelHolder) holder, p);
    }

    /**
     * Runs for each position below getItemCount on fresh or recycled holders, so every view is set
     * here rather than kept from an earlier row.
     */
    public void bindHolder(TvChannelHolder holder, final int i) {

        // assign fonts
        Typeface caviardream = Typeface.createFromAsset(context.getAssets(), "CaviarDreams.ttf");
        Typeface bigjohn = Typeface.createFromAsset(context.getAssets(), "BIG JOHN.otf");
        holder.nameView.setTypeface(bigjohn);
        holder.typeView.setTypeface(caviardream);

        // assign content
        holder.nameView.setText(channels.get(i).getName());
        // color creation
        String color = colors[i % colors.length];
        // The color index wraps around, so 6 colors at position 13 give colors[1]; an empty array
        // fails on modulo by zero, and parseColor throws IllegalArgumentException for text it
        // can't parse.
        holder.thumbnail.setBackgroundColor(Color.parseColor(color));
        // Glide caches the image on disk only, center-crops it into the thumbnail and cross-fades
        // it in over the color set above.
        Glide.with(context).load(getDrawableResId(context, channels.get(i).getLogo())).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().crossFade().skipMemoryCache(true).into(holder.thumbnail);
        holder.typeView.setText(channels.get(i).getType());
    }

    public TvChannelHolder createHolder(ViewGroup parent,final int i) {

        View channelView = LayoutInflater.from(context).inflate(R.layout.tv_item, parent, false);
        // Keeps the holder in the field, then reloads the colors that bindHolder reads each time a
        // cell is created.
        holder = new TvChannelHolder(channelView);

        // color array
        colors = context.getApplicationContext().getResources().getStringArray(R.array.color_serial);
        return holder;
    }

    public class TvChannelHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView  nameView;
        TextView  typeView;

        public TvChannelHolder(View itemView) {

            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            nameView = (TextView) itemView.findViewById(R.id.nameAr);
            typeView = (TextView) itemView.findViewById(R.id.count);

            // init clickListener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The adapter position is taken at the moment of the click, so it matches the
                    // channel the cell currently shows.
                    final int adapterPosition = getAdapterPosition();
                    Intent intent = new Intent(context,TvOpen.class);
                    // These key names are the ones TvOpen reads back with getStringExtra.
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

            // The logo view has its own click listener with an identical intent, so tapping the
            // image opens the same details screen.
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
