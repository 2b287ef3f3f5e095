package com.vmware.nsx_global_policy.licenses;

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
public class VcfLicensesDefinitions {
    /**
     * The create operation takes no input fields. Its input is an empty structure, not null.
     */
    public static final StructType __createInput = __createInputInit();
    /**
     * Create returns nothing.
     */
    public static final Type __createOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The map stays empty, so any field passed to create is outside the declared input.
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
