/*
 * Lombok generates accessors, equals, hashCode, a builder and both constructors for this mutable
 * record of a datacenter's name and morId.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * VMware Datacenter model. Holds datastore uuids.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class Datacenter {
    private String name;
    private String morId;
    private List<String> datastoreUuids;
}
