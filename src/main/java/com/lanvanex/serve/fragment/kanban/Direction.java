/*
 * Which way a kanban pager auto-pages; it is flipped at either end.
 */
package com.lanvanex.serve.fragment.kanban;

public enum Direction {
    LEFT,
    RIGHT
}
