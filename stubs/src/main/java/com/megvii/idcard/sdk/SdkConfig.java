// Stand-in for the ID-card vendor SDK's detector settings (unserved); only in-tree CardConfig holds one.
package com.megvii.idcard.sdk;

/** Detector settings of the ID-card SDK. */
public class SdkConfig {
}
