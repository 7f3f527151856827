/*
 * Stores three messages through the repository that InboxDatabaseObjectGraph builds, two with read
 * status 0 and one with 1. The test checks that the unread count covers only the 0s, falls after
 * one is marked read, and that every message stays stored.
 */
package com.quavalor.inbox.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The inbox badge counts the stored messages still unread.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxDatabaseObjectGraphTest {

    @Test
    public void onlyUnreadMessagesCountAndReadingOneLowersTheCount() {
        InboxRepository repository = new InboxDatabaseObjectGraph(RuntimeEnvironment.getApplication()).getInboxRepository();
        repository.insertMessages(Arrays.asList(
                new InboxDBMessage("m1", "Check-in open", "SQ 322", "17 Dec", 0, "2026-12-17T08:00"),
                new InboxDBMessage("m2", "Gate change", "SQ 322", "17 Dec", 0, "2026-12-17T09:00"),
                new InboxDBMessage("m3", "Welcome", "KrisFlyer", "16 Dec", 1, "2026-12-16T10:00")));

        assertEquals(2, repository.getUnreadCountMessage());

        // Marking m1 with status 1 leaves only m2 unread, so the count goes from 2 to 1.
        repository.updateMessageReadStatus("m1", 1);

        assertEquals(1, repository.getUnreadCountMessage());
        assertEquals(3, repository.getMessages().size());
    }
}
