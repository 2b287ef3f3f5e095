package com.vmware.vcenter.ovf;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.ovf.library_item}:
 * the input structure and the result type of each.
 */
public class LibraryItemDefinitions {
    /**
     * Struct types come first, although the inputs below reach them only through TypeReference, so
     * their order does not affect initialization.
     */
    public static final StructType createResult = LibraryItemTypes.CreateResult.__initStructType();
    public static final StructType createSpec = LibraryItemTypes.CreateSpec.__initStructType();
    public static final StructType createTarget = LibraryItemTypes.CreateTarget.__initStructType();
    public static final StructType deployableIdentity = LibraryItemTypes.DeployableIdentity.__initStructType();
    public static final StructType deploymentResult = LibraryItemTypes.DeploymentResult.__initStructType();
    public static final StructType deploymentTarget = LibraryItemTypes.DeploymentTarget.__initStructType();
    public static final StructType ovfSummary = LibraryItemTypes.OvfSummary.__initStructType();
    public static final StructType resourcePoolDeploymentSpec = LibraryItemTypes.ResourcePoolDeploymentSpec.__initStructType();
    public static final StructType __createInput = __createInputInit();
    /**
     * Resolved when it is used, so the output type reads createResult only after class
     * initialization has set it.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.createResult; }
        };
    public static final StructType __deployInput = __deployInputInit();
    public static final Type __deployOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.deploymentResult; }
        };
    public static final StructType __filterInput = __filterInputInit();
    public static final Type __filterOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.ovfSummary; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // A HashMap keeps no field order here, unlike the LinkedHashMap the struct types use.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new StringType());
        // Nested types are TypeReference lookups, so this initializer never reads a static field
        // that is still unset.
        fields.put("source", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.deployableIdentity; }
            });
        fields.put("target", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.createTarget; }
            });
        fields.put("create_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.createSpec; }
            });
        // All three inputs share the name "operation-input" and bind to plain StructValue rather
        // than to a generated class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deployInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new StringType());
        fields.put("ovf_library_item_id", new StringType());
        fields.put("target", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.deploymentTarget; }
            });
        fields.put("deployment_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.resourcePoolDeploymentSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Filter takes the same deploymentTarget type as deploy, but it has no client_token or
     * deployment_spec.
     */
    private static StructType __filterInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ovf_library_item_id", new StringType());
        fields.put("target", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.ovf.LibraryItemDefinitions.deploymentTarget; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
