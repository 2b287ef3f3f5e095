package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * User specification for Custom Image upgrade process for ESX clusters.
 */
@AllArgsConstructor
@Getter
public class EsxCustomImageUpgradeSpec {

    // List that holds {@link EsxCustomImageSpec} of ESX clusters.
    private List<EsxCustomImageSpec> esxCustomImageSpecList;
}
