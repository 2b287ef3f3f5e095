package com.vmware.nsx_policy.system.input;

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
public class LoginLogoutEventsDefinitions {
    public static final StructType __createInput = __createInputInit();
    /**
     * Create returns nothing, so callers of this operation get no value back.
     */
    public static final Type __createOutput = new VoidType();

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __createInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // The field type is a lazy reference to the model structure. The collection is the only
        // field, and it is required.
        fields.put("login_logout_event_collection", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.loginLogoutEventCollection; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
