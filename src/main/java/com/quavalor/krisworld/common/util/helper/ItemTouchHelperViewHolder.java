package com.quavalor.krisworld.common.util.helper;

public interface ItemTouchHelperViewHolder {
}
