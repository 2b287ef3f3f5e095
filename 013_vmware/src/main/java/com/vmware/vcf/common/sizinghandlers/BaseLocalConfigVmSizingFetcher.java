package com.vmware.vcf.common.sizinghandlers;

import com.vmware.evo.sddc.common.services.SddcManagerIsErrorCodes;
import com.vmware.evo.sddc.common.services.error.SddcManagerServicesIsException;
import com.vmware.vcf.common.model.ComponentVmRequirement;
import com.vmware.vcf.common.model.VmComponent;
import com.vmware.vcf.common.model.VmSizingInfo;
import com.vmware.vcf.common.util.VmSizingDataUtil;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Template class for VM sizings fetched based from local config.
 */
@Component
@NoArgsConstructor
public abstract class BaseLocalConfigVmSizingFetcher implements VmSizingFetcher {

	/**
	 * Shared default form factor used by fetchers whose component has a single fixed size.
	 */
	static final String DEFAULT_APPLIANCE_FORM_FACTOR = "Standard";
	@Autowired
	public VmSizingDataUtil vmSizingDataUtil;

	/**
	 * Template method: subclasses supply exclusion, component, form factors and node count; the
	 * sizing lookup and validation live here.
	 */
	@Override
	public List<ComponentVmRequirement> getVmRequirements(SddcSpec sddcSpec) {
		if (shouldExcludeComponent(sddcSpec)) {
			// Excluded components add nothing to the total capacity requirement.
			return Collections.emptyList();
		}
		VmComponent vmComponent = getVmComponent(sddcSpec);
		VmSizingInfo.FormFactorSize formFactorSize = vmSizingDataUtil
				.getVmSizingInfo()
				.getSizingDefinitions()
				.get(vmComponent.getComponentSizingId());
		// A component with no sizing definition fails the whole request instead of being sized as
		// zero.
		if (formFactorSize == null) {
			throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_FIND_CAPACITY_DEFINITION.withArgs(vmComponent.getValue()));
		}
		List<ComponentVmRequirement> componentVmRequirements = new ArrayList<>();
		String defaultFormfactor = getComponentFormFactor(sddcSpec);
		// CPU and memory must both have an entry for the form factor, so the builder below never
		// receives a missing value for them.
		if (defaultFormfactor == null || !formFactorSize.getCpuCores().containsKey(defaultFormfactor) || !formFactorSize.getMemoryGb().containsKey(defaultFormfactor)) {
			throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_OBTAIN_FORMFACTOR.withArgs(vmComponent.getValue(), defaultFormfactor == null ? "null" : defaultFormfactor));
		}
		// Storage is checked on its own because subclasses may use a different key for storage
		// than for CPU and memory.
		String storageFormfactor = getStorageFormfactor(sddcSpec);
		if (storageFormfactor == null || !formFactorSize.getStorageGb().containsKey(storageFormfactor)) {
			throw new SddcManagerServicesIsException(SddcManagerIsErrorCodes.FAILED_TO_OBTAIN_FORMFACTOR.withArgs(vmComponent.getValue(), storageFormfactor == null ? "null" : storageFormfactor));
		}
		// add multiple requirements based on node count
		for (int i = 0; i < getNumberOfNodes(sddcSpec); i++) {

			// One identical requirement per node; a node count of zero yields an empty list even
			// for a component that is not excluded.
			componentVmRequirements.add(ComponentVmRequirement.builder()
					.component(vmComponent)
					.cpuCores(formFactorSize.getCpuCores().get(defaultFormfactor))
					.memoryGb(formFactorSize.getMemoryGb().get(defaultFormfactor))
					.storageGb(formFactorSize.getStorageGb().get(storageFormfactor))
					.ipCount(
							formFactorSize.getIpCount() == null ? null : formFactorSize.getIpCount().get(defaultFormfactor)
					)
					.ipCountRecommended(
							formFactorSize.getIpCountRecommended() == null ? null
									: formFactorSize.getIpCountRecommended().get(defaultFormfactor)
					)
					.ipCountLimit(
							formFactorSize.getIpCountLimit() == null ? null
									: formFactorSize.getIpCountLimit().get(defaultFormfactor)
					)
					.workersCount(
							formFactorSize.getWorkersCount() == null ? null
									: formFactorSize.getWorkersCount().get(defaultFormfactor)
					)
					.build());
		}

		return componentVmRequirements;
	}

	/**
	 * Decides formfactor to be used for storage size calculation.
	 * This would be the same CPU and memory formfactor by default.
	 * Override this to change that.
	 * @param sddcSpec instance
	 * @return used formfactor
	 */
	public String getStorageFormfactor(SddcSpec sddcSpec) {
		// By default storage uses the same key as CPU and memory.
		return getComponentFormFactor(sddcSpec);
	}

	/**
	 * decides whether component should be excluded
	 *
	 * @param sddcSpec which should be excluded
	 * @return boolean representing if the component should be excluded
	 */
	public abstract boolean shouldExcludeComponent(SddcSpec sddcSpec);

	/**
	 * @param sddcSpec instance
	 * @return - The corresponding VmComponent for this component
	 */
	public abstract VmComponent getVmComponent(SddcSpec sddcSpec);

	/**
	 * @return The component formFactor to be used for determining the required capacity
	 */
	public abstract String getComponentFormFactor(SddcSpec sddcSpec);

	/**
	 * @return The number of instances of the component to be deployed
	 */
	public abstract int getNumberOfNodes(SddcSpec sddcSpec);
}
