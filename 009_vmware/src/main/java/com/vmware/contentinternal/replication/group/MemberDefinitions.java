package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.replication.group.member}:
 * the input structure and the result type of each.
 */
public class MemberDefinitions {
    /**
     * findSpec is the only search structure among these definitions. info serves both find and
     * get.
     */
    public static final StructType createSpec = MemberTypes.CreateSpec.__initStructType();
    public static final StructType findSpec = MemberTypes.FindSpec.__initStructType();
    public static final StructType info = MemberTypes.Info.__initStructType();
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __findInput = __findInputInit();
    public static final Type __findOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.replication.group.MemberDefinitions.info; }
        });
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.replication.group.MemberDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new StringType());
    /**
     * replicate takes only member_id and returns nothing.
     */
    public static final StructType __replicateInput = __replicateInputInit();
    public static final Type __replicateOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("client_token", new StringType());
        fields.put("create_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.replication.group.MemberDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("member_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * find has a single parameter, find_spec. It takes no member_id and no group id.
     */
    private static StructType __findInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("find_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.replication.group.MemberDefinitions.findSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("member_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list is keyed by the group (replication_group_id). delete, get and replicate take a single
     * member_id.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("replication_group_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __replicateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("member_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
