/*
 * Describes the single list operation for ARP proxy tables under a global-infra Tier-0 as static
 * metadata: an input struct type, an output type resolved on demand, and an OperationDef that
 * binds struct fields to the REST path and query string. ArpProxiesStub reads __listInput and
 * __listOutput when it builds each call, and __operationDefs gathers the definition into a list.
 */
package com.vmware.nsx_policy.global_infra.tier_0s;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class ArpProxiesDefinitions {

    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        // No constraint validators are attached, so the struct carries only field names and types.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // tier0_id is the one field not wrapped in OptionalType, so it is the only required input;
        // the other eight may be left unset.
        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    /**
     * The anonymous TypeReference looks up the result struct only when resolve() is called, not
     * while this class is initialized.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyArpProxyTableListResult; }};
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        // The template's {tier-0-id} placeholder is filled from the tier0_id field registered just
        // below; every other input goes out as a query parameter named exactly like its struct
        // field.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/arp-proxies", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * Declared after __listDef because static fields initialize in textual order; placed earlier,
     * this list would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
