/*
 * Holds one shared type descriptor per sensord structure, each built once when this class loads.
 */
package com.vmware.esx.sensord;

import com.vmware.vapi.bindings.type.StructType;

public class StructDefinitions {

    /**
     * Safe to build before dpuStatusInfo, because its dpus field looks that type up only later,
     * when needed.
     */
    public static final StructType listResult = ListResult.__initStructType();
    public static final StructType dpuStatusInfo = DpuStatusInfo.__initStructType();

}
