/*
 * Callback for a tap on a list row, given that row's position.
 */
package com.ellaro.arabicchat;

public interface RecyclerViewItemClickListener {
    void onClick(int position);
}
