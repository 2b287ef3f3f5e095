package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.content.library.item.changes}:
 * the input structure and the result type of each.
 */
public class ChangesDefinitions {
    /**
     * Struct descriptors are set first. The outputs below reach them through TypeReference, which
     * reads the field each time resolve is called.
     */
    public static final StructType info = ChangesTypes.Info.__initStructType();
    public static final StructType summary = ChangesTypes.Summary.__initStructType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.ChangesDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.ChangesDefinitions.summary; }
        });

    /**
     * get needs both the library_item id and a version string. Neither is wrapped in OptionalType.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        // A plain HashMap, so the order in which input fields are put here is not kept.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item", new StringType());
        fields.put("version", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes only the library_item id.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
