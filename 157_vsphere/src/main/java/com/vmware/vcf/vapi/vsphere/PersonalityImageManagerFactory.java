package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("PersonalityImageManagerFactory")
@Slf4j
public class PersonalityImageManagerFactory {

    protected InetAddressValidator inetAddressValidator = InetAddressValidator.getInstance();

    @Autowired
    VsanManagerFactory vsanManagerFactory;

    @Autowired
    VapiClientFactory vapiClientFactory;

    @Autowired
    VapiHttpConfiguration vapiHttpConfiguration;


    /**
     * Creates a new {@link PersonalityImageManager} for the specified vCenter server to manage personality image.
     * @param vcEndpoint Valid vCenter server details. It can be an IP address or FQDN
     * @return {@link PersonalityImageManager} personality image manager tied to the vCenter server
     */
    public PersonalityImageManager createPersonalityImageManager(RemoteEndpoint vcEndpoint) {
        Validate.notNull(vcEndpoint, "vcEndpoint address cannot be null.");
        // Only a warning: IP addresses are still accepted, and connecting goes ahead.
        if(inetAddressValidator.isValid(vcEndpoint.getAddress())) {
            log.warn("IP address is being used to connect to the server");
        }

        // Authenticates with the endpoint's username and password directly.
        ApiClient apiClient = vapiClientFactory.createJsonRpcClient(vcEndpoint.getAddress(), vcEndpoint.getUsername(), vcEndpoint.getPassword());
        return new PersonalityImageManager(vcEndpoint, apiClient);
    }

    /**
     * Creates a new {@link PersonalityImageManager} for the specified vCenter server to manage personality image
     *
     * This method also takes the session refresh time and the maximum number of connections
     * for the vCenter service channel.
     * @param vcEndpoint Valid vCenter server details. It can be an IP address or FQDN
     * @param sessionRefreshTime The vCenter session refresh period.
     * @param maxConnections The maximum number of connections to the vCenter service channel.
     * @return {@link PersonalityImageManager} personality image manager tied to the vCenter server
     */
    public PersonalityImageManager createPersonalityImageManager(RemoteEndpoint vcEndpoint, long sessionRefreshTime, int maxConnections) {
        Validate.notNull(vcEndpoint, "vcEndpoint address cannot be null.");
        if(inetAddressValidator.isValid(vcEndpoint.getAddress())) {
            log.warn("IP address is being used to connect to the server");
        }

        // The session is supplied by the security context through an auth filter instead of static
        // credentials, refreshed every sessionRefreshTime, with at most maxConnections open
        // connections to vCenter.
        VapiSecurityContext securityContext = new VapiSecurityContext(vcEndpoint, vapiHttpConfiguration);
        ApiClient apiClient = vapiClientFactory.createJsonRpcClientWithAuthFilter(vcEndpoint.getAddress(),
                securityContext::securityContextSupplier, sessionRefreshTime, maxConnections);

        return new PersonalityImageManager(vcEndpoint, apiClient);
    }
}
