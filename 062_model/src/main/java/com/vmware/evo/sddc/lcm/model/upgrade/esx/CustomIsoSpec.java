package com.vmware.evo.sddc.lcm.model.upgrade.esx;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The uploaded custom ISO a cluster's hosts are upgraded with, by the id it was uploaded under.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomIsoSpec {
    /**
     * The id given at upload; this spec carries nothing else about the ISO.
     */
    private String id;
}
