package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.host.maintenance.requests_v1}:
 * the input structure and the result type of each.
 */
public class RequestsV1Definitions {
    public static final StructType createResult = RequestsV1Types.CreateResult.__initStructType();
    public static final StructType createSpec = RequestsV1Types.CreateSpec.__initStructType();
    public static final StructType filterSpec = RequestsV1Types.FilterSpec.__initStructType();
    public static final StructType listResult = RequestsV1Types.ListResult.__initStructType();
    /**
     * Operation inputs are generic structs named "operation-input"; their field names are the
     * parameter names of the operation.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * create returns a map from string keys to CreateResult values. The TypeReference resolves
     * lazily, so the result does not depend on the order of static initialization.
     */
    public static final Type __createOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.host.maintenance.RequestsV1Definitions.createResult; }
        });
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns no value.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a single ListResult, resolved lazily like the create result.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.host.maintenance.RequestsV1Definitions.listResult; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        // A HashMap is used here, so parameter order is not kept, unlike the LinkedHashMap in the
        // type descriptors.
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.host.maintenance.RequestsV1Definitions.createSpec; }
            });
        // Binds to StructValue.class, so the input stays a generic struct value instead of a
        // generated class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // requests is a set of strings.
        fields.put("requests", new SetType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("filter", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.host.maintenance.RequestsV1Definitions.filterSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
