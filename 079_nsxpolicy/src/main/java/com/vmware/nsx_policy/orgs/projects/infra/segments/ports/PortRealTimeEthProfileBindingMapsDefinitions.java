/*
 * Builds, when the class loads, the vAPI binding metadata for five REST operations on real-time
 * Ethernet profile binding maps that sit under a segment port inside an org and project. Each
 * operation gets three public static fields: an input StructType naming every parameter and its
 * type, an output Type, and an OperationDef. The OperationDef ties the operation name to an HTTP
 * method and URL template, and says which input fields fill path variables, query parameters or
 * the request body. Java runs static initializers in textual order, so the closing __operationDefs
 * list sees all five definitions already built.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments.ports;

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
 * Definition file for services of PortRealTimeEthProfileBindingMaps module
 *
 */
public class PortRealTimeEthProfileBindingMapsDefinitions {

    /**
     * Delete takes only the five identifiers that locate one binding map, and its output is
     * VoidType because the call returns no payload.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * All five fields are plain StringType rather than OptionalType, so each identifier is
     * required. No ConstraintValidator list is supplied, so no cross-field checks are attached to
     * this input.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // Input keys use underscores while the URL template uses hyphens; the registerPathVariable
        // calls in the matching init method link the two spellings.
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("segment_id", new StringType());
        __fields.put("port_id", new StringType());
        __fields.put("port_real_time_eth_profile_binding_map_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    /**
     * Each registered pair fills one template placeholder from the input field of that name. For
     * example, org_id "a", project_id "b", segment_id "s", port_id "p" and map id "m" give the
     * path
     * /policy/api/v1/orgs/a/projects/b/infra/segments/s/ports/p/port-real-time-eth-profile-binding-maps/m.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef opDef = new OperationDef("delete", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/port-real-time-eth-profile-binding-maps/{port-real-time-eth-profile-binding-map-id}", "DELETE", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("segment-id", "segment_id");
        opDef.registerPathVariable("port-id", "port_id");
        opDef.registerPathVariable("port-real-time-eth-profile-binding-map-id", "port_real_time_eth_profile_binding_map_id");
        return opDef;
    }

    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads StructDefinitions.portRealTimeEthProfileBindingMap only
     * when resolve is called, not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.portRealTimeEthProfileBindingMap;}};
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Get takes the same five required identifiers as delete; only the HTTP method and the output
     * type differ.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("segment_id", new StringType());
        __fields.put("port_id", new StringType());
        __fields.put("port_real_time_eth_profile_binding_map_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef opDef = new OperationDef("get", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/port-real-time-eth-profile-binding-maps/{port-real-time-eth-profile-binding-map-id}", "GET", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("segment-id", "segment_id");
        opDef.registerPathVariable("port-id", "port_id");
        opDef.registerPathVariable("port-real-time-eth-profile-binding-map-id", "port_real_time_eth_profile_binding_map_id");
        return opDef;
    }

    /**
     * List targets the whole collection under one port, so its result resolves to the list-result
     * struct instead of a single binding map.
     */
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.portRealTimeEthProfileBindingMapListResult;}};
    public static final OperationDef __listDef = __listDefInit();

    /**
     * There is no binding-map id here, because the list URL stops at the collection. The four
     * parent identifiers stay required, and five paging and sorting controls are added.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("segment_id", new StringType());
        __fields.put("port_id", new StringType());
        // Wrapping a type in OptionalType lets the caller leave the value unset. page_size is the
        // only integer and sort_ascending the only boolean; the other options are strings.
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The template ends at the collection segment and has no
        // {port-real-time-eth-profile-binding-map-id} placeholder, so only four path variables are
        // registered below.
        OperationDef opDef = new OperationDef("list", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/port-real-time-eth-profile-binding-maps", "GET", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("segment-id", "segment_id");
        opDef.registerPathVariable("port-id", "port_id");
        // Each optional control is sent as a query parameter whose name matches its input field,
        // for example sort_by stays sort_by.
        opDef.registerRequestParam("cursor", "cursor");
        opDef.registerRequestParam("included_fields", "included_fields");
        opDef.registerRequestParam("page_size", "page_size");
        opDef.registerRequestParam("sort_ascending", "sort_ascending");
        opDef.registerRequestParam("sort_by", "sort_by");
        return opDef;
    }

    /**
     * Patch sends a binding map and returns nothing, as its VoidType output shows; update below
     * sends the same input but returns the stored map.
     */
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Besides the five path identifiers, patch input carries the binding map itself, typed through
     * a lazily resolved reference to the model struct.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("segment_id", new StringType());
        __fields.put("port_id", new StringType());
        __fields.put("port_real_time_eth_profile_binding_map_id", new StringType());
        __fields.put("port_real_time_eth_profile_binding_map", new TypeReference<StructType>() { public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.portRealTimeEthProfileBindingMap;}});
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef opDef = new OperationDef("patch", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/port-real-time-eth-profile-binding-maps/{port-real-time-eth-profile-binding-map-id}", "PATCH", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("segment-id", "segment_id");
        opDef.registerPathVariable("port-id", "port_id");
        opDef.registerPathVariable("port-real-time-eth-profile-binding-map-id", "port_real_time_eth_profile_binding_map_id");
        // Naming port_real_time_eth_profile_binding_map as the request body keeps it out of the
        // URL, while the other five fields fill path placeholders.
        opDef.registerRequestBody("port_real_time_eth_profile_binding_map");
        return opDef;
    }

    /**
     * Update uses the same input shape as patch, but its output is the
     * portRealTimeEthProfileBindingMap struct instead of void.
     */
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.portRealTimeEthProfileBindingMap;}};
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("org_id", new StringType());
        __fields.put("project_id", new StringType());
        __fields.put("segment_id", new StringType());
        __fields.put("port_id", new StringType());
        __fields.put("port_real_time_eth_profile_binding_map_id", new StringType());
        __fields.put("port_real_time_eth_profile_binding_map", new TypeReference<StructType>() { public StructType resolve() {return com.vmware.nsx_policy.model.StructDefinitions.portRealTimeEthProfileBindingMap;}});
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // The path and the variable mappings match patch; the difference is the PUT method and the
        // typed response declared in __updateOutput.
        OperationDef opDef = new OperationDef("update", "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/segments/{segment-id}/ports/{port-id}/port-real-time-eth-profile-binding-maps/{port-real-time-eth-profile-binding-map-id}", "PUT", "application/json", "application/json", true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("segment-id", "segment_id");
        opDef.registerPathVariable("port-id", "port_id");
        opDef.registerPathVariable("port-real-time-eth-profile-binding-map-id", "port_real_time_eth_profile_binding_map_id");
        opDef.registerRequestBody("port_real_time_eth_profile_binding_map");
        return opDef;
    }

    /**
     * This field is declared after every definition it lists; placed above them, Arrays.asList
     * would capture fields that are still null during static initialization.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef);
}
