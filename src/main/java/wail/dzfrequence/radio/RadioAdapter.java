/*
 * Shows radio stations in a RecyclerView, one row per station. The RecyclerView calls
 * onCreateViewHolder, which inflates the radio_item layout and wraps it in a RadioViewHolder that
 * looks up the three text views. It then calls onBindViewHolder, which casts the holder back and
 * fills those views from the station at that position in the list passed to the constructor.
 */
package wail.dzfrequence.radio;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import wail.dzfrequence.R;

public class RadioAdapter extends RecyclerView.Adapter {
    ArrayList<RadioStation> stations = new ArrayList<>();
    Context context;
    RadioViewHolder viewHolder;
    private String[] colorSerial;

    public RadioAdapter(Context context, ArrayList<RadioStation> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for zero rows and bindItem is
        // never reached.
        return (stations == null) ? 0 : stations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder creates every holder here and always returns a
        // RadioViewHolder.
        bindItem((RadioViewHolder) holder, position);
    }

    public void bindItem(RadioViewHolder viewHolder, int position) {

        // The three typefaces are read from the app assets on every bind, so each named font file
        // must exist there or createFromAsset throws.
        Typeface caviar = Typeface.createFromAsset(context.getAssets(), "CaviarDreams.ttf");
        Typeface bigjohn = Typeface.createFromAsset(context.getAssets(), "BIG JOHN.otf");
        Typeface arabic = Typeface.createFromAsset(context.getAssets(), "arabic.ttf");
        // nameFrView gets the Arabic-script font because nameFr holds the Arabic name.
        viewHolder.nameFrView.setTypeface(arabic);
        viewHolder.nameArView.setTypeface(caviar);
        viewHolder.frequencyView.setTypeface(bigjohn);
        viewHolder.nameFrView.setText(stations.get(position).getNameFr());
        viewHolder.nameArView.setText(stations.get(position).getNameAr());
        // The stored string gets a unit suffix; for example "94.1" is shown as "94.1 MHz".
        viewHolder.frequencyView.setText(stations.get(position).getFrequency() + " MHz");
    }

    public RadioViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.radio_item, parent, false);
        // The viewHolder field keeps only the most recently inflated holder, replaced on each
        // call.
        viewHolder = new RadioViewHolder(v);
        colorSerial = context.getApplicationContext().getResources().getStringArray(R.array.color_serial);
        return viewHolder;
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        TextView nameFrView;
        TextView nameArView;
        TextView frequencyView;

        public RadioViewHolder(View itemView) {
            super(itemView);
            // These IDs must exist in radio_item, or findViewById returns null and bindItem fails
            // at setTypeface.
            nameFrView = (TextView) itemView.findViewById(R.id.nameFr);
            nameArView = (TextView) itemView.findViewById(R.id.nameAr);
            frequencyView = (TextView) itemView.findViewById(R.id.frequence);
        }
    }
}
