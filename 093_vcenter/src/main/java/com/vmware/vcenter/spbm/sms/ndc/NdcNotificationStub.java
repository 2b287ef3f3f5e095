/*
 * Client stub that turns each refreshCertificates call into a remote invocation of
 * refresh_certificates on the ndc_notification interface. The two shorter overloads pass a null
 * InvocationConfig and delegate to the full synchronous or asynchronous form. Both full forms pack
 * the notification into an input struct described by NdcNotificationDefinitions. They then pass
 * it, with the input and output types and a list of three error types, to the inherited
 * invokeMethod or invokeMethodAsync.
 */
package com.vmware.vcenter.spbm.sms.ndc;

import java.util.Arrays;

public class NdcNotificationStub extends com.vmware.vapi.internal.bindings.Stub implements NdcNotification {

    /**
     * Binds the stub to the interface id string, the same text as _VAPI_SERVICE_ID in
     * NdcNotificationTypes; provider, converter and config are handed to the inherited Stub.
     */
    public NdcNotificationStub(com.vmware.vapi.core.ApiProvider provider,
                         com.vmware.vapi.internal.bindings.TypeConverter typeConverter,
                         com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        super(provider, typeConverter, new com.vmware.vapi.core.InterfaceIdentifier("com.vmware.vcenter.spbm.sms.ndc.ndc_notification"), stubConfig);
    }

    public NdcNotificationStub(com.vmware.vapi.core.ApiProvider provider,
                       com.vmware.vapi.bindings.StubConfigurationBase stubConfig) {
        // Two-argument form for callers without their own TypeConverter; it forwards null in that
        // slot.
        this(provider, null, stubConfig);
    }

    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification) {
        // The cast is needed: a bare null would match both the InvocationConfig and the
        // AsyncCallback two-argument overloads, and Java would reject the call as ambiguous.
        refreshCertificates(notification, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Builds the input struct from the __refreshCertificatesInput definition, using the
        // converter inherited from Stub to turn binding objects into data values.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.__refreshCertificatesInput, converter);
        // The key "notification" names the single parameter field of the input struct, so it has
        // to agree with the name used in __refreshCertificatesInput.
        strBuilder.addStructField("notification", notification);
        // The method id pairs the stub's ifaceId with the wire name refresh_certificates. The
        // error list names webHookError, unauthorized and the generic error struct as the error
        // types this call can report.
        invokeMethod(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "refresh_certificates"), strBuilder, 
                com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.__refreshCertificatesInput, 
                com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.__refreshCertificatesOutput, 
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            // Each TypeReference reads its static definition only when resolve()
                            // is called, not when the list is built.
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.webHookError;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                }), ctx);
    }

    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification,
                     com.vmware.vapi.bindings.client.AsyncCallback<Void> callback) {
        // Async form without per-call config; only one three-argument overload exists, so the cast
        // just documents the null's type.
        refreshCertificates(notification, callback, (com.vmware.vapi.bindings.client.InvocationConfig) null);
    }

    public void refreshCertificates(com.vmware.vcenter.spbm.sms.ndc.NdcNotificationTypes.TLSCertChange notification,
                     com.vmware.vapi.bindings.client.AsyncCallback<Void> callback,
                     com.vmware.vapi.bindings.client.InvocationConfig ctx) {
        // Builds the same input struct as the synchronous path; only the dispatch call below
        // differs.
        com.vmware.vapi.internal.bindings.StructValueBuilder strBuilder = new com.vmware.vapi.internal.bindings.StructValueBuilder(
                com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.__refreshCertificatesInput, converter);
        strBuilder.addStructField("notification", notification);
        // Same method id, types and error list as the synchronous call. invokeMethodAsync also
        // takes the callback, and this method returns nothing itself, so completion is reported
        // through that callback.
        invokeMethodAsync(new com.vmware.vapi.core.MethodIdentifier(ifaceId, "refresh_certificates"), strBuilder, 
                com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.__refreshCertificatesInput, 
                com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.__refreshCertificatesOutput, 
                Arrays.asList(new com.vmware.vapi.bindings.type.Type[] {
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vcenter.spbm.sms.ndc.NdcNotificationDefinitions.webHookError;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.unauthorized;
                            }
                        },
                        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                            public com.vmware.vapi.bindings.type.StructType resolve() {
                                return com.vmware.vapi.std.errors.StructDefinitions.error;
                            }
                        },
                }), ctx, callback);
    }

}
