// Stand-in for the discovery engine's CIM model classes: Chassis, only the members the probe uses.
package com.fennerix.cim.physical.package_;

import com.fennerix.cim.core.coreelements.ComputerSystemPackage;
import com.fennerix.cim.core.coreelements.Container;
import com.fennerix.cim.core.physical.PhysicalElement;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class Chassis extends PhysicalElement {

	public Chassis(ModelInstance model) {
		super(model);
	}

	public ComputerSystemPackage assocAddComputerSystemPackageDependent(ElementClass dependent) {
		return assocAdd(ComputerSystemPackage.class, "Dependent", dependent);
	}

	public Container assocAddContainerPartComponent(ElementClass partComponent) {
		return assocAdd(Container.class, "PartComponent", partComponent);
	}

	public void setManufacturer(String value) {
		setProperty("Manufacturer", value);
	}

	public void setModel(String value) {
		setProperty("Model", value);
	}
}
