/*
 * Model with a name, version, port groups, Nioc entries, uplink mappings and MTU; Lombok generates
 * getters, a builder and both constructors, with no setters.
 */
package com.vmware.evo.sddc.common.util.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Dvs {
    private String name;
    private String version;
    private List<Portgroup> portgroups;
    private List<Nioc> nioc;
    private boolean lldpEnabled;
    /**
     * Boxed, so it stays null when not given, unlike lldpEnabled, which defaults to false.
     */
    private Integer mtu;
    private List<VmnicToUplink> vmnicsToUplinks;
}
