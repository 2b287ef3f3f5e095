package com.vmware.vcenter.multivc_aggregator.upstream;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.multivc_aggregator.upstream.targetvc}:
 * the input structure and the result type of each.
 */
public class TargetvcDefinitions {
    /**
     * VCenter_2 is built like the other struct types, but no operation input below refers to it.
     */
    public static final StructType VCenter_2 = TargetvcTypes.VCenter.__initStructType();
    public static final StructType createSpec = TargetvcTypes.CreateSpec.__initStructType();
    public static final StructType deleteSpec = TargetvcTypes.DeleteSpec.__initStructType();
    public static final StructType filterSpec = TargetvcTypes.FilterSpec.__initStructType();
    public static final StructType listResult = TargetvcTypes.ListResult.__initStructType();
    public static final StructType updateSpec = TargetvcTypes.UpdateSpec.__initStructType();
    /**
     * Each input is a struct named operation-input, bound to StructValue with no validators. Its
     * field map holds the operation's parameters by wire name.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * create returns a string; delete and update return nothing.
     */
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns listResult, resolved when resolve() runs rather than when this field is set.
     * This keeps it independent of initialization order.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.TargetvcDefinitions.listResult; }
        };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.TargetvcDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.TargetvcDefinitions.deleteSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * list takes its filter under the field name spec, typed as filterSpec. It is the same field
     * name that create, delete and update use for their own spec types.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.TargetvcDefinitions.filterSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * update takes updateSpec under spec. A changed field name here must match the name the caller
     * sends.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.multivc_aggregator.upstream.TargetvcDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
