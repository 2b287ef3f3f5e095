package com.vmware.appliance.techpreview.networking.firewall.addr;

import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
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
 * Type descriptors of the operations of the service {@code com.vmware.appliance.techpreview.networking.firewall.addr.inbound}:
 * the input structure and the result type of each.
 */
public class InboundDefinitions {
    /**
     * Struct descriptors come first because static fields initialise in textual order, and the
     * operation descriptors below refer to them.
     */
    public static final StructType deleteFirewallRule = InboundTypes.DeleteFirewallRule.__initStructType();
    public static final StructType firewallAddressRule = InboundTypes.FirewallAddressRule.__initStructType();
    public static final StructType __addInput = __addInputInit();
    public static final Type __addOutput = new VoidType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * Goes through a TypeReference, so the struct type is read when resolve() is called rather
     * than when this field is built.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.firewall.addr.InboundDefinitions.firewallAddressRule; }
        });
    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        // This is a HashMap, so operation inputs keep no field order, unlike the LinkedHashMap
        // used for struct types.
        Map<String, Type> fields = new HashMap<String, Type>();
        // The descriptor fixes the position only as an integer. No validator limits its range.
        fields.put("pos", new IntegerType());
        fields.put("rule", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.firewall.addr.InboundDefinitions.firewallAddressRule; }
            });
        // Operation inputs bind to plain StructValue, not to a generated class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("config", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.firewall.addr.InboundDefinitions.deleteFirewallRule; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The list operation takes no parameters, yet an empty input struct is still built for it.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The whole rule list is passed in this one field.
        fields.put("rules", new ListType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.appliance.techpreview.networking.firewall.addr.InboundDefinitions.firewallAddressRule; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
