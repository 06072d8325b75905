// Stand-in for the cjt2325 camera library: video recording states.
package com.cjt2325.cameralibrary.listener;

public interface RecordStateListener {
    void recordStart();

    void recordEnd(long time);

    void recordCancel();
}
