// Stand-in for the AnyThink (TopOn) mediation SDK: listener for app downloads started by an ad (the stand-in starts none).
package com.anythink.china.api;

public interface ATAppDownloadListener {
}
