package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Host switch spec of a transport node or transport node profile request: its resource type and
 * the standard host switches it carries.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HostSwitchSpec24x {
    /**
     * Field names stay in snake_case so the Lombok accessors line up with the request's JSON keys.
     */
    String resource_type;
    List<StandardHostSwitch24x> host_switches;
}
