package com.vmware.analytics.local.vapi.client;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.analytics.local.audit}:
 * the input structure and the result type of each.
 */
public class AuditDefinitions {
    public static final StructType auditResult = AuditTypes.AuditResult.__initStructType();
    public static final StructType auditStatus = AuditTypes.AuditStatus.__initStructType();
    /**
     * Both audit and get take no parameters, so their input structs have empty field maps.
     */
    public static final StructType __auditInput = __auditInputInit();
    /**
     * audit returns an AuditStatus, while get returns an AuditResult.
     */
    public static final Type __auditOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.AuditDefinitions.auditStatus; }
        };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.analytics.local.vapi.client.AuditDefinitions.auditResult; }
        };

    private static StructType __auditInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // An empty field map still gives a usable input type, so the call carries an
        // operation-input with no fields.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
