/*
 * Describes the one remote list operation for a tier-0 routing table as static metadata: the shape
 * of its input record, the type of its result, and how the input fields map onto an HTTP GET
 * request. The two private init methods build the input type and the operation description, and
 * the static block runs them once when the class loads. __operationDefs collects the result for
 * callers that work through every operation of the service.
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
 * A service to query routing table information for routing components on tier0
 */
public class RoutingTableDefinitions {

    // Input type definition
    public static final StructType __listInput;

    // Output type definition
    public static final Type __listOutput;

    // Method definition
    public static final OperationDef __listDef;

    /**
     * Only tier0_id is a plain StringType; the other eleven fields are wrapped in OptionalType, so
     * a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("tier0_id", new StringType());
        fields.put("component_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("edge_id", new OptionalType(new StringType()));
        fields.put("edge_path", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("network_prefix", new OptionalType(new StringType()));
        // page_size is declared as IntegerType, while the stub's pageSize setter takes a Long and
        // stores it under this key.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("route_source", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        // The validators passed here are the null set at the top of the method, so no constraint
        // validators are attached to this input type.
        StructType __inputType= new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null,
                null, null);return __inputType;
    }
    static {
        // Java runs static initializers in source order, so these three fields are assigned before
        // the __operationDefs initializer at the end of the class reads __listDef.
        __listInput = __listInputInit();
        // The anonymous TypeReference reads the model's routingTableListResult field only when
        // resolve() is called, not while this class is being initialized.
        __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.routingTableListResult;
            }
        };
        __listDef = __listDefInit();
    }

    /**
     * The URL template holds a single {tier-0-id} placeholder, and the eleven optional inputs are
     * registered as request parameters.
     */
    private static OperationDef __listDefInit() {
        OperationDef __listDefInternal = new OperationDef("list",
                "/policy/api/v1/infra/tier-0s/{tier-0-id}/routing-table",
                "GET",
                "application/json",
                "application/json",
                true);
        // Links the {tier-0-id} placeholder in the template to the required tier0_id input field.
        __listDefInternal.registerPathVariable("tier-0-id", "tier0_id");
        // Each request parameter is registered with the same name as its input field, so query
        // names match the field keys exactly; for example, page_size stays page_size.
        __listDefInternal.registerRequestParam("component_type", "component_type");
        __listDefInternal.registerRequestParam("cursor", "cursor");
        __listDefInternal.registerRequestParam("edge_id", "edge_id");
        __listDefInternal.registerRequestParam("edge_path", "edge_path");
        __listDefInternal.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __listDefInternal.registerRequestParam("included_fields", "included_fields");
        __listDefInternal.registerRequestParam("network_prefix", "network_prefix");
        __listDefInternal.registerRequestParam("page_size", "page_size");
        __listDefInternal.registerRequestParam("route_source", "route_source");
        __listDefInternal.registerRequestParam("sort_ascending", "sort_ascending");
        __listDefInternal.registerRequestParam("sort_by", "sort_by");
        return __listDefInternal;
    }

    /**
     * Must stay below the static block, because a static initializer placed above it would see
     * __listDef still null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __listDef,
    });
}
