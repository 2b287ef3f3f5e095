/*
 * Holds the static wire description of the subnet state get call, which StateStub reads when it
 * builds each request. __getInput lists the fields the call accepts, and __getOutput points at the
 * model type of the reply. __getDef ties them to an HTTP GET whose path placeholders are filled
 * from the four required identifiers, while the other twelve fields travel as request parameters.
 * __operationDefs gathers the single operation.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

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

public class StateDefinitions {

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {

        // No extra validators are attached, so the per-field types below are the only constraints
        // declared on the input.
        List<ConstraintValidator> extraValidators = null;
        Map<String, Type> fieldTypes = new HashMap<String, Type>();
        fieldTypes.put("org_id", new StringType());
        fieldTypes.put("project_id", new StringType());
        fieldTypes.put("vpc_id", new StringType());
        fieldTypes.put("subnet_id", new StringType());
        // Fields wrapped in OptionalType may be left out of the request, while the four
        // identifiers above are plain StringType and so must be present.
        fieldTypes.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fieldTypes.put("cursor", new OptionalType(new StringType()));
        fieldTypes.put("edge_path", new OptionalType(new StringType()));
        fieldTypes.put("enforcement_point_path", new OptionalType(new StringType()));
        fieldTypes.put(
                "include_mark_for_delete_objects",
                new OptionalType(new BooleanType()));
        fieldTypes.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as an IntegerType field, and the invocation setter feeds it a
        // Long.
        fieldTypes.put("page_size", new OptionalType(new IntegerType()));
        fieldTypes.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldTypes.put("sort_by", new OptionalType(new StringType()));
        fieldTypes.put("source", new OptionalType(new StringType()));
        fieldTypes.put("stats_type", new OptionalType(new StringType()));
        fieldTypes.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fieldTypes, StructValue.class, extraValidators, false, null, null, null, null);
    }

    /**
     * A TypeReference defers the lookup of the reply struct until resolve is called, rather than
     * reading the model definitions when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.vpcSubnetConfigurationState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef __getDef =
        new OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/state",
                "GET",
                "application/json",
                "application/json",
                true);

        // Register Path Variables.
        __getDef.registerPathVariable("org-id", "org_id");
        // Each hyphenated template placeholder is bound to its underscored input field; for
        // example, {vpc-id} in the URL is taken from the vpc_id field.
        __getDef.registerPathVariable("project-id", "project_id");
        __getDef.registerPathVariable("vpc-id", "vpc_id");
        __getDef.registerPathVariable("subnet-id", "subnet_id");

        // Register Request Parameters.
        __getDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        // Each request parameter is registered under the same name as its input field, covering
        // all twelve optional fields declared in __getInput.
        __getDef.registerRequestParam("cursor", "cursor");
        __getDef.registerRequestParam("edge_path", "edge_path");
        __getDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __getDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __getDef.registerRequestParam("included_fields", "included_fields");
        __getDef.registerRequestParam("page_size", "page_size");
        __getDef.registerRequestParam("sort_ascending", "sort_ascending");
        __getDef.registerRequestParam("sort_by", "sort_by");
        __getDef.registerRequestParam("source", "source");
        __getDef.registerRequestParam("stats_type", "stats_type");
        __getDef.registerRequestParam("transport_node_id", "transport_node_id");
        return __getDef;
    }

    /**
     * Static fields initialize in text order, so this list must stay below __getDef; placed above
     * it, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
