/*
 * Collects stateless static helpers. They convert dp to pixels and build ConstraintLayout params
 * from that conversion, format dates, and map category ids and language codes to display names.
 * They also check whole strings against a regex, test for null or empty text, set up a dialog that
 * cannot be dismissed by the user, and convert an SDK downloadable item into
 * ELibraryDownloadableAPXItem. Each helper works only from its arguments and the given Context.
 */
package com.quavalor.elibrary.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Returns pixel according to passed dp.
     *
     * @param dp      value to be converted
     * @param context in which use is required
     * @return pixel as integer
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Pixels equal dp times densityDpi / 160, and the cast truncates toward zero. For example,
        // 16 dp at 480 dpi gives 16 × 3 = 48, while 3 dp at 213 dpi gives 3.99 and becomes 3.
        return (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * The WRAP_CONTENT sizes passed to the constructor are overwritten by the explicit dp sizes,
     * and no constraints are set, so the caller must position the view.
     */
    public static ConstraintLayout.LayoutParams setFeatureWindow(int width, int height, Context context) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.height = convertDpToPixel(height, context);
        params.width = convertDpToPixel(width, context);
        return params;
    }

    /**
     * Only the bottom edge is constrained, aligned to the bottom of the view with constraintId.
     */
    public static ConstraintLayout.LayoutParams setFeatureWindowWithConstraints(int width, int height, Context context, int constraintId) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.height = convertDpToPixel(height, context);
        params.width = convertDpToPixel(width, context);
        params.bottomToBottom = constraintId;
        return params;
    }

    /**
     * Left, right and top are tied to the parent, which centres the view horizontally. Vertically
     * it sits between the parent's top and the bottom of the view with constraintId.
     */
    public static ConstraintLayout.LayoutParams setFeatureWindowConstraints(int width, int height, Context context, int constraintId) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.height = convertDpToPixel(height, context);
        params.width = convertDpToPixel(width, context);
        params.bottomToBottom = constraintId;
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        return params;
    }

    /**
     * A new SimpleDateFormat is made per call, so no formatter is shared. Locale.ENGLISH keeps the
     * month abbreviation in English whatever the device language, giving text like "Mar, "
     * followed by the four-digit year.
     */
    public static synchronized String getFormattedDate(Date expiryDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
        return dateFormat.format(expiryDate);
    }

    /**
     * Switching on a String throws NullPointerException for a null id. Any id not listed returns
     * an empty string; for example, Constants.SPORTS returns the text of R.string.category_sports.
     */
    public static String getCategoryNameToDisplay(Context context, String id) {
        String categoeryName = "";
        switch (id) {
            case Constants.AUTO:
                categoeryName = context.getString(R.string.category_auto);
                break;
            case Constants.ART:
                categoeryName = context.getString(R.string.category_culture_art);
                break;
            case Constants.COMPUTER_TECH:
                categoeryName = context.getString(R.string.category_computer_technology);
                break;
            case Constants.FEATURED:
                categoeryName = context.getString(R.string.elibrary_featured_category);
                break;
            case Constants.KIDS:
                categoeryName = context.getString(R.string.category_kids);
                break;
            case Constants.LEISURE:
                categoeryName = context.getString(R.string.category_leisure_living);
                break;
            case Constants.WELLNESS:
                categoeryName = context.getString(R.string.category_all_about_wellness);
                break;
            case Constants.MEN:
                categoeryName = context.getString(R.string.category_men);
                break;
            case Constants.WOMEN:
                categoeryName = context.getString(R.string.category_women);
                break;
            case Constants.NEWS_OTHERS:
                categoeryName = context.getString(R.string.category_newspaper_other);
                break;
            case Constants.NEWS_SINGAPORE:
                categoeryName = context.getString(R.string.category_newspaper_singapore);
                break;
            case Constants.SPORTS:
                categoeryName = context.getString(R.string.category_sports);
                break;
            case Constants.POLITICS:
                categoeryName = context.getString(R.string.category_politics_economy);
                break;
        }
        return categoeryName;
    }

    /**
     * Pattern.matches must match the entire string, not just a part of it. For example, regex
     * "[0-9]+" gives false for "12a". An invalid regex throws PatternSyntaxException.
     */
    public static boolean checkPattern(String regex, String checkString) {
        boolean isValid;
        isValid = Pattern.matches(regex, checkString);
        return isValid;
    }

    /**
     * Reads each field from the SDK item and passes it to a new ELibraryDownloadableAPXItem,
     * converting the state enum by matching names. A state not listed in the switch leaves state
     * null, and a null item state makes the switch throw NullPointerException.
     */
    public static  ELibraryAPXItem getELibraryDownloadableAPXItem(APXDownloadableItem item) {
        String uuid = item.getUuid();
        int coverWidth = item.getCoverWidth();
        int coverHeight = item.getCoverHeight();
        String title = item.getTitle();
        boolean isPublic = item.isPublic();
        Map<APXItem.CATEGORY_LEVEL, String> categories = item.getCategories();
        Set<String> languages = item.getLanguages();
        Map<String, Object> metadata = item.getMetadata();
        Date releaseDate = item.getReleaseDate();
        Date downloadDate = item.getDownloadDate();
        Long mediaSize = item.getMediaSize();
        Long expirationDelay = item.getExpirationDelay();
        Boolean isEncrepted = item.isEncrypted();
        ELibraryDownloadableAPXItem.APXDownloadableItemState state = null;
        switch (item.getState()) {
            case APXItemStateUnread:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateUnread;
                break;
            case APXItemStateDownloading:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading;
                break;
            case APXItemStateInPause:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause;
                break;
            case APXItemStateObsolete:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateObsolete;
                break;
            case APXItemStateInCatalog:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog;
                break;
            case APXItemStateDownloaded:
                state = ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded;
                break;
        }

        return new ELibraryDownloadableAPXItem(uuid, coverWidth, coverHeight, title, isPublic,
                categories, languages, metadata, releaseDate, downloadDate, state, mediaSize,
                expirationDelay, isEncrepted);
    }

    /**
     * This returns true for null or zero length, but false for whitespace such as " ".
     */
    public static boolean isEmpty(CharSequence string) {
        boolean isEmpty = false;
        if(string == null || string.length() == 0) {
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * Feature 1 is the platform's no-title window feature, and it must be requested before
     * setContentView. With both cancel flags false, neither the back key nor an outside touch
     * dismisses the dialog, so code has to call dismiss.
     */
    public static Dialog initDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.elibrary_twobutton_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Matching is exact and case-sensitive, so "en" gives "English" but "EN" or an unknown code
     * gives an empty string. A null code throws NullPointerException, and the returned names are
     * fixed English text rather than resources.
     */
    public static String getLanguageNameFromLanguaeCode(String id) {
        String displayName = "";

        switch (id) {
            case "en":
                displayName = "English";
                break;
            case "de":
                displayName = "German";
                break;
            case "fr":
                displayName = "French";
                break;
            case "es":
                displayName = "Spanish";
                break;
            case "ja":
                displayName = "Japanese";
                break;
            case "ko":
                displayName = "Korean";
                break;
            case "ms":
                displayName = "Malay";
                break;
            case "ta":
                displayName = "Tamil";
                break;
            case "ml":
                displayName = "Malayalam";
                break;
            case "ru":
                displayName = "Russian";
                break;
            case "it":
                displayName = "Italian";
                break;
            case "vi":
                displayName = "Vietnamese";
                break;
            case "zh":
                displayName = "Chinese";
                break;
            case "nl":
                displayName = "Dutch";
                break;
        }
        return displayName;
    }
}
