package com.quavalor.help.companionapp.common.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The order of the playlist / continue-watching items of one media type, as a string of media URIs.
 */
@Entity(tableName = "KRISWORLD_PLAYLIST_CW_SEQUENCE")
public class KrisWorldPlayListSequence {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public Integer mediaType;

    public String sequenceString;
}
