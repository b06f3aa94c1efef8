/*
 * Displays the radio station list. onCreateView inflates the layout and gives its RecyclerView a
 * vertical LinearLayoutManager. onActivityCreated then reads the stations from FrequencyDatabase
 * and attaches a RadioAdapter over that list.
 */
package wail.dzfrequence.radio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import wail.dzfrequence.FrequencyDatabase;
import wail.dzfrequence.R;

public class RadioFragment extends Fragment {
    RecyclerView recyclerView;
    RadioAdapter adapter;
    ArrayList<RadioStation> stations = new ArrayList<>();

    public void loadStations(){
        // Replaces the field with a new list instead of filling the old one, so an adapter built
        // before this call would keep the old list.
        stations = new FrequencyDatabase(getContext()).getRadioStations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tv_fragment, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.recylass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        return v;
    }

    // Loads the stations and attaches the adapter to the list.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has set recyclerView, and before the adapter is built so the
        // adapter gets the loaded list.
        loadStations();
        adapter = new RadioAdapter(getContext(),stations);
        recyclerView.setAdapter(adapter);
    }


}
