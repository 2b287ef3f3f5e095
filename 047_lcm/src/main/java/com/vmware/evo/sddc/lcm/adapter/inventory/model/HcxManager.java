/*
 * Lombok generates getters, a builder, and a constructor taking id, fqdn, domainId, version and
 * managingVcenterId in that order.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder
public class HcxManager {
    private final String id;
    private String fqdn;
    private final String domainId;
    private String version;
    private final String managingVcenterId;
}
