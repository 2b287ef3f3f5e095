package com.vmware.nsx.firewall;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class ExcludelistDefinitions {
    /**
     * All inputs are built once, when the class is loaded. Each field key must match the name the
     * stub adds for it.
     */
    public static final StructType __addMemberInput = __addMemberInputInit();
    /**
     * Resolved lazily, so the model's struct definitions are not loaded with this class.
     */
    public static final Type __addMemberOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.resourceReference; } };
    public static final StructType __checkIfExistsInput = __checkIfExistsInputInit();
    public static final Type __checkIfExistsOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.resourceReference; } };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.excludeList; } };
    public static final StructType __removeMemberInput = __removeMemberInputInit();
    public static final Type __removeMemberOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.resourceReference; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.excludeList; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * The body field is a lazy reference to the model's resourceReference struct, not an inline
     * copy of its fields.
     */
    private static StructType __addMemberInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("resource_reference", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.resourceReference; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * object_id is required. deep_check and object_type are optional and may be left out.
     */
    private static StructType __checkIfExistsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("object_id", new StringType());
        fields.put("deep_check", new OptionalType(new BooleanType()));
        fields.put("object_type", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * The map stays empty because get takes no input, yet an input structure is still built for
     * it.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Declares the same three fields, with the same optional ones, as the checkIfExists input.
     */
    private static StructType __removeMemberInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("object_id", new StringType());
        fields.put("deep_check", new OptionalType(new BooleanType()));
        fields.put("object_type", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * The whole exclude list travels in one field, typed by a lazy reference to the model's
     * excludeList struct.
     */
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("exclude_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.excludeList; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
