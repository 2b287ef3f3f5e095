package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * License Server VmSizingFetcher class.
 */
@Component
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("featureRepository")))
public class LicenseServerVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {

    // Decides through a feature toggle whether the license server is sized at all.
    private final FeatureRepository featureRepository;

    @Override
    public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
        // Exclude on following conditions:
        // license server spec is not part of sddcspec or
        // deploy feature is off or
        // existingWorkflow is true
        if (sddcSpec.getLicenseServerSpec() == null || featureRepository.isOff("feature.vcf.vgl-46210.deploy.license.server")) {
            // Excluded when no license server spec is given or the deploy toggle is off, so
            // nothing is sized.
            return true;
        }
        // An existing license server needs no new VM, so it is not sized.
        return QuickStartUtil.isVcfExistingLicenseServer(sddcSpec);
    }

    @Override
    public VmComponent getVmComponent(SddcSpec sddcSpec) {
        return VmComponent.VCF_LICENSE_SERVER;
    }

    // Uses the Standard sizing by default.
    @Override
    public String getComponentFormFactor(SddcSpec sddcSpec) {
        // Always the standard form factor, whatever the spec says.
        return DEFAULT_APPLIANCE_FORM_FACTOR;
    }

    @Override
    public int getNumberOfNodes(SddcSpec sddcSpec) {
        return SINGLE_NODE;
    }
}
