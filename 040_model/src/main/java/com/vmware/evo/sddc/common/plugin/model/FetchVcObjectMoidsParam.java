/*
 * Maps each managed entity name to its Class, typed as a concrete HashMap.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.HashMap;

public interface FetchVcObjectMoidsParam extends VcConnectionInfoParam {
   HashMap<String, Class<?>> getManagedEntityNameToTypeMap();
}
