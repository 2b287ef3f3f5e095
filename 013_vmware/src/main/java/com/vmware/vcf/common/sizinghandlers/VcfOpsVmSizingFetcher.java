/*
 * Sizes VCF Operations for the base class. It is excluded without an operations spec or when
 * QuickStartUtil's existing-operations check passes; otherwise it gets one requirement per listed
 * node at the appliance size, medium by default.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsSpec;

import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Vcf Operations VmSizingFetcher class.
 */
@Component
@NoArgsConstructor
public class VcfOpsVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {

	@Override
	public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
		// Exclude on following conditions:
		// VcfOperations spec is not part of sddcspec or
		// existingWorkflow is true
		if (sddcSpec.getVcfOperationsSpec() == null) {
			return true;
		}
		return QuickStartUtil.isVcfExistingVcfOperations(sddcSpec);
	}

	@Override
	public VmComponent getVmComponent(SddcSpec sddcSpec) {
		return VmComponent.VCF_OPERATIONS;
	}

	@Override
	public String getComponentFormFactor(SddcSpec sddcSpec) {
		// The spec is non-null here because getVmRequirements calls shouldExcludeComponent first.
		VcfOperationsSpec vcfOpsSpec = sddcSpec.getVcfOperationsSpec();
		// Defaults to medium.
		return (StringUtils.isNotBlank(vcfOpsSpec.getApplianceSize()) ?
				vcfOpsSpec.getApplianceSize() : "medium");
	}

	@Override
	public int getNumberOfNodes(SddcSpec sddcSpec) {
		VcfOperationsSpec vcfOpsSpec = sddcSpec.getVcfOperationsSpec();
		// A null node list counts as zero nodes, so getVmRequirements still checks the form factor
		// but returns an empty list; three listed nodes give three identical requirements.
		return CollectionUtils.emptyIfNull(vcfOpsSpec.getNodes()).size();
	}

}
