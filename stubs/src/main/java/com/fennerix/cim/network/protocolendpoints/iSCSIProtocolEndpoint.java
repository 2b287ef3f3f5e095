// Stand-in for the discovery engine's CIM model classes: iSCSIProtocolEndpoint, only the members the probe uses.
package com.fennerix.cim.network.protocolendpoints;

import com.fennerix.cim.core.coreelements.DeviceSAPImplementation;
import com.fennerix.cim.system.fileelements.ResidesOnExtent;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class iSCSIProtocolEndpoint extends SCSIProtocolEndpoint {

	public iSCSIProtocolEndpoint(ModelInstance model) {
		super(model);
	}

	public enum Role_Enum {
		INITIATOR(2),
		TARGET(3);

		private final int value;

		Role_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public DeviceSAPImplementation assocAddDeviceSAPImplementationAntecedent(ElementClass antecedent) {
		return assocAdd(DeviceSAPImplementation.class, "Antecedent", antecedent);
	}

	public ResidesOnExtent assocAddResidesOnExtentAntecedent(ElementClass antecedent) {
		return assocAdd(ResidesOnExtent.class, "Antecedent", antecedent);
	}

	public void setIdentifier(String value) {
		setProperty("Identifier", value);
	}

	public void setRole(Integer value) {
		setProperty("Role", value);
	}
}
