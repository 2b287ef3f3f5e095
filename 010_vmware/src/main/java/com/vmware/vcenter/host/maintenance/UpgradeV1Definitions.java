/*
 * Holds the static type and REST metadata for the single apply operation of upgrade_v1. That
 * covers an input structure holding a host identifier plus an ApplySpec, a void output, and an
 * OperationDef that maps the call onto an HTTP POST. UpgradeV1Stub reads __applyInput and
 * __applyOutput when it builds an apply invocation.
 */
package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeV1Definitions {

    // Structure definitions
    public static final StructType upgradeSpec = UpgradeV1Types.UpgradeSpec.__initStructType();
    public static final StructType applySpec = UpgradeV1Types.ApplySpec.__initStructType();

    // Operation input definitions
    public static final StructType __applyInput = __applyInputInit();
    private static StructType __applyInputInit() {
        StructType __applyInput;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("host", new IdType("HostSystem"));
        // Wrapped in TypeReference so applySpec is read through resolve rather than at the moment
        // this map is filled.
        fields.put("spec", new TypeReference<StructType>(){public StructType resolve(){return applySpec;}});
        __applyInput = new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);

        return __applyInput;
    }

    // Operation output definitions
    public static final Type __applyOutput = new VoidType();

    // Operation definitions
    public static final OperationDef __applyDef = __applyDefInit();
    private static OperationDef __applyDefInit() {
        OperationDef operationDef = new OperationDef(
            "apply",
            "/vcenter/host/{host}/maintenance/upgrade-v1?action=apply",
            "POST",
            "application/json",
            "application/json",
            false);
        // The input field host fills the {host} placeholder of the path, while spec becomes the
        // JSON request body.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * Static finals initialize from top to bottom, so this list must stay below __applyDef; placed
     * above it, Arrays.asList would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __applyDef
    );
}
