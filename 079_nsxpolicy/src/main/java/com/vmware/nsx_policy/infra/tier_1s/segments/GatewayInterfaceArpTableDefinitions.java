/*
 * Static type and REST mapping metadata for the ARP table list operation. __listInput describes
 * the input struct that the stub's builder fills, __listOutput points lazily at the result model
 * type, and __listDef maps input fields onto the HTTP GET request's URL path and query string. The
 * static fields are initialized in declaration order when the class loads, so each later field can
 * use the earlier ones.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GatewayInterfaceArpTableDefinitions {
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        // Two required string fields and eight optional ones; the keys are the exact names
        // GatewayInterfaceArpTableStub passes to addStructField.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
           "tier1_id",
           new com.vmware.vapi.bindings.type.StringType());
        fields.put(
           "segment_id",
           new com.vmware.vapi.bindings.type.StringType());
        fields.put(
           "cursor",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put(
           "edge_path",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put(
           "enforcement_point_path",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put(
           "host_transport_node_path",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put(
           "included_fields",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is an integer type here, while the stub's setter accepts a java.lang.Long.
        fields.put(
           "page_size",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put(
           "sort_ascending",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put(
           "sort_by",
           new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }

    /**
     * Resolution is deferred to resolve(), so the model's StructDefinitions is looked up only when
     * resolve is called, not while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.interfaceArpTable;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/gateway-interface-arp-table",
            "GET",
            "application/json",
            "application/json",
            true
        );
        // Path placeholders are filled from input fields: with tier1_id "t1" and segment_id "s1"
        // the path becomes
        // /policy/api/v1/infra/tier-1s/t1/segments/s1/gateway-interface-arp-table.
        operationDef.registerPathVariable(
            "tier-1-id",
            "tier1_id");
        operationDef.registerPathVariable(
            "segment-id",
            "segment_id");
        // Each optional field is registered as a request parameter under the same name as its
        // input field, so the query names match the __listInput keys one for one.
        operationDef.registerRequestParam(
            "cursor",
            "cursor");
        operationDef.registerRequestParam(
            "edge_path",
            "edge_path");
        operationDef.registerRequestParam(
            "enforcement_point_path",
            "enforcement_point_path");
        operationDef.registerRequestParam(
            "host_transport_node_path",
            "host_transport_node_path");
        operationDef.registerRequestParam(
            "included_fields",
            "included_fields");
        operationDef.registerRequestParam(
            "page_size",
            "page_size");
        operationDef.registerRequestParam(
            "sort_ascending",
            "sort_ascending");
        operationDef.registerRequestParam(
            "sort_by",
            "sort_by");
        return operationDef;
    }
    /**
     * Declared after __listDef because static initializers run top to bottom; placed earlier, the
     * list would capture null.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __listDef
        );
}
