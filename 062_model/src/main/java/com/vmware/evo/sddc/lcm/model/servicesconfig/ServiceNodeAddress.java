package com.vmware.evo.sddc.lcm.model.servicesconfig;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * One address of a service node: its type (for example an IP address or a host name) and value.
 */
@Data
@Builder
@AllArgsConstructor
public class ServiceNodeAddress {
    /**
     * There is no no-argument constructor, so build it or pass both values.
     */
    private String type;
    private String value;
}
