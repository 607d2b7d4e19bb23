// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (no registry serves the
// library): receives the answer of the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
