// Stand-in for the discovery engine's CIM model classes: HostedFileSystem, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class HostedFileSystem extends AssociationClass {

	public HostedFileSystem() {
		super("GroupComponent", "PartComponent");
	}
}
