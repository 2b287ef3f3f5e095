/*
 * Builds the vAPI type and REST operation descriptions for the token issue call, which TokenStub
 * reads when it sends a request. Static fields are set up in declaration order: the issue spec
 * struct, then the input struct that wraps it as a "spec" field, then the output type pointing at
 * the OAuth2 token info struct, then the operation definition, and last the list of all
 * definitions.
 */
package com.vmware.vcenter.authentication;

import java.util.Arrays;
import java.util.List;

/**
 * Type and operation definitions for the
 * {@code com.vmware.vcenter.authentication.token} interface.
 */
public class TokenDefinitions {

    public static final com.vmware.vapi.bindings.type.StructType issueSpec =
            TokenTypes.IssueSpec.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __issueInput =
            __issueInputInit();
    /**
     * The body of resolve() runs only when it is called, so initializing this class does not read
     * the OAuth2 token info struct from the other definitions class.
     */
    public static final com.vmware.vapi.bindings.type.Type __issueOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.oauth2.StructDefinitions.tokenInfo;
        }
    };
    public static final com.vmware.vapi.internal.bindings.OperationDef __issueDef =
            __issueDefInit();

    private static com.vmware.vapi.bindings.type.StructType __issueInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> fieldValueValidators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Deferring to issueSpec through resolve() means the field type is read on demand rather
        // than copied during initialization.
        fields.put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.vcenter.authentication.TokenDefinitions.issueSpec;
            }
        });
        // The same StructType shape is used for every operation input here: the name
        // "operation-input", the field map, StructValue as the value class and no field
        // validators.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, fieldValueValidators, false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __issueDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "issue",
                "/vcenter/authentication/token",
                "POST",
                "application/json",
                "application/json",
                false);
        // The "spec" input field becomes the body of the POST rather than a path or query part.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * Placed after __issueDef because static fields initialize in textual order; moved above it,
     * the list would hold null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            Arrays.asList(
                    __issueDef
             );
}
