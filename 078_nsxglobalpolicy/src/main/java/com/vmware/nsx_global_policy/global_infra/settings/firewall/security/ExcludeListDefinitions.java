package com.vmware.nsx_global_policy.global_infra.settings.firewall.security;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class ExcludeListDefinitions {
    public static final StructType __filterInput = __filterInputInit();
    /**
     * All output types here are lazy references. Each model definition is read only when the
     * reference is resolved, not when this class loads.
     */
    public static final Type __filterOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.policyResourceReference; } };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.policyExcludeList; } };
    public static final StructType __get0Input = __get0InputInit();
    public static final Type __get0Output = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.policyExcludeList; } };
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Void output matches PatchInvocation, which is typed Void.
     */
    public static final Type __patchOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update, unlike patch, answers with an exclude list.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.policyExcludeList; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * A LinkedHashMap keeps the fields in insertion order: intent path first, then the two
     * optional fields.
     */
    private static StructType __filterInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // A plain string type makes the intent path required. The two fields after it are wrapped
        // in OptionalType and may be left without a value.
        fields.put("intent_path", new StringType());
        fields.put("deep_check", new OptionalType(new BooleanType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Has no fields, so get sends an empty input structure. Get0 is built the same way.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Empty input structure, identical to the get input.
     */
    private static StructType __get0InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __patchInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Patch and update declare the same single field. Its name must match the key a stub uses
        // when filling it.
        fields.put("policy_exclude_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.policyExcludeList; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("policy_exclude_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_global_policy.model.StructDefinitions.policyExcludeList; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
