/*
 * Exposes the Info struct type, built once at class initialization.
 */
package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.type.StructType;

public class StructDefinitions {

    public final static StructType info = MetadataTypes.Info.__initStructType();

}
