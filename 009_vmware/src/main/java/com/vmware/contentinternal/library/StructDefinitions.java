package com.vmware.contentinternal.library;

/**
 * The ``StructDefinitions`` class holds the struct types of this package.
 */
public class StructDefinitions {

    /**
     * Built once during class initialization, info before storage.
     */
    public static final com.vmware.vapi.bindings.type.StructType info =  Info.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType storage =  Storage.__initStructType();
}
