// Stand-in for the discovery engine's CIM model classes: EndpointIdentity, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class EndpointIdentity extends AssociationClass {

	public EndpointIdentity() {
		super("SystemElement", "SameElement");
	}
}
