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
 * Type descriptors of the service {@code com.vmware.rhttpproxy.client.rhttpproxy_config}: the input structure and result type of each operation.
 */
public class RhttpproxyConfigDefinitions {

    public static final StructType __addJsonFileInput = __addJsonFileInputInit();

    private static StructType __addJsonFileInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("file_name", new StringType());
        fields.put("proxy_configuration", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.rhttpproxy.client.model.StructDefinitions.proxyConfiguration; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __addJsonFileOutput = new VoidType();

    public static final StructType __deleteJsonFileInput = __deleteJsonFileInputInit();

    private static StructType __deleteJsonFileInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteJsonFileOutput = new VoidType();

    public static final StructType __deleteEndpointConfigInput = __deleteEndpointConfigInputInit();

    private static StructType __deleteEndpointConfigInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("file_name", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteEndpointConfigOutput = new VoidType();
}
