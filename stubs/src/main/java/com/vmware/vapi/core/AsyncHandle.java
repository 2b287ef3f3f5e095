// Stand-in for the API runtime's core: receives the outcome (and progress) of an asynchronous call.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;

public abstract class AsyncHandle<T> {
    public abstract void updateProgress(DataValue progress);

    public abstract void setResult(T result);

    public abstract void setError(RuntimeException error);
}
