package com.vmware.cis.tagging;

/**
 * Static type metadata of the Category service.
 */
public class CategoryDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType createSpec =
        CategoryTypes.CreateSpec.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType updateSpec =
        CategoryTypes.UpdateSpec.__initStructType();

}
