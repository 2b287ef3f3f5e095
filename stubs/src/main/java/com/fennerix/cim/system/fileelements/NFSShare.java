// Stand-in for the discovery engine's CIM model classes: NFSShare, only the members the probe uses.
package com.fennerix.cim.system.fileelements;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.HostedDependency;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class NFSShare extends EnabledLogicalElement {

	public NFSShare(ModelInstance model) {
		super(model);
	}

	public HostedDependency assocAddHostedDependencyDependent(ElementClass dependent) {
		return assocAdd(HostedDependency.class, "Dependent", dependent);
	}

	public void setSharingDirectory(Boolean value) {
		setProperty("SharingDirectory", value);
	}
}
