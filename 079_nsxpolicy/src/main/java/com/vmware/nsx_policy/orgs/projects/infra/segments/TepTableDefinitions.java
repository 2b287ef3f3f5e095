/*
 * Describes the "list" operation of the segment TEP table service as data for the vAPI binding
 * runtime. It holds an input struct of accepted fields, a lazily resolved PolicyTepListResult
 * output type, and an OperationDef binding those fields to a GET on the tep-table URL.
 * TepTableStub reads __listInput and __listOutput for each call, so the field names here must
 * equal the keys it passes to addStructField. Static fields initialize in declaration order, so
 * __operationDefs must follow __listDef.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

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
 * The class defines the operation metadata for the operations and error types in service, which can used by the
 * underlying binding runtime to invoke appropriate service operations
 */
public class TepTableDefinitions {

    /**
     * Built once at class initialization and shared by all list invocations.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * No validators are attached; the map of field types is the whole input description.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        // Create the map of data fields needed for the input structure
        Map<String, Type> fields = new HashMap<String, Type>();
        // org_id, project_id and segment_id are bare StringType and therefore required. The eight
        // fields below are wrapped in OptionalType.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Singular segment_id here, unlike segments_id in the statistics input. It must match both
        // the {segment-id} registration and the stub's key.
        fields.put("segment_id", new StringType());
        fields.put("cursor", new OptionalType(
                new StringType()));
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        fields.put("included_fields", new OptionalType(
                new StringType()));
        fields.put("page_size", new OptionalType(
                new IntegerType()));
        fields.put("sort_ascending", new OptionalType(
                new BooleanType()));
        fields.put("sort_by", new OptionalType(
                new StringType()));
        // A free string. TepTableTypes offers "realtime" and "cached" as constants, but this type
        // does not enforce them.
        fields.put("source", new OptionalType(
                new StringType()));
        fields.put("transport_node_id", new OptionalType(
                new StringType()));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Resolved only when resolve() is called, so the model struct is not touched while this class
     * initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyTepListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/tep-table",
                "GET", "application/json", "application/json", true);
        // Placeholders map to fields: org "o1", project "p1" and segment "s1" give
        // .../orgs/o1/projects/p1/infra/segments/s1/tep-table.
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        // The remaining eight fields are sent as request parameters named the same as the input
        // fields.
        operationDef.registerRequestParam(
                "cursor", "cursor");
        operationDef.registerRequestParam(
                "enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam(
                "included_fields", "included_fields");
        operationDef.registerRequestParam(
                "page_size", "page_size");
        operationDef.registerRequestParam(
                "sort_ascending", "sort_ascending");
        operationDef.registerRequestParam(
                "sort_by", "sort_by");
        operationDef.registerRequestParam(
                "source", "source");
        operationDef.registerRequestParam(
                "transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * Reads __listDef, so it must stay declared after it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                    __listDef);
}
