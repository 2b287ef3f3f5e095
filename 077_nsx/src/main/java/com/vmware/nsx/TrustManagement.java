package com.vmware.nsx;

import com.vmware.nsx.model.TrustManagementData;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Trust Management Service
 */
public interface TrustManagement extends Service , TrustManagementTypes, CompletionStageService {

    /**
     * Each call returns a new invocation, so option setters on one request never leak into
     * another.
     */
    com.vmware.nsx.TrustManagement.GetInvocation get();

    /**
     * The nsx security certificate relevant data.
     */
    interface GetInvocation extends Invocable <TrustManagementData > {


        /**
         * true, if the thumbprint is got only for certificate generation. All
         * possible SANs will be included. Otherwise fqdn, ipv4, ipv6 are outputted
         * as fqdn.
         */
        com.vmware.nsx.TrustManagement.GetInvocation forCertificateGeneration(Boolean forCertificateGeneration);

    }

}
