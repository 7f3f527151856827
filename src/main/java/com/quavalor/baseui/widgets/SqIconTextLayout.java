/*
 * Inflates an icon-plus-caption row into this LinearLayout. When XML attributes are given, it
 * fills the image and text from the icon and caption styleable entries. Every constructor funnels
 * into setup, so inflation and binding happen once per instance.
 */
package com.quavalor.baseui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

public class SqIconTextLayout extends LinearLayout {
    @BindView(R2.id.icontext_image)
    ImageView imageView;

    @BindView(R2.id.icontext_text)
    TextView text;

    public SqIconTextLayout(Context context) {
        super(context);
        setup(context, null);
    }

    public SqIconTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public SqIconTextLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SqIconTextLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context, attrs);
    }

    private void setup(Context context, @Nullable AttributeSet attrs) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_icon_text, this, true);
        // Binding must follow inflation, because the bound views exist only once the layout is
        // attached to this.
        ButterKnife.bind(this);

        // Views built from code have no attributes, so the image and caption stay as the inflated
        // layout defines them.
        if (attrs == null) {
            return;
        }

        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SqIconTextLayout, 0 /*defStyleAttr*/, 0 /*defStyleRes*/);
        try {
            // An absent icon yields null, which clears the image, and an absent caption yields
            // null text, shown as empty. The recycle in finally returns the array even if a setter
            // throws.
            imageView.setImageDrawable(typedArray.getDrawable(R.styleable.SqIconTextLayout_icon));
            text.setText(typedArray.getString(R.styleable.SqIconTextLayout_caption));
        } finally {
            typedArray.recycle();
        }
    }
}
