// Stand-in for the lookup service client library: service types of the registrations.
package com.vmware.vim.lookup.client.constants;

import com.vmware.vim.binding.lookup.ServiceRegistration;

public final class ServiceTypes {
    /** The inventory service. */
    public static final ServiceRegistration.ServiceType IS = new ServiceRegistration.ServiceType("com.vmware.cis", "cs.inventory");
    /** The sign-in service. */
    public static final ServiceRegistration.ServiceType SSO = new ServiceRegistration.ServiceType("com.vmware.cis", "cs.identity");

    private ServiceTypes() {
    }
}
