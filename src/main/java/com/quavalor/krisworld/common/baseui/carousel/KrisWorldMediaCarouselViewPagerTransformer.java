package com.quavalor.krisworld.common.baseui.carousel;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * How carousel pages look while they slide: -1 (the default) leaves them as they are, 0 zooms the
 * pages out as they leave, 1 fades them.
 */
public class KrisWorldMediaCarouselViewPagerTransformer implements ViewPager.PageTransformer {

    public static final int ZOOM = 0;
    public static final int FADE = 1;

    private static final float MIN_SCALE = 0.85f;

    private final int transformerType;

    public KrisWorldMediaCarouselViewPagerTransformer(int transformerType) {
        this.transformerType = transformerType;
    }

    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(1f, Math.abs(position));
        switch (transformerType) {
            case ZOOM:
                float scale = 1f - (1f - MIN_SCALE) * away;
                page.setScaleX(scale);
                page.setScaleY(scale);
                break;
            case FADE:
                page.setAlpha(1f - away);
                break;
            default:
                break;
        }
    }
}
