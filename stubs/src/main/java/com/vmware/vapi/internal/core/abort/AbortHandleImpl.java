// Stand-in for the API runtime's core: an abort handle that runs its listeners once, on the first abort.
package com.vmware.vapi.internal.core.abort;

import java.util.ArrayList;
import java.util.List;

public class AbortHandleImpl implements AbortHandle {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean aborted;

    @Override
    public void abort() {
        List<Runnable> toRun;
        synchronized (this) {
            if (aborted) {
                return;
            }
            aborted = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        toRun.forEach(Runnable::run);
    }

    @Override
    public synchronized boolean isAborted() {
        return aborted;
    }

    @Override
    public void addAbortListener(Runnable listener) {
        synchronized (this) {
            if (!aborted) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
