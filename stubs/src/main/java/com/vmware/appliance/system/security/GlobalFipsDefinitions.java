// Stand-in for a type of the API bindings of package com.vmware.appliance.system.security, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.appliance.system.security;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.appliance.system.security.global_fips}: its structures and the input
 * structure and result type of each operation.
 */
public class GlobalFipsDefinitions {
    public static final StructType info = GlobalFipsTypes.Info.__initStructType();
    public static final StructType updateSpec = GlobalFipsTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return GlobalFipsDefinitions.info; }
        };
    public static final StructType __updateInput = __updateInputInit();
    private static StructType __updateInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return GlobalFipsDefinitions.updateSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __updateOutput = new VoidType();
}
