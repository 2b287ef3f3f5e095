// Stand-in for the discovery engine's CIM model classes: LogicalElement, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.ModelInstance;

public abstract class LogicalElement extends ManagedSystemElement {

	public LogicalElement(ModelInstance model) {
		super(model);
	}
}
