/*
 * Checks two parts of the song row model under Robolectric. First, that an online item's viewType
 * survives being written to and read back from a Parcel. Second, that HomeOnlineAdapter writes
 * each song's title into its row.
 */
package com.example.downloader;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.downloader.Iteams.online;
import com.example.downloader.adapter.HomeOnlineAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    @Test
    public void anAdRowStaysAnAdRowThroughAParcel() {
        online adRow = new online();
        adRow.setViewType(1);
        Parcel parcel = Parcel.obtain();
        adRow.writeToParcel(parcel, 0);
        // Rewinding to 0 makes CREATOR read from where writeToParcel began. viewType 1 is the
        // ad-row marker that PlayerMain skips.
        parcel.setDataPosition(0);
        assertEquals(1, online.CREATOR.createFromParcel(parcel).getViewType());
    }

    @Test
    public void homeOnlineAdapterShowsEachTitle() {
        List<Object> songs = Arrays.asList(new online("s1", "Copper Moon", "u1", "a1", "Maple Lane", "03:17"),
                new online("s2", "Last Light", "u2", "a2", "Rita Vale", "04:02"));
        // The row layout inflates against the app's theme, so the Application context is wrapped
        // with AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        HomeOnlineAdapter adapter = new HomeOnlineAdapter(context, songs);
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < songs.size(); i++) {
            // A new holder per song, of viewType 0, the layout with title_online; each is bound
            // and its title compared with the source item.
            RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(row, i);
            assertEquals(((online) songs.get(i)).getTrackTitle(), ((TextView) row.itemView.findViewById(R.id.title_online)).getText().toString());
        }
    }
}
