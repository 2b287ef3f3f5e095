// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client): a service of its API,
// in the generated form of the API bindings, with the operations its callers use.
package com.vmware.rhttpproxy.client;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the service {@code com.vmware.rhttpproxy.client.listener}: the input structure and result type of each operation.
 */
public class ListenerDefinitions {

    public static final StructType __getAllInput = __getAllInputInit();

    private static StructType __getAllInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getAllOutput = new TypeReference<StructType>() { public StructType resolve() { return com.vmware.rhttpproxy.client.model.StructDefinitions.listenerInfoList; } };
}
