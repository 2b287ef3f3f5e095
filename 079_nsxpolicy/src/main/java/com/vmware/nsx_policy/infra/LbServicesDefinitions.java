package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class LbServicesDefinitions {
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBServiceListResult_2; } };
    public static final StructType __patchInput = __patchInputInit();
    public static final Type __patchOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBService_2; } };
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBService_2; } };
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cursor", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __patchInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("new_record", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBService_2; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("new_record", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.LBService_2; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("id", new StringType());
        fields.put("force", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
