/*
 * Spring component that builds EamManagerBase instances for a vCenter, always on port 443, using
 * the SSL socket factory supplied by the base factory. The RemoteEndpoint overloads unpack
 * address, username and password and pass them to the string overloads. Those overloads reject
 * blank values before constructing the manager, which logs into vCenter and EAM at once.
 */
package com.vmware.evo.sddc.common.client.vmware.eam;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class EamManagerFactory extends AbstractVimManagerFactory {
    private final VcManagerFactory vcManagerFactory;

    public EamManagerFactory(final VcManagerFactory vcManagerFactory, final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory) {
        super(sslSocketFactoryFactory);
        this.vcManagerFactory = vcManagerFactory;
    }

    /**
     * The endpoint must be non-null. Its fields are checked by the overload it delegates to.
     */
    public EamManagerBase createEamManager(RemoteEndpoint remoteEndpoint){
        return createEamManager(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword());
    }

    public EamManagerBase createEamManager(RemoteEndpoint remoteEndpoint, ClientConfiguration clientConfiguration){
        return createEamManager(remoteEndpoint.getAddress(), remoteEndpoint.getUsername(), remoteEndpoint.getPassword(), clientConfiguration);
    }

    public EamManagerBase createEamManager(String vcAddress, String vcUser,String vcPassword) {
        // Validate.notBlank throws NullPointerException for null and IllegalArgumentException for
        // empty or whitespace-only values, before any connection is attempted.
        Validate.notBlank(vcAddress, "vCenter address cannot be blank.");
        Validate.notBlank(vcUser, "vCenter username cannot be blank.");
        Validate.notBlank(vcPassword, "vCenter password cannot be blank.");
        // No trust store path or password is passed, so the default vCenter manager path is used.
        return new EamManagerBase(vcAddress, vcUser, vcPassword, 443, vcManagerFactory, getSSLConnectionSocketFactory());
    }

    public EamManagerBase createEamManager(String vcAddress, String vcUser,String vcPassword, ClientConfiguration clientConfiguration) {
        Validate.notBlank(vcAddress, "vCenter address cannot be blank.");
        Validate.notBlank(vcUser, "vCenter username cannot be blank.");
        Validate.notBlank(vcPassword, "vCenter password cannot be blank.");
        // A null configuration is accepted and behaves like the overload without one: no renewal
        // callback and the plain EamClient constructor.
        return new EamManagerBase(vcAddress, vcUser, vcPassword, 443, vcManagerFactory, getSSLConnectionSocketFactory(), clientConfiguration);
    }
}
