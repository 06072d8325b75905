/*
 * One callback for every child action, told apart by id and positions.
 */
package com.lanvanex.serve.inter;

/**
 * Click on a child row inside a grouped list: the group's position, the child's position and the
 * child's action id.
 */
public interface OnItemClickListener {
    void onItemClick(int groupPosition, int childPosition, int id);
}
