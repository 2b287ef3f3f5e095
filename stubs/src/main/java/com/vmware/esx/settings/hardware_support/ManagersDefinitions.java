// Stand-in for a type of the API bindings of package com.vmware.esx.settings.hardware_support, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.hardware_support;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.hardware_support.managers}: its structures and the input
 * structure and result type of each operation.
 */
public class ManagersDefinitions {
    public static final StructType hardwareSupportManagerInfo = ManagersTypes.HardwareSupportManagerInfo.__initStructType();
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return ManagersDefinitions.hardwareSupportManagerInfo; }
        });
}
