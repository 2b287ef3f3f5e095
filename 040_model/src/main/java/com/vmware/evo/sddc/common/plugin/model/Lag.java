package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
public class Lag {
    /**
     * This class is used for recording Lag information, it includes:
     * 1. The name of the target Dvs;
     * 2. The name of the target Lag that contained instances in Dvs;
     * 3. The number of the target Lag uplinks;
     */
    private String dvsName;
    private String lagUplinkName;
    /**
     * Count of uplinks belonging to the named LAG.
     */
    private int numberOfLagUplinks;
}
