package com.vmware.appliance.recovery.restore;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.recovery.restore.job}:
 * the input structure and the result type of each.
 */
public class JobDefinitions {
    public static final StructType restoreJobStatus = JobTypes.RestoreJobStatus.__initStructType();
    public static final StructType restoreRequest = JobTypes.RestoreRequest.__initStructType();
    public static final StructType returnResult = JobTypes.ReturnResult.__initStructType();
    /**
     * cancel takes no parameters and returns a returnResult structure.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.recovery.restore.JobDefinitions.returnResult; }
        };
    public static final StructType __createInput = __createInputInit();
    /**
     * create and get both return a restoreJobStatus structure.
     */
    public static final Type __createOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.recovery.restore.JobDefinitions.restoreJobStatus; }
        };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.recovery.restore.JobDefinitions.restoreJobStatus; }
        };

    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The sole parameter of create is named piece and holds a restoreRequest structure.
        fields.put("piece", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.recovery.restore.JobDefinitions.restoreRequest; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // get takes no parameters, so its input has no fields.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
