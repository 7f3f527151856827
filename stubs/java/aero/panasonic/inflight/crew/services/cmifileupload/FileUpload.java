// Stand-in for the crew services library (aero.panasonic.inflight.crew.services.cmifileupload): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.crew.services.cmifileupload;

/** A file a crew component uploads: its name, type and content. */
public class FileUpload {

    private final String fileName;
    private final String contentType;
    private final String content;

    public FileUpload(String fileName, String contentType, String content) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
