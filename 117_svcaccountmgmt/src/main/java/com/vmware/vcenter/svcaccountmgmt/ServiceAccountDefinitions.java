package com.vmware.vcenter.svcaccountmgmt;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptions of the com.vmware.vcenter.svcaccountmgmt.service_account service: its structures and the input and output of each operation.
 */
public class ServiceAccountDefinitions {

    /**
     * The three structure descriptors are built once, when this class loads. The operation types
     * below refer to them by name.
     */
    public static final StructType createSpec = ServiceAccountTypes.CreateSpec.__initStructType();
    public static final StructType deleteSpec = ServiceAccountTypes.DeleteSpec.__initStructType();
    public static final StructType outputSpec = ServiceAccountTypes.OutputSpec.__initStructType();

    public final static StructType __createInput = __createInputInit();
    /**
     * This reference is resolved when it is used, not when this field is initialized. So create's
     * output always reads outputSpec, whatever the field order.
     */
    public final static Type __createOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return ServiceAccountDefinitions.outputSpec; } };
    public final static StructType __deleteInput = __deleteInputInit();
    /**
     * delete returns no value.
     */
    public final static Type __deleteOutput = new VoidType();

    /**
     * The input of create is one structure named "operation-input" with a single field,
     * "create_spec". It has no validators. Callers must use that field name.
     */
    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("create_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ServiceAccountDefinitions.createSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The input of delete has the same shape, with a single field, "delete_spec".
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("delete_spec", new TypeReference<StructType>() { @Override public StructType resolve() { return ServiceAccountDefinitions.deleteSpec; } });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

}
