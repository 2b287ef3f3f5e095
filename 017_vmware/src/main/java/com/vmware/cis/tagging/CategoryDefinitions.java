package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Static type metadata of the Category service: its structures and the inputs and outputs of its
 * operations, as CategoryStub uses them.
 */
public class CategoryDefinitions {

    public final static StructType createSpec =
        CategoryTypes.CreateSpec.__initStructType();

    public final static StructType updateSpec =
        CategoryTypes.UpdateSpec.__initStructType();

    /**
     * The spec is reached through a lazy reference, so this line does not depend on createSpec
     * being initialized yet.
     */
    public static final StructType __createInput = input("create_spec", struct(() -> createSpec));
    /**
     * create returns the new category's identifier, typed by its resource type string.
     */
    public static final Type __createOutput = new IdType("com.vmware.cis.tagging.Category");

    public static final StructType __updateInput = input("category_id", new IdType("com.vmware.cis.tagging.Category"), "update_spec", struct(() -> updateSpec));
    public static final Type __updateOutput = new VoidType();

    public static final StructType __deleteInput = input("category_id", new IdType("com.vmware.cis.tagging.Category"));
    public static final Type __deleteOutput = new VoidType();

    public static final StructType __getInput = input("category_id", new IdType("com.vmware.cis.tagging.Category"));
    /**
     * Lazy, so StructDefinitions.categoryModel is read only when the reference is resolved.
     */
    public static final Type __getOutput = struct(() -> StructDefinitions.categoryModel);

    /**
     * list takes no parameters, so its input struct has no fields.
     */
    public static final StructType __listInput = input();
    public static final Type __listOutput = new ListType(new IdType("com.vmware.cis.tagging.Category"));

    public static final StructType __listUsedCategoriesInput = input("object_id", new StringType());
    public static final Type __listUsedCategoriesOutput = new ListType(new IdType("com.vmware.cis.tagging.Category"));

    public static final StructType __addToUsedByInput = input("category_id", new IdType("com.vmware.cis.tagging.Category"), "object_id", new StringType());
    public static final Type __addToUsedByOutput = new VoidType();

    public static final StructType __revokePropagatingPermissionsInput = input("category_id", new IdType("com.vmware.cis.tagging.Category"));
    public static final Type __revokePropagatingPermissionsOutput = new VoidType();

    public static final StructType __removeFromUsedByInput = input("category_id", new IdType("com.vmware.cis.tagging.Category"), "object_id", new StringType());
    public static final Type __removeFromUsedByOutput = new VoidType();

    /** An operation input: field name and type pairs. */
    private static StructType input(Object... nameTypePairs) {
        // HashMap, so field order is not kept, and a repeated name keeps the last type.
        Map<String, Type> fields = new HashMap<String, Type>();
        for (int i = 0; i < nameTypePairs.length; i += 2) {
            fields.put((String) nameTypePairs[i], (Type) nameTypePairs[i + 1]);
        }
        return new StructType("operation-input", fields, StructValue.class,
            null, false, null, null, null, null);
    }

    /** Resolved lazily, so the order of the static fields does not matter for the types. */
    private static Type struct(final java.util.function.Supplier<StructType> type) {
        return new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // The supplier runs on every resolve, returning the field's current value.
                return type.get();
            }
        };
    }
}
