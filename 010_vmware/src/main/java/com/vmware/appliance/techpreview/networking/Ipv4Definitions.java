package com.vmware.appliance.techpreview.networking;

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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.techpreview.networking.ipv4}:
 * the input structure and the result type of each.
 */
public class Ipv4Definitions {
    public static final StructType IPv4Config = Ipv4Types.IPv4Config.__initStructType();
    public static final StructType IPv4ConfigReadOnly = Ipv4Types.IPv4ConfigReadOnly.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get and list both answer with a list of read-only configurations. get takes an "interfaces"
     * argument and list takes none.
     */
    public static final Type __getOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.Ipv4Definitions.IPv4ConfigReadOnly; }
        });
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.Ipv4Definitions.IPv4ConfigReadOnly; }
        });
    public static final StructType __renewInput = __renewInputInit();
    /**
     * renew and set return nothing.
     */
    public static final Type __renewOutput = new VoidType();
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // A list of strings, the same argument shape that renew takes.
        fields.put("interfaces", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __renewInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("interfaces", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // set takes a list of writable IPv4Config values, not the read-only type that get returns.
        // The element reference is resolved on use.
        fields.put("config", new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.Ipv4Definitions.IPv4Config; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
