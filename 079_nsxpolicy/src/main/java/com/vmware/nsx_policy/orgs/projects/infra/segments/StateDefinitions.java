/*
 * Holds the fixed wire description of the two segment-state operations, get and list. For each one
 * it builds an input struct that names every field and marks it required or optional, an output
 * type that is resolved lazily to a model struct, and an OperationDef that binds the operation to
 * an HTTP GET path, its path placeholders and its query parameters. The stub reads the input and
 * output types whenever it builds a call, and __operationDefs gathers both OperationDefs. Static
 * fields initialize in declaration order, so the final list depends on the fields declared above
 * it.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 */
public class StateDefinitions {

    /**
     * Built once when the class loads; the get stub creates its StructValueBuilder on this type,
     * so every field name the stub passes to addStructField must be declared in __getInputInit.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The reply type is wrapped in a TypeReference, so StructDefinitions.segmentConfigurationState
     * is read only when resolve is called, not while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentConfigurationState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Input type for list, built the same way as __getInput but with its own smaller field set.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * Lazy reference to the list reply struct, resolved on demand just like __getOutput.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType> () {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentConfigurationStateListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Returns the operation inputs definition for the get operation
     *
     * @return the operation inputs definition for get operation
     */
    private static StructType __getInputInit() {
        // A null list attaches no cross-field constraint validators to the input struct.
        List<ConstraintValidator> fieldValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<>();
        // The three identifiers are plain StringType and so must always be supplied; every field
        // after them is wrapped in OptionalType, so the caller may leave it unset.
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("segments_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("bgp_neighbor_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("edge_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("include_mark_for_delete_objects", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // page_size is declared here as IntegerType, while the GetInvocation.pageSize setter
        // supplies a Long under this name.
        fields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("stats_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("transport_node_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        // Counted out, the struct holds 15 fields: 3 required ids and 12 optional query fields,
        // carried as a StructValue named "operation-input".
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValidators, false, null, null, null, null);
    }


    /**
     * Returns the operation definition for the get operation
     *
     * @return the operation definition for get operation
     */
    private static OperationDef __getDefInit() {
        // Binds get to an HTTP GET on this path template, with a JSON request and a JSON response;
        // each {placeholder} is filled from the input field registered for it below.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segments-id}/state", "GET", "application/json", "application/json", true);
        // Placeholders use hyphens and input fields use underscores, so each pair has to be
        // listed. For example, org_id "o1", project_id "p1" and segments_id "s1" give
        // .../orgs/o1/projects/p1/infra/segments/s1/state.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segments-id", "segments_id");
        // Each optional input field travels as a query parameter of the same name; these 12
        // registrations match the 12 OptionalType fields in __getInputInit one for one.
        operationDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("edge_path", "edge_path");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("stats_type", "stats_type");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * Returns the operation inputs definition for the list operation
     *
     * @return the operation inputs definition for list operation
     */
    private static StructType __listInputInit() {
        // Same shape as the get input, but with two required path ids and three optional filters.
        List<ConstraintValidator> fieldValidators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<>();
        fields.put("org_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("project_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("configuration_state", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("enforcement_point_path", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValidators, false, null, null, null, null);
    }


    /**
     * Returns the operation definition for the list operation
     *
     * @return the operation definition for list operation
     */
    private static OperationDef __listDefInit() {
        // The list path ends at segments/state and has no segment id, so only two placeholders are
        // registered.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/state", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        // configuration_state, enforcement_point_path and source are sent as query parameters
        // under unchanged names.
        operationDef.registerRequestParam("configuration_state", "configuration_state");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }


    /**
     * This list must stay after __getDef and __listDef. Static fields initialize in declaration
     * order, so moving it above them would fill it with nulls.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(
                          __getDef,
                          __listDef
                          );
}
