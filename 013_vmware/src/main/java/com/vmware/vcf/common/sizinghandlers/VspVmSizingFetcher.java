/*
 * Supplies sizing inputs for the VSP cluster VM component. It decides when the component is
 * skipped and picks the component variant for the workflow. It reads the form factor from the
 * cluster size and derives the node count from that size.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVspClusterSpec;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class VspVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {
    private final FeatureRepository featureRepository;

    int THREE_NODES = 3;

    @Override
    public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
        // The null check on the cluster section comes first, so a spec without it is excluded
        // before the feature toggle or the existing-VSP check is consulted.
        if (sddcSpec.getVspClusterSpec() == null || (featureRepository.isOff("feature.vcf.vgl-43623.bootstrap.mgmt.vmsp.cluster")) || QuickStartUtil.isVcfExistingVsp(sddcSpec) ) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public VmComponent getVmComponent(SddcSpec sddcSpec) {
        // Order matters: a spec matching the VVF workflow gets the VVF variant even if it also
        // matches the extend workflow, and a spec matching neither gets the fleet variant.
        if (QuickStartUtil.isVvfWorkflow(sddcSpec)) {
            return VmComponent.VCF_VMSP_CLUSTER_VVF;
        } else if (QuickStartUtil.isVcfExtendWorkflow(sddcSpec)) {
            return VmComponent.VCF_VMSP_CLUSTER_INSTANCE;
        } else {
            return VmComponent.VCF_VMSP_CLUSTER_FLEET;
    }
    }

    @Override
    public String getComponentFormFactor(SddcSpec sddcSpec) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec != null) {
            return vspClusterSpec.getSize();
    } else {
            throw new IllegalStateException("vspClusterSpec is null");
        }
    }

    @Override
    public int getNumberOfNodes(SddcSpec sddcSpec) {
        // Only a size equal to "small", ignoring case, gives one node; e.g. "SMALL" gives 1, while
        // "medium" or a null size gives 3.
        if ("small".equalsIgnoreCase(getComponentFormFactor(sddcSpec))) {
            return 1;
        } else {
            return THREE_NODES;
        }
    }
}
