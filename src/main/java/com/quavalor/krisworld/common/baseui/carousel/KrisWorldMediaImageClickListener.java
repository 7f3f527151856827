package com.quavalor.krisworld.common.baseui.carousel;

/**
 * Told which carousel page was tapped.
 */
public interface KrisWorldMediaImageClickListener {
    void onClick(int position);
}
