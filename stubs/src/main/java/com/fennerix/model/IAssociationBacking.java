// Stand-in for the discovery engine's model API: the store behind one association.
package com.fennerix.model;

import java.util.Set;

public interface IAssociationBacking {

	Object getId();

	ElementClass getEnd1();

	ElementClass getEnd2();

	Set<String> getPropertyNames();

	<T> T getProperty(String name);

	void setProperty(AssociationClass association, String name, Object value);

	void remove(AssociationClass association);
}
