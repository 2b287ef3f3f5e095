package com.vmware.content.library.item.updatesession;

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
 * Type descriptors of the operations of the service {@code com.vmware.content.library.item.updatesession.file}:
 * the input structure and the result type of each.
 */
public class FileDefinitions {
    public static final StructType addSpec = FileTypes.AddSpec.__initStructType();
    public static final StructType info = FileTypes.Info.__initStructType();
    public static final StructType validationResult = FileTypes.ValidationResult.__initStructType();
    /**
     * Input structure of each operation, keyed by parameter name. Outputs are TypeReferences
     * resolved on use, so moving these declarations does not leave a type unset.
     */
    public static final StructType __addInput = __addInputInit();
    public static final Type __addOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.updatesession.FileDefinitions.info; }
        };
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.updatesession.FileDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.updatesession.FileDefinitions.info; }
        });
    public static final StructType __removeInput = __removeInputInit();
    /**
     * remove returns nothing, so its output is VoidType.
     */
    public static final Type __removeOutput = new VoidType();
    public static final StructType __validateInput = __validateInputInit();
    /**
     * validate returns a ValidationResult, while add and get return Info and list returns a list
     * of Info.
     */
    public static final Type __validateOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.updatesession.FileDefinitions.validationResult; }
        };

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        // HashMap, so parameters keep no order. file_spec reaches addSpec through a reference, not
        // the field value itself.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("update_session_id", new StringType());
        fields.put("file_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.content.library.item.updatesession.FileDefinitions.addSpec; }
            });
        // Every operation input shares the name "operation-input" and binds to StructValue, not a
        // generated class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get and remove take the same two parameters. list and validate take only the session
     * identifier.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("update_session_id", new StringType());
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("update_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("update_session_id", new StringType());
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __validateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("update_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
