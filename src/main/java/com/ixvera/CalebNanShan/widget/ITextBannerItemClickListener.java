/*
 * Receives the tapped banner text and its index in the list.
 */
package com.ixvera.CalebNanShan.widget;

/**
 * TextBannerView 条目点击回调
 */
public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
