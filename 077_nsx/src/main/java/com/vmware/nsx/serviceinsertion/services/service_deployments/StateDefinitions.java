/*
 * Describes the state lookup as the stub sees it: the input structure of two string ids, the
 * output structure from the model package, and its REST binding as a GET on the state path. The
 * stub reads the input and output types from here. The operation definition maps the path
 * placeholders onto the input field names.
 */
package com.vmware.nsx.serviceinsertion.services.service_deployments;

import com.vmware.vapi.bindings.type.StringType;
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

public class StateDefinitions {

    /**
     * Built once at class initialization. Its field names must match those the stub adds with
     * addStructField and those registered as path variables below.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypes = new HashMap<String, Type>();
        __fieldTypes.put("service_id", new StringType());
        __fieldTypes.put("service_deployment_id", new StringType());

        return new StructType("operation-input",
                              __fieldTypes,
                              StructValue.class,
                              __validators,
                              false,
                              null,
                              null,
                              null,
                              null);
    }

    /**
     * The model structure is looked up only when resolve is called, not when this class loads.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.configurationState;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // Placeholders use hyphens while input fields use underscores. Each registerPathVariable
        // links one pair, so {service-id} is filled from service_id.
        OperationDef __getDef = new OperationDef("get", "/api/v1/serviceinsertion/services/{service-id}/service-deployments/{service-deployment-id}/state", "GET", "application/json", "application/json", true);
        __getDef.registerPathVariable("service-id", "service_id");
        __getDef.registerPathVariable("service-deployment-id", "service_deployment_id");
        return __getDef;
    }

    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
