// Stand-in for the discovery engine's CIM model classes: ImportedShare, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class ImportedShare extends AssociationClass {

	public ImportedShare() {
		super("SystemElement", "SameElement");
	}
}
