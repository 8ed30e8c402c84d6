package com.fn.adsdk.network;

/**
 * DES key for CryptoUtil. The key itself is not part of this source tree; the DES cipher built
 * from it is never used, and CryptoUtil's static block catches the failure of a missing key.
 */
final class DesKeyProvider {

    static String getKey() {
        return null;
    }
}
