package com.vmware.nsx_policy.alb.controller_nodes;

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
public class UserCredentialDefinitions {
    /**
     * Built when the class loads; its field names must equal those UserCredentialStub adds.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Create and update both return this response structure, looked up only when resolve is
     * called.
     */
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerUserCredentialResponse_2; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerUserCredentialResponse_2; } };
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no value.
     */
    public static final Type __deleteOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("user_cred_info", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerUserCredential_2; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Same request structure as create; update adds only the optional running_config.
        fields.put("user_cred_info", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerUserCredential_2; } });
        fields.put("running_config", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Username and credential type are plain strings and required; only clustering_id is
        // optional.
        fields.put("username", new StringType());
        fields.put("user_credential_type", new StringType());
        fields.put("clustering_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
