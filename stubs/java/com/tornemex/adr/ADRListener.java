// Stand-in for the licensed ADR PDF reader (com.tornemex.adr): the listener of an opened document.
package com.tornemex.adr;

/**
 * Hears what happens to a document opened in the reader.
 */
public interface ADRListener {

    void onDocumentOpened(int pageCount);

    void onDocumentClosed();

    void onPageDisplayed(int page);

    void onDocumentIssue(String message);

    void onUnknownDocumentIssue(String message);

    void onPasswordIssue();

    void onEncryptionIssue();

    void onIOIssue(String message);
}
