package com.vmware.nsx.upgrade;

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
public class PlanDefinitions {
    /**
     * Each input constant is built in declaration order when the class loads.
     */
    public static final StructType __resetInput = __resetInputInit();
    public static final Type __resetOutput = new VoidType();
    public static final StructType __startInput = __startInputInit();
    public static final Type __startOutput = new VoidType();
    public static final StructType __pauseInput = __pauseInputInit();
    public static final Type __pauseOutput = new VoidType();
    /**
     * The names keep the underscore of continue_, matching the operation name "continue_" used by
     * the stub.
     */
    public static final StructType __continue_Input = __continue_InputInit();
    public static final Type __continue_Output = new VoidType();
    public static final StructType __upgradeSelectedUnitsInput = __upgradeSelectedUnitsInputInit();
    public static final Type __upgradeSelectedUnitsOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __resetInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // A plain StringType, so component_type is required for reset.
        fields.put("component_type", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __startInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // start and pause take no parameters, so their input structures have no fields.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __pauseInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __continue_InputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Both fields are OptionalType, so continue_ may be sent with neither set.
        fields.put("component_type", new OptionalType(new StringType()));
        fields.put("skip", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __upgradeSelectedUnitsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The key is "u_list", the name the stub's upgradeSelectedUnits passes to addStructField.
        fields.put("u_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitList; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
