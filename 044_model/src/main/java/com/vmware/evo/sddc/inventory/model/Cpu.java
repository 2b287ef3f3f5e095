/*
 * CPU used and total metrics plus core and package counts, built through a Lombok builder.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class Cpu {
    private Metric used;
    private Metric total;
    private Integer numberOfCores;
    private Integer numberOfCPUPackages;
}
