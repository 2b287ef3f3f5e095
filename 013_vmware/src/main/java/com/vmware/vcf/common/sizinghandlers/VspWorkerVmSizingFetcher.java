/*
 * Supplies sizing inputs for the worker VMs of the VSP cluster, using the same skip rule as the
 * cluster fetcher. The worker size comes from the workers section, or from the cluster size when
 * that section is absent. The worker count comes from the first VM requirement returned by the
 * injected cluster fetcher, with 3 as the fallback.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.ComponentVmRequirement;
import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVspClusterSpec;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@RequiredArgsConstructor
@Slf4j
public class VspWorkerVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {
    private final FeatureRepository featureRepository;
    private final VspVmSizingFetcher vspVmSizingFetcher;

    int THREE_NODES = 3;

    @Override
    public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
        if (sddcSpec.getVspClusterSpec() == null || (featureRepository.isOff("feature.vcf.vgl-43623.bootstrap.mgmt.vmsp.cluster")) || QuickStartUtil.isVcfExistingVsp(sddcSpec) ) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public VmComponent getVmComponent(SddcSpec sddcSpec) {
        return VmComponent.VCF_VMSP_WORKER;
    }

    @Override
    public String getComponentFormFactor(SddcSpec sddcSpec) {
        SddcVspClusterSpec vspClusterSpec = sddcSpec.getVspClusterSpec();
        if (vspClusterSpec != null) {
            // Only a missing workers section falls back to the cluster size; a present section
            // with a null size returns null.
            if (vspClusterSpec.getWorkersSpec() != null) {
                return vspClusterSpec.getWorkersSpec().getSize();
            }
            // if workersSpec is not defined, we will use the same size as the vspCluster
            return vspClusterSpec.getSize();
        } else {
            throw new IllegalStateException("vspClusterSpec is null");
        }
    }

    @Override
    public int getNumberOfNodes(SddcSpec sddcSpec) {
        // Any failure while loading the cluster requirements is logged and swallowed. E.g. a first
        // requirement with workersCount 5 gives 5, while an empty list, a null first entry, a null
        // count or an exception each give 3.
        try {
            List<ComponentVmRequirement> vmRequirements = vspVmSizingFetcher.getVmRequirements(sddcSpec);
            if (!CollectionUtils.isEmpty(vmRequirements) && vmRequirements.getFirst() != null && vmRequirements.getFirst().getWorkersCount() != null) {
                return vmRequirements.getFirst().getWorkersCount();
            }
        } catch (Exception e) {
            log.error("Failed to load worker nodes count from vspCluster fetcher. defaulting to nodes amount to {}", THREE_NODES, e);
        }
        return THREE_NODES;
    }
}
