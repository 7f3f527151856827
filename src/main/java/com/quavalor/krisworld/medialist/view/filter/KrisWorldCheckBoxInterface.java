package com.quavalor.krisworld.medialist.view.filter;

/**
 * Told when a filter row's check box changes.
 */
public interface KrisWorldCheckBoxInterface {
    void checkboxListener(boolean checked);
}
