package com.quavalor.krisworld.common.util;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Button;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helpers; every method is static.
 */
public class Utils {


    /**
     * One shared formatter in the default time zone; the methods below subtract a parsed
     * "00:00:00" so the zone offset cancels out.
     */
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Returns elapsedTime over total duration as a fraction of 1. Example: "01:30:00" is 5400 s,
     * elapsed 2700 gives 0.5.
     */
    public static double setProgressForPartialWatchedItems(String videoDuration, float elapsedTime) {
        double progress = 0d;
        long milliseconds = 0;
        try {
            Date baseDate = simpleDateFormat.parse("00:00:00");
            Date date = simpleDateFormat.parse(videoDuration);
            // Dividing by 1000 leaves whole seconds, so elapsedTime must be in seconds too.
            milliseconds = (date.getTime() - baseDate.getTime()) / 1000;

        } catch (Exception e) {
            e.printStackTrace();
            return progress;
        }
        // A duration of "00:00:00" leaves progress at 0.
        if (milliseconds == 0)
            return progress;
        progress = (double) elapsedTime / milliseconds; //finding percentage out of 1
        return progress;
    }

    public static void showErrorDialog(Context context) {
        final Dialog errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.error_dialog);
        // Not cancelable; only the OK button dismisses it.
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        Button okButton = errorDialog.findViewById(R.id.error_dialog_ok_button);
        okButton.setOnClickListener(v -> errorDialog.dismiss());
        errorDialog.show();
    }

    /**
     * Returns seconds as a float. Example: "00:02:30" gives 150. Parse failure gives 0.
     */
    public static float convertTimeValueToMilliseconds(String videoDuration) {
        float milliseconds = 0;
        try {
            Date baseDate = simpleDateFormat.parse("00:00:00");
            Date date = simpleDateFormat.parse(videoDuration);
            milliseconds = (date.getTime() - baseDate.getTime()) / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Returns the dialog so the caller can dismiss it later.
     */
    public static Dialog showLockedOutDialog(Context context, boolean isFinishRequired) {
        final Dialog errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.error_dialog);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        AppCompatTextView dialogText = errorDialog.findViewById(R.id.dialog_message);
        dialogText.setText(R.string.krisworld_locked_out_message);
        Button okButton = errorDialog.findViewById(R.id.error_dialog_ok_button);
        okButton.setOnClickListener(v -> {
            errorDialog.dismiss();
            if (isFinishRequired)
                ((Activity) context).finish();
        });
        errorDialog.show();
        return errorDialog;
    }

    public static void showSeatBackConnectError(Context context) {
        final Dialog errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.error_dialog);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        AppCompatTextView dialogText = errorDialog.findViewById(R.id.dialog_message);
        dialogText.setText(R.string.seatback_connect_error);
        Button okButton = errorDialog.findViewById(R.id.error_dialog_ok_button);
        okButton.setOnClickListener(v -> errorDialog.dismiss());
        errorDialog.show();
    }

    /**
     * densityDpi / 160 is the scale factor. Example: 80 dp at 480 dpi is 240 px, truncated.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    /**
     * Function that separates the device saved list of items in two groups: the favorites that already exists
     * in the IFE and the favorites that need to be added to the IFE.
     *
     * @param itemsStoredOnDevice Favorites saved on the device and retrieve from the DB
     * @param itemsInIfe          Favorites saved in the IFE
     * @return Returns a hashMap with the groups
     */
    public static synchronized HashMap<String, ArrayList<MediaQueueRequestItem>> getPlayListItemToSyncFromDevice(
            @NonNull List<Item> itemsStoredOnDevice,
            @NonNull ArrayList<MediaQueueItem> itemsInIfe) {
        HashMap<String, ArrayList<MediaQueueRequestItem>> itemGroup = new HashMap<>();
        ArrayList<MediaQueueRequestItem> newItemList = new ArrayList<>();
        ArrayList<MediaQueueRequestItem> updatedItemList = new ArrayList<>();
        for (Item itemOnDevice : itemsStoredOnDevice) {
            String mediaUri = itemOnDevice.getMediaUri();
            // Device items without a media URI go in neither group.
            if (mediaUri != null) {
                boolean favourithasDuplicate = false;

                // match favorite on device with favorites in ife
                for (MediaQueueItem queueItem : itemsInIfe) {
                    if (mediaUri.equalsIgnoreCase(queueItem.getMediaUri())) {

                        // favorite exists in ife
                        // check for updated progress
                        if (itemOnDevice.getElapsedTime() > queueItem.getElapsedTime()) {
                            updatedItemList.add(getFavouriteItemFromItem(itemOnDevice));
                        }
                        favourithasDuplicate = true;
                        // Only the first IFE match counts.
                        break;
                    }
                }

                if (!favourithasDuplicate)
                    newItemList.add(getFavouriteItemFromItem(itemOnDevice));
            }
            // Put inside the loop, so an empty device list returns an empty map with neither key.
            itemGroup.put(Constants.NEW_PLAYLIST_DATA, newItemList);
            itemGroup.put(Constants.UPDATED_PLAYLIST_DATA, updatedItemList);
        }
        return itemGroup;
    }

    /**
     * Function that separates the IFE saved list of items in groups: items that need to added on the device
     * and items that need to be deleted from the device.
     *
     * @param itemsStoredOnDevice Favorites saved on the device and retrieve from the DB
     * @param itemsInIfe          Favorites saved in the IFE
     * @return Returns a hashMap with the groups
     */
    public static HashMap<String, ArrayList<Item>> getPlayListItemToSyncFromIfe(
            @NonNull List<Item> itemsStoredOnDevice,
            @NonNull List<MediaQueueItem> itemsInIfe) {
        HashMap<String, ArrayList<Item>> itemGroup = new HashMap<>();
        ArrayList<Item> newItemList = new ArrayList<>();
        ArrayList<Item> deletedItemList = new ArrayList<>();
        ArrayList<Item> updatedItemList = new ArrayList<>();

        for (MediaQueueItem itemInIfe : itemsInIfe) {
            String mediaUri = itemInIfe.getMediaUri();
            boolean hasDuplicate = false;

            if (mediaUri != null) {
                for (Item item : itemsStoredOnDevice) {

                    if (mediaUri.equalsIgnoreCase(item.getMediaUri())) {

                        // item exists on device
                        // check for change in progress
                        hasDuplicate = true;

                        if (item.getElapsedTime() < itemInIfe.getElapsedTime()) {
                            // Mutates the caller's device item in place; the same object goes into
                            // the updated list.
                            item.setElapsedTime(itemInIfe.getElapsedTime());
                            updatedItemList.add(item);
                        }
                        break;
                    }
                }

                // favorite does not exists on device
                // add to the from ife list
                if (!hasDuplicate)
                    newItemList.add(getItemFromFavoriteItem(itemInIfe));
            }
        }

        for (Item itemOnDevice : itemsStoredOnDevice) {
            // Other device items are never put in the deleted list, even when absent from the IFE.
            if (itemOnDevice.getItemType() == Constants.MEDIA_SUBITEM_TYPE
                    || itemOnDevice.getMediaCode() == Constants.MOVIE_CODE) {
                // only sub items and movies are checked for deletion
                boolean hasDuplicate = false;

                for (MediaQueueItem itemInIfe : itemsInIfe) {
                    if (itemInIfe.getMediaUri() != null && itemInIfe.getMediaUri().equalsIgnoreCase(itemOnDevice.getMediaUri())) {
                        hasDuplicate = true;
                        break;
                    }
                }

                // item from the device is not on ife, therefore it was deleted
                if (!hasDuplicate)
                    deletedItemList.add(itemOnDevice);
            }
        }

        // New and updated lists are returned in the reverse of the IFE order.
        Collections.reverse(newItemList);
        Collections.reverse(updatedItemList);

        itemGroup.put(Constants.DELETED_PLAYLIST_DATA, deletedItemList);
        itemGroup.put(Constants.NEW_PLAYLIST_DATA, newItemList);
        itemGroup.put(Constants.UPDATED_PLAYLIST_DATA, updatedItemList);
        return itemGroup;
    }

    /**
     * Function that changes a Favorite type item to a DB type
     *
     * @param item Favorite fetch from IFE
     * @return Item database format
     */
    private static Item getItemFromFavoriteItem(@NonNull MediaQueueItem item) {
        Item mediaItem = new Item();
        // Content type decides the media code; the IFE synopsisUrl becomes the banner URL.
        mediaItem.setMediaCode(getMediaCodeFromFavouriteItem(item));
        mediaItem.setParentMediaUri(item.getParentMediaUri());
        mediaItem.setTitle(item.getTitle());
        mediaItem.setMediaUri(item.getMediaUri());
        mediaItem.setBannerUrl(item.synopsisUrl);
        mediaItem.setPosterUrl(item.getPosterUrl());
        mediaItem.setRuntime(item.duration);
        if (item.getParentMediaUri() == null || item.getParentMediaUri().isEmpty()) {
            mediaItem.setItemType(Constants.MEDIA_ITEM_TYPE);
        } else
            mediaItem.setItemType(Constants.MEDIA_SUBITEM_TYPE);
        return mediaItem;
    }

    /**
     * Function that converts the content type in the ife item to the media code
     *
     * @param item IFE item
     * @return Media code
     */
    public static synchronized int getMediaCodeFromFavouriteItem(MediaQueueItem item) {
        // Case-insensitive. Any content type not listed below falls back to MOVIE_CODE.
        if (item.getContentType().equalsIgnoreCase("movie") || item.getContentType().equalsIgnoreCase("promo")) {
            return Constants.MOVIE_CODE;
        }
        if (item.getContentType().equalsIgnoreCase("tvepisode") || item.getContentType().equalsIgnoreCase("tvseries")) {
            return Constants.TV_CODE;
        }
        if (item.getContentType().equalsIgnoreCase("track") || item.getContentType().equalsIgnoreCase("album")) {
            return Constants.MUSIC_CODE;
        }
        return Constants.MOVIE_CODE;
    }


    /**
     * Function to get the favorite entity from an item
     *
     * @param item from the database
     * @return MediaQueueRequestItem
     */
    private static MediaQueueRequestItem getFavouriteItemFromItem(@NonNull Item item) {
        // Only the media URI is carried over; progress and tracks are not.
        return new MediaQueueRequestItem(item.getMediaUri());
    }

    /**
     * Same parse as convertTimeValueToMilliseconds, but with a local formatter and a long result
     * in seconds.
     */
    public static synchronized long getDuration(String videoDuration) {
        long milliseconds = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date baseDate = simpleDateFormat.parse("00:00:00");
            Date date = simpleDateFormat.parse(videoDuration);
            milliseconds = (date.getTime() - baseDate.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Convert item to ife item
     */
    public static ArrayList<MediaQueueRequestItem> convertItemsToMediaQueueItemsForIfeLaunch(@io.reactivex.annotations.NonNull ArrayList<Item> items) {
        ArrayList<MediaQueueRequestItem> mediaQueueItems = new ArrayList<>();

        for (Item item : items)
            mediaQueueItems.add(new MediaQueueRequestItem(item.getParentMediaUri(), item.getMediaUri(), item.getAudioTrackSelectedIsoCode(), item.getSubtitleSelectedIsoCode()));

        return mediaQueueItems;
    }

    /**
     * Function that converts the time in sec to hh:mm:ss format
     *
     * @param elapsedTimeSec Player time in sec
     * @return formatted time in hh:mm:ss format
     */
    public static synchronized String getFormattedTimeFromSeconds(int elapsedTimeSec) {
        // The 1000L keeps the multiplication in long, so large second counts do not overflow int.
        Date date = new Date(elapsedTimeSec * 1000L);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // GMT keeps the zone offset out of the result. Example: 3725 gives "01:02:05"; 24 hours or
        // more wrap, so 90000 gives "01:00:00".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date);
    }

    /**
     * function to convert local ife bookmark object to seatback bookmark object
     */
    public static SeatBookmarkV1.Bookmark convertItemToBookMark(Item bookmark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("media_uri", bookmark.getMediaUri());
            jsonObject.put("parent_media_uri", bookmark.getParentMediaUri());
            jsonObject.put("elapsed_time", bookmark.getElapsedTime());
            // Stamped with the current time when converting, not the item's own update time.
            jsonObject.put("last_updated", System.currentTimeMillis());
            jsonObject.put("subtitle_language", bookmark.getSubtitleSelectedIsoCode());
            jsonObject.put("soundtrack_language", bookmark.getAudioTrackSelectedIsoCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new SeatBookmarkV1.Bookmark(jsonObject);
    }

    /**
     * Example: 125 gives "02h:05m"; hours of 10 or more print without padding.
     */
    public static String convertMinToHourandMin(int minutes) {

        int hours = minutes / 60;
        minutes = minutes % 60;

        return (hours < 10 ? "0" + hours : String.valueOf(hours)) +
                "h:" +
                (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) +
                "m";
    }
}
