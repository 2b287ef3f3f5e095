/*
 * Holds the binding metadata for eight POST actions on the ESX settings inventory endpoint: the
 * request and result struct types, a one-field input struct per action, a lazy reference to each
 * action's result type, and an OperationDef that carries the route. Each action follows one
 * pattern: a private input builder puts a single field into an "operation-input" StructType, a
 * private def builder creates the OperationDef and registers that same field name as the request
 * body, and public static finals keep both. All of this runs once, during class initialization, in
 * textual order. The final list gathers the eight OperationDefs.
 */
package com.vmware.esx.settings;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains only static state and static helpers, so every caller shares the same type and
 * operation instances once the class has loaded.
 */
public class InventoryDefinitions {

    /**
     * Each struct type is built once by its InventoryTypes class. The input and output references
     * below read these fields by name when resolve() is called.
     */
    public static final StructType entitySpec = InventoryTypes.EntitySpec.__initStructType(); 
    public static final StructType transitionSpec = InventoryTypes.TransitionSpec.__initStructType(); 
    public static final StructType extractInstalledImageSpec = InventoryTypes.ExtractInstalledImageSpec.__initStructType(); 
    public static final StructType assignEntitiesSpec = InventoryTypes.AssignEntitiesSpec.__initStructType(); 
    public static final StructType updateVumCapabilitySpec = InventoryTypes.UpdateVumCapabilitySpec.__initStructType(); 
    public static final StructType imageExtractionResult = InventoryTypes.ImageExtractionResult.__initStructType(); 
    public static final StructType extractResult = InventoryTypes.ExtractResult.__initStructType(); 
    public static final StructType entityTransitionResult = InventoryTypes.EntityTransitionResult.__initStructType(); 
    public static final StructType transitionResult = InventoryTypes.TransitionResult.__initStructType(); 
    public static final StructType assignEntityResult = InventoryTypes.AssignEntityResult.__initStructType(); 
    public static final StructType assignEntitiesResult = InventoryTypes.AssignEntitiesResult.__initStructType(); 
    public static final StructType updateVumCapabilityResult = InventoryTypes.UpdateVumCapabilityResult.__initStructType(); 
    public static final StructType applyEntityResult = InventoryTypes.ApplyEntityResult.__initStructType(); 
    public static final StructType applyEntitiesResult = InventoryTypes.ApplyEntitiesResult.__initStructType(); 
    public static final StructType applySpec = InventoryTypes.ApplySpec.__initStructType(); 
    public static final StructType checkEntityResult = InventoryTypes.CheckEntityResult.__initStructType(); 
    public static final StructType checkEntitiesResult = InventoryTypes.CheckEntitiesResult.__initStructType(); 
    public static final StructType checkSpec = InventoryTypes.CheckSpec.__initStructType(); 
    public static final StructType scanEntityResult = InventoryTypes.ScanEntityResult.__initStructType(); 
    public static final StructType scanEntitiesResult = InventoryTypes.ScanEntitiesResult.__initStructType(); 
    public static final StructType scanSpec = InventoryTypes.ScanSpec.__initStructType(); 
    public static final StructType stageEntityResult = InventoryTypes.StageEntityResult.__initStructType(); 
    public static final StructType stageEntitiesResult = InventoryTypes.StageEntitiesResult.__initStructType(); 
    public static final StructType stageSpec = InventoryTypes.StageSpec.__initStructType();

    /**
     * Builds the apply input type. The fields map has one entry, "spec", which is the same name
     * __applyDefInit registers as the request body. The validators variable is left null, so no
     * ConstraintValidator list is passed for this input.
     */
    private static StructType __applyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // The anonymous TypeReference does not read applySpec when it is constructed. It reads
        // applySpec each time resolve() is called.
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return applySpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __applyDefInit() {
        // The arguments are the operation name "apply", a path whose action query names the verb,
        // the HTTP method, and the JSON request and response content types.
        OperationDef operationDef = new OperationDef("apply", "/esx/settings/inventory?action=apply", "POST", "application/json", "application/json", false);
        // Registering "spec" as the request body binds the input field above to the POST body for
        // this route.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * Static fields initialize in textual order. This field is set after all the struct types
     * above, and its single field is a lazy reference in any case.
     */
    public static final StructType __applyInput = __applyInputInit();

    /**
     * The output is a reference, not the struct itself. A result of the apply action resolves to
     * applyEntitiesResult only when it is looked up.
     */
    public static final Type __applyOutput =  new TypeReference<StructType>() { public StructType resolve() { return applyEntitiesResult; }};

    public static final OperationDef __applyDef = __applyDefInit();

    /**
     * Unlike apply, this input names its single field "input_spec". Assign_entities,
     * extract_installed_image, transition and update_vum_capability use "input_spec"; apply,
     * check, scan and stage use "spec".
     */
    private static StructType __assignEntitiesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("input_spec", new TypeReference<StructType>() { public StructType resolve() { return assignEntitiesSpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __assignEntitiesDefInit() {
        // The operation name uses an underscore (assign_entities), while the action in the query
        // string uses a hyphen (assign-entities). Renaming one does not rename the other.
        OperationDef operationDef = new OperationDef("assign_entities", "/esx/settings/inventory?action=assign-entities", "POST", "application/json", "application/json", false);
        // Must name the same key as __assignEntitiesInputInit ("input_spec"), because the body is
        // registered by field name.
        operationDef.registerRequestBody("input_spec");
        return operationDef;
    }

    public static final StructType __assignEntitiesInput = __assignEntitiesInputInit();

    public static final Type __assignEntitiesOutput =  new TypeReference<StructType>() { public StructType resolve() { return assignEntitiesResult; }};

    public static final OperationDef __assignEntitiesDef = __assignEntitiesDefInit();

    /**
     * Same shape as the apply input. The single "spec" field resolves to checkSpec.
     */
    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return checkSpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __checkDefInit() {
        // A check request posts to the same base path as the other actions and differs only by its
        // action query value "check".
        OperationDef operationDef = new OperationDef("check", "/esx/settings/inventory?action=check", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __checkInput = __checkInputInit();

    /**
     * The check action's result resolves to checkEntitiesResult, the aggregate type, not
     * checkEntityResult.
     */
    public static final Type __checkOutput =  new TypeReference<StructType>() { public StructType resolve() { return checkEntitiesResult; }};

    public static final OperationDef __checkDef = __checkDefInit();

    /**
     * The input field "input_spec" resolves to extractInstalledImageSpec.
     */
    private static StructType __extractInstalledImageInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("input_spec", new TypeReference<StructType>() { public StructType resolve() { return extractInstalledImageSpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __extractInstalledImageDefInit() {
        // Route for extract_installed_image. Its output below is extractResult, not
        // imageExtractionResult.
        OperationDef operationDef = new OperationDef("extract_installed_image", "/esx/settings/inventory?action=extract-installed-image", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("input_spec");
        return operationDef;
    }

    public static final StructType __extractInstalledImageInput = __extractInstalledImageInputInit();

    public static final Type __extractInstalledImageOutput =  new TypeReference<StructType>() { public StructType resolve() { return extractResult; }};

    public static final OperationDef __extractInstalledImageDef = __extractInstalledImageDefInit();

    /**
     * The scan input's "spec" field resolves to scanSpec.
     */
    private static StructType __scanInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return scanSpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __scanDefInit() {
        OperationDef operationDef = new OperationDef("scan", "/esx/settings/inventory?action=scan", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __scanInput = __scanInputInit();

    /**
     * The scan action's result resolves to the aggregate scanEntitiesResult.
     */
    public static final Type __scanOutput =  new TypeReference<StructType>() { public StructType resolve() { return scanEntitiesResult; }};

    public static final OperationDef __scanDef = __scanDefInit();

    /**
     * The stage input's "spec" field resolves to stageSpec.
     */
    private static StructType __stageInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("spec", new TypeReference<StructType>() { public StructType resolve() { return stageSpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __stageDefInit() {
        OperationDef operationDef = new OperationDef("stage", "/esx/settings/inventory?action=stage", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __stageInput = __stageInputInit();

    /**
     * The stage action's result resolves to the aggregate stageEntitiesResult.
     */
    public static final Type __stageOutput =  new TypeReference<StructType>() { public StructType resolve() { return stageEntitiesResult; }};

    public static final OperationDef __stageDef = __stageDefInit();

    /**
     * The transition input's "input_spec" field resolves to transitionSpec.
     */
    private static StructType __transitionInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("input_spec", new TypeReference<StructType>() { public StructType resolve() { return transitionSpec; }} );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __transitionDefInit() {
        OperationDef operationDef = new OperationDef("transition", "/esx/settings/inventory?action=transition", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("input_spec");
        return operationDef;
    }

    public static final StructType __transitionInput = __transitionInputInit();

    /**
     * The transition action's result resolves to transitionResult. entityTransitionResult is
     * defined above but is not referenced by any of these operations.
     */
    public static final Type __transitionOutput =  new TypeReference<StructType>() { public StructType resolve() { return transitionResult; }};

    public static final OperationDef __transitionDef = __transitionDefInit();

    /**
     * This is the only input in the class whose field is optional.
     */
    private static StructType __updateVumCapabilityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // OptionalType wraps the lazy reference to updateVumCapabilitySpec, so "input_spec" may be
        // absent from the input value. The other seven inputs use the bare reference.
        fields.put("input_spec", new OptionalType(new TypeReference<StructType>() { public StructType resolve() { return updateVumCapabilitySpec; }}) );
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateVumCapabilityDefInit() {
        OperationDef operationDef = new OperationDef("update_vum_capability", "/esx/settings/inventory?action=update-vum-capability", "POST", "application/json", "application/json", false);
        // The optional field is still registered as the request body, just as the required fields
        // are for the other seven routes.
        operationDef.registerRequestBody("input_spec");
        return operationDef;
    }

    public static final StructType __updateVumCapabilityInput = __updateVumCapabilityInputInit();

    /**
     * The result of update_vum_capability resolves to updateVumCapabilityResult.
     */
    public static final Type __updateVumCapabilityOutput =  new TypeReference<StructType>() { public StructType resolve() { return updateVumCapabilityResult; }};

    public static final OperationDef __updateVumCapabilityDef = __updateVumCapabilityDefInit();

    /**
     * This declaration must stay after the eight def fields. Static finals are assigned in textual
     * order, so if it were placed above them it would capture null entries. Arrays.asList returns
     * a fixed-size list backed by the array: set() works, but add() and remove() throw
     * UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __applyDef,
        __assignEntitiesDef,
        __checkDef,
        __extractInstalledImageDef,
        __scanDef,
        __stageDef,
        __transitionDef,
        __updateVumCapabilityDef
    );
}
