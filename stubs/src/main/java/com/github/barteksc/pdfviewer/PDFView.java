// Stand-in for android-pdf-viewer's PDFView (its renderer is native): renders nothing; it opens the file, counts its pages
// and reports them through onPageChange, or calls onError for a file that is not a readable PDF.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Counts the page objects, in the file's text and in its compressed (Flate) streams. */
    static int countPages(byte[] bytes) throws IOException {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw new IOException("not a PDF file");
        int count = count(text);
        int at = 0;
        while ((at = text.indexOf("stream", at)) >= 0) {
            int start = at + 6;
            if (start < text.length() && text.charAt(start) == '\r') start++;
            if (start < text.length() && text.charAt(start) == '\n') start++;
            int end = text.indexOf("endstream", start);
            if (end < 0) break;
            Inflater inflater = new Inflater();
            inflater.setInput(bytes, start, end - start);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                while (!inflater.finished()) {
                    int n = inflater.inflate(buffer);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                    out.write(buffer, 0, n);
                }
                count += count(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
            } catch (Exception notFlate) {
                // a stream in another encoding holds no page objects we can read
            } finally {
                inflater.end();
            }
            at = end + 9;
        }
        if (count == 0) throw new IOException("no pages found");
        return count;
    }

    private static int count(String text) {
        Matcher matcher = PAGE.matcher(text);
        int n = 0;
        while (matcher.find()) n++;
        return n;
    }

    public class Configurator {
        private final File mFile;
        private int mDefaultPage;
        private OnErrorListener mOnError;
        private OnPageChangeListener mOnPageChange;

        Configurator(File file) {
            mFile = file;
        }

        public Configurator defaultPage(int page) {
            mDefaultPage = page;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            mOnError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mOnPageChange = listener;
            return this;
        }

        /** Opens the document after the current message, like the library's background load. */
        public void load() {
            post(() -> {
                int pageCount;
                try {
                    pageCount = countPages(Files.readAllBytes(mFile.toPath()));
                } catch (Exception e) {
                    if (mOnError != null) mOnError.onError(e);
                    return;
                }
                // This single call is all a load does, with the default page clamped to
                // 0..pageCount-1 (page 7 of a 3-page file gives 2); the library also renders pages
                // and calls its load and render listeners.
                if (mOnPageChange != null) mOnPageChange.onPageChanged(Math.min(Math.max(mDefaultPage, 0), pageCount - 1), pageCount);
            });
        }
    }
}
