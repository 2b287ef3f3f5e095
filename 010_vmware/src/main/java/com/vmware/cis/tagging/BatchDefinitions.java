/*
 * Builds the static type metadata for the eleven batch tagging operations. Each operation gets
 * three pieces: an input StructType naming its arguments, an output Type describing the returned
 * list, and an OperationDef giving the wire name, the action URL under /cis/tagging/batch, the
 * HTTP method and the content types. All of these are public static final fields, set during class
 * initialization in textual order by private factory methods. The OperationDef fields are finally
 * gathered into __operationDefs. Output types that point at struct definitions go through
 * TypeReference, so the target struct is looked up only when resolve() is called.
 */
package com.vmware.cis.tagging;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchDefinitions {

    /**
     * Struct type of the TagToObjects entries returned by the two operations ending in OnTags. It
     * is obtained once from the nested class, and the output types below reach it only through
     * resolve().
     */
    public static final StructType tagToObjects =
            BatchTypes.TagToObjects.__initStructType();

    /**
     * Struct type of the ObjectToTags entries returned by list_attached_tags_on_objects.
     */
    public static final StructType objectToTags =
            BatchTypes.ObjectToTags.__initStructType();

    /**
     * Every operation repeats the same trio in this order: input struct, output type,
     * OperationDef. Input fields call private static methods declared further down. That works
     * because the methods exist before any static field is assigned, and none of them reads a
     * static field of this class.
     */
    public static final StructType __getCategoriesInput =
            __getCategoriesInputInit();
    /**
     * Describes a list of categoryModel structs. The anonymous TypeReference returns
     * StructDefinitions.categoryModel only when resolve() runs, so that field need not be ready
     * while this class initializes.
     */
    public static final Type __getCategoriesOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.categoryModel;
                }
            });
    public static final OperationDef __getCategoriesDef =
            __getCategoriesDefInit();

    /**
     * Operations with All in the name take no input, so their input structs have an empty field
     * map but keep the same struct name.
     */
    public static final StructType __getAllCategoriesInput =
            __getAllCategoriesInputInit();
    public static final Type __getAllCategoriesOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.categoryModel;
                }
            });
    public static final OperationDef __getAllCategoriesDef =
            __getAllCategoriesDefInit();

    public static final StructType __getTagsInput =
            __getTagsInputInit();
    public static final Type __getTagsOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.tagModel;
                }
            });
    public static final OperationDef __getTagsDef =
            __getTagsDefInit();

    public static final StructType __getAllTagsInput =
            __getAllTagsInputInit();
    public static final Type __getAllTagsOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return StructDefinitions.tagModel;
                }
            });
    public static final OperationDef __getAllTagsDef =
            __getAllTagsDefInit();

    public static final StructType __listTagsForCategoriesInput =
            __listTagsForCategoriesInputInit();
    /**
     * Lists of tag identifiers are typed as IdType with the Tag resource type rather than plain
     * StringType. Batch still declares List<String> for these results.
     */
    public static final Type __listTagsForCategoriesOutput =
            new ListType(new IdType("com.vmware.cis.tagging.Tag"));
    public static final OperationDef __listTagsForCategoriesDef =
            __listTagsForCategoriesDefInit();

    /**
     * The only operation keyed by a single string rather than a list. Its output is still a list
     * of Tag ids, so one name may map to any number of ids.
     */
    public static final StructType __findTagsByNameInput =
            __findTagsByNameInputInit();
    public static final Type __findTagsByNameOutput =
            new ListType(new IdType("com.vmware.cis.tagging.Tag"));
    public static final OperationDef __findTagsByNameDef =
            __findTagsByNameDefInit();

    public static final StructType __listAttachedObjectsInput =
            __listAttachedObjectsInputInit();
    /**
     * Elements are DynamicID structs taken from the standard vAPI struct definitions, not Tag ids.
     */
    public static final Type __listAttachedObjectsOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            });
    public static final OperationDef __listAttachedObjectsDef =
            __listAttachedObjectsDefInit();

    /**
     * Takes the same tag_ids input as list_attached_objects. Each output element is a tagToObjects
     * struct, resolved through this class's own field declared at the top.
     */
    public static final StructType __listAttachedObjectsOnTagsInput =
            __listAttachedObjectsOnTagsInputInit();
    public static final Type __listAttachedObjectsOnTagsOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return BatchDefinitions.tagToObjects;
                }
            });
    public static final OperationDef __listAttachedObjectsOnTagsDef =
            __listAttachedObjectsOnTagsDefInit();

    public static final StructType __listAllAttachedObjectsOnTagsInput =
            __listAllAttachedObjectsOnTagsInputInit();
    public static final Type __listAllAttachedObjectsOnTagsOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return BatchDefinitions.tagToObjects;
                }
            });
    public static final OperationDef __listAllAttachedObjectsOnTagsDef =
            __listAllAttachedObjectsOnTagsDefInit();

    /**
     * Input is a list of DynamicID structs under object_ids, and the output is a flat list of Tag
     * ids.
     */
    public static final StructType __listAttachedTagsInput =
            __listAttachedTagsInputInit();
    public static final Type __listAttachedTagsOutput =
            new ListType(new IdType("com.vmware.cis.tagging.Tag"));
    public static final OperationDef __listAttachedTagsDef =
            __listAttachedTagsDefInit();

    /**
     * Takes the same object_ids input as list_attached_tags, but its output elements are
     * objectToTags structs.
     */
    public static final StructType __listAttachedTagsOnObjectsInput =
            __listAttachedTagsOnObjectsInputInit();
    public static final Type __listAttachedTagsOnObjectsOutput =
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return BatchDefinitions.objectToTags;
                }
            });
    public static final OperationDef __listAttachedTagsOnObjectsDef =
            __listAttachedTagsOnObjectsDefInit();

    /**
     * Keys in the fields map are the snake_case wire names, each mapped to its type. A call with
     * two category ids is thus described as one field, category_ids, holding a list of two
     * Category ids.
     */
    private static StructType __getCategoriesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("category_ids",
            new ListType(new IdType("com.vmware.cis.tagging.Category")));

        // Every input builder in this class passes the same name, the same StructValue.class and
        // the same trailing false and null arguments. The builders differ only in their fields
        // map.
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getCategoriesDefInit() {
        // Wire name is get_categories, sent as POST to /cis/tagging/batch with
        // action=get-categories and JSON in both directions. Every operation here shares the path,
        // method and content types, and differs only in its wire name and action value.
        OperationDef operationDef = new OperationDef("get_categories", "/cis/tagging/batch?action=get-categories", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Empty fields map: get_all_categories takes no arguments.
     */
    private static StructType __getAllCategoriesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getAllCategoriesDefInit() {
        OperationDef operationDef = new OperationDef("get_all_categories", "/cis/tagging/batch?action=get-all-categories", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    private static StructType __getTagsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tag_ids",
            new ListType(new IdType("com.vmware.cis.tagging.Tag")));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getTagsDefInit() {
        OperationDef operationDef = new OperationDef("get_tags", "/cis/tagging/batch?action=get-tags", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    private static StructType __getAllTagsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getAllTagsDefInit() {
        OperationDef operationDef = new OperationDef("get_all_tags", "/cis/tagging/batch?action=get-all-tags", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Same category_ids field as get_categories. Only the output type and the operation descriptor
     * differ.
     */
    private static StructType __listTagsForCategoriesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("category_ids",
            new ListType(new IdType("com.vmware.cis.tagging.Category")));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listTagsForCategoriesDefInit() {
        OperationDef operationDef = new OperationDef("list_tags_for_categories", "/cis/tagging/batch?action=list-tags-for-categories", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    private static StructType __findTagsByNameInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // A plain StringType, the only input field in this class that is not a list.
        fields.put("tag_name",
            new StringType());

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __findTagsByNameDefInit() {
        OperationDef operationDef = new OperationDef("find_tags_by_name", "/cis/tagging/batch?action=find-tags-by-name", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * A tag_ids list of Tag ids, the same shape that get_tags and list_attached_objects_on_tags
     * use.
     */
    private static StructType __listAttachedObjectsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tag_ids",
            new ListType(new IdType("com.vmware.cis.tagging.Tag")));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listAttachedObjectsDefInit() {
        OperationDef operationDef = new OperationDef("list_attached_objects", "/cis/tagging/batch?action=list-attached-objects", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    private static StructType __listAttachedObjectsOnTagsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("tag_ids",
            new ListType(new IdType("com.vmware.cis.tagging.Tag")));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listAttachedObjectsOnTagsDefInit() {
        OperationDef operationDef = new OperationDef("list_attached_objects_on_tags", "/cis/tagging/batch?action=list-attached-objects-on-tags", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * No fields, unlike list_attached_objects_on_tags, which takes tag_ids.
     */
    private static StructType __listAllAttachedObjectsOnTagsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listAllAttachedObjectsOnTagsDefInit() {
        OperationDef operationDef = new OperationDef("list_all_attached_objects_on_tags", "/cis/tagging/batch?action=list-all-attached-objects-on-tags", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    private static StructType __listAttachedTagsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Elements are DynamicID structs, referenced through TypeReference like the output types
        // above, so the standard struct definition is looked up only when resolve() is called.
        fields.put("object_ids",
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            }));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listAttachedTagsDefInit() {
        OperationDef operationDef = new OperationDef("list_attached_tags", "/cis/tagging/batch?action=list-attached-tags", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Same object_ids field as list_attached_tags. Each operation still gets its own freshly built
     * struct instance rather than sharing one.
     */
    private static StructType __listAttachedTagsOnObjectsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("object_ids",
            new ListType(new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.vapi.std.StructDefinitions.dynamicID;
                }
            }));

        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Last descriptor. Its action value list-attached-tags-on-objects completes the set gathered
     * below.
     */
    private static OperationDef __listAttachedTagsOnObjectsDefInit() {
        OperationDef operationDef = new OperationDef("list_attached_tags_on_objects", "/cis/tagging/batch?action=list-attached-tags-on-objects", "POST", "application/json", "application/json", false);
        return operationDef;
    }

    /**
     * Collects the eleven descriptors in declaration order. This field must stay below every Def
     * field: static fields are assigned in textual order, and reading one through the class name
     * before its assignment yields null. Arrays.asList returns a fixed-size list, so add or remove
     * calls on it throw.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(new OperationDef[] {
        BatchDefinitions.__getCategoriesDef,
        BatchDefinitions.__getAllCategoriesDef,
        BatchDefinitions.__getTagsDef,
        BatchDefinitions.__getAllTagsDef,
        BatchDefinitions.__listTagsForCategoriesDef,
        BatchDefinitions.__findTagsByNameDef,
        BatchDefinitions.__listAttachedObjectsDef,
        BatchDefinitions.__listAttachedObjectsOnTagsDef,
        BatchDefinitions.__listAllAttachedObjectsOnTagsDef,
        BatchDefinitions.__listAttachedTagsDef,
        BatchDefinitions.__listAttachedTagsOnObjectsDef
    });
}
