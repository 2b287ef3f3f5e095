/*
 * Builds the static vAPI metadata for three operations on one REST path under a tier-1 locale
 * service: get (GET), patch (PATCH) and update (PUT). For each operation an input struct lists the
 * argument fields, an output type describes the reply, and an OperationDef ties the HTTP method
 * and path template to those input fields by name. MulticastStub reads the input and output types
 * when it builds each invocation, so the field names here must match the ones it fills. The three
 * OperationDefs are also gathered into one list at the end.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multicast definitions. 
 */
public class MulticastDefinitions {

    /**
     * input definition for get operation
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * Input for get holds only the two path identifiers, both as strings; validators stays null,
     * so no constraint validators are passed to the struct type.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * output definition for get operation
     */
    public static final Type __getOutput =  new TypeReference<StructType>() {
        // resolve is read only when the type is needed, so the get reply type comes from the
        // shared PolicyTier1MulticastConfig model struct without reading that field while this
        // class initializes.
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyTier1MulticastConfig;
        }
    };

    /**
     * Metadata for get operation
     */
    public static final OperationDef __getDef = __getDefInit();

    /**
     * The path placeholders use hyphens while the input fields use underscores, so each
     * placeholder is bound to its field explicitly below; get registers no request body, unlike
     * patch and update.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/multicast",
                "GET",
                "application/json",
                "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        return operationDef;
    }


    /**
     * input definition for patch operation
     */
    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        // The config field is a lazy reference to the same model struct that get returns, so patch
        // accepts the same shape that get reports.
        fields.put("policy_tier1_multicast_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyTier1MulticastConfig;
            }
        });
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * output definition for patch operation
     */
    public static final Type __patchOutput =  new VoidType();

    /**
     * Metadata for patch operation
     */
    public static final OperationDef __patchDef = __patchDefInit();

    /**
     * Same path as get; the extra registerRequestBody call makes the policy_tier1_multicast_config
     * field the JSON body, and that name must match the key put in __patchInputInit.
     */
    private static OperationDef __patchDefInit() {
        OperationDef operationDef = new OperationDef("patch",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/multicast",
                "PATCH",
                "application/json",
                "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerRequestBody("policy_tier1_multicast_config");
        return operationDef;
    }


    /**
     * input definition for update operation
     */
    public static final StructType __updateInput = __updateInputInit();

    /**
     * Same three input fields as patch; update differs only in using PUT and in declaring the
     * configuration struct as its reply instead of void.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("tier1_id", new StringType());
        fields.put("locale_services_id", new StringType());
        fields.put("policy_tier1_multicast_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyTier1MulticastConfig;
            }
        });
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * output definition for update operation
     */
    public static final Type __updateOutput =  new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyTier1MulticastConfig;
        }
    };

    /**
     * Metadata for update operation
     */
    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef("update",
                "/policy/api/v1/infra/tier-1s/{tier-1-id}/locale-services/{locale-services-id}/multicast",
                "PUT",
                "application/json",
                "application/json", true);
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        operationDef.registerPathVariable("locale-services-id", "locale_services_id");
        operationDef.registerRequestBody("policy_tier1_multicast_config");
        return operationDef;
    }

    /**
     * Static fields initialize in declaration order, so this list must stay below the three
     * definitions; moved above them it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
             __getDef,
            __patchDef,
            __updateDef
        );
}
