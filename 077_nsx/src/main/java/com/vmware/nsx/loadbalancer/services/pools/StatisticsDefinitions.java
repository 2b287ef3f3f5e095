/*
 * Static data definitions for the pool statistics get operation. The input struct holds
 * service_id, pool_id and an optional source, and the output type resolves to the model's
 * lbPoolStatistics. One OperationDef maps the call onto an HTTP GET path. Static fields initialize
 * in textual order, so each definition exists before __operationDefs collects it.
 */
package com.vmware.nsx.loadbalancer.services.pools;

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
 * The class represents the data definitions of
 * com.vmware.nsx.loadbalancer.services.pools.statistics. This is an internal
 * class and users should not use it directly.
 */
public class StatisticsDefinitions {

    /**
     * Both ids are plain required strings; source is wrapped in OptionalType, so it may be left
     * unset.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The model struct is looked up only when resolve() is called, not during class
     * initialization.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.lbPoolStatistics;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        // No validators are attached, so only the field types constrain the input.
        List<ConstraintValidator> __typeValidators = null;
        Map<String, Type> __fieldMap = new HashMap<String, Type>();
        __fieldMap.put("service_id", new StringType());
        __fieldMap.put("pool_id", new StringType());
        __fieldMap.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldMap,
                StructValue.class, __typeValidators, false,
                null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The service_id value svc1 and the pool_id value p1 fill the braces to give
        // /api/v1/loadbalancer/services/svc1/pools/p1/statistics.
        OperationDef operationDef = new OperationDef("get",
                "/api/v1/loadbalancer/services/{service-id}/pools/{pool-id}/statistics",
                "GET", "application/json", "application/json",true);
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("pool-id", "pool_id");
        // source is sent as a request parameter rather than a path segment, and only when it is
        // set.
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * This list is declared after __getDef; placing it above would capture a null entry, because
     * static fields initialize in source order.
     */
    public static final List<OperationDef> __operationDefs
       = Arrays.asList(__getDef);
};
