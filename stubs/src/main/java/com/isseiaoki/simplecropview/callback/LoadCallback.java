/*
 * Stand-in for com.isseiaoki.simplecropview.callback.LoadCallback of the SimpleCropView library,
 * which the registry does not serve. Written from its caller (CropSquare).
 */
package com.isseiaoki.simplecropview.callback;

/**
 * Result of CropImageView.startLoad, called on the UI thread.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
