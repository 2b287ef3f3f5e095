// Stand-in for the discovery engine's CIM model classes: PhysicalConnector, only the members the probe uses.
package com.fennerix.cim.physical.package_;

import com.fennerix.cim.core.coreelements.PortActiveConnection;
import com.fennerix.cim.core.physical.PhysicalElement;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class PhysicalConnector extends PhysicalElement {

	public PhysicalConnector(ModelInstance model) {
		super(model);
	}

	public PortActiveConnection assocAddPortActiveConnectionDependent(ElementClass dependent) {
		return assocAdd(PortActiveConnection.class, "Dependent", dependent);
	}
}
