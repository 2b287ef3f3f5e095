package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.content.library.item.storage}:
 * the input structure and the result type of each.
 */
public class StorageDefinitions {
    /**
     * Holds only the Info descriptor, with no operation inputs or outputs.
     */
    public static final StructType info = StorageTypes.Info.__initStructType();


}
