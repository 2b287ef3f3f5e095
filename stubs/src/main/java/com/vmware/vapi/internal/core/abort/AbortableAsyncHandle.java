// Stand-in for the API runtime's core: passes an invocation's outcome on until the invocation is aborted; an abort
// completes the handle with a canceled error and drops what comes later.
package com.vmware.vapi.internal.core.abort;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.std.errors.Canceled;

import java.util.concurrent.atomic.AtomicBoolean;

public class AbortableAsyncHandle<T> extends AsyncHandle<T> implements AbortHandleProvider {
    private final AsyncHandle<T> delegate;
    private final AbortHandle abortHandle;
    private final AtomicBoolean done = new AtomicBoolean();

    public AbortableAsyncHandle(AsyncHandle<T> delegate, AbortHandle abortHandle) {
        this.delegate = delegate;
        this.abortHandle = abortHandle;
        abortHandle.addAbortListener(() -> {
            if (done.compareAndSet(false, true)) {
                delegate.setError(new Canceled());
            }
        });
    }

    @Override
    public AbortHandle getAbortHandle() {
        return abortHandle;
    }

    @Override
    public void updateProgress(DataValue progress) {
        if (!done.get()) {
            delegate.updateProgress(progress);
        }
    }

    @Override
    public void setResult(T result) {
        if (done.compareAndSet(false, true)) {
            delegate.setResult(result);
        }
    }

    @Override
    public void setError(RuntimeException error) {
        if (done.compareAndSet(false, true)) {
            delegate.setError(error);
        }
    }
}
