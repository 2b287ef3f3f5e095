package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.type.SetType;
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
 * Type descriptors of the operations of the service {@code com.vmware.contentinternal.admin.vcloudair.vcenter}:
 * the input structure and the result type of each.
 */
public class VcenterDefinitions {
    /**
     * These descriptors come from the binding classes in VcenterTypes. The operation types below
     * reach them only through resolve(), which reads these fields when it is called, not while
     * this class initializes.
     */
    public static final StructType addSpec = VcenterTypes.AddSpec.__initStructType();
    public static final StructType info = VcenterTypes.Info.__initStructType();
    public static final StructType updateSpec = VcenterTypes.UpdateSpec.__initStructType();
    public static final StructType __addInput = __addInputInit();
    public static final Type __addOutput = new StringType();
    public static final StructType __getInput = __getInputInit();
    /**
     * get returns the Info structure declared above.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    /**
     * list returns a set of strings rather than a list, so no entry appears twice.
     */
    public static final Type __listOutput = new SetType(new StringType());
    public static final StructType __removeInput = __removeInputInit();
    public static final Type __removeOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // add takes one AddSpec structure and returns a string.
        fields.put("add_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions.addSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get, remove and update all identify the target by the same string field, vcenter_id.
     */
    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new StringType());
        // update pairs vcenter_id with an UpdateSpec; both sit in a HashMap, so the order of the
        // puts is not kept.
        fields.put("update_spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.contentinternal.admin.vcloudair.VcenterDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
