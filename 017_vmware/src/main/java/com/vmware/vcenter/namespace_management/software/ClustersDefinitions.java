package com.vmware.vcenter.namespace_management.software;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespace_management.software.clusters}:
 * the input structure and the result type of each.
 */
public class ClustersDefinitions {
    /**
     * The four struct types come first. Every operation type below reaches them only through a
     * TypeReference, which is resolved when used, not at class load.
     */
    public static final StructType info = ClustersTypes.Info.__initStructType();
    public static final StructType result = ClustersTypes.Result.__initStructType();
    public static final StructType summary = ClustersTypes.Summary.__initStructType();
    public static final StructType upgradeSpec = ClustersTypes.UpgradeSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.software.ClustersDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.software.ClustersDefinitions.summary; }
        });
    public static final StructType __upgradeInput = __upgradeInputInit();
    /**
     * A single upgrade returns nothing, unlike upgrade_multiple below.
     */
    public static final Type __upgradeOutput = new VoidType();
    public static final StructType __upgradeMultipleInput = __upgradeMultipleInputInit();
    /**
     * upgrade_multiple answers with a map from string keys to Result structures.
     */
    public static final Type __upgradeMultipleOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.software.ClustersDefinitions.result; }
        });

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // cluster is a plain string and not an OptionalType, so get requires it.
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // No fields: the list operation takes no input.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __upgradeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // spec refers to upgradeSpec through a TypeReference, resolved on demand like the output
        // types.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.software.ClustersDefinitions.upgradeSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __upgradeMultipleInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Several specs are passed at once as a map from string keys to UpgradeSpec.
        fields.put("specs", new MapType(new StringType(), new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.namespace_management.software.ClustersDefinitions.upgradeSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
