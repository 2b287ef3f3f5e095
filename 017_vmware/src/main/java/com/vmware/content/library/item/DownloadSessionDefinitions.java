package com.vmware.content.library.item;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.content.library.item.download_session}:
 * the input structure and the result type of each.
 */
public class DownloadSessionDefinitions {
    /**
     * Every operation pairs an input struct named "operation-input" with an output type. VoidType
     * marks operations that return nothing.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __failInput = __failInputInit();
    public static final Type __failOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Goes through TypeReference, so StructDefinitions.downloadSessionModel is read on resolve,
     * not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.content.library.item.StructDefinitions.downloadSessionModel; }
        };
    public static final StructType __keepAliveInput = __keepAliveInputInit();
    public static final Type __keepAliveOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new StringType());

    private static StructType __cancelInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // create_spec resolves to the same model descriptor as the result of get.
        fields.put("create_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.content.library.item.StructDefinitions.downloadSessionModel; }
            });
        // client_token is optional and may be left unset on create.
        fields.put("client_token", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __failInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        // fail requires both the session id and an error message; neither is optional.
        fields.put("client_error_message", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __keepAliveInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("download_session_id", new StringType());
        // progress is optional, so keep-alive can be sent without it.
        fields.put("progress", new OptionalType(new IntegerType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // library_item_id is optional, so list can run without naming an item.
        fields.put("library_item_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
