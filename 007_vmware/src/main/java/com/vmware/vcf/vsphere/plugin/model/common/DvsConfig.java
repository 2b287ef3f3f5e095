/*
 * Mutable holder for a DVS configuration, with Lombok accessors, builder and string form but no
 * equals or hashCode, so instances compare by identity.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Builder
public class DvsConfig {

    private String moid;
    private String dvsName;
    private String version;
    private List<String> vmnics;
    private List<String> networkTypes;
    private List<NiocConfig> niocConfig;
    /**
     * Primitive, so it defaults to false rather than null.
     */
    private boolean lldpEnabled;
    private List<PortGroup> portgroups;

}
