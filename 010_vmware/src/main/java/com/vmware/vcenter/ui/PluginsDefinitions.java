package com.vmware.vcenter.ui;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.ui.plugins}:
 * the input structure and the result type of each.
 */
public class PluginsDefinitions {
    /**
     * Each descriptor is built once, at class initialization, by the __initStructType of the
     * matching nested type in PluginsTypes.
     */
    public static final StructType filterSpec = PluginsTypes.FilterSpec.__initStructType();
    public static final StructType info = PluginsTypes.Info.__initStructType();
    public static final StructType instanceInfo = PluginsTypes.InstanceInfo.__initStructType();
    public static final StructType listResult = PluginsTypes.ListResult.__initStructType();
    public static final StructType summary = PluginsTypes.Summary.__initStructType();
    public static final StructType vcenterRegistration = PluginsTypes.VcenterRegistration.__initStructType();


}
