/*
 * Checks the TV grid on the main screen and the channel screen it opens. Covered are tile and
 * column counts per orientation, a tile's texts, colour and loaded image, the details shown for a
 * channel, and the website link. NATIVE graphics mode lets images decode and draw, and each test
 * idles or waits so loads and clicks finish before anything is read.
 */
package wail.dzfrequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import wail.dzfrequence.Tv.TvOpen;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvTest {

    /**
     * The TV grid is the pager's first child and uses the same list id as the radio page.
     */
    private static RecyclerView grid(MainActivity main) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        return AppDriver.list(pager.getChildAt(0));
    }

    @Test
    public void gridShowsEveryChannelAsATile() throws Exception {
        MainActivity main = AppDriver.startMain();
        RecyclerView grid = grid(main);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        View tile = AppDriver.item(grid, 1);
        assertEquals("Algerie 3", AppDriver.text(tile, R.id.nameAr));
        assertEquals("national", AppDriver.text(tile, R.id.count));
        ImageView thumbnail = (ImageView) tile.findViewById(R.id.thumbnail);
        String[] colors = main.getResources().getStringArray(R.array.color_serial);
        // For position 1, the tile's background is entry 1 of color_serial.
        assertEquals(Color.parseColor(colors[1]), ((ColorDrawable) thumbnail.getBackground()).getColor());
        // Allows up to 50 rounds of 100 ms real sleep plus 100 ms of looper time, about five
        // seconds in all, for the image load to arrive.
        for (int i = 0; i < 50 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(100);
            AppDriver.idle(Duration.ofMillis(100));
        }
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    @Config(qualifiers = "land")
    public void gridHasFourColumnsInLandscape() {
        // The land qualifier switches the grid from two columns to four.
        RecyclerView grid = grid(AppDriver.startMain());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tapOnTileOrThumbnailOpensTheChannel() {
        MainActivity main = AppDriver.startMain();
        View tile = AppDriver.item(grid(main), 1);
        tile.performClick();
        TvOpen open = AppDriver.open(main, TvOpen.class);
        View root = open.getWindow().getDecorView();
        assertEquals("Algerie 3", AppDriver.text(root, R.id.name));
        assertEquals("national", AppDriver.text(root, R.id.type));
        assertEquals("http://www.entv.dz/", AppDriver.text(root, R.id.website));
        // For this channel, the Astra and Yahsat rows show a slash.
        assertEquals("11679 H 27500", AppDriver.text(root, R.id.nilesat));
        assertEquals("11240 V 27500", AppDriver.text(root, R.id.hotbird));
        assertEquals("/", AppDriver.text(root, R.id.astra));
        assertEquals("11059 H 23700", AppDriver.text(root, R.id.eutelsat));
        assertEquals("/", AppDriver.text(root, R.id.yahsat));
        assertNotNull(((ImageView) root.findViewById(R.id.logoTv)).getDrawable());

        // open above consumed the tile's intent, so the next request checked comes from the
        // thumbnail's own tap.
        tile.findViewById(R.id.thumbnail).performClick();
        assertEquals("Algerie 3", AppDriver.open(main, TvOpen.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void websiteOpensOnlyARealAddress() {
        MainActivity main = AppDriver.startMain();
        AppDriver.item(grid(main), 0).performClick();
        TvOpen open = AppDriver.open(main, TvOpen.class);
        open.findViewById(R.id.website).performClick();
        Intent view = shadowOf(open).getNextStartedActivity();
        // A channel with an address starts a VIEW intent carrying that address as its data.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.entv.dz/", view.getDataString());

        AppDriver.item(grid(main), 9).performClick(); // BENNA TV has no website
        open = AppDriver.open(main, TvOpen.class);
        open.findViewById(R.id.website).performClick();
        // Without an address, a toast appears and nothing is started.
        assertEquals("non valide .. !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(open).getNextStartedActivity());
    }
}
