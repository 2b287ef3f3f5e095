/*
 * Holds the struct type used for each active_connections list element.
 */
package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.type.StructType;

public class StructDefinitions  {

	/**
	 * Built once at class load; Info resolves it lazily through a TypeReference.
	 */
	public static final StructType connectionInfo = ConnectionInfo.__initStructType();

}
