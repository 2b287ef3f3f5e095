/*
 * Sizes the VCF Automation appliance. It is skipped without an automation spec or when
 * QuickStartUtil's existing-automation check passes. Its size is read from the spec after
 * SddcSpecAutogenerateUtil.autoFillVcfaSize runs, and the node count follows that size.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.common.util.SddcSpecAutogenerateUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;
import com.vmware.vcf.rest.api.model.v1.sddcs.VcfAutomationSpec;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * VCF Automation VmSizingFetcher class.
 */
@Component
@NoArgsConstructor
public class VcfAutomationVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {

	final static String SMALL_VCF_AUTOMATION_FORM_FACTOR = "small";

	@Override
	public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
		// Exclude on following conditions:
		// VcfAutomation spec is not part of sddcspec or
		// existingWorkflow is true
		if (sddcSpec.getVcfAutomationSpec() == null) {
			return true;
		}
		return QuickStartUtil.isVcfExistingVcfAutomation(sddcSpec);
	}

	@Override
	public VmComponent getVmComponent(SddcSpec sddcSpec) {
		return VmComponent.VCF_AUTOMATION;
	}

	@Override
	public String getComponentFormFactor(SddcSpec sddcSpec) {
		VcfAutomationSpec vcfAutomationSpec = sddcSpec.getVcfAutomationSpec();
		// This runs on each call, and getVmRequirements reaches it several times: directly,
		// through getStorageFormfactor, and in every loop check through getNumberOfNodes.
		SddcSpecAutogenerateUtil.autoFillVcfaSize(sddcSpec);
		if (vcfAutomationSpec != null) {
			return vcfAutomationSpec.getSize();
		}
		throw new IllegalStateException("vcfAutomationSpec is null");
	}

	@Override
	public int getNumberOfNodes(SddcSpec sddcSpec) {
		// The match ignores case, so "Small" gives 1 node; any other size, null included, gives 3.
		if (SMALL_VCF_AUTOMATION_FORM_FACTOR.equalsIgnoreCase(getComponentFormFactor(sddcSpec))) {
			return SINGLE_NODE;
		}
		return THREE_NODES;
	}
}
