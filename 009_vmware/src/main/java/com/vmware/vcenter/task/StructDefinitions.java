/*
 * Holds each structure's binding type as a static constant, built once at class initialization by
 * that structure's __initStructType; ResultData's and TaskInfo's _getType and _getClassType return
 * these constants.
 */
package com.vmware.vcenter.task;

/**
 * Auxiliary class containing all struct definitions.
 */
public class StructDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType taskInfo = TaskInfo.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType pageInfo = PageInfo.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType filterSpec = FilterSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType querySpec = QuerySpec.__initStructType();
    /**
     * The result type refers to taskInfo and pageInfo through references whose resolve methods
     * read these constants.
     */
    public static final com.vmware.vapi.bindings.type.StructType resultData = ResultData.__initStructType();
}
