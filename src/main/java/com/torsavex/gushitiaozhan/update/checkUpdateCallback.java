/*
 * Declares three outcome callbacks for an update check, two success cases and one failure.
 */
package com.torsavex.gushitiaozhan.update;

public interface checkUpdateCallback {

    void onSuccessNewVersion();
    void onSuccessOldVersion();
    void onFailed();
}
