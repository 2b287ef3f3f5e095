package com.vmware.vcenter.notif.vapi.impl;

/**
 * Observer of polling task events.
 */
public interface PollingTaskObserver {

    /**
     * Called in case of a fatal error that aborts polling from CDC.
     *
     * @param error Actual error
     */
    void onError(Throwable error);

    /**
     * Called in case of detected changes in the observed component.
     *
     * @param servicePayload Received changes. Cannot be {@code null}.
     * @param cdcTask Task to be invoked to resume polling. Cannot be {@code null}.
     */
    void onChanges(String servicePayload, Runnable cdcTask);
}
