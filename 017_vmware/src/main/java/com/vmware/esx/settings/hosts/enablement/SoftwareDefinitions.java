package com.vmware.esx.settings.hosts.enablement;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.hosts.enablement.software}: its structures and the input
 * structure and result type of each operation.
 */
public class SoftwareDefinitions {
    /**
     * Structure types are built first; the operation types below reach them through references
     * resolved on use.
     */
    public static final StructType info = SoftwareTypes.Info.__initStructType();
    public static final StructType enableSpec = SoftwareTypes.EnableSpec.__initStructType();
    public static final StructType checkSpec = SoftwareTypes.CheckSpec.__initStructType();
    public static final StructType checkResult = SoftwareTypes.CheckResult.__initStructType();
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        // Insertion order is kept, so the fields stay in declared order: host, then spec.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return SoftwareDefinitions.info; }
        };
    public static final StructType __enableInput = __enableInputInit();
    private static StructType __enableInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("host", new StringType());
        // The spec may be omitted from an enable call.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return SoftwareDefinitions.enableSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Enable returns no value.
     */
    public static final Type __enableOutput = new VoidType();
    public static final StructType __checkInput = __checkInputInit();
    private static StructType __checkInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("host", new StringType());
        // The spec may be omitted from a check call.
        fields.put("spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return SoftwareDefinitions.checkSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * Check yields a CheckResult.
     */
    public static final Type __checkOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return SoftwareDefinitions.checkResult; }
        };
}
