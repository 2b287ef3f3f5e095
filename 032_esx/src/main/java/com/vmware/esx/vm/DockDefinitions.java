package com.vmware.esx.vm;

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
 * Type descriptors of the operations of the service {@code com.vmware.esx.vm.dock}:
 * the input structure and the result type of each.
 */
public class DockDefinitions {
    public static final StructType info = DockTypes.Info.__initStructType();
    public static final StructType listResult = DockTypes.ListResult.__initStructType();
    public static final StructType __listInput = __listInputInit();
    /**
     * Resolves listResult at use time, so this output type does not depend on the order of the
     * static fields.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.vm.DockDefinitions.listResult; }
        };
    public static final StructType __loadInput = __loadInputInit();
    /**
     * load produces no result, matching LoadInvocation being Invocable<Void>.
     */
    public static final Type __loadOutput = new VoidType();

    /**
     * The list input structure has no fields. Both input structures share the name operation-input
     * and bind to StructValue.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __loadInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The load input carries its single argument as the string field vm.
        fields.put("vm", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
