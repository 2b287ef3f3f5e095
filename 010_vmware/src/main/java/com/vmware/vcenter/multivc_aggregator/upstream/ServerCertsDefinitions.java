package com.vmware.vcenter.multivc_aggregator.upstream;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.multivc_aggregator.upstream.server_certs}:
 * the input structure and the result type of each.
 */
public class ServerCertsDefinitions {
    /**
     * These struct descriptors are built by each nested type's __initStructType. The operation
     * descriptors below reach them only through TypeReference, which reads the field when
     * resolve() runs, not when the reference is created.
     */
    public static final StructType createSpec = ServerCertsTypes.CreateSpec.__initStructType();
    public static final StructType deleteSpec = ServerCertsTypes.DeleteSpec.__initStructType();
    public static final StructType listResult = ServerCertsTypes.ListResult.__initStructType();
    /**
     * Input of create is a struct named operation-input, bound to StructValue with no validators.
     * It holds one field, spec, of the create_spec type.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * create and delete return nothing.
     */
    public static final Type __createOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns listResult, read lazily through resolve(), so the reference stays valid
     * whatever the order of static initialization.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsDefinitions.listResult; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.ServerCertsDefinitions.deleteSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes no parameters, so its input struct has an empty field map.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
