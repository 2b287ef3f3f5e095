package com.vmware.nsx.upgrade;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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
public class UpgradeUnitGroupsDefinitions {
    /**
     * Each operation pairs one Input struct with one Output type. Each stub call must take the
     * pair with the same name.
     */
    public static final StructType __addUpgradeUnitsInput = __addUpgradeUnitsInputInit();
    public static final Type __addUpgradeUnitsOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitList; } };
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroup; } };
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * VoidType matches Invocable<Void> for delete in the interface.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroup; } };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroupListResult; } };
    public static final StructType __reorderInput = __reorderInputInit();
    /**
     * VoidType matches Invocable<Void> for reorder in the interface.
     */
    public static final Type __reorderOutput = new VoidType();
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroup; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    /**
     * group_id is a plain StringType, not optional, so it is a required field. The unit list is a
     * second required field.
     */
    private static StructType __addUpgradeUnitsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("group_id", new StringType());
        fields.put("upgrade_unit_list", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitList; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Create takes no group_id. Only the group struct is sent.
     */
    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("upgrade_unit_group", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroup; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("group_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * group_id is required. summary is optional and is filled only through the invocation's
     * setter.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("group_id", new StringType());
        fields.put("summary", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * All eight fields are optional, so a list with no setter called sends no values. page_size is
     * IntegerType and takes the Long from pageSize.
     */
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("component_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("summary", new OptionalType(new BooleanType()));
        fields.put("sync", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Both fields are required: the group id and the reorder request struct.
     */
    private static StructType __reorderInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("group_id", new StringType());
        fields.put("reorder_request", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.reorderRequest; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    /**
     * Update carries the id as its own field beside the whole group struct.
     */
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("group_id", new StringType());
        fields.put("upgrade_unit_group", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.upgradeUnitGroup; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
