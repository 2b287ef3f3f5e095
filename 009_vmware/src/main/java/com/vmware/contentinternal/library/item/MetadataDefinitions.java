package com.vmware.contentinternal.library.item;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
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
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.library.item.metadata}:
 * the input structure and the result type of each.
 */
public class MetadataDefinitions {
    /**
     * info is the Info structure built by MetadataTypes. create, get, list and listAll reach it
     * only through resolve(), so it is read only when those references are resolved.
     */
    public static final StructType info = MetadataTypes.Info.__initStructType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns one Info, selected by library_item_id and key.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.library.item.MetadataDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns every Info of one item as a list.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.library.item.MetadataDefinitions.info; }
        });
    public static final StructType __listAllInput = __listAllInputInit();
    /**
     * listAll returns a string-keyed map of Info, built from a list of item ids and one key.
     */
    public static final Type __listAllOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.library.item.MetadataDefinitions.info; }
        });
    public static final StructType __listItemsInput = __listItemsInputInit();
    /**
     * listItems returns plain strings, not Info structures.
     */
    public static final Type __listItemsOutput = new ListType(new StringType());

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        // create takes a list of Info entries for one item, and each entry resolves to the same
        // info descriptor.
        fields.put("metadata", new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.library.item.MetadataDefinitions.info; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        fields.put("keys", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        fields.put("key", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listAllInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // listAll takes the plural library_item_ids as a list, while the other operations take a
        // single library_item_id.
        fields.put("library_item_ids", new ListType(new StringType()));
        fields.put("key", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listItemsInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // listItems takes key and value and no library item id.
        fields.put("key", new StringType());
        fields.put("value", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
