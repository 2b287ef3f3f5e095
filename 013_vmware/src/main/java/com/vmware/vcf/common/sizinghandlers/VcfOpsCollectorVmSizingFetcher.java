/*
 * Sizes a single VCF Operations collector node. It is skipped without a collector spec or when
 * QuickStartUtil's existing cloud-proxy check passes, and the appliance size falls back to small
 * when blank.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfOperationsCollectorSpec;

import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * VCF Ops Collector VmSizingFetcher class.
 */
@Component
@NoArgsConstructor
public class VcfOpsCollectorVmSizingFetcher  extends BaseLocalConfigVmSizingFetcher {

	private static final String DEFAULT_VCF_AUTOMATION_FORM_FACTOR = "Medium";

	@Override
	public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
		// Exclude on following conditions:
		// Vcf Ops Collector spec is not part of sddcspec or
		// existingWorkflow is true
		if (sddcSpec.getVcfOperationsCollectorSpec() == null) {
			return true;
		}
		return QuickStartUtil.isVcfExistingVcfOperationsCloudProxy(sddcSpec);
	}

	@Override
	public VmComponent getVmComponent(SddcSpec sddcSpec) {
		return VmComponent.VCF_OPERATIONS_COLLECTOR;
	}

	@Override
	public String getComponentFormFactor(SddcSpec sddcSpec) {
		VcfOperationsCollectorSpec vcfOperationsCollectorSpec = sddcSpec.getVcfOperationsCollectorSpec();
		if (vcfOperationsCollectorSpec != null) {
			// isNotBlank means null, empty or whitespace-only sizes all fall back to "small"; any
			// other string is passed through as is and must be a key in the CPU and memory sizing
			// maps, or the base class throws.
			return StringUtils.isNotBlank(vcfOperationsCollectorSpec.getApplianceSize()) ?
					vcfOperationsCollectorSpec.getApplianceSize() : "small";
		}
		// Through getVmRequirements this is not reached, because a null spec has already made
		// shouldExcludeComponent return true.
		throw new IllegalStateException("vcfOperationsCollectorSpec is null");
	}

	@Override
	public int getNumberOfNodes(SddcSpec sddcSpec) {
		// always a single node.
		return SINGLE_NODE;
	}
}
