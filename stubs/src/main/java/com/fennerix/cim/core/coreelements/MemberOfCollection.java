// Stand-in for the discovery engine's CIM model classes: MemberOfCollection, only the members the probe uses.
package com.fennerix.cim.core.coreelements;

import com.fennerix.model.AssociationClass;

public class MemberOfCollection extends AssociationClass {

	public MemberOfCollection() {
		super("Collection", "Member");
	}
}
