package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.networking.dns.domains}:
 * the input structure and the result type of each.
 */
public class DomainsDefinitions {
    /**
     * Built once during class initialization, in declaration order. Each input struct is named
     * "operation-input" and keys its fields by parameter name.
     */
    public static final StructType __addInput = __addInputInit();
    /**
     * add returns nothing. Its one parameter is the string field "domain".
     */
    public static final Type __addOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list takes no parameters and returns a list of strings.
     */
    public static final Type __listOutput = new ListType(new StringType());
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("domain", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The set parameter is "domains", a list, unlike add's single "domain". The key is the
        // name callers must use.
        fields.put("domains", new ListType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
