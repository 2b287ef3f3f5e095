/*
 * Static metadata for the five remote operations on the components of an alternative image in a
 * draft: get, set, delete, update and list. For each operation it builds an input struct type that
 * names the parameters and their types, an output type, and an OperationDef that maps the call
 * onto an HTTP method and a URL template with path variables and an optional request body. All of
 * these are static finals built at class initialization in declaration order, so an initializer
 * can use only fields declared above it, unless it reaches them through a TypeReference resolved
 * later. __operationDefs collects the five REST bindings.
 */
package com.vmware.esx.settings.repository.software.drafts.alternative_images;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;

/**
 * The <code>com.vmware.esx.settings.repository.software.drafts.alternative_images.components.Definitions</code> class provides definition metadata about the
 * operations and data types defined in the interface
 */
public class ComponentsDefinitions {

    // struct for operation get
    public static final com.vmware.vapi.bindings.type.StructType __getInput =
            _getInputInit();

    /**
     * The get input has three identifier fields, each an IdType tagged with the resource type it
     * refers to; validators stays null, so no cross-field constraints are attached.
     */
    private static com.vmware.vapi.bindings.type.StructType _getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.image"));
        fields.put("component", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.component"));

        // The remaining constructor arguments are the same false and nulls in all five input
        // builders of this class.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, 
                false, null, null, null, null);
    }

    /**
     * The output of get is optional, so a response may carry no ComponentInfo. The struct is
     * reached through a TypeReference, so StructDefinitions is consulted only when resolve() is
     * called.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput =
            new com.vmware.vapi.bindings.type.OptionalType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.componentInfo;
                } 
            });

    public static final com.vmware.vapi.internal.bindings.OperationDef __getDef =
            _getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef _getDefInit() {
        // Binds get to HTTP GET with JSON in and out. The final false flag is passed the same way
        // for all five operations.
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new
            com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/components/{component}",
                "GET",
                "application/json",
                "application/json",
                false
                );
        // Each registration pairs an input field with a URL placeholder of the same name. For
        // example, draft "d1", image "i1" and component "c1" yield
        // .../drafts/d1/alternative-images/i1/components/c1.
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        return operationDef;
    }

    // struct for operation set
    public static final com.vmware.vapi.bindings.type.StructType __setInput =
            _setInputInit();

    private static com.vmware.vapi.bindings.type.StructType _setInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.image"));
        fields.put("component", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.component"));
        // Because version is optional, set can be sent without a version value.
        fields.put("version", new com.vmware.vapi.bindings.type.OptionalType(
                new com.vmware.vapi.bindings.type.StringType()));

        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, 
                false, null, null, null, null);
    }

    /**
     * set, delete and update return nothing, so their output is described with VoidType.
     */
    public static final com.vmware.vapi.bindings.type.Type __setOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __setDef =
            _setDefInit();

    /**
     * set uses PUT on the same single-component URL as get.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef _setDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new
            com.vmware.vapi.internal.bindings.OperationDef(
                "set",
                "/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/components/{component}",
                "PUT",
                "application/json",
                "application/json",
                false
                );
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        // Only the version field is sent as the JSON body, while the three identifiers travel in
        // the path.
        operationDef.registerRequestBody("version");
        return operationDef;
    }

    // struct for operation delete
    public static final com.vmware.vapi.bindings.type.StructType __deleteInput =
            _deleteInputInit();

    private static com.vmware.vapi.bindings.type.StructType _deleteInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.image"));
        fields.put("component", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.component"));

        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, 
                false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __deleteOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __deleteDef =
            _deleteDefInit();

    /**
     * delete uses HTTP DELETE on the single-component URL and registers no request body, so all of
     * its input goes in the path.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef _deleteDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new
            com.vmware.vapi.internal.bindings.OperationDef(
                "delete",
                "/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/components/{component}",
                "DELETE",
                "application/json",
                "application/json",
                false
                );
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        return operationDef;
    }

    // struct for operation update
    public static final StructType updateSpec =
            ComponentsTypes.UpdateSpec.__initStructType();

    /**
     * This initializer runs after updateSpec, which is declared just above, so that field is
     * already assigned when __updateInput is built.
     */
    public static final com.vmware.vapi.bindings.type.StructType __updateInput =
            _updateInputInit();

    private static com.vmware.vapi.bindings.type.StructType _updateInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.image"));
        // The spec field is given as a TypeReference that returns the updateSpec static, which
        // holds the struct type built by ComponentsTypes.UpdateSpec.
        fields.put("spec", new TypeReference<StructType>() {
           public StructType resolve() {
              return updateSpec;
           }
         } );

        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, 
                false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __updateOutput =
            new com.vmware.vapi.bindings.type.VoidType();

    public static final com.vmware.vapi.internal.bindings.OperationDef __updateDef =
            _updateDefInit();

    /**
     * update uses PATCH on the collection URL, which has no {component} placeholder. The whole
     * spec becomes the request body, so several components can change in one request.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef _updateDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new
            com.vmware.vapi.internal.bindings.OperationDef(
                "update",
                "/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/components",
                "PATCH",
                "application/json",
                "application/json",
                false
                );
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    // struct for operation list
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            _listInputInit();

    private static com.vmware.vapi.bindings.type.StructType _listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("draft", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.draft"));
        fields.put("image", new com.vmware.vapi.bindings.type.IdType(
                "com.vmware.esx.settings.image"));

        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, 
                false, null, null, null, null);
    }

    /**
     * list returns a map keyed by component identifier with a ComponentInfo as each value; for
     * example, an image that specifies two components yields a two-entry map.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.MapType(
                    new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.settings.component"),
                    new TypeReference<StructType>() {
                        public StructType resolve() {
                            return com.vmware.esx.settings.StructDefinitions.componentInfo;
                        }
        });

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            _listDefInit();

    /**
     * list uses GET on the same collection URL as update but registers no body, so draft and image
     * are its only inputs.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef _listDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new
            com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/esx/settings/repository/software/drafts/{draft}/alternative-images/{image}/components",
                "GET",
                "application/json",
                "application/json",
                false
                );
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list, so calling add or remove on __operationDefs throws
     * UnsupportedOperationException. The entries follow the declaration order get, set, delete,
     * update, list, and each one is initialized above this field, so none is null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef>  __operationDefs =
            java.util.Arrays.asList(
                    __getDef, __setDef, __deleteDef, __updateDef, __listDef);

}
