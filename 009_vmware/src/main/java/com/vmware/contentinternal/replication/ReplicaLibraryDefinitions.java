package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.replication.replica_library}:
 * the input structure and the result type of each.
 */
public class ReplicaLibraryDefinitions {
    /**
     * This service has only a create operation. It returns a string.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();

    /**
     * Besides client_token and create_spec, the input carries replication_group_id, the group the
     * new library is created in.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new StringType());
        fields.put("create_spec", new TypeReference<StructType>() {
                // create_spec resolves to libraryModel in com.vmware.content.StructDefinitions,
                // not to a type of this package.
                @Override public StructType resolve() { return com.vmware.content.StructDefinitions.libraryModel; }
            });
        fields.put("replication_group_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
