// Stand-in for the discovery engine's CIM model classes: System, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.ModelInstance;

public abstract class System extends EnabledLogicalElement {

	public System(ModelInstance model) {
		super(model);
	}
}
