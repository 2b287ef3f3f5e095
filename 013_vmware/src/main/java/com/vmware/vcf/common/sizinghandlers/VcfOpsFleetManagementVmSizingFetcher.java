/*
 * Sizes one VCF Operations fleet management node at the Standard form factor. The component is
 * skipped when its spec is absent, when the fleet-components feature flag is on, or when
 * QuickStartUtil's existing-operations-management check passes.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Vcf Operations Fleet Management VmSizingFetcher class.
 */
@Component
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("featureRepository")))
public class VcfOpsFleetManagementVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {

    private final FeatureRepository featureRepository;

    // The flag check runs the opposite way to the license server fetcher: here an enabled flag
    // excludes the component, so turning the feature on removes this appliance from sizing.
    @Override
    public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
        // Exclude on following conditions:
        // VcfOpreationsFleetManagement spec is not part of sddcspec or
        // deploy fleet components feature is on or
        // existingWorkflow is true
        if (sddcSpec.getVcfOperationsFleetManagementSpec() == null ||
                featureRepository.isOn("feature.vcf.vgl-47792.deploy.fleet.components")) {
            return true;
        }
        // Reached only with a spec present and the flag off.
        return QuickStartUtil.isVcfExistingVcfOperationsManagement(sddcSpec);
    }

    @Override
    public VmComponent getVmComponent(SddcSpec sddcSpec) {
        return VmComponent.VCF_OPERATIONS_FLEET_MANAGEMENT;
    }

    @Override
    public String getComponentFormFactor(SddcSpec sddcSpec) {
        return DEFAULT_APPLIANCE_FORM_FACTOR;
    }

    @Override
    public int getNumberOfNodes(SddcSpec sddcSpec) {
        return SINGLE_NODE;
    }
}
