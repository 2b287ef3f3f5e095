/*
 * Spring bean that builds VvolStorageUtil instances for a vCenter host. It supplies the SSL socket
 * factory from its base class and retry settings read from configuration.
 */
package com.vmware.evo.sddc.common.client.vmware.storage;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class VvolStorageManagerFactory extends AbstractVimManagerFactory {

    /**
     * Defaults to 120 when vasa.provider.retriesCount is not set.
     */
    @Value("${vasa.provider.retriesCount:120}")
    private int retriesCount;
    /**
     * Defaults to 1000 when unset. The unit is whatever VvolStorageUtil applies.
     */
    @Value("${vasa.provider.retry.sleepInterval:1000}")
    private int sleepInterval;

    public VvolStorageManagerFactory(final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory) {
        super(sslSocketFactoryFactory);
    }

    /**
     * Rejects a blank host name or a null client, then returns a new VvolStorageUtil on each call.
     */
    public VvolStorageUtil createVvolStorageUtil(String vCenterHostName, VsphereClient vsphereClient) {
        Validate.notBlank(vCenterHostName, "vCenterHostName cannot be blank.");
        Validate.notNull(vsphereClient, "vsphereClient cannot be null.");
        return new VvolStorageUtil(vCenterHostName, vsphereClient, getSSLConnectionSocketFactory(),
                retriesCount, sleepInterval);
    }
}
