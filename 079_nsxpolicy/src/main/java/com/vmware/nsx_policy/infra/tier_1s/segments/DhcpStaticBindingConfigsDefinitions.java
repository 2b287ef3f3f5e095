/*
 * Describes, for the vAPI bindings runtime, five REST operations on DHCP static binding configs
 * under a tier-1 segment: delete, get, list, patch and update. Each operation gets an input
 * StructType built by a private init method, an output Type, and an OperationDef that maps URL
 * placeholders, request parameters and the request body onto input field names. Java initializes
 * the static fields in textual order, so every input, output and definition exists once the class
 * is loaded, and __operationDefs gathers the five definitions at the end. Output and body types
 * reach StructDefinitions only through TypeReference.resolve, so that lookup happens when resolve
 * is called, not while these fields are initialized.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.StructDefinitions;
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

/**
 * Holds only static members; nothing here keeps per-instance state.
 */
public class DhcpStaticBindingConfigsDefinitions {
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete yields no response value, so its output is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * The get result is a dynamic struct checked by a HasFieldsOfValidator against
     * StructDefinitions.dhcpStaticBindingConfig, resolved lazily through the anonymous
     * TypeReference.
     */
    public static final Type __getOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                 return StructDefinitions.dhcpStaticBindingConfig;
            }
        })}) );
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * Unlike get, list is typed directly as the list-result struct, through a TypeReference rather
     * than a dynamic struct.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                 return StructDefinitions.dhcpStaticBindingConfigListResult;
            }
        };
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, while update, with the same input, returns the config.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Same output shape as get, so callers of update receive the stored binding config.
     */
    public static final Type __updateOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                 return StructDefinitions.dhcpStaticBindingConfig;
            }
        })}) );
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Delete input is just the three identifiers, all required strings since none is wrapped in
     * OptionalType.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("binding_id", new StringType());
        // No validator list is given, so only the per-field types constrain the input struct.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Arguments are the operation name, URL template, HTTP method, two content types and a
        // final flag, which is the same value for all five operations.
        OperationDef operationDef = new OperationDef(
                "delete",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        // Each placeholder name uses hyphens while its field uses underscores, so both strings
        // must match exactly; for example {tier-1-id} is filled from tier1_id.
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("binding-id", "binding_id");
        return operationDef;
    }

    /**
     * Same three required identifiers as delete; get differs only in its HTTP method and output.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("binding_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("binding-id", "binding_id");
        return operationDef;
    }

    /**
     * List has no binding_id because it addresses the whole collection; the six paging and sorting
     * fields are OptionalType, so a caller may leave any of them out.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Page size is an optional integer, while cursor is an optional string for continuing a
        // paged listing.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The URL template stops at the collection segment, so only two path variables exist for list.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/dhcp-static-binding-configs",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Request parameters keep the same name as their input field, unlike the path variables,
        // which are renamed from hyphens to underscores.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("binding_id", new StringType());
        // The body field is a dynamic struct that the HasFieldsOfValidator checks against
        // dhcpStaticBindingConfig, the same check used for the get and update outputs.
        fields.put("dhcp_static_binding_config", new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                 return StructDefinitions.dhcpStaticBindingConfig;
            }
        })}) ));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("binding-id", "binding_id");
        // The three path variables plus this body field account for all four patch input fields.
        operationDef.registerRequestBody("dhcp_static_binding_config");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("segment_id", new StringType());
        fields.put("binding_id", new StringType());
        // Update takes the same body type as patch; the two differ in HTTP method (PUT versus
        // PATCH) and in output.
        fields.put("dhcp_static_binding_config", new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                 return StructDefinitions.dhcpStaticBindingConfig;
            }
        })}) ));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerPathVariable("binding-id", "binding_id");
        // As with patch, the config field travels in the request body while the identifiers fill
        // the URL.
        operationDef.registerRequestBody("dhcp_static_binding_config");
        return operationDef;
    }

    /**
     * Must stay after the five definition fields: static fields initialize in textual order, and a
     * simple-name reference to a later field in this initializer would be an illegal forward
     * reference.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    );
}
