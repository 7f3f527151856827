package com.quavalor.parallel.help.faq;

/**
 * One row of the FAQ lists. The type picks the row's layout in the adapters.
 */
public class HelpFaqListViewModel {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_SEPARATOR = 3;

    private final int type;

    public HelpFaqListViewModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
