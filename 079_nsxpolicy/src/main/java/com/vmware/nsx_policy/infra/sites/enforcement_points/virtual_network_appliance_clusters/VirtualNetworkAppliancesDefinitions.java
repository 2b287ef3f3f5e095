/*
 * Describes five REST operations on virtual network appliances, nested under a site, an
 * enforcement point and an appliance cluster, as static binding metadata. For each of delete, get,
 * list, patch and update it builds an input struct type, an output type and an OperationDef. Each
 * OperationDef pairs an operation name with a URL template and HTTP method. It then maps every
 * brace placeholder and query parameter to a field of the matching input struct, and names the
 * body field where there is one. Everything is built once during class initialization, in textual
 * order, and __operationDefs gathers the five definitions at the end.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualNetworkAppliancesDefinitions {

    /**
     * Fields are grouped per operation as input, output, definition. None of the private init
     * methods reads any of these static fields, so their relative order does not matter here,
     * unlike __operationDefs at the bottom.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete carries no result value, so its output is a VoidType.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The get response is typed as a dynamic struct checked by a HasFieldsOfValidator against the
     * baseNetworkAppliance definition, rather than as that fixed struct; update returns the same
     * shape.
     */
    public static final Type __getOutput = new DynamicStructType(Arrays.asList(
            new ConstraintValidator[] { new HasFieldsOfValidator(
            new TypeReference<StructType>() {
                // The struct definition is read only when resolve is called, not while this class
                // initializes.
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.baseNetworkAppliance;
                }
            })
    }));
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * List returns the fixed virtualNetworkApplianceListResult struct through a TypeReference
     * resolved on demand, not a dynamic struct like get.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.virtualNetworkApplianceListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, whereas update, which takes the same input, returns the appliance.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new DynamicStructType(Arrays.asList(
            new ConstraintValidator[] { new HasFieldsOfValidator(
            new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.baseNetworkAppliance;
                }
            })
    }));
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Delete takes four required string identifiers plus an optional force flag. The underscore
     * field names are tied to hyphenated URL placeholders in __deleteDefInit.
     */
    private static StructType __deleteInputInit() {
        // A null validator list means no struct-level constraints beyond the field types.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("virtual_network_appliance_cluster_id", new StringType());
        fields.put("virtual_network_appliance_id", new StringType());
        // Wrapping force in OptionalType lets a caller omit it; it is sent as a query parameter,
        // not in the path.
        fields.put("force", new OptionalType(
                new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // The template has four placeholders, and each must be registered below with identical
        // spelling. For example, {enforcementpoint-id} has no hyphen inside "enforcementpoint",
        // matching the field enforcementpoint_id. An unregistered placeholder would have no input
        // field to fill it.
        OperationDef operationDef = new OperationDef("delete","/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        operationDef.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        // Query parameter name and field name are both "force".
        operationDef.registerRequestParam("force", "force");
        return operationDef;
    }

    /**
     * Get needs the same four identifiers as delete but has no optional flag and no query
     * parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("virtual_network_appliance_cluster_id", new StringType());
        fields.put("virtual_network_appliance_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get","/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        operationDef.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        return operationDef;
    }

    /**
     * List drops the appliance identifier because its URL addresses the whole collection. Every
     * filter, paging and sorting field after the three path identifiers is optional.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("virtual_network_appliance_cluster_id", new StringType());
        fields.put("cursor", new OptionalType(
                new StringType()));
        fields.put("in_maintenance_mode", new OptionalType(
                new BooleanType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(
                new BooleanType()));
        fields.put("included_fields", new OptionalType(
                new StringType()));
        fields.put("management_ip", new OptionalType(
                new StringType()));
        // page_size is the only integer field in any input here; cursor, by contrast, is a string.
        fields.put("page_size", new OptionalType(
                new IntegerType()));
        fields.put("sort_ascending", new OptionalType(
                new BooleanType()));
        fields.put("sort_by", new OptionalType(
                new StringType()));
        fields.put("transport_zone_path", new OptionalType(
                new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The template ends at virtual-network-appliances, so only three path variables are
        // registered, followed by nine query parameters.
        OperationDef operationDef = new OperationDef("list","/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        // Query parameter names match their field names exactly, underscores included, unlike path
        // placeholders, which are hyphenated.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("in_maintenance_mode", "in_maintenance_mode");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("management_ip", "management_ip");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("transport_zone_path", "transport_zone_path");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("virtual_network_appliance_cluster_id", new StringType());
        fields.put("virtual_network_appliance_id", new StringType());
        // The request body is a dynamic struct checked by HasFieldsOfValidator against
        // baseNetworkAppliance, the same definition used for the get and update outputs.
        fields.put("base_network_appliance", new DynamicStructType(Arrays.asList(
                new ConstraintValidator[] { new HasFieldsOfValidator(
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.baseNetworkAppliance;
                    }
                })
        })));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch","/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        operationDef.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        // base_network_appliance becomes the request body while the other four fields fill the
        // path, so every input field has a destination.
        operationDef.registerRequestBody("base_network_appliance");
        return operationDef;
    }

    /**
     * Identical field set to the patch input; update differs from patch only in HTTP method and
     * output type.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("site_id", new StringType());
        fields.put("enforcementpoint_id", new StringType());
        fields.put("virtual_network_appliance_cluster_id", new StringType());
        fields.put("virtual_network_appliance_id", new StringType());
        fields.put("base_network_appliance", new DynamicStructType(Arrays.asList(
                new ConstraintValidator[] { new HasFieldsOfValidator(
                new TypeReference<StructType>() {
                    public StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.baseNetworkAppliance;
                    }
                })
        })));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // Same template and mappings as patch, but issued as PUT.
        OperationDef operationDef = new OperationDef("update","/policy/api/v1/infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/virtual-network-appliance-clusters/{virtual-network-appliance-cluster-id}/virtual-network-appliances/{virtual-network-appliance-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("enforcementpoint-id", "enforcementpoint_id");
        operationDef.registerPathVariable("virtual-network-appliance-cluster-id", "virtual_network_appliance_cluster_id");
        operationDef.registerPathVariable("virtual-network-appliance-id", "virtual_network_appliance_id");
        operationDef.registerRequestBody("base_network_appliance");
        return operationDef;
    }

    /**
     * This line must stay after all five definition fields, because static fields initialize in
     * textual order. Placed above them, it would capture nulls. The list is fixed-size and ordered
     * delete, get, list, patch, update.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef,__getDef,__listDef,__patchDef,__updateDef);
}
