/*
 * Static metadata for the four FIPS module read operations. For each one it defines an empty input
 * struct, an output that is a deferred reference to the model's nodeFIPsModuleProperties struct,
 * and an OperationDef giving its name, REST path, GET method and JSON content types. The four
 * operations differ only in their path: get has no query, while get_0, get_1 and get_2 add a fixed
 * component_name of nsx-edge, nsx-global-manager and nsx-manager. __operationDefs gathers the four
 * definitions in that order.
 */
package com.vmware.nsx.node.fips;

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

public class ModulesDefinitions {
    /**
     * The input struct has no fields because none of these operations takes a parameter.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The model struct is looked up only when resolve is called, not when this class is
     * initialized.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeFIPsModuleProperties;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __get0Input = __get0InputInit();

    public static final Type __get0Output = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeFIPsModuleProperties;
        }
    };

    public static final OperationDef __get0Def = __get0DefInit();

    public static final StructType __get1Input = __get1InputInit();

    public static final Type __get1Output = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeFIPsModuleProperties;
        }
    };

    public static final OperationDef __get1Def = __get1DefInit();

    public static final StructType __get2Input = __get2InputInit();

    public static final Type __get2Output = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.nodeFIPsModuleProperties;
        }
    };

    public static final OperationDef __get2Def = __get2DefInit();

    private static StructType __getInputInit() {
        // No validators are passed to the input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        // The arguments are the type name "operation-input", the empty field map, StructValue as
        // the value class, false, and four nulls.
        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The arguments are the operation name, the path, the HTTP method, two content types of
        // "application/json", and true.
        OperationDef operationDef = new OperationDef(
                "get", "/api/v1/node/fips/modules", "GET", "application/json",
                "application/json", true);
        return operationDef;
    }

    private static StructType __get0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __get0DefInit() {
        // The component filter is written into the path string, so get_0 requests the same
        // endpoint as get, limited to nsx-edge.
        OperationDef operationDef = new OperationDef(
                "get_0", "/api/v1/node/fips/modules?component_name=nsx-edge", "GET", "application/json",
                "application/json", true);
        return operationDef;
    }

    private static StructType __get1InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __get1DefInit() {
        // Same endpoint as get, with the component filter set to nsx-global-manager.
        OperationDef operationDef = new OperationDef(
                "get_1", "/api/v1/node/fips/modules?component_name=nsx-global-manager", "GET", "application/json",
                "application/json", true);
        return operationDef;
    }

    private static StructType __get2InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
                              StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __get2DefInit() {
        // Same endpoint as get, with the component filter set to nsx-manager.
        OperationDef operationDef = new OperationDef(
                "get_2", "/api/v1/node/fips/modules?component_name=nsx-manager", "GET", "application/json",
                "application/json", true);
        return operationDef;
    }

    /**
     * Static fields are initialized in textual order, so the four Def fields are already set when
     * this list is built. If it were declared above them, it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        ModulesDefinitions.__getDef , ModulesDefinitions.__get0Def , ModulesDefinitions.__get1Def , ModulesDefinitions.__get2Def);
}
