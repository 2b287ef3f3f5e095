/*
 * Builds the vAPI type metadata for the certificate notification service: the TLS certificate
 * change structure, the web hook error type, the input and output types of the notify operation,
 * and its REST binding. Static initialization runs top to bottom, so the static block fills the
 * three blank finals before __notifyInput and __operationDefs are initialized. If __operationDefs
 * moved above that block, it would hold null.
 */
package com.vmware.vcenter.lcm.notifications.ndc;

import com.vmware.vapi.bindings.type.ErrorType;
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
 * &lt;p&gt;&lt;br&gt;Description: Service to notify TLS certificate changes&lt;/p&gt;
 */

public class CertificateDefinitions {

    //-----------------------------------------------------------------------------------
    // Globally defined types reused from this package.
    public static final StructType TLSCertChange_2;
    public static final ErrorType webHookError;

    //-----------------------------------------------------------------------------------
    // Methods


    public static final OperationDef __notifyDef;


    static {
        // Each type is built once here and shared. The _getType and _getClassType methods in
        // CertificateTypes return these same instances.
        TLSCertChange_2 = CertificateTypes.TLSCertChange.__initStructType();
        webHookError = CertificateTypes.WebHookError.__initStructType();
        __notifyDef = __notifyDefInit();
    }


    private static StructType __notifyInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The reference reads TLSCertChange_2 only when resolve is called, so this field type does
        // not depend on when that static was assigned.
        fields.put("notification", (new TypeReference<StructType>() {
            @Override
            public StructType resolve() { return TLSCertChange_2; }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final StructType __notifyInput = __notifyInputInit();
    public static final Type __notifyOutput =
                new VoidType();

    private static OperationDef __notifyDefInit() {
        OperationDef operationDef = new OperationDef(
            "notify",
            "/vcenter/lcm/notifications/ndc/certificate",
            "POST",
            "application/json",
            "application/json",
            false);
        // The name must match the notification key declared in __notifyInput and filled by the
        // stub's struct builder.
        operationDef.registerRequestBody("notification");
        return operationDef;
    }

    //-----------------------------------------------------------------------------------
    // Service descriptor
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __notifyDef,
    });

}
