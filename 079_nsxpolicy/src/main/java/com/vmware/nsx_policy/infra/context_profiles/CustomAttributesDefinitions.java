/*
 * Describes two operations on the custom attributes path as data. create is a POST whose input
 * holds a policy_attributes body and an action request parameter. patch is a PATCH whose input
 * holds only the body. Both outputs are VoidType, and __operationDefs lists the two definitions in
 * the order create, then patch.
 */
package com.vmware.nsx_policy.infra.context_profiles;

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

public class CustomAttributesDefinitions {





    /**
     * Static fields initialize top to bottom, so each input struct exists before its OperationDef.
     * __operationDefs is declared last and so sees both definitions set.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();

    public static final OperationDef __createDef = __createDefInit();


    private static StructType __createInputInit() {

        List<ConstraintValidator> __validators = null;

        Map<String, Type> __fields = new HashMap<String, Type>();

            // The body type is a TypeReference to the model's policyAttributes struct, resolved
            // only on resolve(). It is not wrapped in OptionalType, so it is a required field.
            __fields.put("policy_attributes", new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.nsx_policy.model.StructDefinitions.policyAttributes;
                }
            });
    
            // action is a plain StringType rather than an optional one, so the create input
            // requires it.
            __fields.put("action", new StringType());
    

        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef __operationDef = new OperationDef("create", "/policy/api/v1/infra/context-profiles/custom-attributes", "POST", "application/json", "application/json", true);

        // policy_attributes is registered as the request body and action as a request parameter of
        // the same name.
        __operationDef.registerRequestBody("policy_attributes");
        __operationDef.registerRequestParam("action", "action");
        return __operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();


    private static StructType __patchInputInit() {

        List<ConstraintValidator> __validators = null;

        Map<String, Type> __fields = new HashMap<String, Type>();

        // patch uses the same body reference as create but has no action field.
        __fields.put("policy_attributes", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyAttributes;
            }
        });


        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __patchDefInit() {
        OperationDef __operationDef = new OperationDef("patch", "/policy/api/v1/infra/context-profiles/custom-attributes", "PATCH", "application/json", "application/json", true);

        // Only the body is registered, so patch sends no request parameters.
        __operationDef.registerRequestBody("policy_attributes");
        return __operationDef;
    }


    public static final List<OperationDef> __operationDefs = Arrays.asList(
            CustomAttributesDefinitions.__createDef
            , CustomAttributesDefinitions.__patchDef
    );
}
