// Stand-in for the discovery engine's CIM model classes: ProtocolEndpoint, only the members the probe uses.
package com.fennerix.cim.core.service;

import com.fennerix.model.ModelInstance;

public class ProtocolEndpoint extends ServiceAccessPoint {

	public ProtocolEndpoint(ModelInstance model) {
		super(model);
	}

	public enum ProtocolIFType_Enum {
		UNKNOWN(0),
		OTHER(1),
		ETHERNET_CSMA_CD(6),
		FIBRE_CHANNEL(56),
		GIGABIT_ETHERNET(117);

		private final int value;

		ProtocolIFType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}
}
