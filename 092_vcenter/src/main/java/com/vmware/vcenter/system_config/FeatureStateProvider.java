package com.vmware.vcenter.system_config;

import java.util.Map;

/**
 * The {@code FeatureStateProvider} interface should be implemented by the provider and
 * registered with the vAPI runtime. Clients of the service can then
 * invoke the operations in the interface. The provider interface is generated
 * from and should be consistent with the service definition. The provider
 * implementation for the service should provide the implementation for the
 * operations in the service definition while the vAPI runtime handles the
 * request processing, parameter validation and dispatching of the request to
 * the provider implementation of the operation.  If the implementation of any
 * of the operations in the provider interface throws a runtime exception, the
 * vAPI runtime will treat the exception as an unrecoverable error and report it
 * to the client as an internal server error.  In order to report service
 * specific errors to the client, the operations implementation should raise
 * {@link com.vmware.vapi.std.errors.Error} exception described in the
 * service definition.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(
    value = FeatureStateApiInterface.class
)
public interface FeatureStateProvider extends com.vmware.vapi.bindings.Service, FeatureStateTypes {


    /**
     * Returns the state of requested capability flags.
     * 
     * @param features List of identifiers for the capability flags.
     * @param asyncContext Invocation context which must be used to specify return data. 
     */
    void get(
            java.util.List<String> features,
            com.vmware.vapi.bindings.server.AsyncContext<Map<String, FeatureStateTypes.Status>> asyncContext);

}
