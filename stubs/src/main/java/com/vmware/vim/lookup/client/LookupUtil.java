// Stand-in for the lookup service client library: clients and stubs of the lookup service over the SOAP
// client runtime, and the search filter of a service type.
package com.vmware.vim.lookup.client;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;

public final class LookupUtil {

    private LookupUtil() {
    }

    public static Client createVmomiClient(URI uri, HttpClientConfiguration config, boolean ignored, Version version) {
        return Client.Factory.createClient(uri, version.getVersionClass(), config);
    }

    public static <T extends ManagedObject> T createStub(Client client, Class<T> type, String moId) {
        return client.createStub(type, new ManagedObjectReference(type.getSimpleName(), moId));
    }

    public static ServiceRegistration.Filter typeFilter(ServiceRegistration.ServiceType type) {
        ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
        filter.serviceType = type;
        return filter;
    }
}
