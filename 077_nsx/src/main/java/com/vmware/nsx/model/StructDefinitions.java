package com.vmware.nsx.model;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    public static final StructType fullSyncStatus = FullSyncStatus.__initStructType();
    public static final StructType nodeServiceMemberStatus = NodeServiceMemberStatus.__initStructType();
    public static final StructType pnicDetail = PnicDetail.__initStructType();
    public static final StructType pnicMirrorDestination = PnicMirrorDestination.__initStructType();
    public static final StructType pnicMirrorSource = PnicMirrorSource.__initStructType();
}
