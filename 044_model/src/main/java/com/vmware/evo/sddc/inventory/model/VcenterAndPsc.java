package com.vmware.evo.sddc.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The association of a vCenter with the PSC it uses.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VcenterAndPsc {
    /**
     * Equality compares the pair of ids; either one may be null.
     */
    private String vcenterId;
    private String pscId;
}
