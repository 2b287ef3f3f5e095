/*
 * Describes the status lookup: an input structure of two required string ids plus an optional
 * source string, the output structure from the model package, and its REST binding as a GET on the
 * status path. The two ids fill path placeholders, and source is sent as a request parameter.
 */
package com.vmware.nsx.serviceinsertion.services.service_deployments;

import com.vmware.vapi.bindings.type.OptionalType;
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

public class StatusDefinitions {

    /**
     * Built once at class initialization. Its field names must match the names the stub and the
     * operation definition use.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fieldTypes = new HashMap<String, Type>();
        __fieldTypes.put("service_id", new StringType());
        __fieldTypes.put("service_deployment_id", new StringType());
        // Because source is wrapped in an OptionalType, an invocation that never calls source()
        // still matches this structure.
        __fieldTypes.put("source", new OptionalType(new StringType()));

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
     * The model structure is looked up only when resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.serviceDeploymentStatus;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef __getDef = new OperationDef("get", "/api/v1/serviceinsertion/services/{service-id}/service-deployments/{service-deployment-id}/status", "GET", "application/json", "application/json", true);
        // Each hyphenated placeholder is filled from its underscored input field, so
        // {service-deployment-id} is filled from service_deployment_id.
        __getDef.registerPathVariable("service-id", "service_id");
        __getDef.registerPathVariable("service-deployment-id", "service_deployment_id");
        // Unlike the ids, source becomes a request parameter of the same name. StatusTypes lists
        // realtime and cached as its values.
        __getDef.registerRequestParam("source", "source");
        return __getDef;
    }

    public final static List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );
}
