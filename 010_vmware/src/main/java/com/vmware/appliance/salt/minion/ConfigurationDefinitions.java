package com.vmware.appliance.salt.minion;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.salt.minion.configuration}:
 * the input structure and the result type of each.
 */
public class ConfigurationDefinitions {
    /**
     * Each descriptor is built once when this class initializes, in declaration order, by the
     * matching nested type's initializer.
     */
    public static final StructType RSAKeyPair_2 = ConfigurationTypes.RSAKeyPair.__initStructType();
    public static final StructType grain = ConfigurationTypes.Grain.__initStructType();
    public static final StructType info = ConfigurationTypes.Info.__initStructType();
    public static final StructType master = ConfigurationTypes.Master.__initStructType();
    public static final StructType ports = ConfigurationTypes.Ports.__initStructType();
    public static final StructType setSpec = ConfigurationTypes.SetSpec.__initStructType();
    public static final StructType updateSpec = ConfigurationTypes.UpdateSpec.__initStructType();


}
