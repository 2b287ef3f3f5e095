package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Static type metadata of the TagAssociation service: its structures and the inputs and outputs
 * of its operations, as TagAssociationStub uses them. Input field names must match the names the
 * stub passes to addStructField.
 */
public class TagAssociationDefinitions {

    /**
     * These types are built when the class loads. The outputs below reach them only through
     * struct(), so declaration order cannot leave a null.
     */
    public final static StructType tagToObjects =
        TagAssociationTypes.TagToObjects.__initStructType();

    public final static StructType batchResult =
        TagAssociationTypes.BatchResult.__initStructType();

    public final static StructType objectToTags =
        TagAssociationTypes.ObjectToTags.__initStructType();

    /**
     * For example, attach has two fields: tag_id, a Tag identifier, and object_id, a DynamicID.
     */
    public static final StructType __attachInput = input("tag_id", new IdType("com.vmware.cis.tagging.Tag"), "object_id", dynamicId());
    public static final Type __attachOutput = new VoidType();

    public static final StructType __attachMultipleTagsToObjectInput = input("object_id", dynamicId(), "tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));
    /**
     * The output is resolved at use time, so it would still work if batchResult were declared
     * below it.
     */
    public static final Type __attachMultipleTagsToObjectOutput = struct(() -> batchResult);

    public static final StructType __attachTagToMultipleObjectsInput = input("tag_id", new IdType("com.vmware.cis.tagging.Tag"), "object_ids", new ListType(dynamicId()));
    public static final Type __attachTagToMultipleObjectsOutput = struct(() -> batchResult);

    public static final StructType __detachInput = input("tag_id", new IdType("com.vmware.cis.tagging.Tag"), "object_id", dynamicId());
    public static final Type __detachOutput = new VoidType();

    public static final StructType __detachMultipleTagsFromObjectInput = input("object_id", dynamicId(), "tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));
    public static final Type __detachMultipleTagsFromObjectOutput = struct(() -> batchResult);

    public static final StructType __detachTagFromMultipleObjectsInput = input("tag_id", new IdType("com.vmware.cis.tagging.Tag"), "object_ids", new ListType(dynamicId()));
    public static final Type __detachTagFromMultipleObjectsOutput = struct(() -> batchResult);

    public static final StructType __listAttachedObjectsInput = input("tag_id", new IdType("com.vmware.cis.tagging.Tag"));
    public static final Type __listAttachedObjectsOutput = new ListType(dynamicId());

    public static final StructType __listAttachedObjectsOnTagsInput = input("tag_ids", new ListType(new IdType("com.vmware.cis.tagging.Tag")));
    public static final Type __listAttachedObjectsOnTagsOutput = new ListType(struct(() -> tagToObjects));

    public static final StructType __listAttachedTagsInput = input("object_id", dynamicId());
    public static final Type __listAttachedTagsOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag"));

    public static final StructType __listAttachedTagsOnObjectsInput = input("object_ids", new ListType(dynamicId()));
    public static final Type __listAttachedTagsOnObjectsOutput = new ListType(struct(() -> objectToTags));

    public static final StructType __listAttachableTagsInput = input("object_id", dynamicId());
    public static final Type __listAttachableTagsOutput = new ListType(new IdType("com.vmware.cis.tagging.Tag"));

    /** An operation input: field name and type pairs. */
    private static StructType input(Object... nameTypePairs) {
        // Fields go into a HashMap, so declaration order is not kept, and a repeated name keeps
        // the later type.
        Map<String, Type> fields = new HashMap<String, Type>();
        // Arguments must alternate a String name and a Type. An odd count throws
        // ArrayIndexOutOfBoundsException, and a wrong kind throws ClassCastException.
        for (int i = 0; i < nameTypePairs.length; i += 2) {
            fields.put((String) nameTypePairs[i], (Type) nameTypePairs[i + 1]);
        }
        // Every input struct shares the name "operation-input" and maps to StructValue rather than
        // a generated class.
        return new StructType("operation-input", fields, StructValue.class,
            null, false, null, null, null, null);
    }

    /** Resolved lazily, so the order of the static fields does not matter for the outputs. */
    private static Type struct(final java.util.function.Supplier<StructType> type) {
        return new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                // The supplier is called on every resolve, so the result always reflects the
                // current value of the field.
                return type.get();
            }
        };
    }

    private static Type dynamicId() {
        // The standard DynamicID type is also resolved lazily, at use time.
        return struct(() -> com.vmware.vapi.std.StructDefinitions.dynamicID);
    }
}
