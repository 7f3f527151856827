package com.quavalor.krisworld.medialist.view.common;

import android.os.Looper;

import com.quavalor.help.companionapp.common.bean.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search screen narrows the catalogue by title, in any case, and an empty query shows it all.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldMediaSearchAdapterTest {

    @Test
    public void aQueryKeepsTheTitlesThatContainItInAnyCase() throws Exception {
        KrisWorldMediaSearchAdapter adapter = new KrisWorldMediaSearchAdapter(new ArrayList<>(Arrays.asList(
                item("Lone Star"), item("STARDUST"), item("Ocean Blue"))), 1, RuntimeEnvironment.getApplication(),
                null, null, null, null, null);

        filter(adapter, "star");
        assertEquals(2, adapter.getItemCount());

        filter(adapter, "");
        assertEquals(3, adapter.getItemCount());
    }

    private static void filter(KrisWorldMediaSearchAdapter adapter, String query) throws InterruptedException {
        adapter.getFilter().filter(query);
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Item item(String title) {
        Item item = new Item();
        item.setTitle(title);
        return item;
    }
}
