// Stand-in for the discovery engine's CIM model classes: Card, only the members the probe uses.
package com.fennerix.cim.physical.package_;

import com.fennerix.cim.core.coreelements.ConnectorOnPackage;
import com.fennerix.cim.core.physical.PhysicalElement;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class Card extends PhysicalElement {

	public Card(ModelInstance model) {
		super(model);
	}

	public ConnectorOnPackage assocAddConnectorOnPackagePartComponent(ElementClass partComponent) {
		return assocAdd(ConnectorOnPackage.class, "PartComponent", partComponent);
	}
}
