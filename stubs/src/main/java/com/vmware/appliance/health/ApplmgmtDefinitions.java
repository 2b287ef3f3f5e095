// Stand-in for a type of the API bindings of package com.vmware.appliance.health, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.appliance.health;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.health.applmgmt}: its structures and the input
 * structure and result type of each operation.
 */
public class ApplmgmtDefinitions {
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new StringType();
}
