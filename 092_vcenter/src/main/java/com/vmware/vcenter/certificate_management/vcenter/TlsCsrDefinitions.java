package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.certificate_management.vcenter.tls_csr service: its structures and the input and output of each operation.
 */
public class TlsCsrDefinitions {

    /**
     * Other definitions reach spec and info through TypeReference. That resolves them when used
     * rather than during this class's static initialisation.
     */
    public static final StructType spec = TlsCsrTypes.Spec.__initStructType();
    public static final StructType info = TlsCsrTypes.Info.__initStructType();

    public final static StructType __createInput = __createInputInit();
    public final static Type __createOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return TlsCsrDefinitions.info; } };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() { @Override public StructType resolve() { return TlsCsrDefinitions.spec; } });
        // The input structure has no constraint validators. The LinkedHashMap keeps the declared
        // field order.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
