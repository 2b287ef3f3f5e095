package com.vmware.vcenter.namespaces;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.namespaces.namespace_self_service}:
 * the input structure and the result type of each.
 */
public class NamespaceSelfServiceDefinitions {
    /**
     * Structure types are built once when this class initializes. The Types classes return these
     * shared instances from _getType.
     */
    public static final StructType activateTemplateSpec = NamespaceSelfServiceTypes.ActivateTemplateSpec.__initStructType();
    public static final StructType info = NamespaceSelfServiceTypes.Info.__initStructType();
    public static final StructType summary = NamespaceSelfServiceTypes.Summary.__initStructType();
    public static final StructType __activateInput = __activateInputInit();
    /**
     * Operations with no result use a VoidType output.
     */
    public static final Type __activateOutput = new VoidType();
    public static final StructType __activateWithTemplateInput = __activateWithTemplateInputInit();
    public static final Type __activateWithTemplateOutput = new VoidType();
    public static final StructType __deactivateInput = __deactivateInputInit();
    public static final Type __deactivateOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * TypeReference defers the lookup of info to resolve time, so this field does not depend on
     * initialization order.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespaces.NamespaceSelfServiceDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * The list result is a ListType whose element type lazily resolves to summary.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.namespaces.NamespaceSelfServiceDefinitions.summary; }
        });

    private static StructType __activateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // Each operation input is an anonymous "operation-input" struct keyed by parameter name.
        // The key "cluster" must match the parameter sent by the stub.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __activateWithTemplateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        // The nested spec is referenced lazily and resolves to the shared activateTemplateSpec
        // type.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.namespaces.NamespaceSelfServiceDefinitions.activateTemplateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deactivateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // list takes no parameters, so its input struct has no fields.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
