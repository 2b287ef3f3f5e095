/*
 * Describes, as vAPI binding metadata, five REST operations on virtual network appliance clusters
 * under a site's enforcement point: delete, get, list, patch and update. Each operation has three
 * parts. A StructType names its input fields and their types, an output Type describes its result,
 * and an OperationDef binds it to an HTTP method and URL template. The OperationDef also maps path
 * placeholders, query parameters and the request body to those input fields. All values are built
 * once by static initializers in textual order and gathered into __operationDefs at the end. The
 * cluster and list-result model structs are reached through TypeReference objects that look them
 * up in StructDefinitions only when resolved.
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
 * <p>This class contains the structure definitions for the methods of {@link
 * com.vmware.nsx_policy.infra.sites.enforcement_points.VirtualNetworkApplianceClusters}.
 */
public class VirtualNetworkApplianceClustersDefinitions {
    /**
     * Input for delete: all three identifiers are required strings, because the URL addresses one
     * cluster.
     */
    public final static StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no body, so its output is VoidType.
     */
    public final static Type __deleteOutput = new VoidType();
    public final static OperationDef __deleteDef = __deleteDefInit();

    /**
     * No constraint validators are attached, so field types are the only checks this struct
     * describes.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "site_id", new StringType());
        fields.put(
            "enforcementpoint_id", new StringType());
        fields.put(
            "virtual_network_appliance_cluster_id", new StringType());
        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Each {placeholder} in the template must be registered below against an input field name. For
     * example, {site-id} is filled from site_id.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        // URL placeholders use hyphens while input fields use underscores, so each mapping lists
        // both spellings.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        return operationDef;
    }

    /**
     * Get takes the same three identifiers as delete but returns a single cluster.
     */
    public final static StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference defers reading StructDefinitions.virtualNetworkApplianceCluster
     * until resolve() is called, rather than at this class's initialization.
     */
    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceCluster;
        }
    };
    public final static OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "site_id", new StringType());
        fields.put(
            "enforcementpoint_id", new StringType());
        fields.put(
            "virtual_network_appliance_cluster_id", new StringType());
        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Same URL as delete with GET. No request body or query parameters are registered.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        return operationDef;
    }

    /**
     * List returns StructDefinitions.virtualNetworkApplianceClusterListResult rather than a single
     * cluster struct.
     */
    public final static StructType __listInput = __listInputInit();
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceClusterListResult;
        }
    };
    public final static OperationDef __listDef = __listDefInit();

    /**
     * List omits virtual_network_appliance_cluster_id because it addresses the collection. It adds
     * six paging, filtering and sorting fields.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "site_id", new StringType());
        fields.put(
            "enforcementpoint_id", new StringType());
        // Each OptionalType wrapper lets the caller leave the field unset, unlike the two required
        // identifier strings above.
        fields.put(
            "cursor", new OptionalType(new StringType()));
        fields.put(
            "include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put(
            "included_fields", new OptionalType(new StringType()));
        fields.put(
            "page_size", new OptionalType(new IntegerType()));
        fields.put(
            "sort_ascending", new OptionalType(new BooleanType()));
        fields.put(
            "sort_by", new OptionalType(new StringType()));
        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The URL ends at the collection segment, so only two path variables are registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters",
            "GET",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        // The six optional fields are sent as query parameters whose names match the input field
        // names exactly, for example page_size to page_size.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Patch sends a cluster body but returns nothing, hence VoidType.
     */
    public final static StructType __patchInput = __patchInputInit();
    public final static Type __patchOutput = new VoidType();
    public final static OperationDef __patchDef = __patchDefInit();

    /**
     * Along with the three identifiers, patch input carries the whole cluster struct, resolved
     * lazily like the get output.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "site_id", new StringType());
        fields.put(
            "enforcementpoint_id", new StringType());
        fields.put(
            "virtual_network_appliance_cluster_id", new StringType());
        // The field name given here must match the name later passed to registerRequestBody, or
        // the body would not be tied to this field.
        fields.put(
            "virtual_network_appliance_cluster", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                     return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceCluster;
                    }
                });
        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * PATCH on the single-cluster URL. The path variables mirror delete and get.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        // The virtual_network_appliance_cluster field becomes the JSON request body instead of a
        // path or query value.
        operationDef.registerRequestBody("virtual_network_appliance_cluster");
        return operationDef;
    }

    /**
     * Unlike patch, update declares the cluster struct as its output as well as its input.
     */
    public final static StructType __updateInput = __updateInputInit();
    public final static Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceCluster;
        }
    };
    public final static OperationDef __updateDef = __updateDefInit();

    /**
     * Same four input fields as patch: three required identifiers plus the cluster body.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put(
            "site_id", new StringType());
        fields.put(
            "enforcementpoint_id", new StringType());
        fields.put(
            "virtual_network_appliance_cluster_id", new StringType());
        fields.put(
            "virtual_network_appliance_cluster", new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                     return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceCluster;
                    }
                });
        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Differs from patch only in using PUT and, through __updateOutput, in returning a cluster.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        // The same body field name as in __updateInputInit ties the input struct to the request
        // payload.
        operationDef.registerRequestBody("virtual_network_appliance_cluster");
        return operationDef;
    }

    /**
     * The list must come after all five *Def fields. Java runs static initializers in textual
     * order, so placing it earlier would capture null entries.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef);
}
