// Stand-in for a type of the API bindings of package com.vmware.esx.settings.hardware_support.managers, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.esx.settings.hardware_support.managers;

import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.esx.settings.hardware_support.managers.packages}: its structures and the input
 * structure and result type of each operation.
 */
public class PackagesDefinitions {
    public static final StructType hardwareSupportPackageInfo = PackagesTypes.HardwareSupportPackageInfo.__initStructType();
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("manager", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
            @Override public StructType resolve() { return PackagesDefinitions.hardwareSupportPackageInfo; }
        });
}
