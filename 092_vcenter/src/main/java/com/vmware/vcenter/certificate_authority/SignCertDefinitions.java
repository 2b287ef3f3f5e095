package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.certificate_authority.sign_cert}:
 * the input structure and the result type of each.
 */
public class SignCertDefinitions {
    public static final StructType __signCertFromCSRInput = __signCertFromCSRInputInit();
    public static final Type __signCertFromCSROutput = new StringType();

    private static StructType __signCertFromCSRInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("csr", new StringType());
        fields.put("duration", new OptionalType(new IntegerType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
