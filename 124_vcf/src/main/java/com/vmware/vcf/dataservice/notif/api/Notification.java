package com.vmware.vcf.dataservice.notif.api;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

/**
 * A class representing a notification for changes in the property collector
 * caches for particular resources and object types.
 */
@Getter
@ToString
@AllArgsConstructor
public final class Notification {

    public enum Type {
        SYNC_CHANGES,   // There are changes and it's ok to get them
        SYNC_COMPLETED, // Initial sync - caches have been cleared and new content was loaded.
        SYNC_ERROR,     // Generic sync error, passed in getError()
        SESSION_LOST,   // Session is no longer valid, lost during sync/operation.
    }

    @Getter
    @ToString
    @AllArgsConstructor
    public static class Change {
        public enum Op {
            ADD,    // New resource has been added
            REMOVE, // Existing resource was deleted or "changed such that now it won't match the criteria set by the subscription filter".
        }

        /**
         * All three Change fields are required, and the constructor throws NullPointerException if
         * any of them is null.
         */
        private final @NonNull Op op;
        private final @NonNull String resourceId;
        private final @NonNull String resourceType;
    }

    private final @NonNull Type type;
    private final @NonNull String dataSourceId;
    private final List<Change> changes;
    private final Throwable error;
}
