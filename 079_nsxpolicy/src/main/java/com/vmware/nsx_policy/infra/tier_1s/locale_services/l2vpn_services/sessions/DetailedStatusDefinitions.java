/*
 * Declares the wire contract for the detailed-status get operation. It defines a typed input
 * struct, an output type that is resolved lazily, and a REST mapping that sends each input field
 * to a URL path variable or a request parameter. DetailedStatusStub reads __getInput and
 * __getOutput, so the keys here must match the names the stub passes to addStructField.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services.l2vpn_services.sessions;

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

public class DetailedStatusDefinitions {

    private static StructType __getInputInit() {
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldsMap = new HashMap<String, Type>();
        // The four ids are plain required strings. Their snake_case keys are the names that
        // registerPathVariable maps back to the URL placeholders.
        __fieldsMap.put("tier1_id", new StringType());
        __fieldsMap.put("locale_service_id", new StringType());
        __fieldsMap.put("service_id", new StringType());
        __fieldsMap.put("session_id", new StringType());
        // Both filters are OptionalType, so an invocation that never calls their setters still
        // matches this struct.
        __fieldsMap.put("enforcement_point_path", new OptionalType(new StringType()));
        __fieldsMap.put("source", new OptionalType(new StringType()));
        return new StructType("operation-input", __fieldsMap, StructValue.class, __validatorList, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The TypeReference defers the lookup, so the model struct is read only when resolve() runs,
     * not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.aggregateL2VPNSessionStatus;
        }
    };

    private static OperationDef __getDefInit() {
        // For ids t1, default, svc and s1, the template expands to
        // /policy/api/v1/infra/tier-1s/t1/locale-services/default/l2vpn-services/svc/sessions/s1/detailed-status.
        OperationDef __opDef = new OperationDef("get", "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-service-id}/l2vpn-services/{service-id}/sessions/{session-id}/detailed-status", "GET", "application/json", "application/json", true);
        __opDef.registerPathVariable( "tier-1-id", "tier1_id");
        __opDef.registerPathVariable( "locale-service-id", "locale_service_id");
        __opDef.registerPathVariable( "service-id", "service_id");
        __opDef.registerPathVariable( "session-id", "session_id");
        __opDef.registerRequestParam( "enforcement_point_path", "enforcement_point_path");
        __opDef.registerRequestParam( "source", "source");
        return __opDef;
    }

    /**
     * Static fields initialize in textual order, so this must stay above __operationDefs; if it
     * were moved below, that list would hold null.
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Defines the metadata for all operations.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __getDef
    );

}
