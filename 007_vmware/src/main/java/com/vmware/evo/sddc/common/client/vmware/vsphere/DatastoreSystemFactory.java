/*
 * A Spring component that validates connection arguments and constructs DatastoreSystem instances
 * from the injected VcManagerFactory or from an existing VcManagerBase.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
public class DatastoreSystemFactory {
    final VcManagerFactory vcManagerFactory;

    public DatastoreSystemFactory(final VcManagerFactory vcManagerFactory) {
        this.vcManagerFactory = vcManagerFactory;
    }

    public DatastoreSystem createDatastoreSystem(String ipAddress, String username, String password, String hostname)
            throws InterruptedException {
        // Validate.notBlank throws NullPointerException for null and IllegalArgumentException for
        // empty or whitespace-only values, so no DatastoreSystem is built from bad credentials.
        Validate.notBlank(ipAddress, "ip address cannot be blank.");
        Validate.notBlank(username, "username cannot be blank.");
        Validate.notBlank(password, "password cannot be blank.");
        Validate.notBlank(hostname, "hostname cannot be blank.");
        // The constructor takes hostname before ipAddress, which is the reverse of this method's
        // parameter order.
        return new DatastoreSystem(vcManagerFactory, hostname, ipAddress, username, password);
    }

    /**
     * Same checks as the overload above; the version class is passed through to DatastoreSystem
     * unchanged.
     */
    public DatastoreSystem createDatastoreSystem(Class<?> version, String ipAddress, String username, String password,
            String hostname) throws InterruptedException {
        Validate.notBlank(ipAddress, "ip address cannot be blank.");
        Validate.notBlank(username, "username cannot be blank.");
        Validate.notBlank(password, "password cannot be blank.");
        Validate.notBlank(hostname, "hostname cannot be blank.");
        return new DatastoreSystem(version, vcManagerFactory, hostname, ipAddress, username, password);
    }

    /**
     * This overload reuses an existing manager and performs no validation, not even on hostname.
     */
    public DatastoreSystem createDatastoreSystem(VcManagerBase vcManagerBase, String hostname) {
        return new DatastoreSystem(vcManagerBase,hostname);
    }
}
