package com.vmware.nsx;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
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
public class UpgradeDefinitions {
    public static final StructType __abortPreUpgradeChecksInput = __abortPreUpgradeChecksInputInit();
    public static final Type __abortPreUpgradeChecksOutput = new VoidType();
    public static final StructType __executePostUpgradeChecksInput = __executePostUpgradeChecksInputInit();
    public static final Type __executePostUpgradeChecksOutput = new VoidType();
    public static final StructType __executePreUpgradeChecksInput = __executePreUpgradeChecksInputInit();
    public static final Type __executePreUpgradeChecksOutput = new VoidType();
    public static final StructType __rollbackInput = __rollbackInputInit();
    public static final Type __rollbackOutput = new VoidType();
    public static final StructType __upgradeUcInput = __upgradeUcInputInit();
    public static final Type __upgradeUcOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __abortPreUpgradeChecksInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __executePostUpgradeChecksInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("upgrade_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __executePreUpgradeChecksInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("component_type", new OptionalType(new StringType()));
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("run_only_implicit_pre_checks", new OptionalType(new BooleanType()));
        fields.put("run_only_on_enabled_groups", new OptionalType(new BooleanType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __rollbackInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("upgrade_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __upgradeUcInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
