/*
 * Holds the static type and REST metadata for the five widget configuration operations: create,
 * delete, get, get_0 and update. For each operation an input StructType names the fields the
 * caller supplies, an output Type describes the result, and an OperationDef ties those input
 * fields to an HTTP method, a URL template, query parameters and a request body. Static fields
 * initialize in textual order, so each OperationDef exists before __operationDefs collects them at
 * the end. Model structures are reached through TypeReference.resolve(), so they are looked up
 * when resolve() is called rather than while this class initializes.
 */
package com.vmware.nsx_policy.ui_views;

import com.vmware.vapi.bindings.type.DynamicStructType;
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
 * Definitions relating to the operations of the {@link Widgetconfigurations}
 * service.
 */
public class WidgetconfigurationsDefinitions {

    /**
     * The input definition for the create operation.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Input for create has two fields: view_id fills the URL path and widget_configuration becomes
     * the request body.
     */
    private static StructType __createInputInit() {
        // Null means no struct-level validators; any checks come from the field types themselves.
        List<ConstraintValidator> validators = null;
        // The field names here must match the names registered on __createDef, or the path
        // variable or body would not be found.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("view_id", new StringType());
        // A DynamicStructType accepts any struct value; the HasFieldsOfValidator checks it against
        // the fields of the widgetConfiguration model structure.
        fields.put("widget_configuration", new DynamicStructType(Arrays.asList(new ConstraintValidator[] { new HasFieldsOfValidator(new TypeReference<StructType>(){
          // The anonymous TypeReference delays reading the model definition until resolve() is
          // called, so this class's initialization does not depend on the model class having
          // finished its own.
          @Override
          public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.widgetConfiguration;}}) })));

        // All five inputs use the same struct name "operation-input" and bind to the generic
        // StructValue class rather than a generated class.
        return new StructType("operation-input", fields, StructValue.class,
                               validators,
                               false,
                               null,
                               null,
                               null, null);
    }

    /**
     * The output definition of the operation.
     */
    public static final Type __createOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] { new HasFieldsOfValidator(new TypeReference<StructType>(){
            // Create returns the same dynamic, field-checked widget configuration shape that it
            // accepts.
            @Override
            public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.widgetConfiguration;}}) }));


    /**
     * The definition of the operation.
     */
    public static final OperationDef __createDef = __createDefInit();
    private static OperationDef __createDefInit() {
        // The {view-id} placeholder is filled from the input field mapped below, so view_id "v1"
        // posts to /policy/api/v1/ui-views/v1/widgetconfigurations.
        OperationDef operationDef = new OperationDef("create", "/policy/api/v1/ui-views/{view-id}/widgetconfigurations",
                "POST", "application/json", "application/json", true);
        // Maps the URL placeholder name (hyphenated) to the input field name (underscored); the
        // two naming styles differ and both must be given.
        operationDef.registerPathVariable("view-id", "view_id");
        // The whole widget_configuration value is sent as the JSON body, not as separate
        // parameters.
        operationDef.registerRequestBody("widget_configuration");
        return operationDef;
    }


    /**
     * The input definition for the delete operation.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete needs both IDs, and both go into the path; there is no body.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("view_id", new StringType());
        fields.put("widgetconfiguration_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                               validators,
                               false,
                               null,
                               null,
                               null, null);
    }

    /**
     * The output definition of the operation.
     */
    public static final Type __deleteOutput = new VoidType();


    /**
     * The definition of the operation.
     */
    public static final OperationDef __deleteDef = __deleteDefInit();
    private static OperationDef __deleteDefInit() {
        // With view_id "v1" and widgetconfiguration_id "w2", the URL becomes
        // /policy/api/v1/ui-views/v1/widgetconfigurations/w2.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/ui-views/{view-id}/widgetconfigurations/{widgetconfiguration-id}",
                "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("view-id", "view_id");
        operationDef.registerPathVariable("widgetconfiguration-id", "widgetconfiguration_id");
        return operationDef;
    }


    /**
     * The input definition for the get operation.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * Only view_id is required for get; the two filters are wrapped in OptionalType so callers may
     * leave them unset.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("view_id", new StringType());
        fields.put("container", new OptionalType(new StringType()));
        fields.put("widget_ids", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                               validators,
                               false,
                               null,
                               null,
                               null, null);
    }

    /**
     * The output definition of the operation.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
            // Unlike the single-item outputs, the list output is a direct reference to the model's
            // widgetConfigurationList structure, not a dynamic struct with a validator.
            @Override
            public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.widgetConfigurationList;}};


    /**
     * The definition of the operation.
     */
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        // Shares its URL with create and differs only in the HTTP method, GET instead of POST.
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/ui-views/{view-id}/widgetconfigurations",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("view-id", "view_id");
        // Registered as query parameters rather than path variables; the URL parameter names are
        // the same as the input field names.
        operationDef.registerRequestParam("container", "container");
        operationDef.registerRequestParam("widget_ids", "widget_ids");
        return operationDef;
    }


    /**
     * The input definition for the get_0 operation.
     */
    public static final StructType __get0Input = __get0InputInit();
    /**
     * Same input shape as delete: two string IDs, both placed in the path.
     */
    private static StructType __get0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("view_id", new StringType());
        fields.put("widgetconfiguration_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class,
                               validators,
                               false,
                               null,
                               null,
                               null, null);
    }

    /**
     * The output definition of the operation.
     */
    public static final Type __get0Output = new DynamicStructType(Arrays.asList(new ConstraintValidator[] { new HasFieldsOfValidator(new TypeReference<StructType>(){
            @Override
            public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.widgetConfiguration;}}) }));


    /**
     * The definition of the operation.
     */
    public static final OperationDef __get0Def = __get0DefInit();
    private static OperationDef __get0DefInit() {
        // The name get_0 separates this single-item fetch from get; both use GET, but this URL
        // adds the {widgetconfiguration-id} segment.
        OperationDef operationDef = new OperationDef("get_0", "/policy/api/v1/ui-views/{view-id}/widgetconfigurations/{widgetconfiguration-id}",
                "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("view-id", "view_id");
        operationDef.registerPathVariable("widgetconfiguration-id", "widgetconfiguration_id");
        return operationDef;
    }


    /**
     * The input definition for the update operation.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update combines delete's two path IDs with create's widget_configuration body field.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("view_id", new StringType());
        fields.put("widgetconfiguration_id", new StringType());
        fields.put("widget_configuration", new DynamicStructType(Arrays.asList(new ConstraintValidator[] { new HasFieldsOfValidator(new TypeReference<StructType>(){
          @Override
          public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.widgetConfiguration;}}) })));

        return new StructType("operation-input", fields, StructValue.class,
                               validators,
                               false,
                               null,
                               null,
                               null, null);
    }

    /**
     * The output definition of the operation.
     */
    public static final Type __updateOutput = new DynamicStructType(Arrays.asList(new ConstraintValidator[] { new HasFieldsOfValidator(new TypeReference<StructType>(){
            // Update's output has the same validated widget configuration shape as create and
            // get_0.
            @Override
            public StructType resolve(){ return com.vmware.nsx_policy.model.StructDefinitions.widgetConfiguration;}}) }));


    /**
     * The definition of the operation.
     */
    public static final OperationDef __updateDef = __updateDefInit();
    private static OperationDef __updateDefInit() {
        // Uses PUT on the same single-item URL as delete and get_0.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/ui-views/{view-id}/widgetconfigurations/{widgetconfiguration-id}",
                "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("view-id", "view_id");
        operationDef.registerPathVariable("widgetconfiguration-id", "widgetconfiguration_id");
        // As in create, the body field must match the key used in __updateInput.
        operationDef.registerRequestBody("widget_configuration");
        return operationDef;
    }

    /**
     * Must stay after all five definitions; placed earlier, static initialization would put null
     * entries into the list.
     */
    public final static List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = 
      Arrays.asList(
          __createDef,
          __deleteDef,
          __getDef,
          __get0Def,
          __updateDef);


}
