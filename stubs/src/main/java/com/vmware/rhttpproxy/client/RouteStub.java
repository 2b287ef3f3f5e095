// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client): a service of its API,
// in the generated form of the API bindings, with the operations its callers use.
package com.vmware.rhttpproxy.client;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

/**
 * Client stub for {@link Route}: each operation is sent through the API provider.
 */
public class RouteStub extends Stub implements Route {
    public RouteStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.rhttpproxy.client.route"), config);
    }

    public RouteStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public void add(String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, String srcClusterName, com.vmware.rhttpproxy.client.model.RouteInfo route, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RouteDefinitions.__addInput, this.converter);
        strBuilder.addStructField("listener", listener);
        strBuilder.addStructField("connection_source_type", connectionSourceType);
        strBuilder.addStructField("src_cluster_name", srcClusterName);
        strBuilder.addStructField("route", route);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "add");
        this.invokeMethod(methodId, strBuilder, RouteDefinitions.__addInput, RouteDefinitions.__addOutput,
                null, invocationConfig);
    }

    public void addAll(String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, String virtualHost, com.vmware.rhttpproxy.client.model.RouteInfoList routes, boolean overwrite, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RouteDefinitions.__addAllInput, this.converter);
        strBuilder.addStructField("listener", listener);
        strBuilder.addStructField("connection_source_type", connectionSourceType);
        strBuilder.addStructField("virtual_host", virtualHost);
        strBuilder.addStructField("routes", routes);
        strBuilder.addStructField("overwrite", overwrite);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "add_all");
        this.invokeMethod(methodId, strBuilder, RouteDefinitions.__addAllInput, RouteDefinitions.__addAllOutput,
                null, invocationConfig);
    }

    public void delete(String routePrefix, String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, String virtualHost, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RouteDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("route_prefix", routePrefix);
        strBuilder.addStructField("listener", listener);
        strBuilder.addStructField("connection_source_type", connectionSourceType);
        strBuilder.addStructField("virtual_host", virtualHost);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "delete");
        this.invokeMethod(methodId, strBuilder, RouteDefinitions.__deleteInput, RouteDefinitions.__deleteOutput,
                null, invocationConfig);
    }
}
