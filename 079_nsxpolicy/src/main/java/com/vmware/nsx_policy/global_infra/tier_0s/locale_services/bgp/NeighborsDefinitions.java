/*
 * Builds the static metadata for the five BGP neighbor operations (delete, get, list, patch,
 * update). For each one it defines an input StructType that maps snake_case field keys to vAPI
 * types, an output type, and an OperationDef that binds the operation to an HTTP method and URL
 * template and routes each input field to a path variable, a query parameter or the request body.
 * Java runs static initializers in textual order, so each operation's fields are set before the
 * next group, and __operationDefs, declared last, sees all five definitions already built. Output
 * and body types that point at model structs are wrapped in TypeReference so they are looked up
 * only when resolved.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.locale_services.bgp;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains the definitions for the operations in Neighbors.
 */
public class NeighborsDefinitions {

    /**
     * Definition for delete operation
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete carries no response payload, which matches DeleteInvocation being an Invocable<Void>.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    private static StructType __deleteInputInit() {
        // Passing null means no struct-level constraint validators are attached to this input
        // type.
        List<ConstraintValidator> validatorList = null;
        // These keys are the names that the registerPathVariable, registerRequestParam and
        // registerRequestBody calls below refer to, so renaming one here without renaming it there
        // breaks the mapping.
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        fieldMap.put(
                "tier0_id",
                new StringType());
        fieldMap.put(
                "locale_service_id",
                new StringType());
        fieldMap.put(
                "neighbor_id",
                new StringType());
        // Only override is wrapped in OptionalType, so callers may leave it unset, while the three
        // IDs are plain StringType and must be supplied.
        fieldMap.put(
                "override",
                new OptionalType(new BooleanType()));
        // Every input type in this class uses the same "operation-input" name, StructValue binding
        // and trailing arguments; only the field map differs between operations.
        return new StructType("operation-input",
                fieldMap,
                StructValue.class,
                validatorList,
                false,
                null,
                null,
                null,
                null);
    }
    private static OperationDef __deleteDefInit() {
        // The braced segments in the template are placeholders that are filled from the
        // path-variable registrations below before the DELETE request is sent.
        OperationDef def =  new OperationDef(
                "delete",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors/{neighbor-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // The first argument is the placeholder as written in the URL, with hyphens, and the
        // second is the input field key, with underscores; for example, tier0_id set to "t0" fills
        // {tier-0-id}.
        def.registerPathVariable("tier-0-id", "tier0_id");
        def.registerPathVariable("locale-service-id", "locale_service_id");
        def.registerPathVariable("neighbor-id", "neighbor_id");
        // Unlike the three IDs, override travels as a query parameter rather than as part of the
        // path.
        def.registerRequestParam("override", "override");
        return def;
    }

    /**
     * Definition for get operation
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads StructDefinitions.bgpNeighborConfig only when resolve() is
     * called, not while this class is being initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bgpNeighborConfig;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    /**
     * Get takes no optional arguments, which matches GetInvocation declaring no setters; all three
     * IDs are required.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        fieldMap.put(
                "tier0_id",
                new StringType());
        fieldMap.put(
                "locale_service_id",
                new StringType());
        fieldMap.put(
                "neighbor_id",
                new StringType());
        return new StructType("operation-input",
                fieldMap,
                StructValue.class,
                validatorList,
                false,
                null,
                null,
                null,
                null);
    }
    private static OperationDef __getDefInit() {
        OperationDef def =  new OperationDef(
                "get",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors/{neighbor-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        def.registerPathVariable("tier-0-id", "tier0_id");
        def.registerPathVariable("locale-service-id", "locale_service_id");
        def.registerPathVariable("neighbor-id", "neighbor_id");
        return def;
    }

    /**
     * Definition for list operation
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * List returns a result page type rather than a single neighbor config.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bgpNeighborConfigListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    /**
     * There is no neighbor_id field because list addresses the whole neighbors collection of one
     * locale-service.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        fieldMap.put(
                "tier0_id",
                new StringType());
        fieldMap.put(
                "locale_service_id",
                new StringType());
        // All six paging and filtering fields are optional, matching the chainable setters on
        // ListInvocation.
        fieldMap.put(
                "cursor",
                new OptionalType(new StringType()));
        fieldMap.put(
                "include_mark_for_delete_objects",
                new OptionalType(new BooleanType()));
        fieldMap.put(
                "included_fields",
                new OptionalType(new StringType()));
        fieldMap.put(
                "page_size",
                new OptionalType(new IntegerType()));
        fieldMap.put(
                "sort_ascending",
                new OptionalType(new BooleanType()));
        fieldMap.put(
                "sort_by",
                new OptionalType(new StringType()));
        return new StructType("operation-input",
                fieldMap,
                StructValue.class,
                validatorList,
                false,
                null,
                null,
                null,
                null);
    }
    /**
     * The template ends at /neighbors, so only two path variables are registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef def =  new OperationDef(
                "list",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors",
                "GET",
                "application/json",
                "application/json",
                true);
        def.registerPathVariable("tier-0-id", "tier0_id");
        def.registerPathVariable("locale-service-id", "locale_service_id");
        // Each optional list argument is sent as a query parameter whose name equals its field
        // key.
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    /**
     * Definition for patch operation
     */
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, whereas update, which uses the same path and inputs, returns the
     * stored configuration.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        fieldMap.put(
                "tier0_id",
                new StringType());
        fieldMap.put(
                "locale_service_id",
                new StringType());
        fieldMap.put(
                "neighbor_id",
                new StringType());
        // The request body type is referenced lazily in the same way as the output types.
        fieldMap.put(
                "bgp_neighbor_config", new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.bgpNeighborConfig;
                    }
                });
        fieldMap.put(
                "override",
                new OptionalType(new BooleanType()));
        // Patch and update build identical input shapes: three required IDs, a required config
        // body and an optional override.
        return new StructType("operation-input",
                fieldMap,
                StructValue.class,
                validatorList,
                false,
                null,
                null,
                null,
                null);
    }
    private static OperationDef __patchDefInit() {
        OperationDef def =  new OperationDef(
                "patch",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors/{neighbor-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        def.registerPathVariable("tier-0-id", "tier0_id");
        def.registerPathVariable("locale-service-id", "locale_service_id");
        def.registerPathVariable("neighbor-id", "neighbor_id");
        // The bgp_neighbor_config field becomes the JSON request body, while the IDs go into the
        // path and override into the query string.
        def.registerRequestBody("bgp_neighbor_config");
        def.registerRequestParam("override", "override");
        return def;
    }

    /**
     * Definition for update operation
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * This output type matches UpdateInvocation being an Invocable<BgpNeighborConfig>.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bgpNeighborConfig;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validatorList = null;
        Map<String, Type> fieldMap = new HashMap<String, Type>();
        fieldMap.put(
                "tier0_id",
                new StringType());
        fieldMap.put(
                "locale_service_id",
                new StringType());
        fieldMap.put(
                "neighbor_id",
                new StringType());
        fieldMap.put(
                "bgp_neighbor_config", new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.bgpNeighborConfig;
                    }
                });
        fieldMap.put(
                "override",
                new OptionalType(new BooleanType()));
        return new StructType("operation-input",
                fieldMap,
                StructValue.class,
                validatorList,
                false,
                null,
                null,
                null,
                null);
    }
    private static OperationDef __updateDefInit() {
        // Update differs from patch only in using PUT and in returning the configuration.
        OperationDef def =  new OperationDef(
                "update",
                "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/locale-services/{locale-service-id}/bgp/neighbors/{neighbor-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        // These registrations must cover every placeholder in the template; a missing one would
        // leave a braced segment unfilled.
        def.registerPathVariable("tier-0-id", "tier0_id");
        def.registerPathVariable("locale-service-id", "locale_service_id");
        def.registerPathVariable("neighbor-id", "neighbor_id");
        def.registerRequestBody("bgp_neighbor_config");
        def.registerRequestParam("override", "override");
        return def;
    }

    /**
     * This list must stay below all five definitions, because a static field read before its
     * initializer runs is still null and would be stored here as null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );

}
