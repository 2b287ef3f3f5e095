package com.vmware.vcenter.internal.tagging.plugin;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.internal.tagging.plugin.tags}:
 * the input structure and the result type of each.
 */
public class TagsDefinitions {
    /**
     * Only a delete operation is described here; its result type is VoidType.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        // A single string field "tag"; with one field, the unordered HashMap loses no order.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tag", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
