/*
 * Static type and REST metadata for the single list operation of the tier-0 ARP proxy service.
 * __listInput declares the input struct, and __listOutput points lazily at the result model.
 * __listDef maps the struct fields onto the GET URL and its query string, and __operationDefs
 * gathers the operation definitions. ArpProxiesStub takes its input and output types from here
 * when it builds a call.
 */
package com.vmware.nsx_policy.infra.tier_0s;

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

/**
 * Definition of the Arp Proxy services.
 */
public class ArpProxiesDefinitions {

    /**
     * Input value definition for list operation.
     */
    public final static StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        // No constraint validators are attached to the input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // tier0_id is the only required field. Every other field is wrapped in OptionalType, so
        // the caller may leave it unset.
        fields.put("tier0_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as IntegerType, and the stub's pageSize setter fills it with a
        // Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Output value definition for list operation.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            // The output type is looked up only when resolve() is called and points at the shared
            // model definition of the ARP proxy list result.
            return com.vmware.nsx_policy.model.StructDefinitions.policyArpProxyTableListResult;
        }
    };

    /**
     * Metadata for the list operation.
     */
    public final static OperationDef __listDef = __listDefInit();
    /**
     * Static fields initialize in declaration order, so __listDef must be declared before
     * __operationDefs, or the list would hold null.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/arp-proxies",
                "GET", "application/json", "application/json", true);

        // The {tier-0-id} placeholder in the path template is filled from the tier0_id field. For
        // tier0_id "t0" the path becomes /policy/api/v1/infra/tier-0s/t0/arp-proxies.
        operationDef.registerPathVariable("tier-0-id", "tier0_id");
        // Each remaining field maps to a query parameter of the same name. For example,
        // pageSize(100L) on the stub is sent as page_size=100.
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
     * Definition of all the operation information for this interface.
     */
    public final static List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
            );
}
