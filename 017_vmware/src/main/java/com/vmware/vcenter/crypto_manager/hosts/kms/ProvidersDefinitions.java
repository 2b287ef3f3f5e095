package com.vmware.vcenter.crypto_manager.hosts.kms;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.crypto_manager.hosts.kms.providers}:
 * the input structure and the result type of each.
 */
public class ProvidersDefinitions {
    /**
     * Built before the input types, though the TypeReference resolvers below only read these
     * fields when resolved, after class initialisation has finished.
     */
    public static final StructType filterSpec = ProvidersTypes.FilterSpec.__initStructType();
    public static final StructType info = ProvidersTypes.Info.__initStructType();
    public static final StructType summary = ProvidersTypes.Summary.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The get operation returns one providers Info structure.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.crypto_manager.hosts.kms.ProvidersDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * The list operation returns a list of providers Summary structures.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.crypto_manager.hosts.kms.ProvidersDefinitions.summary; }
        });

    /**
     * Both fields are plain strings with no wrapping OptionalType, so both are required in a get
     * call.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        fields.put("provider", new StringType());
        // Every operation input here shares the name "operation-input" and maps to a generic
        // StructValue, not a binding class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new StringType());
        // Only filter_spec is optional; host stays a required string, so list can be called
        // without a filter.
        fields.put("filter_spec", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.crypto_manager.hosts.kms.ProvidersDefinitions.filterSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
