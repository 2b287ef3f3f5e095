package com.vmware.appliance;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.networking}:
 * the input structure and the result type of each.
 */
public class NetworkingDefinitions {
    /**
     * Each descriptor is built once at class load; the binding classes return these same instances
     * from _getType and _getClassType.
     */
    public static final StructType changeSpec = NetworkingTypes.ChangeSpec.__initStructType();
    public static final StructType info = NetworkingTypes.Info.__initStructType();
    public static final StructType updateSpec = NetworkingTypes.UpdateSpec.__initStructType();


}
