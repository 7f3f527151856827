/*
 * Describes one filter genre row with a fixed title and a checked flag that setChecked flips in
 * place, so the same instance can carry the row's selection while it stays in the list.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

public class ThalesMediaListGenreViewModel implements ThalesMediaListViewModel {
    private final String title;
    private boolean isChecked;

    public ThalesMediaListGenreViewModel(String title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getType() {
        // Type code 3 selects the filter genre row in ThalesMediaListAdapter.
        return 3;
    }
}
