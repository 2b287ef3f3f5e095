/*
 * Describes the five REST operations on edge transport nodes under a site's enforcement point:
 * delete, get, list, patch and update. Each operation has three static fields: an input struct
 * type naming its fields, an output type, and an OperationDef that ties those input fields to the
 * URL template, query string or request body. The fields are built in textual order during class
 * initialization. The closing list then gathers the five OperationDef values, so it must stay
 * below them all.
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

/**
 * Input, output and REST mapping definitions for the edge transport nodes operations.
 */
public class EdgeTransportNodesDefinitions {

    /**
     * Built by a static helper at class load, and ready before __deleteDef is created just below.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no payload, so its output is the void type.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * The three ids are plain StringType, so a delete call must supply them. Only force is wrapped
     * in OptionalType and may be left unset.
     */
    private static StructType __deleteInputInit() {
        // A null validator list means no constraint validators run on this input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_transport_node_id", new StringType());
        // The key "force" must match the name passed to registerRequestParam in __deleteDefInit,
        // or the value is never mapped into the request.
        fields.put("force", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The braced placeholders in the template are filled from input fields by the
        // registerPathVariable calls that follow.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes/{edge-transport-node-id}","DELETE", "application/json", "application/json",true);
        // Ties the {site-id} placeholder to the site_id input field. Each hyphenated placeholder
        // name must match the template text exactly, and each underscored name must match a key in
        // __deleteInput.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        // Sends force as a query parameter rather than as part of the path.
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * The TypeReference defers the lookup of policyEdgeTransportNode until resolve() is called,
     * instead of reading StructDefinitions while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNode;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Has the same three required ids as delete but no optional fields, because get takes no query
     * parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_transport_node_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Uses the same URL template as delete, patch and update, and differs only in the GET
        // verb.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes/{edge-transport-node-id}","GET", "application/json", "application/json",true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        return operationDef;
    }

    /**
     * List addresses the whole collection, so its input has no edge_transport_node_id. Every other
     * field is optional and becomes a query parameter.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * Resolves lazily to the list-result struct rather than to a single node.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNodeListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("in_maintenance_mode", new OptionalType(new BooleanType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("management_ip", new OptionalType(new StringType()));
        fields.put("node_types", new OptionalType(new StringType()));
        // page_size is the only integer-typed field here, and all the other filters are strings or
        // booleans.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("transport_zone_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The template ends at edge-transport-nodes, with no node id placeholder, so only the two
        // registerPathVariable calls below apply.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes","GET", "application/json", "application/json",true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        // Each query name here equals its input field name. Any field added to __listInputInit
        // needs a matching call here, or it never reaches the request.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("in_maintenance_mode", "in_maintenance_mode");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("management_ip", "management_ip");
        operationDef.registerRequestParam("node_types", "node_types");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("transport_zone_path", "transport_zone_path");
        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, unlike update, which resolves to the full node struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_transport_node_id", new StringType());
        // The node payload is typed through a lazy TypeReference, so the model struct is looked up
        // only when the input is resolved.
        fields.put("policy_edge_transport_node", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNode;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes/{edge-transport-node-id}","PATCH", "application/json", "application/json",true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        // Marks policy_edge_transport_node as the field sent as the request body, while the three
        // ids go into the path.
        operationDef.registerRequestBody("policy_edge_transport_node");
        return operationDef;
    }

    /**
     * The update input is built exactly like patch's, and the two differ only in HTTP verb and
     * output type.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update returns the node struct, resolved lazily like the get output.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNode;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("edge_transport_node_id", new StringType());
        fields.put("policy_edge_transport_node", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyEdgeTransportNode;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Uses PUT on the same single-node template that patch sends with PATCH.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/edge-transport-nodes/{edge-transport-node-id}","PUT", "application/json", "application/json",true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("edge-transport-node-id", "edge_transport_node_id");
        // The body field name must equal the key put into the map in __updateInputInit.
        operationDef.registerRequestBody("policy_edge_transport_node");
        return operationDef;
    }

    /**
     * Must stay after every __xxxDef field, because static fields initialize in textual order and
     * an earlier position would place nulls in this list. Arrays.asList gives a fixed-size list,
     * so add or remove operations by editing this call.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );

}
