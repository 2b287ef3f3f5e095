/*
 * Spring singleton helper that fetches the vCenter named by a primitive spec from the inventory
 * and tests whether that vCenter belongs to the management domain.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.secure.config.SecurityConfigurationService;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VCenterPrimitiveHelper {
    @Autowired
    InventoryClient inventoryClient;
    @Autowired
    LcmSecurityService lcmSecurityService;
    @Autowired
    protected SecurityConfigurationService securityConfigurationService;
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * equals is called on the domain type, so a vCenter whose domain type is null throws
     * NullPointerException rather than returning false.
     */
    boolean isVcenterOfTypeDomainManagement(VCenter vCenter) {
        return vCenter.getDomainType().equals(DomainType.MANAGEMENT);
    }

    /**
     * The spec's resource id is taken to be the vCenter's inventory id.
     */
    VCenter getvCenter(PrimitiveSpec spec) {
        return inventoryClient.getVCenter(spec.getResourceId());
    }
}
