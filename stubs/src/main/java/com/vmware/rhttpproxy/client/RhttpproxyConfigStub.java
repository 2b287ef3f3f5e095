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
 * Client stub for {@link RhttpproxyConfig}: each operation is sent through the API provider.
 */
public class RhttpproxyConfigStub extends Stub implements RhttpproxyConfig {
    public RhttpproxyConfigStub(ApiProvider provider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(provider, typeConverter, new InterfaceIdentifier("com.vmware.rhttpproxy.client.rhttpproxy_config"), config);
    }

    public RhttpproxyConfigStub(ApiProvider provider, StubConfigurationBase config) {
        this(provider, null, config);
    }

    public void addJsonFile(String fileName, com.vmware.rhttpproxy.client.model.ProxyConfiguration proxyConfiguration, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RhttpproxyConfigDefinitions.__addJsonFileInput, this.converter);
        strBuilder.addStructField("file_name", fileName);
        strBuilder.addStructField("proxy_configuration", proxyConfiguration);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "add_json_file");
        this.invokeMethod(methodId, strBuilder, RhttpproxyConfigDefinitions.__addJsonFileInput, RhttpproxyConfigDefinitions.__addJsonFileOutput,
                null, invocationConfig);
    }

    public void deleteJsonFile(String fileName, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RhttpproxyConfigDefinitions.__deleteJsonFileInput, this.converter);
        strBuilder.addStructField("file_name", fileName);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "delete_json_file");
        this.invokeMethod(methodId, strBuilder, RhttpproxyConfigDefinitions.__deleteJsonFileInput, RhttpproxyConfigDefinitions.__deleteJsonFileOutput,
                null, invocationConfig);
    }

    public void deleteEndpointConfig(String fileName, InvocationConfig invocationConfig) {
        StructValueBuilder strBuilder = new StructValueBuilder(RhttpproxyConfigDefinitions.__deleteEndpointConfigInput, this.converter);
        strBuilder.addStructField("file_name", fileName);
        MethodIdentifier methodId = new MethodIdentifier(this.ifaceId, "delete_endpoint_config");
        this.invokeMethod(methodId, strBuilder, RhttpproxyConfigDefinitions.__deleteEndpointConfigInput, RhttpproxyConfigDefinitions.__deleteEndpointConfigOutput,
                null, invocationConfig);
    }
}
