package com.vmware.contentinternal.local.library;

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
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.local.library.item}:
 * the input structure and the result type of each.
 */
public class ItemDefinitions {
    /**
     * This class builds only createSpec and updateSpec. It has no info structure of its own.
     */
    public static final StructType createSpec = ItemTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = ItemTypes.UpdateSpec.__initStructType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get does not resolve to a field of this class. Its result is the info structure of
     * com.vmware.contentinternal.library.item.StructDefinitions, so changes there change what get
     * returns.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.library.item.StructDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new StringType());
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new StringType());
        fields.put("create_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.local.library.ItemDefinitions.createSpec; }
            });
        // Every input shares the name "operation-input". The map keys are the parameter names, and
        // HashMap keeps no order of the put calls.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Unlike the other operations, list is keyed by the owning library's library_id. It returns a
     * list of strings.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get, delete and update all name the item as "library_item_id". Renaming one key changes only
     * that operation's input.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_item_id", new StringType());
        fields.put("update_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.local.library.ItemDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
