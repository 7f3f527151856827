/*
 * Base activity that reports a fixed build description string and keeps the watermark turned off.
 */
package com.quavalor.ui;

import com.quavalor.baseui.BaseActivity;

public abstract class BaseAppActivity extends BaseActivity {

    protected String getBuildInfo() {
        return "Build: 1.7.0-2019-04-04-20:37 Flavor: sqPrd";
    }

    protected boolean enableWatermark() {
        return false;
    }

}
