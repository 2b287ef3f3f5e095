/*
 * Builds the static type metadata for the certificate notification operation: the TLSCertChange
 * struct type and the webhook error type (both made by the __initStructType methods in
 * CertificateTypes), an input struct with one "notification" field, a void output type, and the
 * POST operation definition. The fields are initialized in declaration order when the class loads.
 * CertificateStub reads the input, output and error types here when it builds each invocation.
 */
package com.vmware.esx.settings.internal.notifications;

import java.util.List;
import java.util.Map;

public class CertificateDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType TLSCertChange_2 = com.vmware.esx.settings.internal.notifications.CertificateTypes.TLSCertChange.__initStructType();
    public static final com.vmware.vapi.bindings.type.ErrorType webHookError = com.vmware.esx.settings.internal.notifications.CertificateTypes.WebHookError.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType __refreshCertificateInput = __refreshCertificateInputInit();
    public static final com.vmware.vapi.bindings.type.Type __refreshCertificateOutput = new com.vmware.vapi.bindings.type.VoidType();
    public static final com.vmware.vapi.internal.bindings.OperationDef __refreshCertificateDef = __refreshCertificateDefInit();

    private static com.vmware.vapi.bindings.type.StructType __refreshCertificateInputInit()  {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        
        // The field type is a TypeReference whose resolve() returns TLSCertChange_2 when asked, so
        // the input struct reads the struct type through it rather than holding the type object
        // itself.
        fields.put("notification", 
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return TLSCertChange_2;
                }
        });
        // The name "operation-input" marks this struct as an operation's argument list rather than
        // a named API structure; validators stays null, so no constraint validators are attached.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields,
                com.vmware.vapi.data.StructValue.class, validators, false,
                null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __refreshCertificateDefInit()  {
        // Maps the "refresh_certificate" operation to a POST on this path, with JSON as both
        // request and response content type.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("refresh_certificate",
                "/esx/settings/internal/notifications/certificate",
                "POST", "application/json", "application/json", false);
        // Names the "notification" input field, the one key put into the input fields map above,
        // as the request body.
        operationDef.registerRequestBody("notification");
        return operationDef;
    }
    /**
     * Declared after __refreshCertificateDef because static fields initialize in order; if this
     * list moved above it, it would hold null.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        java.util.Arrays.asList(new com.vmware.vapi.internal.bindings.OperationDef[] {
            __refreshCertificateDef,
        });
}
