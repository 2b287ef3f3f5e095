/*
 * Builds, once when the class initializes, the type descriptions and REST routes for the five
 * operations on acquisition specifications. For each operation, an init method builds three
 * things: an input StructType named operation-input whose map keys are the wire names of the
 * parameters, an output Type, and an OperationDef holding the operation name, path template, HTTP
 * method and content types. AcqSpecsInternalStub reads the __xInput and __xOutput fields when it
 * builds an invocation. Nested struct types are reached through TypeReference objects, which read
 * the static fields only when resolve is called. Java initializes static fields in textual order,
 * so each field must come after every field its initializer reads directly.
 */
package com.vmware.stats.v1;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Structure and operation definitions for the <code>AcqSpecsInternal</code>
 * interface.
 */
public class AcqSpecsInternalDefinitions {

    // Structure and resource definitions
    public final static com.vmware.vapi.bindings.type.StructType createSpec = com.vmware.stats.v1.AcqSpecsInternalTypes.CreateSpec.__initStructType();
    /**
     * These struct types come from the __initStructType method of the matching nested type in
     * AcqSpecsInternalTypes. The input and output descriptions below reach them only through
     * resolve calls, not by reading them during their own initialization.
     */
    public final static com.vmware.vapi.bindings.type.StructType info = com.vmware.stats.v1.AcqSpecsInternalTypes.Info.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType listResult = com.vmware.stats.v1.AcqSpecsInternalTypes.ListResult.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType filterSpec = com.vmware.stats.v1.AcqSpecsInternalTypes.FilterSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType iterationSpec = com.vmware.stats.v1.AcqSpecsInternalTypes.IterationSpec.__initStructType();
    public final static com.vmware.vapi.bindings.type.StructType updateSpec = com.vmware.stats.v1.AcqSpecsInternalTypes.UpdateSpec.__initStructType();

    /**
     * Describes the single create parameter. The key acq_spec is its wire name, and it must equal
     * both the name the stub passes to addStructField and the name registered as request body in
     * __createDefInit.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        // No constraint validators are attached; every input init in this class passes null here.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("acq_spec",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    // resolve reads createSpec each time it is called, rather than capturing the
                    // value when the map is filled.
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { 
                        return com.vmware.stats.v1.AcqSpecsInternalDefinitions.createSpec;
                    }
                });
        // Wraps the field map in a struct named operation-input backed by StructValue. Every input
        // init here passes the same trailing false and null arguments.
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.StructType __createInput = __createInputInit();
    /**
     * create yields an identifier of the resource type com.vmware.stats.v1.model.AcqSpec, which
     * matches the String result of CreateInvocation.
     */
    public final static com.vmware.vapi.bindings.type.Type __createOutput = new com.vmware.vapi.bindings.type.IdType("com.vmware.stats.v1.model.AcqSpec");

    /**
     * Maps create to POST on the collection path, with JSON for both request and response.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __createDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "create", "/stats/internal/v1/acq-specs", "POST", "application/json", "application/json", false);
        // The whole acq_spec field becomes the request body. The path has no placeholder, so no
        // path variable is registered.
        operationDef.registerRequestBody("acq_spec");
        return operationDef;
    }

    /**
     * Built once at class initialization; it must stay above __operationDefs, which reads it.
     */
    public final static com.vmware.vapi.internal.bindings.OperationDef __createDef = __createDefInit();

    private static com.vmware.vapi.bindings.type.StructType __deleteInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // delete takes only the identifier, typed with the same resource type that create returns.
        fields.put("id",
                new com.vmware.vapi.bindings.type.IdType("com.vmware.stats.v1.model.AcqSpec"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType matches the Void result of DeleteInvocation.
     */
    public final static com.vmware.vapi.bindings.type.Type __deleteOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __deleteDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "delete", "/stats/internal/v1/acq-specs/{id}", "DELETE", "application/json", "application/json", false);
        // Binds the id input field to the {id} placeholder of the path. delete registers no
        // request body, so id is its only input.
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }

    public final static com.vmware.vapi.internal.bindings.OperationDef __deleteDef = __deleteDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        // filter is wrapped in OptionalType, so a list input with no filter set still fits this
        // struct. The same holds for iterate below.
        fields.put("filter",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { 
                        return com.vmware.stats.v1.AcqSpecsInternalDefinitions.filterSpec;
                    }
                }));
        fields.put("iterate",
                new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { 
                        return com.vmware.stats.v1.AcqSpecsInternalDefinitions.iterationSpec;
                    }
                }));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();
    /**
     * list returns the ListResult struct, reached through resolve like the input references.
     */
    public final static com.vmware.vapi.bindings.type.Type __listOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() { 
            return com.vmware.stats.v1.AcqSpecsInternalDefinitions.listResult;
        }
    };

    /**
     * Maps list to GET on the same collection path that create posts to. The HTTP method is what
     * tells the two apart.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "list", "/stats/internal/v1/acq-specs", "GET", "application/json", "application/json", false);
        // Unlike create and update, no request body or path variable is registered, so neither
        // filter nor iterate is bound to the body or the path.
        return operationDef;
    }

    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef = __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id",
                new com.vmware.vapi.bindings.type.IdType("com.vmware.stats.v1.model.AcqSpec"));
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    /**
     * get returns the Info struct for one acquisition specification, matching GetInvocation.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() { 
            return com.vmware.stats.v1.AcqSpecsInternalDefinitions.info;
        }
    };

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "get", "/stats/internal/v1/acq-specs/{id}", "GET", "application/json", "application/json", false);
        // Same item path and id binding as delete; only the HTTP method differs.
        operationDef.registerPathVariable("id", "id");
        return operationDef;
    }

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    /**
     * update takes both an id and an UpdateSpec. Both keys must match the names the stub adds and
     * the names registered in __updateDefInit.
     */
    private static com.vmware.vapi.bindings.type.StructType __updateInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<java.lang.String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<java.lang.String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id",
                new com.vmware.vapi.bindings.type.IdType("com.vmware.stats.v1.model.AcqSpec"));
        fields.put("acq_spec",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() { 
                        return com.vmware.stats.v1.AcqSpecsInternalDefinitions.updateSpec;
                    }
                });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.StructType __updateInput = __updateInputInit();
    /**
     * VoidType matches the Void result of UpdateInvocation.
     */
    public final static com.vmware.vapi.bindings.type.Type __updateOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static com.vmware.vapi.internal.bindings.OperationDef __updateDefInit() {
        // PATCH on the item path. This is the only operation here that registers both a path
        // variable and a request body.
        final com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
            "update", "/stats/internal/v1/acq-specs/{id}", "PATCH", "application/json", "application/json", false);
        operationDef.registerPathVariable("id", "id");
        operationDef.registerRequestBody("acq_spec");
        return operationDef;
    }

    public final static com.vmware.vapi.internal.bindings.OperationDef __updateDef = __updateDefInit();
    /**
     * Collects all five definitions. Static fields initialize in textual order, so this list must
     * stay after the __xDef fields it names, or it would hold nulls. Arrays.asList gives a
     * fixed-size list, so entries can be replaced but not added or removed.
     */
    public final static List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = Arrays.asList(
        __createDef,
        __deleteDef,
        __listDef,
        __getDef,
        __updateDef
    );
}
