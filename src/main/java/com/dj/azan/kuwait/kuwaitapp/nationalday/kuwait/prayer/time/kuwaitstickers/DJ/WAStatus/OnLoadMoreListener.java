/*
 * Callback that StatusAdapter fires when scrolling comes near the list's end.
 */
package com.dj.azan.kuwait.kuwaitapp.nationalday.kuwait.prayer.time.kuwaitstickers.DJ.WAStatus;

public interface OnLoadMoreListener {
    void onLoadMore();
}
