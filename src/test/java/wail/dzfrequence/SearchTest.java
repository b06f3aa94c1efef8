/*
 * Checks the toolbar search on the main screen. Opening it hides the header and tabs and puts a
 * results fragment, tagged r, into the replace container. Typing filters that fragment's list, and
 * collapsing or Back removes it. Every helper acts through the real toolbar or search view and
 * then idles the main looper, so fragment transactions and list updates land before anything is
 * read.
 */
package wail.dzfrequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wail.dzfrequence.Tv.TvOpen;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static MenuItem openSearch(MainActivity main) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // Runs the search menu item's action the way a tap would, which expands the search view.
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        AppDriver.idle(Duration.ZERO);
        return toolbar.getMenu().findItem(R.id.search);
    }

    private static RecyclerView type(MainActivity main, String text) {
        // Passing false changes the text without submitting it, so only text-change handling runs.
        // The results fragment is looked up by tag each time rather than kept.
        main.searchView.setQuery(text, false);
        AppDriver.idle(Duration.ofMillis(100));
        return AppDriver.list(results(main).getView());
    }

    private static Fragment results(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("r");
    }

    private static int shownResults(MainActivity main) {
        // Counts the container's children; zero means no results view is attached.
        return ((ViewGroup) main.findViewById(R.id.replace)).getChildCount();
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void tvSearchShowsMatchingChannels() {
        MainActivity main = AppDriver.startMain();
        openSearch(main);
        assertEquals(View.GONE, visibility(main, R.id.imageheader));
        assertEquals(View.GONE, visibility(main, R.id.tabs));
        // With the TV tab current, opening search shows the TV search fragment.
        assertTrue(results(main) instanceof SearchFragment);
        assertEquals(R.id.replace, ((View) results(main).getView().getParent()).getId());
        assertEquals("Chaines TV", AppDriver.text(results(main).getView(), R.id.textView));

        // Lowercase input still matches two channel names, and tapping the second row opens the
        // channel screen carrying that row's name.
        RecyclerView list = type(main, "echorouk");
        assertEquals(2, list.getAdapter().getItemCount());
        View second = AppDriver.item(list, 1);
        assertEquals("Echorouk TV HD", AppDriver.text(second, R.id.nameAr));
        second.performClick();
        assertEquals("Echorouk TV HD", AppDriver.open(main, TvOpen.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void radioSearchShowsMatchingStations() {
        MainActivity main = AppDriver.startMain();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the second tab and idling a second for the pager makes the next search open
        // radio results instead.
        AppDriver.idle(Duration.ofSeconds(1));
        openSearch(main);
        assertTrue(results(main) instanceof RadioSearchFragment);
        assertEquals("Chaines Radio", AppDriver.text(results(main).getView(), R.id.textView));

        RecyclerView list = type(main, "radio b");
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Radio Béchar", AppDriver.text(AppDriver.item(list, 0), R.id.nameAr));
    }

    @Test
    public void collapsingSearchRemovesResultsAndShowsHeaderAgain() {
        MainActivity main = AppDriver.startMain();
        // Collapsing right after opening, with no query typed, must still remove the results and
        // bring back the header and tabs.
        openSearch(main).collapseActionView();
        AppDriver.idle(Duration.ZERO);
        assertEquals(0, shownResults(main));
        assertEquals(View.VISIBLE, visibility(main, R.id.imageheader));
        assertEquals(View.VISIBLE, visibility(main, R.id.tabs));
    }

    @Test
    public void backClosesOpenSearchThenLeaves() {
        MainActivity main = AppDriver.startMain();
        MenuItem search = openSearch(main);
        type(main, "a");
        // Back while a query is showing results must iconify the search view and empty the
        // container.
        main.onBackPressed();
        AppDriver.idle(Duration.ZERO);
        assertTrue(main.searchView.isIconified());
        assertEquals(0, shownResults(main));

        search.collapseActionView(); // the toolbar's collapse button, after Back removed the results
        AppDriver.idle(Duration.ZERO);
        assertEquals(View.VISIBLE, visibility(main, R.id.imageheader));
        assertEquals(View.VISIBLE, visibility(main, R.id.tabs));

        // With search closed, Back now finishes the activity.
        main.onBackPressed();
        AppDriver.idle(Duration.ZERO);
        assertTrue(main.isFinishing());
    }
}
