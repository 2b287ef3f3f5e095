/*
 * Holds the static type data that NotificationsStub reads for the notify operation. That data is
 * the TLSCertChange struct type and the WebHookError error type built by NotificationsTypes, an
 * input struct with one "notification" field, and a void output. It also holds the operation
 * definition, which maps notify to a POST on the refresh-certificates path. NotificationsStub
 * passes __notifyInput, __notifyOutput and webHookError into every notify invocation.
 */
package com.vmware.vcenter.ndc;

import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ``Notifications`` class provides methods to handle notifications.
 * 
 */
public class NotificationsDefinitions {


    /**
     * Notification info for a TLS_cert_change
     * 
     */
    public static final com.vmware.vapi.bindings.type.StructType TLSCertChange_2 = NotificationsTypes.TLSCertChange.__initStructType();

    /**
     * Base WebHook error
     * 
     */
    public static final com.vmware.vapi.bindings.type.ErrorType webHookError = NotificationsTypes.WebHookError.__initStructType();

    public static final com.vmware.vapi.bindings.type.StructType __notifyInput = __notifyInputInit();

    private static com.vmware.vapi.bindings.type.StructType __notifyInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> __fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The TypeReference looks up TLSCertChange_2 only when resolve is called, so the input
        // type does not depend on the order of static initialization.
        __fields.put("notification", new TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return NotificationsDefinitions.TLSCertChange_2;
            }

        });
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fields, com.vmware.vapi.data.StructValue.class,
                __validators, false, null, null, null, null);
    }

    public static final com.vmware.vapi.bindings.type.Type __notifyOutput = new com.vmware.vapi.bindings.type.VoidType();

    private static OperationDef __notifyDefInit() {
        // Binds notify to an HTTP POST and gives JSON for both content arguments.
        OperationDef __operationDef = new OperationDef("notify", "/vcenter/ndc/refresh-certificates", "POST", "application/json", "application/json", false);
        // Sends the "notification" input field as the request body, so this name must stay the
        // same as the field key in __notifyInputInit and the one NotificationsStub sets.
        __operationDef.registerRequestBody("notification");
        return __operationDef;
    }

    public static final OperationDef __notifyDef = __notifyDefInit();

    /**
     * Operation descriptors for methods defined in this service.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__notifyDef);
}
