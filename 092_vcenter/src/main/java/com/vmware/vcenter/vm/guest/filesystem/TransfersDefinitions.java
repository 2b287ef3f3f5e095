package com.vmware.vcenter.vm.guest.filesystem;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.vm.guest.filesystem.transfers}:
 * the input structure and the result type of each.
 */
public class TransfersDefinitions {
    /**
     * The spec type is assigned before the input struct so that the reference to it in the spec
     * field already finds a value when resolved.
     */
    public static final StructType createSpec = TransfersTypes.CreateSpec.__initStructType();
    public static final StructType __createInput = __createInputInit();
    /**
     * The create operation returns a URI.
     */
    public static final Type __createOutput = new UriType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vm", new StringType());
        // Credentials and spec are lazy references that are read only when resolve() is called.
        // This lets the input struct be built without first initializing the other definitions
        // class.
        fields.put("credentials", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm.guest.StructDefinitions.credentials; }
            });
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.vm.guest.filesystem.TransfersDefinitions.createSpec; }
            });
        // The input struct lists the vm identifier, credentials and spec. Its validator list and
        // the remaining options are all null.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
