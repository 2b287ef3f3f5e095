// Stand-in for the discovery engine's CIM model classes: StoragePool, only the members the probe uses.
package com.fennerix.cim.device.storageservices;

import com.fennerix.cim.core.coreelements.AssociatedComponentExtent;
import com.fennerix.cim.core.coreelements.ImportedShare;
import com.fennerix.cim.core.coreelements.LogicalElement;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class StoragePool extends LogicalElement {

	public StoragePool(ModelInstance model) {
		super(model);
	}

	public AssociatedComponentExtent assocAddAssociatedComponentExtentPartComponent(ElementClass partComponent) {
		return assocAdd(AssociatedComponentExtent.class, "PartComponent", partComponent);
	}

	public ImportedShare assocSetImportedShareSameElement(ElementClass sameElement) {
		return assocSet(ImportedShare.class, "SameElement", sameElement);
	}

	public void setPoolID(String value) {
		setProperty("PoolID", value);
	}

	public void setRemainingManagedSpace(Long value) {
		setProperty("RemainingManagedSpace", value);
	}

	public void setTotalManagedSpace(Long value) {
		setProperty("TotalManagedSpace", value);
	}
}
