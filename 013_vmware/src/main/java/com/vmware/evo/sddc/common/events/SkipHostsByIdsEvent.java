/*
 * Skip-hosts event that lists ESXi ids to skip; its toString also prints the inherited execution
 * id, warning and sub-task id.
 */
package com.vmware.evo.sddc.common.events;

import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class SkipHostsByIdsEvent extends SkipHostsEvent {

    private final List<String> esxiIdsToSkip;

    public SkipHostsByIdsEvent(UUID executionId, List<String> esxiIdsToSkip) {
        super(executionId);
        this.esxiIdsToSkip = esxiIdsToSkip;
    }
}
