// Stand-in for the discovery engine's CIM model classes: NetworkVLAN, only the members the probe uses.
package com.fennerix.cim.network.vlan;

import com.fennerix.cim.core.coreelements.HostedDependency;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.MemberOfCollection;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class NetworkVLAN extends ManagedElement {

	public NetworkVLAN(ModelInstance model) {
		super(model);
	}

	public MemberOfCollection assocAddMemberOfCollectionMember(ElementClass member) {
		return assocAdd(MemberOfCollection.class, "Member", member);
	}

	public HostedDependency assocSetHostedDependencyAntecedent(ElementClass antecedent) {
		return assocSet(HostedDependency.class, "Antecedent", antecedent);
	}

	public Integer getVLANId() {
		return getProperty("VLANId");
	}

	public void setVLANId(Integer value) {
		setProperty("VLANId", value);
	}
}
