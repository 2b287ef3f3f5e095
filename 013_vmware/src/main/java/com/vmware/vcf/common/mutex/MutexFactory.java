/*
 * Hands out one lock object per task id; computeIfAbsent makes racing callers for one id get the
 * same object, and the Spring reference map may drop entries no longer referenced.
 */
package com.vmware.vcf.common.mutex;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import org.springframework.stereotype.Component;
import org.springframework.util.ConcurrentReferenceHashMap;

@Component
public class MutexFactory {

    private final ConcurrentMap<UUID, Object> map = new ConcurrentReferenceHashMap<>();

    public Object get(UUID taskId) {
        Objects.requireNonNull(taskId);
        return map.computeIfAbsent(taskId, uuid -> new Object());
    }

    public long size() {
        return map.size();
    }
}
