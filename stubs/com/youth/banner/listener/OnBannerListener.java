// Stand-in for Banner 1.x com.youth.banner.listener.OnBannerListener: a tap on the page at this position (0-based).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
