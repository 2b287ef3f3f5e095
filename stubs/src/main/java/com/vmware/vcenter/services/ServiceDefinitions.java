// Stand-in for a type of the API bindings of package com.vmware.vcenter.services, which no part of the tree holds:
// the binding in the generated form of its siblings, with the members its callers use.
package com.vmware.vcenter.services;

import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.vcenter.services.service}: its structures and the input
 * structure and result type of each operation.
 */
public class ServiceDefinitions {
    public static final StructType info = ServiceTypes.Info.__initStructType();
    public static final StructType __listDetailsInput = __listDetailsInputInit();
    private static StructType __listDetailsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    public static final Type __listDetailsOutput = new MapType(new StringType(), new TypeReference<StructType>() {
            @Override public StructType resolve() { return ServiceDefinitions.info; }
        });
}
