package com.vmware.esx.settings.hosts.enablement;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.enablement.software}:
 * the input structure and the result type of each.
 */
public class SoftwareDefinitions {
    public static final StructType checkResult = SoftwareTypes.CheckResult.__initStructType();
    public static final StructType checkSpec = SoftwareTypes.CheckSpec.__initStructType();
    public static final StructType checkType = SoftwareTypes.CheckType.__initStructType();
    public static final StructType enableSpec = SoftwareTypes.EnableSpec.__initStructType();
    public static final StructType info = SoftwareTypes.Info.__initStructType();
    public static final StructType __checkInput = __checkInputInit();
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.enablement.SoftwareDefinitions.checkResult; }
        };
    public static final StructType __enableInput = __enableInputInit();
    public static final Type __enableOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.hosts.enablement.SoftwareDefinitions.info; }
        };

    private static StructType __checkInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.hosts.enablement.SoftwareDefinitions.checkSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __enableInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.esx.settings.hosts.enablement.SoftwareDefinitions.enableSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
