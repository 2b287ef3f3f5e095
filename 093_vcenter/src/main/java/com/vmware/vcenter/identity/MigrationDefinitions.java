package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type descriptors of the migration service: its structure and the input and output of its operation,
 * as MigrationStub reads them. No file of the tree gives the operation's REST path, so there is no
 * operation definition.
 */
public class MigrationDefinitions {

    /**
     * Built once when the class loads, from MigrationTypes.PrecheckResult.
     */
    public static final StructType precheckResult = MigrationTypes.PrecheckResult.__initStructType();

    /**
     * Precheck takes no arguments, so its input structure has no fields.
     */
    public static final StructType __precheckInput = __precheckInputInit();

    /**
     * Resolves to precheckResult only when asked.
     */
    public static final Type __precheckOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return precheckResult;
        }
    };

    private static StructType __precheckInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        // The field map is empty, so its ordering does not matter. The trailing constructor
        // arguments are passed as null.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
