/*
 * Opens the main screen and checks the radio page, which is the pager's second child. The page
 * must list all 26 stations, show the expected first row, and keep every frequency inside the FM
 * broadcast band.
 */
package wail.dzfrequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    @Test
    public void radioPageListsEveryStation() {
        MainActivity main = AppDriver.startMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        RecyclerView list = AppDriver.list(pager.getChildAt(1));
        assertEquals(26, list.getAdapter().getItemCount());
        View row = AppDriver.item(list, 0);
        assertEquals("Chaîne 1", AppDriver.text(row, R.id.nameAr));
        assertEquals("القناة الأولى", AppDriver.text(row, R.id.nameFr));
        assertEquals("87.8 MHz", AppDriver.text(row, R.id.frequence));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) { // every station within the FM band
            // Each row is scrolled into view before it is read. The text is parsed after its MHz
            // suffix is stripped, so a frequency in any other format fails the parse.
            double mhz = Double.parseDouble(AppDriver.text(AppDriver.item(list, i), R.id.frequence).replace(" MHz", ""));
            assertTrue(String.valueOf(mhz), mhz >= 87.5 && mhz <= 108);
        }
    }
}
