/*
 * Static data definitions for the two pool status operations: get for one pool and list for every
 * pool of a load balancer service. Each operation has an input struct, a lazily resolved output
 * type and an OperationDef that binds the input fields to an HTTP GET path and a request
 * parameter. Both input structs share service_id and an optional source, and only get adds
 * pool_id. __operationDefs is declared last so both definitions are already built when it collects
 * them.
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
 * com.vmware.nsx.loadbalancer.services.pools.status. This is an internal class
 * and users should not use it directly.
 */
public class StatusDefinitions {

    /**
     * Initialized by a static method call, so __getInputInit runs during class initialization in
     * declaration order.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved on demand to the model's lbPoolStatus struct, which avoids reading the model class
     * while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.lbPoolStatus;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __listInput = __listInputInit();

    /**
     * The list operation returns lbPoolStatusListResult rather than a single lbPoolStatus.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.lbPoolStatusListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> __typeValidators = null;
        Map<String, Type> __fieldMap = new HashMap<String, Type>();
        __fieldMap.put("service_id", new StringType());
        __fieldMap.put("pool_id", new StringType());
        // The optional source lets callers leave it out; the single-pool get and the list take the
        // same source field.
        __fieldMap.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldMap,
                StructValue.class, __typeValidators, false,
                null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // With service_id svc1 and pool_id p1, the path becomes
        // /api/v1/loadbalancer/services/svc1/pools/p1/status.
        OperationDef operationDef = new OperationDef("get",
                "/api/v1/loadbalancer/services/{service-id}/pools/{pool-id}/status",
                "GET", "application/json", "application/json",true);
        // Each registration binds a brace name in the path to the snake_case input field that
        // supplies it.
        operationDef.registerPathVariable("service-id", "service_id");
        operationDef.registerPathVariable("pool-id", "pool_id");
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Differs from __getInputInit only by having no pool_id field, because the list call covers
     * every pool of the service.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __typeValidators = null;
        Map<String, Type> __fieldMap = new HashMap<String, Type>();
        __fieldMap.put("service_id", new StringType());
        __fieldMap.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldMap,
                StructValue.class, __typeValidators, false,
                null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // The path has only {service-id}, so service_id svc1 gives
        // /api/v1/loadbalancer/services/svc1/pools/status.
        OperationDef operationDef = new OperationDef("list",
                "/api/v1/loadbalancer/services/{service-id}/pools/status",
                "GET", "application/json", "application/json",true);
        operationDef.registerPathVariable("service-id", "service_id");
        // source goes out as a request parameter, the same as for get.
        operationDef.registerRequestParam("source", "source");
        return operationDef;
    }

    /**
     * Both definitions must already be initialized here; a declaration placed after this line
     * would leave a null in the list.
     */
    public static final List<OperationDef> __operationDefs
       = Arrays.asList(__getDef, __listDef);
};
