/*
 * Describes the four operations on one URL categorization config of an edge cluster: delete, get,
 * patch and update. Each operation gets an input struct, an output type and an operation
 * definition that maps input fields onto a shared resource path. All four inputs carry the same
 * four identifiers, bound as path variables. Patch and update also carry the config object and
 * send it as the request body, while delete and get send no body. Every static field is built once
 * at class initialization, and __operationDefs gathers the four definitions at the end.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Operation definitions for the URL categorization configs of an edge cluster.
 */
public class UrlCategorizationConfigsDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns no payload, so its output is VoidType rather than a reference to a struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers the lookup of the config struct until resolve() is called, so the
     * model definitions are not needed while this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyUrlCategorizationConfig;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __patchInput = __patchInputInit();
    /**
     * patch returns the same config struct as get, again resolved lazily.
     */
    public static final com.vmware.vapi.bindings.type.Type __patchOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyUrlCategorizationConfig;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __patchDef = __patchDefInit();
    public static final com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * update shares get's and patch's output struct.
     */
    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyUrlCategorizationConfig;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();

    /**
     * Builds delete's input from four plain string identifiers, none wrapped in OptionalType, so
     * all four are required.
     */
    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>fields = new HashMap<>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        // This key must match the name registered against the last path placeholder in
        // __deleteDefInit.
        fields.put("url_categorization_config_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        // Example: site "s1", point "ep", cluster "c" and config "u" expand this to
        // /policy/api/v1/infra/sites/s1/enforcement-points/ep/edge-clusters/c/url-categorization-configs/u.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("delete", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-clusters/{edge-cluster-id}/url-categorization-configs/{url-categorization-config-id}", "DELETE", "application/json", "application/json", true);
        // Each placeholder maps to the underscored input field that fills it; here the field is
        // enforcement_point_id, and the placeholder and field names must match the keys put in the
        // input struct above.
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        def.registerPathVariable("url-categorization-config-id", "url_categorization_config_id");
        return def;
    }

    /**
     * Has the same fields as delete's input, but each call builds a new map and a new StructType,
     * so the two structs share no instances.
     */
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>fields = new HashMap<>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("url_categorization_config_id", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // get registers only path variables, with no query parameters and no request body.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-clusters/{edge-cluster-id}/url-categorization-configs/{url-categorization-config-id}", "GET", "application/json", "application/json", true);
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        def.registerPathVariable("url-categorization-config-id", "url_categorization_config_id");
        return def;
    }

    /**
     * The patch input repeats the four identifiers and adds the config object to be sent.
     */
    private static com.vmware.vapi.bindings.type.StructType __patchInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>fields = new HashMap<>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("url_categorization_config_id", new com.vmware.vapi.bindings.type.StringType());
        // The body field's struct type is also behind a TypeReference, so it resolves only when
        // the input struct is first walked.
        fields.put("policy_url_categorization_config", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyUrlCategorizationConfig;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __patchDefInit() {
        // The route and input match update; only the HTTP method differs, PATCH here and PUT
        // below.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("patch", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-clusters/{edge-cluster-id}/url-categorization-configs/{url-categorization-config-id}", "PATCH", "application/json", "application/json", true);
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        def.registerPathVariable("url-categorization-config-id", "url_categorization_config_id");
        // Names the input field whose value becomes the JSON request body; it must equal the key
        // put into the patch input, or the body would not be found.
        def.registerRequestBody("policy_url_categorization_config");
        return def;
    }

    /**
     * Builds a new struct with the same five fields as the patch input.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type>fields = new HashMap<>();
        fields.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("enforcement_point_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("edge_cluster_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("url_categorization_config_id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("policy_url_categorization_config", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyUrlCategorizationConfig;
            }
        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // PUT on the same resource path that get, delete and patch use.
        com.vmware.vapi.internal.bindings.OperationDef def = new com.vmware.vapi.internal.bindings.OperationDef("update", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcement-point-id}/edge-clusters/{edge-cluster-id}/url-categorization-configs/{url-categorization-config-id}", "PUT", "application/json", "application/json", true);
        def.registerPathVariable("site-id", "site_id");
        def.registerPathVariable("enforcement-point-id", "enforcement_point_id");
        def.registerPathVariable("edge-cluster-id", "edge_cluster_id");
        def.registerPathVariable("url-categorization-config-id", "url_categorization_config_id");
        // Sends the config field as the body, just as patch does.
        def.registerRequestBody("policy_url_categorization_config");
        return def;
    }

    /**
     * Lists the four definitions in the order delete, get, patch, update. It sits last because
     * static fields initialize in textual order, and any earlier placement would capture null for
     * definitions not yet built.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __patchDef, __updateDef);
}
