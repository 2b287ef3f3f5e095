/*
 * Static schemas and REST bindings for five operations on a segment's DHCP static binding configs:
 * delete, get, list, patch and update. Each operation has an input struct type, an output type and
 * an OperationDef. The OperationDef fills the URL placeholders from input fields and sends the
 * other fields as request parameters or as the JSON body. Single configs travel as dynamic structs
 * that HasFieldsOfValidator checks against the dhcpStaticBindingConfig definition, which fits the
 * interface's use of Structure; the list result is a fixed struct. The five OperationDefs are
 * gathered last into __operationDefs.
 */
package com.vmware.nsx_policy.infra.segments;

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
 * @exclude
 */
public class DhcpStaticBindingConfigsDefinitions {
 
    /**
     * Each operation's input, output and definition are declared together. Static fields
     * initialise top to bottom, so every *Init helper runs once at class load, and
     * __operationDefs, declared at the end, sees all five definitions.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no data, matching the Void result of DeleteInvocation.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
 
    public static final StructType __getInput = __getInputInit();
    /**
     * The reply is a dynamic struct rather than a fixed one. HasFieldsOfValidator checks it
     * against dhcpStaticBindingConfig, which the TypeReference yields only when resolve() is
     * called.
     */
    public static final Type __getOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingConfig;
            }
        })}));
    public static final OperationDef __getDef = __getDefInit();
 
    public static final StructType __listInput = __listInputInit();
    /**
     * Unlike get and update, the list reply resolves to the fixed
     * dhcpStaticBindingConfigListResult struct, matching the typed result of ListInvocation.
     */
    public static final Type __listOutput = new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingConfigListResult;
            }
        };
    public static final OperationDef __listDef = __listDefInit();
 
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch also returns nothing, while update returns a config struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();
 
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Same dynamic shape as __getOutput, built as a separate instance.
     */
    public static final Type __updateOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingConfig;
            }
        })}));
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Delete and get take the same two required string fields, but each helper builds its own map
     * and type objects. HashMap ordering has no effect because fields are looked up by name.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "segment_id",
                new StringType());
        fields.put(
                "binding_id",
                new StringType());
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /**
     * Both placeholders come from input fields: segment_id "s1" and binding_id "b1" give
     * /policy/api/v1/infra/segments/s1/dhcp-static-binding-configs/b1, sent with DELETE.
     */
    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
                "delete",
                "/policy/api/v1/infra/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "DELETE",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        operationDef.registerPathVariable(
                "binding-id",
                "binding_id");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "segment_id",
                new StringType());
        fields.put(
                "binding_id",
                new StringType());
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /**
     * Same path template as delete; only the operation name and the HTTP method differ.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        operationDef.registerPathVariable(
                "binding-id",
                "binding_id");
        return operationDef;
    }

    /**
     * segment_id is the only required field. The six paging and sorting fields are OptionalType,
     * so a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "segment_id",
                new StringType());
        fields.put(
                "cursor",
                new OptionalType(new StringType()));
        fields.put(
                "include_mark_for_delete_objects",
                new OptionalType(new BooleanType()));
        fields.put(
                "included_fields",
                new OptionalType(new StringType()));
        // IntegerType carries the Long value passed to ListInvocation.pageSize.
        fields.put(
                "page_size",
                new OptionalType(new IntegerType()));
        fields.put(
                "sort_ascending",
                new OptionalType(new BooleanType()));
        fields.put(
                "sort_by",
                new OptionalType(new StringType()));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /**
     * The list path ends at the collection, so segment-id is its only path variable.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/segments/{segment-id}/dhcp-static-binding-configs",
                "GET",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        // Each of the six optional fields is registered as a request parameter under its own name.
        operationDef.registerRequestParam(
                "cursor",
                "cursor");
        operationDef.registerRequestParam(
                "include_mark_for_delete_objects",
                "include_mark_for_delete_objects");
        operationDef.registerRequestParam(
                "included_fields",
                "included_fields");
        operationDef.registerRequestParam(
                "page_size",
                "page_size");
        operationDef.registerRequestParam(
                "sort_ascending",
                "sort_ascending");
        operationDef.registerRequestParam(
                "sort_by",
                "sort_by");
        return operationDef;
    }

    /**
     * Patch and update share this input shape: two path ids plus the config itself.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "segment_id",
                new StringType());
        fields.put(
                "binding_id",
                new StringType());
        // The body is typed as a dynamic struct validated against dhcpStaticBindingConfig, so
        // callers pass a generic Structure rather than a fixed class.
        fields.put(
                "dhcp_static_binding_config",
                new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingConfig;
            }
        })})));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /**
     * Patch targets the same resource path as get and delete, using method PATCH.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
                "patch",
                "/policy/api/v1/infra/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "PATCH",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        operationDef.registerPathVariable(
                "binding-id",
                "binding_id");
        // The config field becomes the request body, while the two ids stay in the path.
        operationDef.registerRequestBody(
                "dhcp_static_binding_config");
        return operationDef;
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put(
                "segment_id",
                new StringType());
        fields.put(
                "binding_id",
                new StringType());
        fields.put(
                "dhcp_static_binding_config",
                new DynamicStructType(Arrays.asList(new ConstraintValidator[] {new HasFieldsOfValidator(new TypeReference<StructType>() { 
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpStaticBindingConfig;
            }
        })})));
        return new StructType(
                "operation-input",
                fields,
                StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /**
     * Update differs from patch only in its name and its use of PUT; the interface describes it as
     * a full replace rather than a patch.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/infra/segments/{segment-id}/dhcp-static-binding-configs/{binding-id}",
                "PUT",
                "application/json",
                "application/json",
                true);
        operationDef.registerPathVariable(
                "segment-id",
                "segment_id");
        operationDef.registerPathVariable(
                "binding-id",
                "binding_id");
        // As with patch, only the config field is sent as the body.
        operationDef.registerRequestBody(
                "dhcp_static_binding_config");
        return operationDef;
    }

 
    /**
     * The list follows declaration order. It must stay below the five definitions, or static
     * initialisation would place null entries in it.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef,
            __getDef,
            __listDef,
            __patchDef,
            __updateDef
    );
}
