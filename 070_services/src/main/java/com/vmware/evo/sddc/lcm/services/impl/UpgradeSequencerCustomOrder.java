/*
 * Bundle comparator that ranks software types by a list the caller supplies instead of the fixed
 * default order.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.List;

public class UpgradeSequencerCustomOrder extends UpgradeSequencerBase {

    public UpgradeSequencerCustomOrder(final List<BundleSoftwareType> order) {
        typeOrder = order;
    }
}
