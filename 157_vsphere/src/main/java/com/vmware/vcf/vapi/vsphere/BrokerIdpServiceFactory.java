package com.vmware.vcf.vapi.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

/**
 * Class: BrokerIdpServiceFactory
 * Factory to create abstraction on vCenter System
 */
@Component
public class BrokerIdpServiceFactory {

    /**
     * Create Service which provides abstraction on Broker IDP
     *
     * @param vapiRestClient Rest mediator to talk with vCenter
     * @return an instance of abstraction
     */
    public BrokerIdpService createBrokerIdpService(VapiRestClient vapiRestClient) {
        // A null client fails here with a NullPointerException rather than later on the first
        // request; each call returns a new, unshared service instance.
        Validate.notNull(vapiRestClient, "vApi rest client cannot be blank");
        return new BrokerIdpServiceImpl(vapiRestClient);
    }

}
