package com.vmware.vcenter.spbm.sms.ndc;

import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.spbm.sms.ndc.ndc_notification}:
 * the input structure and the result type of each.
 */
public class NdcNotificationDefinitions {
    /**
     * Each descriptor is built once, when this class is initialized.
     */
    public static final StructType TLSCertChange_2 = NdcNotificationTypes.TLSCertChange.__initStructType();
    public static final ErrorType webHookError = NdcNotificationTypes.WebHookError.__initStructType();
    /**
     * The refresh-certificates operation takes no arguments and returns nothing.
     */
    public static final StructType __refreshCertificatesInput = __refreshCertificatesInputInit();
    public static final Type __refreshCertificatesOutput = new VoidType();

    private static StructType __refreshCertificatesInputInit() {
        List<ConstraintValidator> validators = null;
        // Which map is used does not matter here, since the map stays empty.
        Map<String, Type> fields = new HashMap<String, Type>();
        // It is bound to StructValue.class, so the input stays an untyped value with no binding
        // class of its own.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
