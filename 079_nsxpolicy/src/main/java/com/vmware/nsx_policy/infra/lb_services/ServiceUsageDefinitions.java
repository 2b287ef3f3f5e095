/*
 * Describes the service-usage get operation for the bindings: a three-field input struct, an
 * output type resolved on demand, and the GET path that carries them. Field names here must match
 * those a stub adds through its struct builder, since the input StructType is built from this map.
 */
package com.vmware.nsx_policy.infra.lb_services;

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

/**
 * Class that contains operation input definitions and output definitions for  operations.
 */
public class ServiceUsageDefinitions {
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        // Only lb_service_id is required; enforcement_point_path and source are OptionalType, so a
        // caller may leave either unset.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("lb_service_id", new StringType());
        fields.put("enforcement_point_path",new OptionalType(new StringType()));
        fields.put("source",new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,validators,false,null,null,null,null);
    }

    /**
     * resolve defers fetching the model struct until the bindings ask for it.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateLBServiceUsage;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        // The lb_service_id field fills the {lb-service-id} path segment; the two optional fields
        // travel as same-named query parameters.
        OperationDef operationDef = new OperationDef("get","/policy/api/v1/infra/lb-services/{lb-service-id}/service-usage"
            ,"GET"
            ,"application/json","application/json",true);
        operationDef.registerPathVariable("lb-service-id","lb_service_id");
        operationDef.registerRequestParam("enforcement_point_path","enforcement_point_path");
        operationDef.registerRequestParam("source","source");

        return operationDef;
    }

    /**
     * A list holding the single get definition of this service.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(__getDef);

}
