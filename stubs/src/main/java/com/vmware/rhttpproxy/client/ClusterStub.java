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
 * Client stub for {@link Cluster}: each operation is sent through the API provider.
 */
public class ClusterStub extends Stub implements Cluster {
    public ClusterStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.rhttpproxy.client.cluster"), config);
    }

    public ClusterStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public com.vmware.rhttpproxy.client.model.ClusterInfoList getAll(InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__getAllInput, this.converter);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "get_all");
        return this.invokeMethod(methodId, strBuilder, ClusterDefinitions.__getAllInput, ClusterDefinitions.__getAllOutput,
                null, invocationConfig);
    }

    public void create(String name, com.vmware.rhttpproxy.client.model.ClusterInfo clusterInfo, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__createInput, this.converter);
        strBuilder.addStructField("name", name);
        strBuilder.addStructField("cluster_info", clusterInfo);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "create");
        this.invokeMethod(methodId, strBuilder, ClusterDefinitions.__createInput, ClusterDefinitions.__createOutput,
                null, invocationConfig);
    }

    public void createAll(com.vmware.rhttpproxy.client.model.ClusterInfoList clusters, boolean overwrite, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__createAllInput, this.converter);
        strBuilder.addStructField("clusters", clusters);
        strBuilder.addStructField("overwrite", overwrite);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "create_all");
        this.invokeMethod(methodId, strBuilder, ClusterDefinitions.__createAllInput, ClusterDefinitions.__createAllOutput,
                null, invocationConfig);
    }

    public void delete(String name, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(ClusterDefinitions.__deleteInput, this.converter);
        strBuilder.addStructField("name", name);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "delete");
        this.invokeMethod(methodId, strBuilder, ClusterDefinitions.__deleteInput, ClusterDefinitions.__deleteOutput,
                null, invocationConfig);
    }
}
