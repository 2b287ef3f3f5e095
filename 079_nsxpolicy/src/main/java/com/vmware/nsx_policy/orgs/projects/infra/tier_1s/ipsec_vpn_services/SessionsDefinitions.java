package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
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
public class SessionsDefinitions {
    /**
     * The input structs are built once, when the class loads, by the Init methods below; each
     * output type sits next to the input of its operation.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Get, showSensitiveData and update return a structure of any shape, not a fixed model type.
     */
    public static final Type __getOutput = new DynamicStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The list result is resolved only when it is first needed, so StructDefinitions does not have
     * to be loaded, or done loading, when this class is.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.IPSecVpnSessionListResult_2; } };
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final StructType __showSensitiveDataInput = __showSensitiveDataInputInit();
    public static final Type __showSensitiveDataOutput = new DynamicStructType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new DynamicStructType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __deleteInputInit() {
        // A LinkedHashMap keeps fields in insertion order, which here follows the parameter order
        // of the Sessions methods.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        // The query options are OptionalType, so a call may leave them out; the path ids are plain
        // StringType and must be given.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // An IntegerType, filled from the Long that ListInvocation.pageSize takes.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __patchInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        // The body is a DynamicStructType, so any structure is accepted and none of its fields are
        // matched against a model here; update uses the same field.
        fields.put("ip_sec_vpn_session", new DynamicStructType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __showSensitiveDataInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("service_id", new StringType());
        fields.put("session_id", new StringType());
        fields.put("ip_sec_vpn_session", new DynamicStructType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
