/*
 * Static descriptions of the four IDPS reporting node operations: get, restart, start and stop.
 * For each operation there is an input struct type with no fields and an output type that resolves
 * lazily to a model struct. get resolves to node service properties, and the other three resolve
 * to node service status properties. Each operation also has an OperationDef giving its name, REST
 * path, HTTP verb and JSON content types. The four OperationDefs are collected into
 * __operationDefs in get, restart, start, stop order. Java initialises static fields in textual
 * order, so each init helper runs once, when the class is initialised.
 */
package com.vmware.nsx.node.services;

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
 * The class which represents the class definition for IdpsReporting interface.
 */
public class IdpsReportingDefinitions {

    /**
     * The method input definitions.
     */
    public static final StructType __getInput =
            __getInputInit();

    /**
     * Builds the get input type. The empty field map means the struct named operation-input
     * declares no fields, so get takes no parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
            StructValue.class, validators, false,
            null, null, null, null);
    }

    /**
     * The method output definition.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        // Resolved on demand, so nodeServiceProperties in the model's StructDefinitions is read
        // each time resolve is called rather than while this class initialises.
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceProperties;
        }
    };

    /**
     * The operation definition.
     */
    public static final OperationDef __getDef =
            __getDefInit();

    private static OperationDef __getDefInit() {
        // Maps get to a GET on /api/v1/node/services/idps-reporting, with JSON as both content
        // types.
        OperationDef operationDef = new OperationDef("get", "/api/v1/node/services/idps-reporting", "GET",
                "application/json", "application/json", true);
        return operationDef;
    }

    /**
     * The method input definitions.
     */
    public static final StructType __restartInput =
            __restartInputInit();

    /**
     * Restart repeats the get input shape exactly: a struct named operation-input with no fields.
     * Start and stop do the same.
     */
    private static StructType __restartInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
            StructValue.class, validators, false,
            null, null, null, null);
    }

    /**
     * The method output definition.
     */
    public static final Type __restartOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            // Unlike get, restart resolves to the service status struct; start and stop resolve to
            // the same struct.
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    /**
     * The operation definition.
     */
    public static final OperationDef __restartDef =
            __restartDefInit();

    private static OperationDef __restartDefInit() {
        // Restart reuses the get path with action=restart as a query parameter and switches the
        // verb to POST.
        OperationDef operationDef = new OperationDef("restart", "/api/v1/node/services/idps-reporting?action=restart", "POST",
                "application/json", "application/json", true);
        return operationDef;
    }

    /**
     * The method input definitions.
     */
    public static final StructType __startInput =
            __startInputInit();

    /**
     * Start has no input fields either; its only distinguishing data is the action value in its
     * path.
     */
    private static StructType __startInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
            StructValue.class, validators, false,
            null, null, null, null);
    }

    /**
     * The method output definition.
     */
    public static final Type __startOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    /**
     * The operation definition.
     */
    public static final OperationDef __startDef =
            __startDefInit();

    private static OperationDef __startDefInit() {
        // Start is a POST to the shared path, selecting the start action through the query string.
        OperationDef operationDef = new OperationDef("start", "/api/v1/node/services/idps-reporting?action=start", "POST",
                "application/json", "application/json", true);
        return operationDef;
    }

    /**
     * The method input definitions.
     */
    public static final StructType __stopInput =
            __stopInputInit();

    /**
     * Stop also takes no input fields.
     */
    private static StructType __stopInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
            StructValue.class, validators, false,
            null, null, null, null);
    }

    /**
     * The method output definition.
     */
    public static final Type __stopOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeServiceStatusProperties;
        }
    };

    /**
     * The operation definition.
     */
    public static final OperationDef __stopDef =
            __stopDefInit();

    private static OperationDef __stopDefInit() {
        // Stop is a POST to the shared path, selecting the stop action through the query string,
        // the same pattern as restart and start.
        OperationDef operationDef = new OperationDef("stop", "/api/v1/node/services/idps-reporting?action=stop", "POST",
                "application/json", "application/json", true);
        return operationDef;
    }

    /**
     * The vAPI method definitions array.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        new OperationDef[] {
            IdpsReportingDefinitions.__getDef,
            IdpsReportingDefinitions.__restartDef,
            IdpsReportingDefinitions.__startDef,
            IdpsReportingDefinitions.__stopDef,
        }
    );
}
