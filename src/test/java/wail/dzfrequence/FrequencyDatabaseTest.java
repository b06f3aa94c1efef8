/*
 * Checks the channel and station database built on Robolectric's application: the seed counts, an
 * upgrade that reseeds in place, name-only search, and that every query closes its cursor. Each
 * test constructs its own FrequencyDatabase, and Robolectric gives every test a fresh application.
 */
package wail.dzfrequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrequencyDatabaseTest {

    private final FrequencyDatabase database = new FrequencyDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void freshFileIsSeeded() {
        assertEquals(30, database.getChannels().size());
        assertEquals(26, database.getRadioStations().size());
    }

    @Test
    public void upgradeReseedsWithoutDuplicates() {
        SQLiteDatabase db = database.getWritableDatabase();
        // Running the 27 to 28 upgrade on the already seeded file must leave the same counts. A
        // single hit for one name confirms the reseed replaced the rows instead of adding
        // duplicates.
        database.onUpgrade(db, 27, 28);
        assertEquals(30, database.getChannels().size());
        assertEquals(26, database.getRadioStations().size());
        assertEquals(1, database.searchChannels("Canal Algerie").size());
    }

    @Test
    public void searchMatchesNameOnlyIgnoringAsciiCase() {
        // An empty query matches every row. ALGERIE in capitals still finds four names, while the
        // type, website, Arabic name and frequency columns are not searched.
        assertEquals(30, database.searchChannels("").size());
        assertEquals(26, database.searchRadioStations("").size());
        assertEquals(4, database.searchChannels("ALGERIE").size());
        assertEquals(0, database.searchChannels("actualit").size()); // a type, not a name
        assertEquals(0, database.searchChannels("entv").size()); // a website
        assertEquals(1, database.searchRadioStations("BATNA").size());
        assertEquals(0, database.searchRadioStations("وهران").size()); // the Arabic column
        assertEquals(0, database.searchRadioStations("90.5").size());
    }

    @Test
    public void everyQueryClosesItsCursor() {
        final List<Cursor> cursors = new ArrayList<>();
        FrequencyDatabase recording = new FrequencyDatabase(RuntimeEnvironment.getApplication()) {
            @Override
            public SQLiteDatabase getReadableDatabase() {
                // Each call opens a second read-only connection on the same file, with a cursor
                // factory that records every cursor it makes. Only queries that go through
                // getReadableDatabase are seen, so a query made another way leaves the count
                // short.
                return SQLiteDatabase.openDatabase(super.getReadableDatabase().getPath(), (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READONLY);
            }
        };
        recording.getChannels();
        recording.searchChannels("a");
        recording.getRadioStations();
        recording.searchRadioStations("a");
        assertEquals(4, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }
}
