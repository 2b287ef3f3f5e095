// Stand-in for the discovery engine's CIM model classes: ConcreteCollection, only the members the probe uses.
package com.fennerix.cim.core.collection;

import com.fennerix.cim.core.coreelements.ConcreteComponent;
import com.fennerix.cim.core.coreelements.HostedDependency;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.MemberOfCollection;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

public class ConcreteCollection extends ManagedElement {

	public ConcreteCollection(ModelInstance model) {
		super(model);
	}

	public ConcreteComponent assocAddConcreteComponentGroupComponent(ElementClass groupComponent) {
		return assocAdd(ConcreteComponent.class, "GroupComponent", groupComponent);
	}

	public MemberOfCollection assocAddMemberOfCollectionMember(ElementClass member) {
		return assocAdd(MemberOfCollection.class, "Member", member);
	}

	public HostedDependency assocSetHostedDependencyAntecedent(ElementClass antecedent) {
		return assocSet(HostedDependency.class, "Antecedent", antecedent);
	}
}
