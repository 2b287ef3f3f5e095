// Stand-in for the discovery engine's CIM model classes: PhysicalElement, only the members the probe uses.
package com.fennerix.cim.core.physical;

import com.fennerix.cim.core.coreelements.ManagedSystemElement;
import com.fennerix.model.ModelInstance;

public abstract class PhysicalElement extends ManagedSystemElement {

	public PhysicalElement(ModelInstance model) {
		super(model);
	}
}
