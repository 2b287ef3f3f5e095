/*
 * Describes the single get operation of the metadata proxy status service as data for the vAPI
 * stub: a required proxy id, three optional filters, the output type and the HTTP GET mapping. The
 * input shape and parameter wiring match StatisticsDefinitions; only the output structure and the
 * final path segment differ.
 */
package com.vmware.nsx_policy.global_infra.metadata_proxies;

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

    public static final StructType __getInput = __getInputInit();

    /**
     * A TypeReference rather than a direct value, so the model status structure is only looked up
     * when resolve() is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyMetadataProxyStatus;
        }
    };

    public static final OperationDef __getDef = __getDefInit();



    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("metadata_proxy_id", new StringType());
        // The three filters are wrapped in OptionalType, so a caller may leave them unset; only
        // metadata_proxy_id is required.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("segment_path", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null,
                null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/policy/api/v1/global-infra/metadata-proxies/{metadata-proxy-id}/status",
                "GET",
                "application/json",
                "application/json",
                true
        );
        // Example: proxy id "p1" with source "cached" targets
        // /policy/api/v1/global-infra/metadata-proxies/p1/status, with source=cached added as a
        // request parameter.
        operationDef.registerPathVariable("metadata-proxy-id", "metadata_proxy_id");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("segment_path", "segment_path");
        operationDef.registerRequestParam("source", "source");
        
        return operationDef;
    }

    /**
     * Static fields initialize from top to bottom, so this list must stay below __getDef, or it
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{
        __getDef,
    });
}
