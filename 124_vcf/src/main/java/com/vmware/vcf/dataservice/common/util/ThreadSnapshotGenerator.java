/*
 * Supplies a point-in-time map from a thread id to that thread's id, name and current task start
 * time.
 */
package com.vmware.vcf.dataservice.common.util;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

interface ThreadSnapshotGenerator {
    @Getter
    @AllArgsConstructor
    final class ThreadStats {
        private final long threadId;
        private final String threadName;
        private final long taskStartTimeInMillis;
    }

    Map<Long, ThreadStats> getSnapshot();
}
