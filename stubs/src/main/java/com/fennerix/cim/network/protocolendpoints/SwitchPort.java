// Stand-in for the discovery engine's CIM model classes: SwitchPort, only the members the probe uses.
package com.fennerix.cim.network.protocolendpoints;

import com.fennerix.cim.core.coreelements.ActiveConnection;
import com.fennerix.cim.core.coreelements.EndpointIdentity;
import com.fennerix.cim.core.coreelements.MemberOfCollection;
import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class SwitchPort extends ProtocolEndpoint {

	public SwitchPort(ModelInstance model) {
		super(model);
	}

	public ActiveConnection assocAddActiveConnectionAntecedent(ElementClass antecedent) {
		return assocAdd(ActiveConnection.class, "Antecedent", antecedent);
	}

	public EndpointIdentity assocAddEndpointIdentitySameElement(ElementClass sameElement) {
		return assocAdd(EndpointIdentity.class, "SameElement", sameElement);
	}

	public MemberOfCollection assocAddMemberOfCollectionCollection(ElementClass collection) {
		return assocAdd(MemberOfCollection.class, "Collection", collection);
	}
}
