// Stand-in for the passport document reader SDK: the text fields one scan read, by visual field type.
package com.ralnevio.documentreader.api.results;

import android.util.SparseArray;

public final class DocumentReaderResults {

    private final SparseArray<String> textFields = new SparseArray<>();

    /** The value read for that field type, or null when the scan has none. */
    public String getTextFieldValueByType(int fieldType) {
        return textFields.get(fieldType);
    }
}
