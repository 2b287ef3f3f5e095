package com.vmware.vcf.dataservice.notif.api;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Provides a way to watch logical changes, e.g. host is removed from cluster.
 */
public interface VsphereNotificationService {

    /**
     * Subscribes to notifications. Only a single active subscription at a time is allowed.
     * The method returns when there is the subscription is activated.
     *
     * @param changeSubscriber  will be notified
     * @param changeTypes request only events from this set to be delivered
     */
    void subscribe(ChangeSubscriber changeSubscriber, List<ChangeType> changeTypes);

    /**
     * DELETE is the only constant, so every Change delivered carries DELETE.
     */
    enum ChangeType {
        DELETE
    }

    interface ChangeSubscriber {
        void notifyChange(Change change);
    }

    /**
     * Instances come from the generated builder, because the all-args constructor is
     * package-private.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Getter
    @Builder
    final class Change {
        private final String resourceId;
        private final String resourceType;
        private final String dataSourceId;
        private final ChangeType changeType;
    }
}
