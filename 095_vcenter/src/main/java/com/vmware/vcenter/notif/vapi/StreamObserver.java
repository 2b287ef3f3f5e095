/*
 * Callback base class: its change handler does nothing unless overridden, and subclasses must
 * implement error handling.
 */
package com.vmware.vcenter.notif.vapi;

public abstract class StreamObserver {
    public void onChanges(String changes) {
    }

    public abstract void onError(Throwable t);
}
