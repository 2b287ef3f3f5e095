/*
 * Skip-hosts subtype that also carries ESXi hostnames to skip; callSuper makes its toString
 * include the parent's execution id, warning and sub-task id.
 */
package com.vmware.evo.sddc.common.events;

import java.util.List;
import java.util.UUID;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class SkipSahByHostnameEvent extends SkipHostsEvent {

    private final List<String> esxiHostnamesToSkip;

    public SkipSahByHostnameEvent(UUID executionId, List<String> esxiHostnamesToSkip) {
        super(executionId);
        this.esxiHostnamesToSkip = esxiHostnamesToSkip;
    }
}
