// Stand-in for the discovery engine's CIM model classes: NetworkPort, only the members the probe uses.
package com.fennerix.cim.device.ports;

import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.model.ModelInstance;

public class NetworkPort extends LogicalDevice {

	public NetworkPort(ModelInstance model) {
		super(model);
	}

	public enum LinkTechnology_Enum {
		UNKNOWN(0),
		OTHER(1),
		ETHERNET(2),
		IB(3),
		FC(4);

		private final int value;

		LinkTechnology_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
