/*
 * Immutable PrecheckEvent that carries one task id; Lombok generates its getter and toString.
 */
package com.vmware.evo.sddc.lcm.services.export;

import java.util.UUID;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class ExportCacheInvalidationEvent implements PrecheckEvent {
    private final UUID taskId;

    public ExportCacheInvalidationEvent(UUID taskId) {
        this.taskId = taskId;
    }
}
