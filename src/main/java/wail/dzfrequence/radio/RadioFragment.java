package wail.dzfrequence.radio;

import android.os.Bundle;
import android.support.v4.b.k;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import wail.dzfrequence.FrequencyDatabase;
import wail.dzfrequence.R;

public class RadioFragment extends k {
    RecyclerView recyclerView;
    RadioAdapter adapter;
    ArrayList<RadioStation> stations = new ArrayList<>();

    public void loadStations(){
        // This replaces the list object rather than filling it, so an adapter built earlier would
        // keep the old list.
        stations = new FrequencyDatabase(b()).getRadioStations();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tv_fragment, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.recylass);
        LinearLayoutManager layoutManager = new LinearLayoutManager(c());
        recyclerView.setLayoutManager(layoutManager);
        return v;
    }

    // Loads the stations and attaches the adapter to the list.
    @Override
    public void e(Bundle savedInstanceState) {
        super.e(savedInstanceState);
        // This must run before the adapter is created, because the adapter keeps whatever list it
        // receives.
        loadStations();
        adapter = new RadioAdapter(b(),stations);
        recyclerView.setAdapter(adapter);
    }


}
