// Stand-in for the discovery engine's CIM model classes: Location, only the members the probe uses.
package com.fennerix.cim.core.physical;

import com.fennerix.cim.core.coreelements.ElementLocation;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.PhysicalElementLocation;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class Location extends ManagedElement {

	public Location(ModelInstance model) {
		super(model);
	}

	public ElementLocation assocAddElementLocationElement(ElementClass element) {
		return assocAdd(ElementLocation.class, "Element", element);
	}

	public PhysicalElementLocation assocAddPhysicalElementLocationElement(ElementClass element) {
		return assocAdd(PhysicalElementLocation.class, "Element", element);
	}

	public void setName(String value) {
		setProperty("Name", value);
	}
}
