/*
 * Sizes one vCenter Server node for the base class, skipping it when the spec has no vCenter
 * section or when QuickStartUtil's existing-vSphere check passes. CPU and memory use the VM size,
 * medium by default, while storage uses a combined size-and-storage key.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcVcenterSpec;

import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * VCenter VmSizingFetcher class.
 */
@Component
@NoArgsConstructor
public class VcenterVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {
	private static final String DEFAULT_VCENTER_STORAGE_SIZE = "Default";

	@Override
	public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
		if (sddcSpec.getVcenterSpec() == null) {
			return true;
		}
		// Exclude when an existing vSphere deployment is used
		return QuickStartUtil.isVcfExistingVsphere(sddcSpec);
	}

	@Override
	public VmComponent getVmComponent(SddcSpec sddcSpec) {
		return VmComponent.VCENTER_SERVER;
	}

	@Override
	public String getComponentFormFactor(SddcSpec sddcSpec) {
		// Reached from getVmRequirements only after shouldExcludeComponent returned false, which
		// requires a non-null vCenter spec.
		SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
		// Defaults to medium.
		return (StringUtils.isNotBlank(vcenterSpec.getVmSize()) ? vcenterSpec.getVmSize() : "medium");
	}

	@Override
	public String getStorageFormfactor(SddcSpec sddcSpec) {
		SddcVcenterSpec vcenterSpec = sddcSpec.getVcenterSpec();
		String vcenterSpecStorageSize = vcenterSpec.getStorageSize();
		if (StringUtils.isBlank(vcenterSpecStorageSize)) {
			// Defaults to 'Default'.
			vcenterSpecStorageSize = DEFAULT_VCENTER_STORAGE_SIZE;
		}
		// The storage key joins VM size and storage size with no separator; for example, size
		// "small" with a blank storage size gives "smallDefault", which must exist in the storage
		// sizing map or the base class throws.
		return String.format("%s%s", getComponentFormFactor(sddcSpec), vcenterSpecStorageSize);
	}

	@Override
	public int getNumberOfNodes(SddcSpec sddcSpec) {
		return SINGLE_NODE;
	}
}
