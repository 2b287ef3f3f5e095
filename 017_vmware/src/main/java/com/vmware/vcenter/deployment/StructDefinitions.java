package com.vmware.vcenter.deployment;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    /**
     * Each descriptor is built once, when this class is first loaded. An exception thrown by any
     * __initStructType here fails loading of the whole class, so none of these descriptors becomes
     * usable.
     */
    public static final StructType checkInfo = CheckInfo.__initStructType();
    public static final StructType historyMigrationSpec = HistoryMigrationSpec.__initStructType();
    public static final StructType remotePscSpec = RemotePscSpec.__initStructType();
    public static final StructType replicatedPscSpec = ReplicatedPscSpec.__initStructType();
    public static final StructType replicatedSpec = ReplicatedSpec.__initStructType();
    public static final StructType standalonePscSpec = StandalonePscSpec.__initStructType();
}
