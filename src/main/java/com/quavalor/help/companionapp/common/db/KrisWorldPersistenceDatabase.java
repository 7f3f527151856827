/*
 * Declares the Room database over two entity tables at schema version 1 and registers three
 * converters, so list-valued Item fields can be kept as JSON text; the DAO is reached through one
 * abstract method that Room implements.
 */
package com.quavalor.help.companionapp.common.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.KrisWorldPlayListSequence;
import com.quavalor.help.companionapp.common.bean.typeconverter.ScheduleTypeConverter;
import com.quavalor.help.companionapp.common.bean.typeconverter.SoundTrackAndSubtitleConverter;
import com.quavalor.help.companionapp.common.bean.typeconverter.StringTypeConverter;

@Database(entities = {Item.class, KrisWorldPlayListSequence.class}, version = KrisWorldPersistenceDatabase.VERSION, exportSchema = false)
@TypeConverters({ScheduleTypeConverter.class, StringTypeConverter.class, SoundTrackAndSubtitleConverter.class})
public abstract class KrisWorldPersistenceDatabase extends RoomDatabase {

    // Raising this makes Room require a migration for existing databases; the builder in the
    // module adds none, so opening would throw.
    public static final int VERSION = 1;

    public abstract KrisWorldPersistenceDaoService krisWorldPlayListDaoService();
}
