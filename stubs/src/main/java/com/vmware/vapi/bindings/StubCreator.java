// Stand-in for the API runtime's bindings: creates client stubs of service interfaces.
package com.vmware.vapi.bindings;

public interface StubCreator {
    <T extends Service> T createStub(Class<T> serviceInterface);

    <T extends Service> T createStub(Class<T> serviceInterface, StubConfigurationBase config);
}
