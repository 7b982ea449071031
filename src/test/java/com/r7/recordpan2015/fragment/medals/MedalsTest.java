/*
 * Checks the medal table screen against the content server's data. medalRows starts the main
 * screen on section 3, waits until the medals list's adapter holds items and returns the laid-out
 * rows, whose texts the tests read as name, gold, silver, bronze and total. A test that needs
 * other data swaps in a fresh ContentServer with useServer before it calls medalRows, because the
 * screen asks for the data when it starts. The tap test sets its own MedalsAdapter on the list and
 * feeds it parsed countries, so it needs no server answer.
 */
package com.r7.recordpan2015.fragment.medals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.response.medals.MedalByCountry;
import com.r7.recordpan2015.lists.MedalsAdapter;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class MedalsTest extends AppTestCase {

    private List<View> medalRows() {
        MainActivity main = startMainOn(3);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_medals_list);
        // The medals come over HTTP after the screen is up, so reading the rows before the adapter
        // has items would give an empty list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return rows(list);
    }

    @Test
    public void listsTheCountriesInOrderOfPositionWithFlagNameAndCounts() {
        List<View> rows = medalRows();

        assertEquals(8, rows.size());
        // The last text is the sum of the three counts: 103 + 81 + 81 = 265 here, and below 78 +
        // 69 + 70 = 217 and 41 + 40 + 60 = 141.
        assertEquals(Arrays.asList("Estados Unidos", "103", "81", "81", "265"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Canadá", "78", "69", "70", "217"), texts(rows.get(1)));
        assertEquals(Arrays.asList("Brasil", "41", "40", "60", "141"), texts(rows.get(2)));
        // Rows 3 to 6 are checked by name only, which is enough to pin their order by position.
        assertEquals("Cuba", texts(rows.get(3)).get(0));
        assertEquals("Colômbia", texts(rows.get(4)).get(0));
        assertEquals("México", texts(rows.get(5)).get(0));
        assertEquals("Argentina", texts(rows.get(6)).get(0));
        assertEquals(Arrays.asList("Venezuela", "8", "22", "20", "50"), texts(rows.get(7)));
        assertEquals(R.drawable.ic_bd_brasil, drawn(rows.get(2), R.id.imgv_list_item_medals_results_country_flag));
    }

    @Test
    public void theNameComesFromTheCountriesMapAndElseFromTheTable() throws Exception {
        // One country the map knows, shown by its mapped name, and one it lacks, shown as the data
        // spells it; a single gold gives a total of 1.
        useServer(ContentServer.start(dataWith("medals.json", "["
                + "{\"country\": \"United States\", \"federation\": \"USA\", \"gold\": 2, \"silver\": 0, \"bronze\": 0},"
                + "{\"country\": \"Atlantida\", \"federation\": \"ATL\", \"gold\": 1, \"silver\": 0, \"bronze\": 0}]")));
        List<View> rows = medalRows();

        assertEquals(Arrays.asList("Estados Unidos", "2", "0", "0", "2"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Atlantida", "1", "0", "0", "1"), texts(rows.get(1)));
    }

    @Test
    public void aTappedRowGivesItsCountryToTheListener() {
        MainActivity main = startMainOn(3);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_medals_list);
        List<MedalByCountry> tapped = new ArrayList<>();
        MedalsAdapter adapter = new MedalsAdapter(main, tapped::add);
        list.setAdapter(adapter);
        MedalByCountry brazil = new Gson().fromJson("{\"federation\": \"BRA\", \"position\": 1, \"summary\": {\"gold\": 2}}", MedalByCountry.class);
        MedalByCountry cuba = new Gson().fromJson("{\"federation\": \"CUB\", \"position\": 2, \"summary\": {\"gold\": 1}}", MedalByCountry.class);
        // Given out of order: the rows follow position, so row 1 is Cuba (position 2). The click
        // must hand the listener that row's own item, not the item at index 1 of the list passed
        // in.
        adapter.addItems(new ArrayList<>(Arrays.asList(cuba, brazil)));

        rows(list).get(1).performClick();
        assertEquals(Arrays.asList(cuba), tapped);
    }
}
