package com.vmware.evo.sddc.lcm.model.upgrade.nsxt;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Lists and options left unset by the builder stay null. Code reading this spec must handle null,
 * not just empty.
 */
@Data
@AllArgsConstructor
@Builder
/*
NSX Upgrade user parameters
specified during workflow initialization
 */
public class NsxtUpgradeUserInputSpec {
    //list of host clusters and their corresponding nsxt upgrade mode to use for upgrade
    private List<NsxtHostClusterUpgradeSpec> nsxtHostClusterUpgradeSpecs;
    //list of edge clusters to upgrade
    private List<NsxtEdgeClusterUpgradeSpec> nsxtEdgeClusterUpgradeSpecs;
    //nsx upgrade options
    private NsxtUpgradeOptions nsxtUpgradeOptions;
    //nsx cluster id of sddc
    private String nsxtId;
}
