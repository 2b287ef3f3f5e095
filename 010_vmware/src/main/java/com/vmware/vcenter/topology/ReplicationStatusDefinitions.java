package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.type.*;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.topology.replication_status service: its structures and the input and output of each operation.
 */
public class ReplicationStatusDefinitions {

    /**
     * Later types refer to these two only through TypeReference resolvers, so they are read when
     * resolved, not while the static fields are built.
     */
    public static final StructType summary = ReplicationStatusTypes.Summary.__initStructType();
    public static final StructType filterSpec = ReplicationStatusTypes.FilterSpec.__initStructType();

    public final static StructType __listInput = __listInputInit();
    /**
     * The list result is a list of summary structures, resolved lazily.
     */
    public final static Type __listOutput = new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return ReplicationStatusDefinitions.summary; } });

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Wrapped in OptionalType, so a missing or null filter is valid input. The stub and the
        // interface use the same name "filter".
        fields.put("filter", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return ReplicationStatusDefinitions.filterSpec; } }));
        // The input structure carries no validators.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
