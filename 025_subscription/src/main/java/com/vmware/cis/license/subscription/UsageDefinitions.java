package com.vmware.cis.license.subscription;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.cis.license.subscription.usage}:
 * the input structure and the result type of each.
 */
public class UsageDefinitions {
    /**
     * Built once when the class loads; the list result below resolves to it.
     */
    public static final StructType summary = UsageTypes.Summary.__initStructType();
    public static final StructType __batchDeleteInput = __batchDeleteInputInit();
    /**
     * batch_delete returns nothing.
     */
    public static final Type __batchDeleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a list of summary structures, resolved lazily through the reference.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.cis.license.subscription.UsageDefinitions.summary; }
        });

    private static StructType __batchDeleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // batch_delete's only parameter, "usage_records", is a list of strings.
        fields.put("usage_records", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes no parameters, so its input struct has no fields.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
