package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.thalesifec.commonapps.pedlib.android.cb.support.Error;

import java.util.List;

/**
 * Class which handles the operations of trend table in sqlite db.
 *
 */
public class TrendingDatabase extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "trending";

    private static final String TAG = "PED_SDK_" + TrendingDatabase.class.getSimpleName();

    private static final String SEPARATOR_UNDERSCORE = "_";

    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (cms_id varchar(50) NOT NULL,trend_count varchar(3) DEFAULT NULL,PRIMARY KEY (cms_id))";

    private static TrendingDatabase instance;

    private TrendingDatabase(final Context context) {
        super(context, TABLE_NAME, null, 1);
        Log.d(TAG, "Constructor");
    }

    /**
     * Returns a singleton instance of this class.
     *
     * @param context Context
     * @return TrendingDatabase instance
     */
    public static synchronized TrendingDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = new TrendingDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        Log.d(TAG, "On Create");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }

    /**
     * Creates or updates the trend count for all cms Ids
     *
     * @param trendItems List of Trending items (TrendItem).
     * @throws SQLException when a SQL throws an exception
     */
    void saveTrendingItems(final List<TrendItem> trendItems) {
        Log.d(TAG, "List of trending items to be inserted into trending db : " + trendItems);
        //Delete the table and create new records of the trending items in one transaction.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();

            db.delete(TABLE_NAME, null, null);
            final SQLiteStatement insert = db.compileStatement("insert or replace into " + TABLE_NAME + "(cms_id," + "trend_count) values" + "(?,?)");

            try {
                for (TrendItem trendingItem : trendItems) {
                    insert.bindAllArgsAsStrings(new String[]{TrendingDatabase.trimCmsIdSuffix(trendingItem.getCmsID()), String.valueOf(trendingItem.getTrendCount())});
                    insert.executeInsert();
                }
            } finally {
                insert.close();
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.e(TAG, "Exception while inserting trending data to db", e);
            // throwing a new SQL exception to the calling method.
            throw new SQLException(Error.DATABASE_ERROR.name());
        } finally {
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Trims the suffix starting at the first underscore from the CMS Id.
     *
     * @param cmsId {@link String}
     * @return Stripped {@link String}
     */
    private static String trimCmsIdSuffix(String cmsId) {

        if (Strings.isNullOrEmpty(cmsId)) {
            return "";
        }

        String tempCmsId = cmsId;
        //Remove the suffixed value from the cmsId
        int indexOfUnderscore = tempCmsId.indexOf(SEPARATOR_UNDERSCORE);
        if (indexOfUnderscore > 0) {
            tempCmsId = tempCmsId.substring(0, indexOfUnderscore);
        }
        return tempCmsId;
    }

    @VisibleForTesting
    static TrendingDatabase newInstanceForTesting(final Context context) {
        return new TrendingDatabase(context);
    }

    @VisibleForTesting
    Cursor getTrendingCursor() {
        return getReadableDatabase().rawQuery("select * from trending", null);
    }
}
