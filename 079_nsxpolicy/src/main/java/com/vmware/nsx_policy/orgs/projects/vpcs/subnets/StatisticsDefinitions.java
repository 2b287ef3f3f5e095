/*
 * Holds the static wire description of the subnet statistics get call. It is built the same way as
 * StateDefinitions but with a different path suffix and reply type. __getInput declares the four
 * required identifiers and twelve optional options, and __getOutput resolves to the
 * SubnetStatistics model struct. __getDef binds them to an HTTP GET whose placeholders come from
 * the identifiers, while the options become request parameters.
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

public class StatisticsDefinitions {

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {

        // With no extra validators, the field types below are the only input checks declared here.
        List<ConstraintValidator> extraValidators = null;
        Map<String, Type> fieldTypes = new HashMap<String, Type>();
        fieldTypes.put("org_id", new StringType());
        fieldTypes.put("project_id", new StringType());
        fieldTypes.put("vpc_id", new StringType());
        fieldTypes.put("subnet_id", new StringType());
        // OptionalType marks each option as one that may be left out, while the unwrapped
        // StringType identifiers above must be supplied.
        fieldTypes.put("bgp_neighbor_type", new OptionalType(new StringType()));
        fieldTypes.put("cursor", new OptionalType(new StringType()));
        fieldTypes.put("edge_path", new OptionalType(new StringType()));
        fieldTypes.put("enforcement_point_path", new OptionalType(new StringType()));
        fieldTypes.put(
                "include_mark_for_delete_objects",
                new OptionalType(new BooleanType()));
        fieldTypes.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType field, and the Statistics invocation setter takes a Long for
        // it.
        fieldTypes.put("page_size", new OptionalType(new IntegerType()));
        fieldTypes.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldTypes.put("sort_by", new OptionalType(new StringType()));
        fieldTypes.put("source", new OptionalType(new StringType()));
        fieldTypes.put("stats_type", new OptionalType(new StringType()));
        fieldTypes.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fieldTypes, StructValue.class, extraValidators, false, null, null, null, null);
    }

    /**
     * The lookup of the reply struct is deferred to resolve rather than done when the class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.subnetStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // The operation is named get, uses application/json for both content types and targets the
        // statistics path under a subnet.
        OperationDef __getDef =
        new OperationDef("get",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/subnets/{subnet-id}/statistics",
                "GET",
                "application/json",
                "application/json",
                true);

        // Register Path Variables.
        __getDef.registerPathVariable("org-id", "org_id");
        // Placeholders are hyphenated and fields underscored, so each mapping is explicit; for
        // example, {subnet-id} is filled from subnet_id.
        __getDef.registerPathVariable("project-id", "project_id");
        __getDef.registerPathVariable("vpc-id", "vpc_id");
        __getDef.registerPathVariable("subnet-id", "subnet_id");

        // Register Request Parameters.
        __getDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        // All twelve optional fields are registered as request parameters under their own field
        // names.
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
     * This list relies on __getDef being assigned first, which holds because static fields
     * initialize in the order they are written.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
