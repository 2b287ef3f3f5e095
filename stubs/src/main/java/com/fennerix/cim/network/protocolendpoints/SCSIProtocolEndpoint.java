// Stand-in for the discovery engine's CIM model classes: SCSIProtocolEndpoint, only the members the probe uses.
package com.fennerix.cim.network.protocolendpoints;

import com.fennerix.cim.core.coreelements.SAPAvailableForElement;
import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.cim.system.fileelements.ResidesOnExtent;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class SCSIProtocolEndpoint extends ProtocolEndpoint {

	public SCSIProtocolEndpoint(ModelInstance model) {
		super(model);
	}

	public enum ConnectionType_Enum {
		OTHER(1),
		FIBRE_CHANNEL(2),
		PARALLEL_SCSI(3),
		SSA(4),
		IEEE_1394(5),
		RDMA(6),
		ISCSI(7),
		SAS(8),
		ADT(9);

		private final int value;

		ConnectionType_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public enum Role_Enum {
		UNKNOWN(0),
		INITIATOR(2),
		TARGET(3),
		BOTH(4);

		private final int value;

		Role_Enum(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public ResidesOnExtent assocAddResidesOnExtentAntecedent(ElementClass antecedent) {
		return assocAdd(ResidesOnExtent.class, "Antecedent", antecedent);
	}

	public SAPAvailableForElement assocAddSAPAvailableForElementManagedElement(ElementClass managedElement) {
		return assocAdd(SAPAvailableForElement.class, "ManagedElement", managedElement);
	}

	public void setConnectionType(Integer value) {
		setProperty("ConnectionType", value);
	}

	public void setRole(Integer value) {
		setProperty("Role", value);
	}
}
