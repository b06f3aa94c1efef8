/*
 * Shows radio stations in a scrolling vertical list under a styled title, using the shared search
 * layout. onCreateView inflates the views and sets a vertical layout manager. onActivityCreated
 * attaches an adapter over the current list and styles the title. setChannels can later swap in a
 * new list with a fresh adapter. All three share the recyclerView and adapter fields.
 */
package wail.dzfrequence;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import wail.dzfrequence.radio.RadioAdapter;
import wail.dzfrequence.radio.RadioStation;

/**
 * Vertical list of radio stations. It reuses fragment_search, so it relies on the same view ids,
 * recylass and textView.
 */
public class RadioSearchFragment extends Fragment {

    RecyclerView recyclerView;
    RadioAdapter adapter;
    /**
     * Starts empty rather than null, so the adapter built before any setChannels call still has a
     * list to read.
     */
    ArrayList<RadioStation> channels = new ArrayList<>();
    TextView titleView;

    public RadioSearchFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init the item view's
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.recylass);
        titleView = (TextView)view.findViewById(R.id.textView);

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);


        return view;
    }

    public void setChannels(ArrayList<RadioStation> list) {
        // A null list is not attached. This uses recyclerView, so call it only after onCreateView has run.
        if(list != null) {
            channels = list;
            // Each call builds a new adapter, which replaces the one set in onActivityCreated.
            adapter = new RadioAdapter(getContext(), channels);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows an empty list until setChannels supplies one.
        adapter = new RadioAdapter(getContext(),channels);
        recyclerView.setAdapter(adapter);

        // typeface
        Typeface caviardream = Typeface.createFromAsset(getActivity().getAssets(), "CaviarDreams.ttf");
        // The font is read from the app's assets each time the activity is created, and
        // createFromAsset throws if that asset is missing.
        titleView.setTypeface(caviardream);
        titleView.setText("Chaines Radio");
    }

}
