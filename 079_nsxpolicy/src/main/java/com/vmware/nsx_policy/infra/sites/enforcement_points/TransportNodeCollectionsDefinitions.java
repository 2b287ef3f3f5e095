/*
 * Describes, as vAPI binding metadata, eight REST operations on host transport node collections
 * under a site's enforcement point: delete, get, install_for_microseg, list, patch, remove_nsx,
 * retry_profile_realization and update. Each operation has a pair of private init methods. One
 * builds the input struct type, a map from field name to field type. The other builds the
 * OperationDef that binds those fields to the URL template, the query string or the request body.
 * The static block fills the public Input, Output and Def constants, and __operationDefs then
 * collects the Defs once that block has run.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points;

import com.vmware.vapi.bindings.type.OptionalType;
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

public class TransportNodeCollectionsDefinitions {
    /**
     * Each operation owns three constants: the input struct naming every argument by its
     * snake_case field name, the output type (VoidType where the call returns no value), and the
     * OperationDef tying those names to the HTTP request.
     */
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;
    public static final OperationDef __deleteDef;
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final OperationDef __getDef;
    public static final StructType __installForMicrosegInput;
    public static final Type __installForMicrosegOutput;
    public static final OperationDef __installForMicrosegDef;
    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;
    public static final StructType __patchInput;
    public static final Type __patchOutput;
    public static final OperationDef __patchDef;
    public static final StructType __removeNsxInput;
    public static final Type __removeNsxOutput;
    public static final OperationDef __removeNsxDef;
    public static final StructType __retryProfileRealizationInput;
    public static final Type __retryProfileRealizationOutput;
    public static final OperationDef __retryProfileRealizationDef;
    public static final StructType __updateInput;
    public static final Type __updateOutput;
    public static final OperationDef __updateDef;

    /**
     * All three identifiers are plain strings. Each key must equal the second argument of a
     * registerPathVariable call in __deleteDefInit, because that pairing is how the value reaches
     * the URL.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("transport_node_collection_id", new com.vmware.vapi.bindings.type.StringType());
        // Every input type in this class is named operation-input and gets a null validator list
        // and the same trailing false and null arguments, so the eight input types differ only in
        // their field maps.
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    /**
     * Builds the DELETE binding, in which each braced placeholder is tied to an input field. For
     * example, site_id "s1", enforcementpoint_id "ep1" and transport_node_collection_id "c1" map
     * to .../sites/s1/enforcement-points/ep1/transport-node-collections/c1.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef __rv = new OperationDef("delete", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collection-id}", "DELETE", "application/json", "application/json", true);
        // The first argument is the placeholder as written in the template, with hyphens, and the
        // second is the input field key, with underscores. Both must match their counterparts
        // exactly.
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collection-id", "transport_node_collection_id");
        return __rv;
    }
    /**
     * get takes the same three identifiers as delete; only the HTTP method in its Def and the
     * output type assigned in the static block differ.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("transport_node_collection_id", new com.vmware.vapi.bindings.type.StringType());
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __getDefInit() {
        OperationDef __rv = new OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collection-id}", "GET", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collection-id", "transport_node_collection_id");
        return __rv;
    }
    private static StructType __installForMicrosegInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("transport_node_collection_id", new com.vmware.vapi.bindings.type.StringType());
        // The body type is reached through a TypeReference, so
        // StructDefinitions.hostTransportNodeCollection is read only when resolve() is called, not
        // while this class is being initialized.
        __fieldsMap.put("host_transport_node_collection", new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeCollection; }});
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __installForMicrosegDefInit() {
        // Action operations reuse the resource URL of a single collection and are told apart by
        // the fixed action query value; all three are sent with POST.
        OperationDef __rv = new OperationDef("install_for_microseg", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collection-id}?action=install_for_microseg", "POST", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collection-id", "transport_node_collection_id");
        // host_transport_node_collection is sent as the request body rather than in the path or
        // query; it is the only field of this input that is not an identifier.
        __rv.registerRequestBody("host_transport_node_collection");
        return __rv;
    }
    /**
     * list has no collection id: the two required ids locate the enforcement point, and the three
     * filters are OptionalType, so a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("cluster_moid", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldsMap.put("compute_collection_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        __fieldsMap.put("vc_instance_uuid", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __listDefInit() {
        OperationDef __rv = new OperationDef("list", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections", "GET", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        // Each optional filter becomes a query parameter; the first argument is the wire name and
        // the second the input field, and here they are identical.
        __rv.registerRequestParam("cluster_moid", "cluster_moid");
        __rv.registerRequestParam("compute_collection_id", "compute_collection_id");
        __rv.registerRequestParam("vc_instance_uuid", "vc_instance_uuid");
        return __rv;
    }
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("transport_node_collection_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("host_transport_node_collection", new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeCollection; }});
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    /**
     * patch and update both send the collection as the body. patch uses PATCH on the singular-id
     * URL with no query flags, while update uses PUT and adds two optional flags.
     */
    private static OperationDef __patchDefInit() {
        OperationDef __rv = new OperationDef("patch", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collection-id}", "PATCH", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collection-id", "transport_node_collection_id");
        __rv.registerRequestBody("host_transport_node_collection");
        return __rv;
    }
    private static StructType __removeNsxInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("transport_node_collection_id", new com.vmware.vapi.bindings.type.StringType());
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __removeNsxDefInit() {
        // remove_nsx carries only the three path ids, has no body, and its output in the static
        // block is VoidType; retry_profile_realization below has the same shape.
        OperationDef __rv = new OperationDef("remove_nsx", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collection-id}?action=remove_nsx", "POST", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collection-id", "transport_node_collection_id");
        return __rv;
    }
    private static StructType __retryProfileRealizationInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("transport_node_collection_id", new com.vmware.vapi.bindings.type.StringType());
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __retryProfileRealizationDefInit() {
        // Same shape as remove_nsx; only the action value in the query string differs.
        OperationDef __rv = new OperationDef("retry_profile_realization", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collection-id}?action=retry_profile_realization", "POST", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collection-id", "transport_node_collection_id");
        return __rv;
    }
    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        __fieldsMap.put("site_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("enforcementpoint_id", new com.vmware.vapi.bindings.type.StringType());
        // update keys the collection id as transport_node_collections_id, in the plural, unlike
        // the other operations. It matches the plural placeholder registered in __updateDefInit,
        // so input built for update must use this exact key.
        __fieldsMap.put("transport_node_collections_id", new com.vmware.vapi.bindings.type.StringType());
        __fieldsMap.put("host_transport_node_collection", new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeCollection; }});
        // Both flags are optional booleans and are registered in __updateDefInit as query
        // parameters with the same names, so either may be left out of the request.
        __fieldsMap.put("apply_profile", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        __fieldsMap.put("override_nsx_ownership", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        StructType __rv = new StructType("operation-input", __fieldsMap, StructValue.class, __validators, false, null, null, null, null);
        return __rv;
    }

    private static OperationDef __updateDefInit() {
        // The placeholder here is transport-node-collections-id, in the plural, and it must stay
        // paired with the plural field key in __updateInputInit.
        OperationDef __rv = new OperationDef("update", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-node-collections/{transport-node-collections-id}", "PUT", "application/json", "application/json", true);
        __rv.registerPathVariable("site-id", "site_id");
        __rv.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        __rv.registerPathVariable("transport-node-collections-id", "transport_node_collections_id");
        __rv.registerRequestBody("host_transport_node_collection");
        __rv.registerRequestParam("apply_profile", "apply_profile");
        __rv.registerRequestParam("override_nsx_ownership", "override_nsx_ownership");
        return __rv;
    }

    static {

        {
                // Each operation's input and output are assigned in an inner block and its Def
                // right after; every static final must be assigned exactly once in this block, or
                // the class will not compile.
                __deleteInput = __deleteInputInit();
                // VoidType marks delete as returning no value; install_for_microseg, patch,
                // remove_nsx and retry_profile_realization are given VoidType the same way.
                __deleteOutput = new VoidType();
        }
        __deleteDef = __deleteDefInit();
        {
                __getInput = __getInputInit();
                // get returns one host transport node collection, referenced lazily in the same
                // way as the body types.
                __getOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeCollection; }};
        }
        __getDef = __getDefInit();
        {
                __installForMicrosegInput = __installForMicrosegInputInit();
                __installForMicrosegOutput = new VoidType();
        }
        __installForMicrosegDef = __installForMicrosegDefInit();
        {
                __listInput = __listInputInit();
                // list returns the list-result struct from the model definitions rather than a
                // bare array of collections.
                __listOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeCollectionListResult; }};
        }
        __listDef = __listDefInit();
        {
                __patchInput = __patchInputInit();
                __patchOutput = new VoidType();
        }
        __patchDef = __patchDefInit();
        {
                __removeNsxInput = __removeNsxInputInit();
                __removeNsxOutput = new VoidType();
        }
        __removeNsxDef = __removeNsxDefInit();
        {
                __retryProfileRealizationInput = __retryProfileRealizationInputInit();
                __retryProfileRealizationOutput = new VoidType();
        }
        __retryProfileRealizationDef = __retryProfileRealizationDefInit();
        {
                __updateInput = __updateInputInit();
                // update returns the collection struct, whereas patch, which sends the same body,
                // is given VoidType.
                __updateOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.hostTransportNodeCollection; }};
        }
        __updateDef = __updateDefInit();
    }

    /**
     * Static initializers run in source order, so this line must stay below the static block;
     * placed above it, the list would hold eight nulls. Arrays.asList gives a fixed-size list, so
     * adding or removing elements throws UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __installForMicrosegDef, __listDef, __patchDef, __removeNsxDef, __retryProfileRealizationDef, __updateDef);
}
