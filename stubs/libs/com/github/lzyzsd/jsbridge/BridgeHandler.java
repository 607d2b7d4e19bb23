// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (no registry serves the
// library): native code the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
