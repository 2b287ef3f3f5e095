/*
 * Describes, as vAPI binding metadata, five REST operations (delete, get, list, patch, update) on
 * edge cluster high availability profiles nested under a site and an enforcement point. Each
 * operation has three parts: an init method that builds its input StructType of named parameters,
 * an output Type, and an OperationDef that maps the URL placeholders, query parameters and body
 * onto those input field names. The static fields are set up in textual order when the class
 * loads, and each OperationDef is built only from string names. Model structs come from
 * StructDefinitions through TypeReference objects. They are fetched only when resolve() is called,
 * not while this class initializes. __operationDefs gathers the five definitions into one list.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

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

public class EdgeClusterHighAvailabilityProfilesDefinitions {

    /**
     * Input for delete is the three identifiers that locate one profile, each a plain required
     * StringType. validators is null, so no cross-field constraint is attached to this struct.
     * These keys must match the second argument of each registerPathVariable call in
     * __deleteDefInit.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_high_availability_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Built once at class load from the init method, then shared through a public static final
     * field.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * VoidType marks that delete yields no result value.
     */
    public static final Type __deleteOutput = new VoidType();

    /**
     * Binds the operation name "delete" to the HTTP DELETE verb and a URL template with three
     * placeholders. Each registerPathVariable pairs a hyphenated placeholder with an underscored
     * input field. For example, {site-id} takes its value from the site_id field of __deleteInput.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-cluster-high-availability-profiles/{edge-cluster-high-availability-profile-id}",
                "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-high-availability-profile-id",
                "edge_cluster_high_availability_profile_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Same three required identifiers as delete, because get also addresses a single profile by
     * full path.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_high_availability_profile_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * Get returns the policyEdgeHighAvailabilityProfile struct. Wrapping it in a TypeReference
     * means StructDefinitions is consulted only when resolve() runs.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeHighAvailabilityProfile; }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-cluster-high-availability-profiles/{edge-cluster-high-availability-profile-id}",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-high-availability-profile-id",
                "edge_cluster_high_availability_profile_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * List addresses the collection, so it needs only the two parent identifiers as required
     * strings. The seven paging, filtering and sorting fields are wrapped in OptionalType, which
     * lets a caller leave them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("include_system_owned", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * List returns a result struct for the collection rather than a single profile.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.edgeClusterHighAvailabilityProfileListResult; }
    };

    /**
     * Uses the collection URL with no profile placeholder. The seven optional fields are
     * registered as query parameters, and each keeps the same name in the query string as in the
     * input struct.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-cluster-high-availability-profiles",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        operationDef.registerRequestParam("include_system_owned", "include_system_owned");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Patch takes the three path identifiers plus the profile struct itself, which becomes the
     * request body. The profile type is again a TypeReference, so it is resolved on demand.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_high_availability_profile_id", new StringType());
        fields.put("policy_edge_high_availability_profile", new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeHighAvailabilityProfile; }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch yields no result value, unlike update, which returns the profile.
     */
    public static final Type __patchOutput = new VoidType();

    /**
     * Uses the same single-profile URL and placeholder mapping as delete and get, but with the
     * PATCH verb.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-cluster-high-availability-profiles/{edge-cluster-high-availability-profile-id}",
                "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-high-availability-profile-id",
                "edge_cluster_high_availability_profile_id");
        // Names the input field whose value is sent as the request body instead of being placed in
        // the path or query.
        operationDef.registerRequestBody("policy_edge_high_availability_profile");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Input is identical to patch: three path identifiers plus the profile body field.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_cluster_high_availability_profile_id", new StringType());
        fields.put("policy_edge_high_availability_profile", new TypeReference<StructType>() {
            public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeHighAvailabilityProfile; }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    /**
     * Update returns a policyEdgeHighAvailabilityProfile struct, resolved on demand like the get
     * output.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeHighAvailabilityProfile; }
    };

    /**
     * Differs from patch only in using PUT and in having a non-void output. The path mapping and
     * body field are the same.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-cluster-high-availability-profiles/{edge-cluster-high-availability-profile-id}",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-cluster-high-availability-profile-id",
                "edge_cluster_high_availability_profile_id");
        operationDef.registerRequestBody("policy_edge_high_availability_profile");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Must stay below the five OperationDef fields it reads, because static initializers run top
     * to bottom. Arrays.asList gives a fixed-size list in the order delete, get, list, patch,
     * update.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__deleteDef, __getDef, __listDef, __patchDef,__updateDef);
}
