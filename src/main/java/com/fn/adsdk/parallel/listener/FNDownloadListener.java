package com.fn.adsdk.parallel.listener;

import com.anythink.china.api.ATAppDownloadListener;

/**
 * 下载类广告的下载监听器
 */
public interface FNDownloadListener extends ATAppDownloadListener {
}
