package com.vmware.vcenter.spbm.authorization.vtcontainer;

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
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.spbm.authorization.vtcontainer.mappings}:
 * the input structure and the result type of each.
 */
public class MappingsDefinitions {
    /**
     * The structure descriptors come first. The operation descriptors refer to them only through
     * TypeReference, so the lookup waits until resolve is called.
     */
    public static final StructType createSpec = MappingsTypes.CreateSpec.__initStructType();
    public static final StructType filterSpec = MappingsTypes.FilterSpec.__initStructType();
    public static final StructType info = MappingsTypes.Info.__initStructType();
    public static final StructType iterationSpec = MappingsTypes.IterationSpec.__initStructType();
    public static final StructType listResult = MappingsTypes.ListResult.__initStructType();
    /**
     * create takes a spec and returns a plain string; delete returns nothing.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new StringType();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * The get and list outputs resolve lazily to info and listResult, which are declared above.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.spbm.authorization.vtcontainer.MappingsDefinitions.info; }
        };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.vcenter.spbm.authorization.vtcontainer.MappingsDefinitions.listResult; }
        };

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The spec field is typed by reference to createSpec, which is resolved only when the type
        // is needed.
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.spbm.authorization.vtcontainer.MappingsDefinitions.createSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // delete and get share the same input shape: one required string field named mapping.
        fields.put("mapping", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("mapping", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Both list parameters are wrapped in OptionalType, so a call may leave out filter,
        // iterate or both. The HashMap keeps no field order.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.spbm.authorization.vtcontainer.MappingsDefinitions.filterSpec; }
            }));
        fields.put("iterate", new OptionalType(new TypeReference<StructType>() {
                @Override public StructType resolve() { return com.vmware.vcenter.spbm.authorization.vtcontainer.MappingsDefinitions.iterationSpec; }
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
}
