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
 * Type descriptors of the service {@code com.vmware.rhttpproxy.client.route}: the input structure and result type of each operation.
 */
public class RouteDefinitions {

    public static final StructType __addInput = __addInputInit();

    private static StructType __addInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("listener", new StringType());
        fields.put("connection_source_type", new EnumType("com.vmware.rhttpproxy.client.model.connection_source_type", com.vmware.rhttpproxy.client.model.ConnectionSourceType.class));
        fields.put("src_cluster_name", new StringType());
        fields.put("route", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.rhttpproxy.client.model.StructDefinitions.routeInfo; } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __addOutput = new VoidType();

    public static final StructType __addAllInput = __addAllInputInit();

    private static StructType __addAllInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("listener", new StringType());
        fields.put("connection_source_type", new EnumType("com.vmware.rhttpproxy.client.model.connection_source_type", com.vmware.rhttpproxy.client.model.ConnectionSourceType.class));
        fields.put("virtual_host", new StringType());
        fields.put("routes", new TypeReference<StructType>() { public StructType resolve() { return com.vmware.rhttpproxy.client.model.StructDefinitions.routeInfoList; } });
        fields.put("overwrite", new BooleanType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __addAllOutput = new VoidType();

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("route_prefix", new StringType());
        fields.put("listener", new StringType());
        fields.put("connection_source_type", new EnumType("com.vmware.rhttpproxy.client.model.connection_source_type", com.vmware.rhttpproxy.client.model.ConnectionSourceType.class));
        fields.put("virtual_host", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __deleteOutput = new VoidType();
}
