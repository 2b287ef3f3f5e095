package com.vmware.nsx_policy.alb.controller_nodes;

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
public class SystemConfigurationDefinitions {
    /**
     * Built when the class loads; its field names must equal those SystemConfigurationStub adds.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * The response structure is looked up only when resolve is called, so the model definitions
     * need not be ready at class load.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerSystemConfigurationResponse_2; } };

    /** No file gives the REST form of these operations, so none is declared. */
    public static final List<OperationDef> __operationDefs = Collections.emptyList();

    private static StructType __updateInputInit() {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Required: not wrapped in an optional type, unlike running_config.
        fields.put("system_config_info", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.nsx_policy.model.StructDefinitions.ALBControllerSystemConfiguration_2; } });
        // Optional boolean, so update may be built without ever calling runningConfig.
        fields.put("running_config", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
}
