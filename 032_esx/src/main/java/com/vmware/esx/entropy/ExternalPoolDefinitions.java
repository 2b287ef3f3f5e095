/*
 * Static type and operation metadata for the two external-pool operations, get and add, which the
 * stub reads when building requests and decoding replies. Struct types for the add spec, add
 * result and info are built once when the class is initialized, by the ExternalPoolTypes nested
 * classes. Each operation then gets an input struct, an output type reference and an OperationDef
 * that maps it to an HTTP method and URL. Static fields initialize in textual order, so a field
 * used eagerly by an initializer must be declared above it.
 */
package com.vmware.esx.entropy;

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

public class ExternalPoolDefinitions {

    // Structure field definitions for Input objects
    public static final StructType addSpec =
            ExternalPoolTypes.AddSpec.__initStructType();

    // Structure field definitions for Result objects
    public static final StructType addResult =
            ExternalPoolTypes.AddResult.__initStructType();
    public static final StructType info =
            ExternalPoolTypes.Info.__initStructType();

    /**
     * Get takes no parameters, so its input struct has an empty field map and a null validator
     * list.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The output is a TypeReference whose resolve() reads info when it is called, not when this
     * field is created.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return ExternalPoolDefinitions.info;
        }
    };

    /**
     * Get is a plain GET on the pool path with JSON in and out, and it registers no request body.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get", // operationName
                "/esx/entropy/external-pool", // urlTemplate
                "GET", // httpMethod
                "application/json", // producesMimeType
                "application/json", // consumesMimeType
                false);
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Add's input struct has exactly one field, "spec", whose type resolves to addSpec through a
     * reference.
     */
    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
            public StructType resolve() {
                return ExternalPoolDefinitions.addSpec;
            }
        });
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __addInput = __addInputInit();

    public static final Type __addOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return ExternalPoolDefinitions.addResult;
        }
    };

    private static OperationDef __addDefInit() {
        OperationDef operationDef = new OperationDef(
                "add", // operationName
                "/esx/entropy/external-pool?action=add", // urlTemplate
                "POST", // httpMethod
                "application/json", // producesMimeType
                "application/json", // consumesMimeType
                false);
        // Marks the "spec" parameter as the POST body, and the action=add query keeps this route
        // apart from get on the same path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final OperationDef __addDef = __addDefInit();

    /**
     * Both defs are collected in the order get, then add, in a fixed-size list from Arrays.asList.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(new OperationDef[] {
        __getDef,
        __addDef,
    });
}
