/*
 * Contract for reading the upgradable components and the NSX-T resources of one domain.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.rest.api.model.NsxtResources;
import com.vmware.vcf.rest.api.model.v1.upgradables.Upgradable;

import java.util.List;

public interface UpgradableBundleApiAdapter {
    List<Upgradable> getUpgradables();

    NsxtResources getNsxtUpgradables(String domainId);
}
