// Stand-in for the discovery engine's CIM model classes: VLANEndpoint, only the members the probe uses.
package com.fennerix.cim.network.vlan;

import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.model.ModelInstance;

public class VLANEndpoint extends ProtocolEndpoint {

	public VLANEndpoint(ModelInstance model) {
		super(model);
	}

	public enum OperationalEndpointMode_Enum {
		ACCESS(2),
		DYNAMIC_AUTO(3),
		DYNAMIC_DESIRABLE(4),
		TRUNK(5),
		DOT1Q_TUNNEL(6);

		private final int value;

		OperationalEndpointMode_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public void setOperationalEndpointMode(Integer value) {
		setProperty("OperationalEndpointMode", value);
	}
}
