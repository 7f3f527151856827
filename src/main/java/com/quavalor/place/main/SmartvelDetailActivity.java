/*
 * Shows a detail screen with a collapsing header image, a title and a description, all passed in
 * through the launching Intent. startInstance writes the three extras under the keys declared here
 * and onCreate reads them back, so the key constants tie the two sides together.
 */
package com.quavalor.place.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

import dagger.android.AndroidInjection;

public class SmartvelDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by startInstance and onCreate; changing a value here changes both sides at
     * once.
     */
    static final String DESCRIPTION = "description";
    static final String TITLE = "title";
    static final String IMAGE_URL = "imageUrl";

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.collapsing_image)
    ImageView collapsingImage;
    @BindView(R.id.contents)
    TextView contentsView;

    public static void startInstance(Context context, String title, String imageUrl, String description) {
        Intent intent = new Intent(context, SmartvelDetailActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        intent.putExtra(TITLE, title);
        intent.putExtra(DESCRIPTION, description);
        context.startActivity(intent);
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, and the bound views are used on the very next
        // lines, so they must already be bound once super.onCreate returns.
        AndroidInjection.inject(this);
        // The same font is set for the collapsed and the expanded title, so the title keeps its
        // typeface while the header collapses.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);

        // Uses this activity, so the image load is tied to this activity's
        // lifecycle.
        Glide.with(this)
                .load(getIntent().getStringExtra(IMAGE_URL))
                .into(collapsingImage);

        // The title from the intent is set on the action bar, while getToolbarTitle returns an
        // empty string resource.
        getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));
        contentsView.setText(getIntent().getStringExtra(DESCRIPTION));
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_place_smartvel_detail;
    }
}
