/*
 * Appends a drawable image at the end of a text. It produces a SpannableString whose last
 * character is replaced on screen by an ImageSpan.
 */
package com.quavalor.baseui;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import javax.inject.Inject;

public class InlineImageTextFactory {
    private final Context context;

    @Inject
    public InlineImageTextFactory(Context context) {
        this.context = context;
    }

    public SpannableString getTextWithInlineEndImage(final String text, final @DrawableRes int imageResource) {
        // Two spaces are appended. The first stays visible as a gap, and the second is covered by
        // the image.
        String inlineText = text + "  ";
        SpannableString inlineTextSpan = new SpannableString(inlineText);
        // The span covers only the last character. For "Go", the string "Go  " has length 4, so
        // the image spans index 3 to 4.
        int spanTop = inlineText.length() - 1;
        int spanBottom = spanTop + 1;

        inlineTextSpan.setSpan(new ImageSpan(context, imageResource), spanTop, spanBottom, 0);

        return inlineTextSpan;
    }
}
