/*
 * Lombok data holder pairing an id with its managed and drifted version strings.
 */
package com.vmware.evo.sddc.lcm.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class ProductVersionDrift {

    private String vcfId;
    private String lcmManagedVersion;
    private String driftedVersion;
}
