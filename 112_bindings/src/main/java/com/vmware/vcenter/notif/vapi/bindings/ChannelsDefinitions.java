package com.vmware.vcenter.notif.vapi.bindings;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type metadata shared by the channels stub and the channels skeletons: the input structure and
 * the output type of subscribe and unsubscribe.
 */
public class ChannelsDefinitions {

    /**
     * Subscribe takes three string fields and unsubscribe takes the same two minus component. Both
     * operations return void.
     */
    public final static StructType __subscribeInput = __subscribeInputInit();
    public final static Type __subscribeOutput = new VoidType();
    public final static StructType __unsubscribeInput = __unsubscribeInputInit();
    public final static Type __unsubscribeOutput = new VoidType();

    private static StructType __subscribeInputInit() {
        List<ConstraintValidator> validators = null;
        // LinkedHashMap keeps insertion order, so the struct lists channel, subscription and
        // component in exactly the order of the put calls.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("channel", new StringType());
        fields.put("subscription", new StringType());
        fields.put("component", new StringType());
        // Every operation input struct is named "operation-input". No validators are attached, so
        // only the field types are checked.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __unsubscribeInputInit() {
        List<ConstraintValidator> validators = null;
        // Same layout as the subscribe input without the component field.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("channel", new StringType());
        fields.put("subscription", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }
}
