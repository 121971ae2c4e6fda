/* Stand-in for Baidu's app update SDK: the end of a check that shows its own dialog. */
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {
    void onCheckComplete();
}
