package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.datastore}:
 * the input structure and the result type of each.
 */
public class DatastoreDefinitions {
    /**
     * These descriptors are built when this class initializes, and the structure classes read them
     * back for their type names. An empty structure created before that point would find them
     * still null.
     */
    public static final StructType filterSpec = DatastoreTypes.FilterSpec.__initStructType();
    public static final StructType info = DatastoreTypes.Info.__initStructType();
    public static final StructType summary = DatastoreTypes.Summary.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Both operations declare a void result, so neither hands a value back to the caller.
     */
    public static final Type __getOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new VoidType();

    /**
     * The input structure is empty and has no validators, so the operation takes no parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
