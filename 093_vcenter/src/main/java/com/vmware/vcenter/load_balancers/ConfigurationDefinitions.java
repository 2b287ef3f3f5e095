package com.vmware.vcenter.load_balancers;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.load_balancers.configuration}:
 * the input structure and the result type of each.
 */
public class ConfigurationDefinitions {
    /**
     * Each descriptor is built once, on first load of this class, by the static factory of the
     * matching structure in ConfigurationTypes. No operation input or output descriptors are
     * declared here.
     */
    public static final StructType address = ConfigurationTypes.Address.__initStructType();
    public static final StructType healthMonitorSpec = ConfigurationTypes.HealthMonitorSpec.__initStructType();
    public static final StructType listener = ConfigurationTypes.Listener.__initStructType();
    public static final StructType redirectSpec = ConfigurationTypes.RedirectSpec.__initStructType();
    public static final StructType server = ConfigurationTypes.Server.__initStructType();
    public static final StructType setResult = ConfigurationTypes.SetResult.__initStructType();
    public static final StructType spec = ConfigurationTypes.Spec.__initStructType();
    public static final StructType virtualHost = ConfigurationTypes.VirtualHost.__initStructType();


}
