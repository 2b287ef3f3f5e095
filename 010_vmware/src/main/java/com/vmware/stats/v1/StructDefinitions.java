/*
 * Holds the struct type of each binding in this package as a public constant, built once when the
 * class initializes by calling that type's __initStructType. _getType and _getClassType in Stats
 * and TimeseriesData return these shared instances.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.type.StructType;

/**
 * IDL structure definitions for com.vmware.stats.v1.
 */
public class StructDefinitions {

    public static final StructType counterId = CounterId.__initStructType();

    public static final StructType counterMetadata = CounterMetadata.__initStructType();

    public static final StructType counterMetadataInternal = CounterMetadataInternal.__initStructType();

    public static final StructType counterSpec = CounterSpec.__initStructType();

    public static final StructType resourceIdDefinition = ResourceIdDefinition.__initStructType();

    public static final StructType resourceAddressSchema =
            ResourceAddressSchema.__initStructType();

    public static final StructType resourceId = ResourceId.__initStructType();

    /**
     * This constant is built before stats, which is why TimeseriesData refers to stats through a
     * TypeReference.
     */
    public static final StructType timeseriesData = TimeseriesData.__initStructType();

    public static final StructType stats = Stats.__initStructType();

    public static final StructType userInfo = UserInfo.__initStructType();

}
