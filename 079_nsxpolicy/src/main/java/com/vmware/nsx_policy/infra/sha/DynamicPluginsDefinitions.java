/*
 * Static descriptions of the five dynamic plugin REST operations, built once when the class
 * initialises. For each operation it defines an input struct that lists the parameter fields and
 * an output type. It also builds an OperationDef that gives the HTTP method and path and maps
 * input fields onto path segments, query parameters or the request body. Model structs are reached
 * through TypeReference objects that resolve on demand rather than during initialisation.
 */
package com.vmware.nsx_policy.infra.sha;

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

public class DynamicPluginsDefinitions {

    /**
     * Delete needs only the plugin id; validators stays null, so no constraint validators are
     * attached.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("plugin_id", new StringType());
        // Every input struct in this class uses the name operation-input with StructValue as its
        // Java form.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete returns nothing, so its output is a VoidType.
     */
    public static final Type __deleteOutput = new VoidType();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef(
            "delete",
            "/policy/api/v1/infra/sha/dynamic-plugins/{plugin-id}",
            "DELETE",
            "application/json",
            "application/json",
            true
        );

        // Links the {plugin-id} placeholder in the path to the plugin_id input field, so a
        // plugin_id of p1 fills that path segment with p1.
        operationDef.registerPathVariable("plugin-id", "plugin_id");
        return operationDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("plugin_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved lazily: the model's shaDynamicPlugin struct is read only when resolve is called,
     * not while this class initialises.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPlugin; } };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
            "get",
            "/policy/api/v1/infra/sha/dynamic-plugins/{plugin-id}",
            "GET",
            "application/json",
            "application/json",
            true
        );

        operationDef.registerPathVariable("plugin-id", "plugin_id");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Every list parameter is wrapped in OptionalType, so a caller may leave any of them unset.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as an IntegerType here, while the interface setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPluginListResult; } };

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/infra/sha/dynamic-plugins",
            "GET",
            "application/json",
            "application/json",
            true
        );

        // Each optional field is registered as a query parameter under the same name, so page_size
        // 50 is passed as the page_size request parameter with value 50.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("plugin_id", new StringType());
        // The patch input carries both the id that fills the path and the plugin object that forms
        // the body.
        fields.put("sha_dynamic_plugin", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPlugin; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    public static final Type __patchOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPlugin; } };

    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/infra/sha/dynamic-plugins/{plugin-id}",
            "PATCH",
            "application/json",
            "application/json",
            true
        );

        operationDef.registerPathVariable("plugin-id", "plugin_id");
        // The sha_dynamic_plugin field becomes the request body, while plugin_id still fills the
        // path.
        operationDef.registerRequestBody("sha_dynamic_plugin");
        return operationDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("plugin_id", new StringType());
        fields.put("sha_dynamic_plugin", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPlugin; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.shaDynamicPlugin; } };

    /**
     * Update matches patch in path, input and output; only the HTTP method differs, PUT here
     * versus PATCH above.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/policy/api/v1/infra/sha/dynamic-plugins/{plugin-id}",
            "PUT",
            "application/json",
            "application/json",
            true
        );

        operationDef.registerPathVariable("plugin-id", "plugin_id");
        operationDef.registerRequestBody("sha_dynamic_plugin");
        return operationDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Must stay after all five Def fields: static fields initialise in textual order, so placing
     * this list earlier would capture null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__deleteDef, __getDef, __listDef, __patchDef, __updateDef);
}
