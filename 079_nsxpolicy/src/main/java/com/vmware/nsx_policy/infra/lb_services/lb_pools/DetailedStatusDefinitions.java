package com.vmware.nsx_policy.infra.lb_services.lb_pools;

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
 * The metadata for operations specified in the DetailedStatus interface.
 */
public class DetailedStatusDefinitions {

    /**
     * Returns metadata of the input fields to the {@link DetailedStatus#get get} operation.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Runs during static initialisation, before __getDefInit. The field names here must match the
     * keys that DetailedStatusStub passes to StructValueBuilder and the field names registered in
     * __getDefInit.
     */
    private static StructType __getInputInit() {
        // No constraint validators apply to this input struct.
        List<ConstraintValidator> validators = null;

        // The two IDs are plain strings. The other two are wrapped in OptionalType so a caller can
        // leave them unset.
        Map<String, Type> fields = new HashMap<>();
        fields.put("lb_service_id", new StringType());
        fields.put("lb_pool_id", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));

        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null,
                              null, null, null);
    }

    /**
     * Returns metadata of the output of the {@link DetailedStatus#get get} operation.
     * <p>
     * The return type is {@link AggregateLBPoolStatus}
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Resolved only when resolve() is called, so this class can initialise without first
            // reading the model struct definitions.
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateLBPoolStatus;
        }
    };

    /**
     * Returns metadata of the {@link DetailedStatus#get get} operation.
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Static fields initialise in textual order, so __getDef must stay declared above
     * __operationDefs or the list would hold null.
     */
    private static OperationDef __getDefInit() {
        // Placeholders in the path use hyphens, unlike the input field names.
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/lb-services/{lb-service-id}/lb-pools/{lb-pool-id}/detailed-status",
                "GET", "application/json", "application/json", true);

        // Maps each hyphenated path placeholder to its underscored input field, for example
        // {lb-service-id} to lb_service_id.
        operationDef.registerPathVariable("lb-service-id", "lb_service_id");
        operationDef.registerPathVariable("lb-pool-id", "lb_pool_id");

        // The optional fields become request parameters with the same names.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("source", "source");

        return operationDef;
    }

    /**
     * Returns list of metadata of all the operations specified
     * in the {@link DetailedStatus} interface.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList( 
        __getDef
        );
}
