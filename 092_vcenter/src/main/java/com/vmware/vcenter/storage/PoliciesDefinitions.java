package com.vmware.vcenter.storage;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.SetType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.storage.policies}:
 * the input structure and the result type of each.
 */
public class PoliciesDefinitions {
    /**
     * Built by the nested classes of PoliciesTypes. Those builders read nothing from this class,
     * so no load cycle arises.
     */
    public static final StructType compatibilityInfo = PoliciesTypes.CompatibilityInfo.__initStructType();
    public static final StructType filterSpec = PoliciesTypes.FilterSpec.__initStructType();
    public static final StructType summary = PoliciesTypes.Summary.__initStructType();
    public static final StructType __checkCompatibilityInput = __checkCompatibilityInputInit();
    /**
     * Resolved lazily, so the returned descriptor is whatever compatibilityInfo holds at call
     * time.
     */
    public static final Type __checkCompatibilityOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.storage.PoliciesDefinitions.compatibilityInfo; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * The list operation returns a list of summary structures, not a single one.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.storage.PoliciesDefinitions.summary; }
        });

    private static StructType __checkCompatibilityInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("policy", new StringType());
        // A set of strings, so duplicate datastore ids are not expected in one request.
        fields.put("datastores", new SetType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // filter points at filterSpec through a lazy reference, not a copy of the descriptor.
        fields.put("filter", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.storage.PoliciesDefinitions.filterSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
