/*
 * Shows the channels returned by FrequencyDatabase in a RecyclerView grid of TvChannelAdapter
 * cells. onCreateView inflates the layout and picks 2 columns in portrait and 4 otherwise, with a
 * matching TvGridDecoration using 7dp spacing. onActivityCreated, which the fragment lifecycle
 * runs after onCreateView, then loads the channels and attaches the adapter.
 */
package wail.dzfrequence.Tv;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import wail.dzfrequence.FrequencyDatabase;
import wail.dzfrequence.R;

public class TvFragment extends Fragment {

    RecyclerView recyclerView;
    TvChannelAdapter adapter;
    ArrayList<Channel> channels = new ArrayList<>();

    private int dpToPx(int dp) {
        // Converts dp to whole pixels for the current screen density, so 7dp at density 2.0
        // becomes 14px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Shares spacing between neighbouring cells so the gap between two columns adds up to spacing;
     * with includeEdge the outer edges get a full spacing as well.
     */
    public class TvGridDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;
        public TvGridDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 4 and spacing 14, the columns get left/right offsets of 14/3,
                // 11/7, 7/10 and 4/14, so each inner gap still sums to 14 despite integer
                // division.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset; later rows are separated by the bottom
                // offset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, 2 columns and spacing 14 give offsets of 0/7 and 7/0, and only
                // rows after the first get a top gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }


    public TvFragment() {
        // Required empty public constructor
    }

    // loads all channels into the list
    public void loadChannels(){
        // Replaces channels with the database's list; a null result leaves the adapter with zero
        // rows.
        FrequencyDatabase channelsDatabase = new FrequencyDatabase(getContext());
        channels = channelsDatabase.getChannels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // init the item view's
        View view = inflater.inflate(R.layout.tv_fragment, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.recylass);

        //gid layout manager : we'll choose between 2 or 4 spans depending on the device orientation
        GridLayoutManager glayoutManager ;
        // Any orientation other than portrait uses 4 columns; the span count and the decoration
        // are set together because the decoration works out columns from its own span count.
        if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            glayoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.addItemDecoration(new TvGridDecoration(2, dpToPx(7), true));

        } else {
            glayoutManager = new GridLayoutManager(getContext(), 4);
            recyclerView.addItemDecoration(new TvGridDecoration(4, dpToPx(7), true));
        }

        recyclerView.setLayoutManager(glayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Channels must be loaded before the adapter is built, since the adapter keeps the list
        // reference it receives.
        loadChannels();
        adapter = new TvChannelAdapter(getContext(),channels);
        recyclerView.setAdapter(adapter);
    }

}
