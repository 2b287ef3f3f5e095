// Stand-in for the API runtime's bindings: receives the result, error or progress of an asynchronous stub call.
package com.vmware.vapi.bindings.client;

import com.vmware.vapi.std.Progress;

public abstract class AsyncCallback<T> {
    public void onProgress(Progress progress) { }

    public abstract void onResult(T result);

    public abstract void onError(RuntimeException error);
}
