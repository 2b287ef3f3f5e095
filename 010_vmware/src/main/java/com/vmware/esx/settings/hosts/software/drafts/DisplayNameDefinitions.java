package com.vmware.esx.settings.hosts.software.drafts;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.display_name}:
 * the input structure and the result type of each.
 */
public class DisplayNameDefinitions {
    public static final StructType info = DisplayNameTypes.Info.__initStructType();
    public static final StructType setSpec = DisplayNameTypes.SetSpec.__initStructType();


}
