// Stand-in for a type of the API bindings of package com.vmware.vcenter.lcm.depot, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.lcm.depot;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.vcenter.lcm.depot.services}: its structures and the input
 * structure and result type of each operation.
 */
public class ServicesDefinitions {
    public static final StructType address = ServicesTypes.Address.__initStructType();
    public static final StructType node = ServicesTypes.Node.__initStructType();
    public static final StructType service = ServicesTypes.Service.__initStructType();
    public static final StructType info = ServicesTypes.Info.__initStructType();
    public static final StructType setSpec = ServicesTypes.SetSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return ServicesDefinitions.info; }
        };
    public static final StructType __setInput = __setInputInit();
    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("spec", new TypeReference<StructType>() {
                @Override public StructType resolve() { return ServicesDefinitions.setSpec; }
            });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __setOutput = new VoidType();
}
