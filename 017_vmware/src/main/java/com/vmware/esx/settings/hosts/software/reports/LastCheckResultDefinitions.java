package com.vmware.esx.settings.hosts.software.reports;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.reports.last_check_result}:
 * the input structure and the result type of each.
 */
public class LastCheckResultDefinitions {
    public static final StructType checkResult = LastCheckResultTypes.CheckResult.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Resolves checkResult only when the type is used, not while this class is still initializing
     * its static fields.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.software.reports.LastCheckResultDefinitions.checkResult; }
        };

    /**
     * Input of get: a single string field, host. A HashMap keeps no insertion order, so the fields
     * are not ordered.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
