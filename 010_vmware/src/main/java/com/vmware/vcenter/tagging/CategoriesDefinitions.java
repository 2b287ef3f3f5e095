package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.tagging.categories}:
 * the input structure and the result type of each.
 */
public class CategoriesDefinitions {
    /**
     * Built in declaration order when the class loads. The input below reaches them only through
     * references that resolve later, so it does not depend on that order.
     */
    public static final StructType filterSpec = CategoriesTypes.FilterSpec.__initStructType();
    public static final StructType info = CategoriesTypes.Info.__initStructType();
    public static final StructType iterationSpec = CategoriesTypes.IterationSpec.__initStructType();
    public static final StructType listItem = CategoriesTypes.ListItem.__initStructType();
    public static final StructType listResult = CategoriesTypes.ListResult.__initStructType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.tagging.CategoriesDefinitions.listResult; }
        };

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // OptionalType lets a caller omit filter. The HashMap keeps no field order, so nothing
        // should rely on the order of input fields.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.tagging.CategoriesDefinitions.filterSpec; }
            }));
        // iterate is optional here too, unlike in the associations input, where it is required.
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.tagging.CategoriesDefinitions.iterationSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
