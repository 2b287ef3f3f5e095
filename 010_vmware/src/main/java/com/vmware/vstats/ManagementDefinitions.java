package com.vmware.vstats;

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

public class ManagementDefinitions {

    // Binding data definition for tsdb_size_info
    public static final StructType tsdbSizeInfo = ManagementTypes.TsdbSizeInfo.__initStructType();

    // Binding data definition for dbs_config
    public static final StructType dbsConfig = ManagementTypes.DbsConfig.__initStructType();

    // Binding data definition for dbs_configs
    public static final StructType dbsConfigs = ManagementTypes.DbsConfigs.__initStructType();

    // Binding data definition for info
    public static final StructType info = ManagementTypes.Info.__initStructType();

    // Input and output definition for get operation
    public static final StructType __getInput = __getInputInit();
    /**
     * TypeReference looks up info only when resolve() is called, so this does not depend on field
     * order.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }};

    /*
     * Static, amortized operation definitions
     */
    public static final OperationDef __getDef = __getDefInit();

    /*
     * Input definition for get operation
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // No fields: the get operation takes no parameters.
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType(
            "operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /*
     * Operation definition for get operation
     */
    private static OperationDef __getDefInit() {
        // Maps get to an HTTP GET on /stats/management with JSON request and response types.
        OperationDef operationDef =
            new OperationDef(
                "get",
                "/stats/management",
                "GET",
                "application/json",
                "application/json",
                false);
    // __operationDefs is declared after __getDef. Moving it above would put null in the list,
    // because static fields initialize in order.
    return operationDef;
    }

    /**
     * All operation definitions for this service.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(__getDef);
}
