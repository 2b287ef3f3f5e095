/*
 * Holds binding metadata for two Tier-1 static route operations: get for one route and list for a
 * paginated collection. Each has an input struct type, a lazily resolved output type, and an
 * OperationDef mapping struct fields onto an HTTP GET path and query string. The static finals
 * initialize in declaration order, so __operationDefs, which gathers both definitions, must stay
 * below __getDef and __listDef or it would capture nulls.
 */
package com.vmware.nsx_policy.global_infra.tier_1s;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The <code>StaticRoutesDefinitions</code> class defines dtos(inner classes
 * used as operation parameters/output ), operations, error dtos and bindings
 * meta model required for the StaticRoutesStub.java implementation.
 * </p>
 */
public class StaticRoutesDefinitions {

    /**
     * Input for get: both identifiers are bare StringType, neither wrapped in OptionalType as the
     * list fields are.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * resolve defers reading the model's staticRoutes definition until the type is first needed.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.staticRoutes;
        }

    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // No validators are attached, so only the two field types constrain this input.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("tier1_id", new StringType());
        fields.put("route_id", new StringType());

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);

    }

    private static OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef("get",
                        "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/static-routes/{route-id}", "GET",
                        "application/json", "application/json", true);
        // Both path segments come from struct fields, with hyphens in the placeholders and
        // underscores in the fields, e.g. tier1_id t1 and route_id r1 give
        // /policy/api/v1/global-infra/tier-1s/t1/static-routes/r1.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("route-id", "route_id");

        return operationDef;
    }

    /**
     * Input for list: only tier1_id is a bare type; the paging, sorting and filtering fields are
     * OptionalType.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * The list output resolves to staticRoutesListResult, a different model type from the single
     * route that get returns.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.staticRoutesListResult;
        }

    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        fields.put("tier1_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);

    }

    private static OperationDef __listDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef("list",
                        "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/static-routes", "GET", "application/json",
                        "application/json", true);
        // The list path carries only the Tier-1 id; the six optional fields become query
        // parameters with identical names.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * List of all operation definitions.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef, __listDef
    );

}
