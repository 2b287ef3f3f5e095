package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.tagging.tags}:
 * the input structure and the result type of each.
 */
public class TagsDefinitions {
    /**
     * Each descriptor is built once, at class load, by its structure class.
     */
    public static final StructType filterSpec = TagsTypes.FilterSpec.__initStructType();
    public static final StructType info = TagsTypes.Info.__initStructType();
    public static final StructType iterationSpec = TagsTypes.IterationSpec.__initStructType();
    public static final StructType listItem = TagsTypes.ListItem.__initStructType();
    public static final StructType listResult = TagsTypes.ListResult.__initStructType();
    /**
     * The list input declares no fields, so this operation takes no parameters.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The output type is VoidType, so a call described here yields no value.
     */
    public static final Type __listOutput = new VoidType();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
