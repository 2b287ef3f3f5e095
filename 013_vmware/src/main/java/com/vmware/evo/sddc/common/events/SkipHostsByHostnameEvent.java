/*
 * Skip-hosts event that lists ESXi hostnames to skip, alongside the execution id, warning and
 * sub-task id inherited from its parent.
 */
package com.vmware.evo.sddc.common.events;

import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class SkipHostsByHostnameEvent extends SkipHostsEvent {

    private final List<String> esxiHostnamesToSkip;

    public SkipHostsByHostnameEvent(UUID executionId, List<String> esxiHostnamesToSkip) {
        super(executionId);
        this.esxiHostnamesToSkip = esxiHostnamesToSkip;
    }
}
