package com.vmware.nsx.migration.overlay_adoption;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Input structures and output types of the operations of a service of the network manager API.
 */
public class VcentersDefinitions {
    /**
     * Built at class load. Create takes one struct parameter, vcenter_spec.
     */
    public static final StructType __createInput = __createInputInit();
    public static final Type __createOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.vcenter; } };
    public static final StructType __getInput = __getInputInit();
    /**
     * Get returns a list result, not the single vcenter that create returns.
     */
    public static final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.vcenterListResult; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Resolved on demand rather than at class load, which avoids forcing StructDefinitions to
        // load first.
        fields.put("vcenter_spec", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx.model.StructDefinitions.vcenterSpec; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Optional boolean, so a call may leave it unset. Unset is distinct from false.
        fields.put("is_vcenter_in_migration_scope", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
