// Stand-in for the passport document reader SDK (a camera MRZ scanner with a licence): its licence check always refuses, so no scan ever runs.
package com.ralnevio.documentreader.api;

import android.content.Context;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;

/**
 * One reader per process. initializeReader checks the licence bytes it is given; this stand-in
 * refuses every licence, so the caller keeps its scan buttons hidden. showScanner, never reached
 * after a refusal, reports an error.
 */
public final class DocumentReader {

    public static final int ACTION_COMPLETE = 0;
    public static final int ACTION_CANCEL = 2;
    public static final int ACTION_ERROR = 3;

    private static final String LICENCE_REFUSED = "The document reader licence is not valid";

    private static final DocumentReader INSTANCE = new DocumentReader();

    public final Customization customization = new Customization();
    public final ProcessParams processParams = new ProcessParams();

    private boolean ready;

    private DocumentReader() {
    }

    public static DocumentReader Instance() {
        return INSTANCE;
    }

    public void initializeReader(Context context, byte[] licence, DocumentReaderInitCompletion completion) {
        ready = false;
        completion.onInitCompleted(false, LICENCE_REFUSED);
    }

    public void showScanner(DocumentReaderCompletion completion) {
        if (!ready) {
            completion.onCompleted(ACTION_ERROR, null, LICENCE_REFUSED);
        }
    }

    public interface DocumentReaderInitCompletion {
        void onInitCompleted(boolean success, String error);
    }

    public interface DocumentReaderCompletion {
        void onCompleted(int action, DocumentReaderResults results, String error);
    }

    /** How the scanner screen looks. */
    public static final class Customization {
        public String status;
        public boolean showHintMessages;
        public boolean videoCaptureMotionControl;
        public String cameraFrame;
        public int cameraFrameShapeType;
        public int cameraFrameBorderWidth;
        public int cameraFrameLineLength;
        public String resultStatusTextColor;
        public String resultStatusBackgroundColor;
    }

    /** What a scan reads and how it formats dates. */
    public static final class ProcessParams {
        public String scenario;
        public String dateFormat;
    }
}
