package com.vmware.vise.util.concurrent;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {
    private final String _poolName;


    /**
     * Creates factory instance with the given pool name.
     */
    public WorkerThreadFactory(String poolName) {
        this._poolName = poolName;
    }

    public String getPoolName() {
        return _poolName;
    }

    /**
     * Creates a {@link WorkerThread}.
     * Name of the thread is derived from the pool name of this factory.
     */
    public Thread newThread(Runnable r) {
        // The task is wrapped so the thread runs this closure rather than the given Runnable
        // directly.
        Runnable wrapped = new Runnable() {
            public void run() {
                r.run();
            }
        };
        return new WorkerThread(wrapped, _poolName);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pool name").append(": ").append(_poolName);
        return sb.toString();
    }
}
