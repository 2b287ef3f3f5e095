// Stand-in for the discovery engine's CIM model classes: ResourcePool, only the members the probe uses.
package com.fennerix.cim.core.resource;

import com.fennerix.cim.core.coreelements.HostedDependency;
import com.fennerix.cim.core.coreelements.LogicalElement;
import com.fennerix.cim.core.coreelements.ResourceAllocationFromPool;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class ResourcePool extends LogicalElement {

	public ResourcePool(ModelInstance model) {
		super(model);
	}

	public enum ResourceType_Enum {
		OTHER(1),
		COMPUTER_SYSTEM(2),
		PROCESSOR(3),
		MEMORY(4);

		private final int value;

		ResourceType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public HostedDependency assocAddHostedDependencyDependent(ElementClass dependent) {
		return assocAdd(HostedDependency.class, "Dependent", dependent);
	}

	public ResourceAllocationFromPool assocAddResourceAllocationFromPoolDependent(ElementClass dependent) {
		return assocAdd(ResourceAllocationFromPool.class, "Dependent", dependent);
	}

	public HostedDependency assocSetHostedDependencyAntecedent(ElementClass antecedent) {
		return assocSet(HostedDependency.class, "Antecedent", antecedent);
	}

	public void setAllocationUnits(String value) {
		setProperty("AllocationUnits", value);
	}

	public void setCapacity(Long value) {
		setProperty("Capacity", value);
	}

	public void setConsumedResourceUnits(String value) {
		setProperty("ConsumedResourceUnits", value);
	}

	public void setCurrentlyConsumedResource(Long value) {
		setProperty("CurrentlyConsumedResource", value);
	}

	public void setMaxConsumableResource(Long value) {
		setProperty("MaxConsumableResource", value);
	}

	public void setPoolID(String value) {
		setProperty("PoolID", value);
	}

	public void setReserved(Long value) {
		setProperty("Reserved", value);
	}

	public void setResourceType(Integer value) {
		setProperty("ResourceType", value);
	}
}
