package wail.dzfrequence;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import wail.dzfrequence.Tv.Channel;

/**
 * Shows the channels given through setChannels in a two-column grid.
 */
public class SearchFragment extends Fragment {

    RecyclerView recyclerView;
    ChannelAdapter adapter;
    ArrayList<Channel> channels = new ArrayList<>();
    TextView titleView;

    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Converts dp to whole pixels. 7 dp at density 2.0 gives 14 px; at density 1.5 it gives 10.5,
     * rounded to 11.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics()));
    }

    /**
     * Spaces grid items evenly. spanCount must equal the grid's own span count, or columns are
     * computed wrongly.
     */
    public class SearchGridDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public SearchGridDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Multiplying before dividing keeps each left inset plus the previous right inset
                // equal to spacing. With 14 and 2 columns, column 0 gets 14/7 and column 1 gets
                // 7/14, so the edges and the middle are all 14.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing, while every row gets bottom spacing, so
                // rows stay one spacing apart.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, column 0 gets left 0 and right 7, and column 1 gets 7 and 0. Only
                // the inner gap of 14 remains.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // init the item view's
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.recylass);
        titleView = (TextView)view.findViewById(R.id.textView);

        // gid layout manager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // This 2 must match the span count of the layout manager above.
        recyclerView.addItemDecoration(new SearchGridDecoration(2, dpToPx(7), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    public void setChannels(ArrayList<Channel> list) {
        // A null list is not attached, and the view keeps its current adapter. This uses
        // recyclerView, so call it only after onCreateView has built the view.
        if(list != null) {
            channels = list;
            adapter = new ChannelAdapter(getContext(), channels);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new ChannelAdapter(getContext(),channels);
        // Relies on onCreateView having already set recyclerView and titleView.
        recyclerView.setAdapter(adapter);

        // typeface
        Typeface caviardream = Typeface.createFromAsset(getActivity().getAssets(), "CaviarDreams.ttf");
        titleView.setTypeface(caviardream);
        titleView.setText("Chaines TV");
    }

}
