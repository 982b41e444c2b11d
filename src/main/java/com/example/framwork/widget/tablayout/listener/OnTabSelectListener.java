/*
 * Tap callbacks: a new tab selected, or the current tab tapped again.
 */
package com.example.framwork.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
