/*
 * Sorts newest first by comparing f2's time to f1's; equal times compare as 0.
 */
package com.lanvanex.serve.utils;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, by last-modified time.
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
