// Stand-in for the discovery engine's client-library extension: ManagedObjectCache answers property reads from fetched data.
package com.fennerix.vijava;

import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.mo.ManagedObject;

public interface ManagedObjectCache {

	/** The given properties of a managed object, as the property collector would return them. */
	ObjectContent retrieveObjectProperties(ManagedObject mo, String[] pathset);
}
