package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.software.drafts_internal}:
 * the input structure and the result type of each.
 */
public class DraftsInternalDefinitions {
    /**
     * createResult is the result type of all three operations below. Each __...Output resolves to
     * it lazily.
     */
    public static final StructType createResult = DraftsInternalTypes.CreateResult.__initStructType();
    public static final StructType importSpec = DraftsInternalTypes.ImportSpec.__initStructType();
    public static final StructType info = DraftsInternalTypes.Info.__initStructType();
    public static final StructType metadata = DraftsInternalTypes.Metadata.__initStructType();
    /**
     * Static fields initialise in textual order. Each input is built by its private init method at
     * class load.
     */
    public static final StructType __deleteAndCreateInput = __deleteAndCreateInputInit();
    public static final Type __deleteAndCreateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.DraftsInternalDefinitions.createResult; }
        };
    /**
     * The input takes "cluster" plus a connection spec from the depots package.
     */
    public static final StructType __deleteAndCreateFromHostInput = __deleteAndCreateFromHostInputInit();
    public static final Type __deleteAndCreateFromHostOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.DraftsInternalDefinitions.createResult; }
        };
    public static final StructType __deleteAndImportInput = __deleteAndImportInputInit();
    public static final Type __deleteAndImportOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.DraftsInternalDefinitions.createResult; }
        };

    private static StructType __deleteAndCreateInputInit() {
        List<ConstraintValidator> validators = null;
        // HashMap inputs keep no field order. Fields are looked up by name, so "cluster" and
        // "spec" must match the names the stub sets.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteAndCreateFromHostInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // Refers to the depots connection spec through a TypeReference, so it is resolved only on
        // resolve().
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.depots.OfflineDefinitions.connectionSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteAndImportInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // Refers to this class's own importSpec, not DraftsDefinitions.importSpec. It is resolved
        // lazily.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.clusters.software.DraftsInternalDefinitions.importSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
