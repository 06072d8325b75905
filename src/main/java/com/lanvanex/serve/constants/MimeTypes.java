/*
 * Holds one fixed list of MIME type strings for word-processing, spreadsheet, presentation, PDF,
 * plain-text and image content.
 */
package com.lanvanex.serve.constants;

/**
 * MIME types the file pickers accept.
 */
public class MimeTypes {
    /**
     * Every entry is an exact type except the last, whose wildcard subtype matches any image type;
     * the array is not copied, so all readers see one instance.
     */
    public static final String[] ALL = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf",
            "text/plain",
            "image/*"
    };
}
