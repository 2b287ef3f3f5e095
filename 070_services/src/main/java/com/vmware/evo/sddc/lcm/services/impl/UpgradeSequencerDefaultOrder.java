package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class UpgradeSequencerDefaultOrder extends UpgradeSequencerBase {

    //VCF has a strict order the bundles should be executed in.
    // The natural order of them is then the order in types appear in this list.
    static final List<BundleSoftwareType> NATURAL_ORDER = List.of(BundleSoftwareType.SDDC_MANAGER_VCF,
            BundleSoftwareType.HCX,
            BundleSoftwareType.VCENTER_PREPARE,
            BundleSoftwareType.NSX_T_MANAGER,
            BundleSoftwareType.VCENTER_SWITCHOVER,
            BundleSoftwareType.VCENTER,
            BundleSoftwareType.ESX_HOST,
            BundleSoftwareType.NSX_T_DATAPLANE);


    public UpgradeSequencerDefaultOrder() {
        super();
        typeOrder = NATURAL_ORDER;
    }



}
