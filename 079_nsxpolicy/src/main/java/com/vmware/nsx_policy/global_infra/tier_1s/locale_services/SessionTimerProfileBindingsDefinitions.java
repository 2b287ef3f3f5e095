/*
 * Holds the static wire description of the session timer binding get operation: its input struct
 * of three strings, its output type and its REST mapping. The stub reads __getInput and
 * __getOutput, while __getDef and __operationDefs describe the HTTP GET path whose placeholders
 * are filled from the input fields.
 */
package com.vmware.nsx_policy.global_infra.tier_1s.locale_services;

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

public class SessionTimerProfileBindingsDefinitions {

    public final static StructType __getInput = __getInputInit();

    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.sessionTimerProfileBindingMap;
        }
    };

    public final static OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("session_timer_profile_binding_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Each registerPathVariable links a hyphenated URL placeholder to an input field; for example,
     * session_timer_profile_binding_id = "b1" replaces {session-timer-profile-binding-id}.
     */
    private static OperationDef __getDefInit() {
        OperationDef toReturn = new OperationDef("get", "/policy/api/v1/global-infra/tier-1s/{tier1-id}/locale-services/{locale-services-id}/session-timer-profile-bindings/{session-timer-profile-binding-id}", "GET", "application/json", "application/json", true);
        toReturn.registerPathVariable("tier1-id", "tier1_id");
        toReturn.registerPathVariable("locale-services-id", "locale_services_id");
        toReturn.registerPathVariable("session-timer-profile-binding-id", "session_timer_profile_binding_id");
        return toReturn;
    }

    /**
     * Declared after __getDef because static fields are initialized in textual order; if it were
     * moved above, the list would capture null.
     */
    public final static List<OperationDef> __operationDefs = Arrays.<OperationDef>asList(
        __getDef
    );

}
