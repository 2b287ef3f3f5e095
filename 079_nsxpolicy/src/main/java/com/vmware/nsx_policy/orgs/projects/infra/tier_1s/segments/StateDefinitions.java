/*
 * Describes the wire format of the two state operations as static data for the vAPI runtime. For
 * each operation it builds an input struct that lists every parameter name and its type, an output
 * reference to a model struct, and an OperationDef that binds the call to an HTTP method and URL
 * template and maps input fields onto path and query parameters. StateStub reads the input and
 * output types when it builds its StubParameters and StructValueBuilder, so the field names here
 * must match the names the stub writes. Static fields initialize in textual order, so the two
 * OperationDef fields must be declared before __operationDefs.
 */
package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments;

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
    /**
     * Built once when the class loads and shared by every get invocation as the schema its
     * StructValueBuilder is checked against.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        // Left null, so no cross-field constraint validators are attached to this input.
        List<ConstraintValidator> __validators = null;

        Map<String, Type> __fields = new HashMap<String, Type>();
        // The four identifiers are plain StringType, not OptionalType, which makes them required;
        // every field wrapped in OptionalType below may be left unset by the caller.
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("tier1_id", new StringType());
        __fields.put("segments_id", new StringType());
        __fields.put("bgp_neighbor_type", new OptionalType(new StringType()));
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("edge_path", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        // The stub's pageSize setter passes a Long into this IntegerType field.
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        __fields.put("source", new OptionalType(new StringType()));
        __fields.put("stats_type", new OptionalType(new StringType()));
        __fields.put("transport_node_id", new OptionalType(new StringType()));
        // The fields sit in a HashMap, so the struct has no declared field order and the put order
        // above carries no meaning.
        return new StructType("operation-input", __fields, StructValue.class, __validators,
                             false, null, null, null, null);
    }

    /**
     * An anonymous TypeReference defers reading the model's segmentConfigurationState definition
     * until resolve() is called, instead of touching that class while this one initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentConfigurationState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // The braces in the URL template are placeholders that are filled from input fields
        // through the path-variable mappings below; both request and response use JSON.
        OperationDef __opDef = new OperationDef("get",
                                            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/{segments-id}/state",
                                            "GET", "application/json",
                                            "application/json", true);
        // Each mapping links a hyphenated URL placeholder to an underscored input field, e.g.
        // {tier-1-id} is filled from "tier1_id", so the second name must be a key of __getInput.
        __opDef.registerPathVariable("org-id", "org_id");
        __opDef.registerPathVariable("project-id", "project_id");
        __opDef.registerPathVariable("tier-1-id", "tier1_id");
        __opDef.registerPathVariable("segments-id", "segments_id");
        // Each optional field is mapped to a request parameter of the same name, e.g.
        // pageSize(50L) on the invocation sets "page_size", which is sent as page_size=50.
        __opDef.registerRequestParam("bgp_neighbor_type", "bgp_neighbor_type");
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("edge_path", "edge_path");
        __opDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __opDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __opDef.registerRequestParam("included_fields", "included_fields");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        __opDef.registerRequestParam("source", "source");
        __opDef.registerRequestParam("stats_type", "stats_type");
        __opDef.registerRequestParam("transport_node_id", "transport_node_id");
        return __opDef;
    }

    /**
     * Same schema pattern as __getInput, but with only the three identifiers, because list covers
     * every segment under one tier-1.
     */
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;

        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("tier1_id", new StringType());
        // The only three optional filters accepted by list.
        __fields.put("configuration_state", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators,
                             false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentConfigurationStateListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The path ends in /segments/state with no segment placeholder, which matches the missing
        // segments_id field.
        OperationDef __opDef = new OperationDef("list",
                                            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/segments/state",
                                            "GET", "application/json",
                                            "application/json", true);
        __opDef.registerPathVariable("org-id", "org_id");
        __opDef.registerPathVariable("project-id", "project_id");
        __opDef.registerPathVariable("tier-1-id", "tier1_id");
        // Unmapped names would not reach the request, so every optional field in __listInput is
        // registered here.
        __opDef.registerRequestParam("configuration_state", "configuration_state");
        __opDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __opDef.registerRequestParam("source", "source");
        return __opDef;
    }

    /**
     * Declared after both defs so it captures initialized objects; Arrays.asList gives a
     * fixed-size list of the two operations.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef, __listDef);
}
