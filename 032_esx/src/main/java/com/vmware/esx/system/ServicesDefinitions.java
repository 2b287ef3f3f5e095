package com.vmware.esx.system;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.system.services}:
 * the input structure and the result type of each.
 */
public class ServicesDefinitions {
    /**
     * Built once, when this class is first initialized. Only structure descriptors are declared
     * here, with no operation input or output types.
     */
    public static final StructType filterSpec = ServicesTypes.FilterSpec.__initStructType();
    public static final StructType getOptions = ServicesTypes.GetOptions.__initStructType();
    public static final StructType info = ServicesTypes.Info.__initStructType();
    public static final StructType listItem = ServicesTypes.ListItem.__initStructType();
    public static final StructType listResult = ServicesTypes.ListResult.__initStructType();
    public static final StructType source = ServicesTypes.Source.__initStructType();
    public static final StructType updateSpec = ServicesTypes.UpdateSpec.__initStructType();


}
