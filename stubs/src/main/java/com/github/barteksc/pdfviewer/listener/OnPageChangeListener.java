// Stand-in for android-pdf-viewer: called with the shown page (zero-based) and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
