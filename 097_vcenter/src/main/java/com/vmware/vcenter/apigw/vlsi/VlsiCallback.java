package com.vmware.vcenter.apigw.vlsi;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.TimeUnit;

/**
 * The completion of an asynchronous SOAP call handed to a callback: subclasses act on the result in
 * set and on the failure in setException. A callback holds no result to wait for.
 */
public abstract class VlsiCallback<T> implements Future<T> {

    /**
     * A set with no value is passed on as set(null), so subclasses handle both cases in one
     * method.
     */
    @Override
    public void set() {
        set(null);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cannot be cancelled. isCancelled and isDone always return false, and get always throws.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return false;
    }

    @Override
    public T get() {
        throw new UnsupportedOperationException("A callback holds no result");
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException("A callback holds no result");
    }
}
