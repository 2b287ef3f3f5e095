// Stand-in for the API runtime's bindings: creates the stub "<Interface>Stub" of a service interface over an ApiProvider.
package com.vmware.vapi.bindings;

import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.lang.reflect.Constructor;

public class StubFactory implements StubCreator {
    private final ApiProvider apiProvider;
    private final TypeConverter typeConverter;

    public StubFactory(ApiProvider apiProvider) { this(apiProvider, null); }

    public StubFactory(ApiProvider apiProvider, TypeConverter typeConverter) {
        if (apiProvider == null) {
            throw new IllegalArgumentException("ApiProvider must not be null");
        }
        this.apiProvider = apiProvider;
        this.typeConverter = typeConverter == null ? new TypeConverterImpl() : typeConverter;
    }

    public ApiProvider getApiProvider() { return apiProvider; }

    public <T extends Service> T createStub(Class<T> serviceInterface) {
        return createStub(serviceInterface, new StubConfiguration());
    }

    public <T extends Service> T createStub(Class<T> serviceInterface, StubConfigurationBase config) {
        if (serviceInterface == null || !serviceInterface.isInterface()) {
            throw new IllegalArgumentException("Not a service interface: " + serviceInterface);
        }
        String stubName = serviceInterface.getName() + "Stub";
        try {
            Class<?> stubClass = Class.forName(stubName, true, serviceInterface.getClassLoader());
            Constructor<?> c = stubClass.getConstructor(ApiProvider.class, TypeConverter.class, StubConfigurationBase.class);
            return serviceInterface.cast(c.newInstance(apiProvider, typeConverter, config));
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot create stub " + stubName + " for " + serviceInterface.getName(), e);
        }
    }
}
