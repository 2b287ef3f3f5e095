package com.vmware.cis.tagging;

/**
 * Type registry of the structures declared at the top level of this package.
 */
public class StructDefinitions {

    /**
     * These are built once when this class loads and are shared by every user.
     */
    public static final com.vmware.vapi.bindings.type.StructType categoryModel =
        CategoryModel.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType tagModel =
        TagModel.__initStructType();

}
