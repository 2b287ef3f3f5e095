package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.certificate_authority.get_root}:
 * the input structure and the result type of each.
 */
public class GetRootDefinitions {
    /**
     * get_root takes no parameters, so its input structure has no fields.
     */
    public static final StructType __getRootInput = __getRootInputInit();
    /**
     * The operation returns a single string.
     */
    public static final Type __getRootOutput = new StringType();

    private static StructType __getRootInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Named "operation-input" and backed by a plain StructValue, with no binding class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
