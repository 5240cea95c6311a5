// Stand-in for the phone's edge-screen SDK (a device feature, not rebuilt here): only what the app
// calls.
package com.samsung.android.sdk;

/**
 * Thrown by initialize on a phone without the SDK: here, when a test sets Slook.sdkSupported false.
 */
public class SsdkUnsupportedException extends Exception {
}
