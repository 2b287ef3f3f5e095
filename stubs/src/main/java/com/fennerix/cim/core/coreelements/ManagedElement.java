// Stand-in for the discovery engine's CIM model classes: ManagedElement, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public abstract class ManagedElement extends ElementClass {

	public ManagedElement(ModelInstance model) {
		super(model);
	}

	public void setCaption(String value) {
		setProperty("Caption", value);
	}

	public String getCaption() {
		return getProperty("Caption");
	}

	public void setDescription(String value) {
		setProperty("Description", value);
	}

	public String getDescription() {
		return getProperty("Description");
	}

	public void setElementName(String value) {
		setProperty("ElementName", value);
	}

	public String getElementName() {
		return getProperty("ElementName");
	}
}
