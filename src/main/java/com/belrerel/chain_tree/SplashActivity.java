/*
 * Activity with no behaviour of its own beyond the platform defaults.
 */
package com.belrerel.chain_tree;

import android.app.Activity;

public class SplashActivity extends Activity {
}
