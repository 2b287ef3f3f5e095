/*
 * Describes the get and update operations of the headless mode status configuration API for the
 * vAPI runtime: an input struct type, a lazily resolved output type and REST metadata for each.
 * Both operations target the same path and differ only by HTTP method, GET for reading and PUT for
 * writing, and both return the same headlessModeStatusConfig model struct.
 * HeadlessModeStatusConfigStub passes these definitions into each invocation, so the field names
 * here must match the names it adds. __operationDefs is declared last because static fields
 * initialize in textual order and it reads both operation definitions.
 */
package com.vmware.nsx_policy.infra;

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
 * The class defines the input/output structure definitions and metadata(REST)
 * information for the operations in the HeadlessModeStatusConfig interface.
 */
public class HeadlessModeStatusConfigDefinitions {


    // HeadlessModeStatusConfig.get operation input type

    /**
     * getInput
     */
    public static final StructType __getInput = __getInputInit();


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // The map is left empty, so get takes no inputs. GetInvocationImpl adds no fields to its
        // builder, and nothing is registered on the get operation definition below.
        Map<String, Type> fields = new HashMap<>();


        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);

    }

    // HeadlessModeStatusConfig.get operation output type
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.headlessModeStatusConfig;
        }
    };


    // HeadlessModeStatusConfig.get operation REST metadata
    public static final OperationDef __getDef = __getDefInit();


    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/infra/headless-mode-status-config",
                "GET",
                "application/json",
                "application/json",
                true);
        return operationDef;
    }

    // HeadlessModeStatusConfig.update operation input type

    /**
     * updateInput
     */
    public static final StructType __updateInput = __updateInputInit();


    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        // The single update field is the whole model struct, referenced through a TypeReference so
        // it resolves lazily. Its name matches both the stub's addStructField key and the
        // registerRequestBody call below.
        fields.put("headless_mode_status_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.headlessModeStatusConfig;
            }
        });


        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);

    }

    // HeadlessModeStatusConfig.update operation output type
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.headlessModeStatusConfig;
        }
    };


    // HeadlessModeStatusConfig.update operation REST metadata
    public static final OperationDef __updateDef = __updateDefInit();


    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
                "update",
                "/policy/api/v1/infra/headless-mode-status-config",
                "PUT",
                "application/json",
                "application/json",
                true);
        // Registering the field as the request body sends the struct as the JSON payload of the
        // PUT, instead of mapping inputs to request parameters as the list operation does.
        operationDef.registerRequestBody("headless_mode_status_config");
        return operationDef;
    }

    /**
     * A list of the metadata for all the methods in this service.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef, __updateDef);

}
