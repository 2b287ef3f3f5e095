package com.vmware.cis.license.subscription;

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
 * Type descriptors of the operations of the service {@code com.vmware.cis.license.subscription.assignment}:
 * the input structure and the result type of each.
 */
public class AssignmentDefinitions {
    /**
     * Struct types of the service's own structures, built once when the class loads.
     */
    public static final StructType info = AssignmentTypes.Info.__initStructType();
    public static final StructType problem = AssignmentTypes.Problem.__initStructType();
    public static final StructType updateSpec = AssignmentTypes.UpdateSpec.__initStructType();
    public static final StructType usage = AssignmentTypes.Usage.__initStructType();
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns a plain string.
     */
    public static final Type __deleteOutput = new StringType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The reference resolves lazily, so the result points at info without depending on static
     * initialization order.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.cis.license.subscription.AssignmentDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    /**
     * update returns a plain string as well.
     */
    public static final Type __updateOutput = new StringType();

    /**
     * delete takes no parameters, so its input struct has no fields; null validators means no
     * constraint checks.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * get also takes no parameters.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The single parameter "spec" is the update spec structure, resolved lazily like the get
        // result.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.cis.license.subscription.AssignmentDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
