/*
 * Describes one bottom popup menu entry as a parent label with an optional list of child labels.
 */
package com.lanvanex.serve.model;

import java.util.List;

public class BottomPopupMenuSource {

    public String father;

    public List<String> son;

    public BottomPopupMenuSource() {

    }
    /**
     * Leaves son null, so any caller must check it before iterating.
     */
    public BottomPopupMenuSource(String father) {
        this.father = father;
    }

    public BottomPopupMenuSource(String father, List<String> son) {
        this.father = father;
        this.son = son;
    }
}
