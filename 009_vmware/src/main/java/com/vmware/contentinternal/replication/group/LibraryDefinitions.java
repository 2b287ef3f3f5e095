package com.vmware.contentinternal.replication.group;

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
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.replication.group.library}:
 * the input structure and the result type of each.
 */
public class LibraryDefinitions {
    /**
     * This service has only get and update. There is no create, delete or list pair.
     */
    public static final StructType info = LibraryTypes.Info.__initStructType();
    public static final StructType updateSpec = LibraryTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns info from LibraryTypes of this package. A LibraryDefinitions class in another
     * package has its own info, and the qualified name picks this one.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.replication.group.LibraryDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("library_id", new StringType());
        fields.put("update_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.replication.group.LibraryDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
