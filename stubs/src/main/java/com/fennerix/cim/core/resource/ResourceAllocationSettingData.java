// Stand-in for the discovery engine's CIM model classes: ResourceAllocationSettingData, only the members the probe uses.
package com.fennerix.cim.core.resource;

import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.model.ModelInstance;

public class ResourceAllocationSettingData extends ManagedElement {

	public ResourceAllocationSettingData(ModelInstance model) {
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

	public void setResourceType(Integer value) {
		setProperty("ResourceType", value);
	}

	public void setVirtualQuantity(Long value) {
		setProperty("VirtualQuantity", value);
	}

	public void setVirtualQuantityUnits(String value) {
		setProperty("VirtualQuantityUnits", value);
	}
}
