package com.vmware.vcenter.system_config;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.system_config.ceip}:
 * the input structure and the result type of each.
 */
public class CeipDefinitions {

    /**
     * __setOutput is declared after this field, but neither refers to the other, so their order
     * does not matter.
     */
    public static final StructType __setInput = __setInputInit();
    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // status is not wrapped in OptionalType, unlike the announcement fields.
        fields.put("status", new BooleanType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __setOutput = new VoidType();
}
