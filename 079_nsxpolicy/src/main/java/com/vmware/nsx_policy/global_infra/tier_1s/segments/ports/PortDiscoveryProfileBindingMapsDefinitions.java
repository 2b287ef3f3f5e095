/*
 * Describes five REST operations (delete, get, list, patch and update) on the port discovery
 * profile binding maps under a port of a segment of a tier-1 gateway in the global-infra policy
 * tree, as static data for the vAPI bindings runtime. Each operation has an input StructType that
 * names its parameters and their types, an output type, and an OperationDef. The OperationDef ties
 * those parameter names to the URL template's placeholders, query parameters and request body. All
 * fields are static finals set in declaration order during class initialization, and
 * __operationDefs gathers the five definitions last.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.segments.ports;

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

public class PortDiscoveryProfileBindingMapsDefinitions {

    /**
    * Input Definition of delete operation
    */ 
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete yields no result value, so its output is VoidType rather than a struct reference.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    /**
    * Input Definition of get operation
    */ 
    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads the StructDefinitions field only when resolve() runs, not
     * while this class initializes, so the model struct need not exist yet when these constants
     * are built.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.portDiscoveryProfileBindingMap;
            }
          }
          ;
    public static final OperationDef __getDef = __getDefInit();
    /**
    * Input Definition of list operation
    */ 
    public static final StructType __listInput = __listInputInit();
    /**
     * List resolves to the list-result struct, which wraps many binding maps, not to the
     * single-map struct that get returns.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.portDiscoveryProfileBindingMapListResult;
            }
          }
          ;
    public static final OperationDef __listDef = __listDefInit();
    /**
    * Input Definition of patch operation
    */ 
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    /**
    * Input Definition of update operation
    */ 
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update (PUT) returns the stored binding map, while patch, which takes the same input, has a
     * void output.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.portDiscoveryProfileBindingMap;
            }
          }
          ;
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Keys here are the input field names that the matching OperationDef refers to as the second
     * argument of registerPathVariable, so a name must be spelled the same in both places. All
     * four identifiers are plain StringType and therefore required.
     */
    private static StructType __deleteInputInit() {
        // A null list means no struct-level constraint validators are attached to this input type;
        // only the per-field types apply.
        List<ConstraintValidator> validators = null;

        Map<String, Type> map = new HashMap<String, Type>();
        map.put("tier1_id", new StringType());
        map.put("segment_id", new StringType());
        map.put("port_id", new StringType());
        map.put("port_discovery_profile_binding_map_id", new StringType());

        return new StructType("operation-input", map, StructValue.class, validators, false,  null, null, null, null);
    }

    /**
     * Each registerPathVariable call binds a hyphenated placeholder in the URL template to an
     * underscore input field. For example, {tier-1-id} is filled from tier1_id and {port-id} from
     * port_id.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef opd = new OperationDef(
            "delete",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/ports/{port-id}/port-discovery-profile-binding-maps/{port-discovery-profile-binding-map-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        opd.registerPathVariable("tier-1-id", "tier1_id");
        opd.registerPathVariable("segment-id", "segment_id");
        opd.registerPathVariable("port-id", "port_id");
        opd.registerPathVariable("port-discovery-profile-binding-map-id", "port_discovery_profile_binding_map_id");
        return opd;
    }

    /**
     * Same four required identifiers as delete; get and delete share the URL template and differ
     * only in HTTP method and output type.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> map = new HashMap<String, Type>();
        map.put("tier1_id", new StringType());
        map.put("segment_id", new StringType());
        map.put("port_id", new StringType());
        map.put("port_discovery_profile_binding_map_id", new StringType());

        return new StructType("operation-input", map, StructValue.class, validators, false,  null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef opd = new OperationDef(
            "get",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/ports/{port-id}/port-discovery-profile-binding-maps/{port-discovery-profile-binding-map-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        opd.registerPathVariable("tier-1-id", "tier1_id");
        opd.registerPathVariable("segment-id", "segment_id");
        opd.registerPathVariable("port-id", "port_id");
        opd.registerPathVariable("port-discovery-profile-binding-map-id", "port_discovery_profile_binding_map_id");
        return opd;
    }

    /**
     * Only the three parent identifiers are required, because list addresses the collection and
     * has no binding-map id. The six paging, sorting and filtering fields are wrapped in
     * OptionalType, so callers may leave them out.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> map = new HashMap<String, Type>();
        map.put("tier1_id", new StringType());
        map.put("segment_id", new StringType());
        map.put("port_id", new StringType());
        map.put("cursor", new OptionalType(new StringType()));
        map.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        map.put("included_fields", new OptionalType(new StringType()));
        map.put("page_size", new OptionalType(new IntegerType()));
        map.put("sort_ascending", new OptionalType(new BooleanType()));
        map.put("sort_by", new OptionalType(new StringType()));

        return new StructType("operation-input", map, StructValue.class, validators, false,  null, null, null, null);
    }

    /**
     * The URL ends at the collection, so only three path variables exist. Each optional input is
     * registered as a query parameter under the same name; a page_size value, for instance, is
     * sent as the page_size query parameter.
     */
    private static OperationDef __listDefInit() {
        OperationDef opd = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/ports/{port-id}/port-discovery-profile-binding-maps",
            "GET",
            "application/json",
            "application/json",
            true);
        opd.registerPathVariable("tier-1-id", "tier1_id");
        opd.registerPathVariable("segment-id", "segment_id");
        opd.registerPathVariable("port-id", "port_id");
        opd.registerRequestParam("cursor", "cursor");
        opd.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        opd.registerRequestParam("included_fields", "included_fields");
        opd.registerRequestParam("page_size", "page_size");
        opd.registerRequestParam("sort_ascending", "sort_ascending");
        opd.registerRequestParam("sort_by", "sort_by");
        return opd;
    }

    /**
     * Patch input adds a body field whose type is the binding-map struct, reached through a
     * TypeReference so the model lookup happens only when resolved.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> map = new HashMap<String, Type>();
        map.put("tier1_id", new StringType());
        map.put("segment_id", new StringType());
        map.put("port_id", new StringType());
        map.put("port_discovery_profile_binding_map_id", new StringType());
        map.put("port_discovery_profile_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.portDiscoveryProfileBindingMap;
            }
          }
          );

        return new StructType("operation-input", map, StructValue.class, validators, false,  null, null, null, null);
    }

    /**
     * registerRequestBody names the input field sent as the JSON request body, while the four
     * identifiers still fill the path. The single body field means no other input field is
     * serialized into the body.
     */
    private static OperationDef __patchDefInit() {
        OperationDef opd = new OperationDef(
            "patch",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/ports/{port-id}/port-discovery-profile-binding-maps/{port-discovery-profile-binding-map-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        opd.registerPathVariable("tier-1-id", "tier1_id");
        opd.registerPathVariable("segment-id", "segment_id");
        opd.registerPathVariable("port-id", "port_id");
        opd.registerPathVariable("port-discovery-profile-binding-map-id", "port_discovery_profile_binding_map_id");
        opd.registerRequestBody("port_discovery_profile_binding_map");
        return opd;
    }

    /**
     * Input is identical to patch's; the two operations differ only in HTTP method (PUT versus
     * PATCH) and in update returning the binding map.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> map = new HashMap<String, Type>();
        map.put("tier1_id", new StringType());
        map.put("segment_id", new StringType());
        map.put("port_id", new StringType());
        map.put("port_discovery_profile_binding_map_id", new StringType());
        map.put("port_discovery_profile_binding_map", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.portDiscoveryProfileBindingMap;
            }
          }
          );

        return new StructType("operation-input", map, StructValue.class, validators, false,  null, null, null, null);
    }

    /**
     * Same path and body wiring as patch, so any change to a placeholder or field name has to be
     * made in both definitions.
     */
    private static OperationDef __updateDefInit() {
        OperationDef opd = new OperationDef(
            "update",
            "/policy/api/v1/global-infra/tier-1s/{tier-1-id}/segments/{segment-id}/ports/{port-id}/port-discovery-profile-binding-maps/{port-discovery-profile-binding-map-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        opd.registerPathVariable("tier-1-id", "tier1_id");
        opd.registerPathVariable("segment-id", "segment_id");
        opd.registerPathVariable("port-id", "port_id");
        opd.registerPathVariable("port-discovery-profile-binding-map-id", "port_discovery_profile_binding_map_id");
        opd.registerRequestBody("port_discovery_profile_binding_map");
        return opd;
    }

    /**
     * Java runs static initializers in textual order, so this list must stay after the five def
     * fields; placed above them it would capture null entries. Arrays.asList returns a fixed-size
     * list, so entries can be replaced but not added or removed.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
