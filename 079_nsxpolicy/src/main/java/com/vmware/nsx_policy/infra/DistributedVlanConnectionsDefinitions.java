/*
 * Describes the five remote operations on distributed VLAN connections (delete, get, list, patch,
 * update) so that a stub can turn a call into a REST request and decode the reply. For each
 * operation there is an input struct type, an output type and an OperationDef. The OperationDef
 * ties the operation to an HTTP method and URL, and it maps input field names to path variables,
 * query parameters or the request body. Java runs static initializers in textual order, so each
 * input struct is built before its definition, and __operationDefs is built last from all five
 * definitions.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A descriptor containing the definition of the
 * com.vmware.nsx_policy.infra.distributed_vlan_connections interface.
 */
public class DistributedVlanConnectionsDefinitions {

    /**
     * The only input for delete is the connection id, stored under the underscore field name. The
     * path variable mapping in __deleteDefInit refers to this key. A null validator list attaches
     * no constraint validators.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_vlan_connection_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * This must be declared before __operationDefs. If that list were moved above the definitions,
     * it would capture fields that are still null during static initialization.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        // The braced segment of the URL template is filled from the input field that the next line
        // registers.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/distributed-vlan-connections/{distributed-vlan-connection-id}", "DELETE", "application/json", "application/json", true);
        // Maps the hyphenated URL placeholder to the underscore input field. If either name
        // changes without the other, the id never reaches the URL.
        operationDef.registerPathVariable("distributed-vlan-connection-id", "distributed_vlan_connection_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_vlan_connection_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads the model's struct definition only when resolve() is
     * called. Building this field therefore does not read StructDefinitions during this class's
     * static initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.distributedVlanConnection; } };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/distributed-vlan-connections/{distributed-vlan-connection-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("distributed-vlan-connection-id", "distributed_vlan_connection_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every list input is wrapped in OptionalType, so a caller may leave any of them unset.
        // This operation has no path variable because it addresses the whole collection.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.distributedVlanConnectionListResult; } };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/distributed-vlan-connections", "GET", "application/json", "application/json", true);
        // Each optional field is sent as a query parameter of the same name. A field that is
        // missing here would never be sent, even if it were set in the input struct.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_vlan_connection_id", new StringType());
        // The same model type is used as the request body for patch and as the result of get and
        // update.
        fields.put("distributed_vlan_connection", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.distributedVlanConnection; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch declares no result. Update, by contrast, returns the stored connection.
     */
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/distributed-vlan-connections/{distributed-vlan-connection-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("distributed-vlan-connection-id", "distributed_vlan_connection_id");
        // Names the input field that is serialized as the request body. The id field travels in
        // the path instead.
        operationDef.registerRequestBody("distributed_vlan_connection");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("distributed_vlan_connection_id", new StringType());
        fields.put("distributed_vlan_connection", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.distributedVlanConnection; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.distributedVlanConnection; } };

    private static OperationDef __updateDefInit() {
        // Update shares its path and its inputs with patch but uses PUT and returns the
        // connection.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/distributed-vlan-connections/{distributed-vlan-connection-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("distributed-vlan-connection-id", "distributed_vlan_connection_id");
        operationDef.registerRequestBody("distributed_vlan_connection");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Lists the five operation definitions. It depends on every __*Def field above it having been
     * initialized already.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] { __deleteDef,
    __getDef,
    __listDef,
    __patchDef,
    __updateDef, });
}
