/*
 * Callback through which a polling task delivers change batches or errors.
 */
package com.vmware.vcf.dataservice.notif.impl.api;

import com.vmware.vcf.dataservice.notif.api.Notification;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

public interface StreamObserver {

    /**
     * PcPollingTask passes either a batch with a null error, or a null batch with the failure
     * cause.
     */
    void onChanges(ChangeList changeList, Throwable t);

    @Getter
    @AllArgsConstructor
    public static class ChangeList {
        private final List<Notification.Change> changes;
        /**
         * True when the update set behind this batch was reported as truncated.
         */
        private final boolean truncated;
    }
}
