/*
 * Supplies the NSX hooks for the base class's getVmRequirements. NSX is skipped when the spec has
 * no NSX section or when QuickStartUtil's existing-NSX check passes. Otherwise it is sized by the
 * NSX manager size, medium when unset, with one requirement per listed NSX manager.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcNsxtSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * NSX VmSizingFetcher class.
 */
@Component
@NoArgsConstructor
public class NsxVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {

	@Override
	public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
		// Exclude if no nsx spec or existingWorkflow is true
		if (sddcSpec.getNsxtSpec() == null) {
			return true;
		}
		return QuickStartUtil.isVcfExistingNsx(sddcSpec);
	}

	@Override
	public VmComponent getVmComponent(SddcSpec sddcSpec) {
		return VmComponent.NSX;
	}

	@Override
	public String getComponentFormFactor(SddcSpec sddcSpec) {
		SddcNsxtSpec nsxtSpec = sddcSpec.getNsxtSpec();
		if (nsxtSpec != null) {
			return (nsxtSpec.getNsxtManagerSize() == null ? "medium" : nsxtSpec.getNsxtManagerSize());
		}
		throw new IllegalStateException("NsxtSpec is null");
	}

	@Override
	public int getNumberOfNodes(SddcSpec sddcSpec) {
		SddcNsxtSpec nsxtSpec = sddcSpec.getNsxtSpec();
		if (nsxtSpec != null) {
			// emptyIfNull turns a missing manager list into zero nodes, so getVmRequirements still
			// checks the form factor but then returns an empty list.
			return CollectionUtils.emptyIfNull(nsxtSpec.getNsxtManagers()).size();
		} else {
			return 0;
		}
	}
}
