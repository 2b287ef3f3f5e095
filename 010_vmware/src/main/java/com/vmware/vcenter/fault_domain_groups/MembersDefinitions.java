package com.vmware.vcenter.fault_domain_groups;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.fault_domain_groups.members}:
 * the input structure and the result type of each.
 */
public class MembersDefinitions {
    public static final StructType addSpec = MembersTypes.AddSpec.__initStructType();
    public static final StructType filterSpec = MembersTypes.FilterSpec.__initStructType();
    public static final StructType iterationSpec = MembersTypes.IterationSpec.__initStructType();
    public static final StructType listItem = MembersTypes.ListItem.__initStructType();
    public static final StructType listResult = MembersTypes.ListResult.__initStructType();
    public static final StructType removeSpec = MembersTypes.RemoveSpec.__initStructType();
    /**
     * These inputs refer to the spec types through TypeReference. Its resolve() reads the static
     * field only when called, not when the input type is built.
     */
    public static final StructType __addInput = __addInputInit();
    /**
     * add and remove produce no value, so their output type is VoidType.
     */
    public static final Type __addOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * The list result is also reached through a TypeReference to the listResult field rather than
     * a direct copy of it.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.fault_domain_groups.MembersDefinitions.listResult; }
        };
    public static final StructType __removeInput = __removeInputInit();
    public static final Type __removeOutput = new VoidType();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("group", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.fault_domain_groups.MembersDefinitions.addSpec; }
            });
        // All three inputs share the name "operation-input". A HashMap holds their fields, so
        // field order is not kept; the data types use LinkedHashMap instead.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("group", new StringType());
        // filter and iterate are wrapped in OptionalType, so a list call may omit either. group
        // has no such wrapper and is required.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.fault_domain_groups.MembersDefinitions.filterSpec; }
            }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.fault_domain_groups.MembersDefinitions.iterationSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // remove takes the same shape of input as add: a required group string and a required spec
        // structure.
        fields.put("group", new StringType());
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.fault_domain_groups.MembersDefinitions.removeSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
