/*
 * Decides whether the SDDC Manager appliance is sized, and when it is, asks for one node at the
 * Standard form factor.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.util.QuickStartUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * SDDC-Manager VmSizingFetcher class.
 */
@Component
@NoArgsConstructor
public class SddcManagerVmSizingFetcher extends BaseLocalConfigVmSizingFetcher {

	@Override
	public boolean shouldExcludeComponent(SddcSpec sddcSpec) {
		// Order matters: the VVF check wins first, then a vCenter spec whose useExistingDeployment
		// is explicitly FALSE forces inclusion even if the SDDC Manager spec says to use an
		// existing one.
		if (QuickStartUtil.isVvfWorkflow(sddcSpec)) {
			return true;
		}
		// Don't exclude for deploy vCenter workflow
		if (sddcSpec.getVcenterSpec() != null && Boolean.FALSE.equals(sddcSpec.getVcenterSpec().getUseExistingDeployment())) {
			return false;
		}
		// Exclude when an existing SDDC Manager deployment is used
		if (sddcSpec.getSddcManagerSpec() != null) {
			// Boolean.TRUE.equals treats a null flag as false, so the appliance is then included.
			return Boolean.TRUE.equals(sddcSpec.getSddcManagerSpec().getUseExistingDeployment());
		}
		return false;
	}

	@Override
	public VmComponent getVmComponent(SddcSpec sddcSpec) {
		return VmComponent.SDDC_MANAGER;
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
