package com.vmware.evo.sddc.common.client.vmware.psc;

import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.version.internal.version4_0;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlType;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

/**
 * Client for PSC lookup service
 */
public class LookupServiceClient extends BaseVmomiClient {

    /**
     * Set only by the connecting constructor; on an instance built with the no-argument
     * constructor it stays null and list or get calls fail.
     */
    private ServiceRegistration registration;

    private static final String LS_ENDPOINT_PROTOCOL_VMOMI = "vmomi";
    private static final String LS_ENDPOINT_TYPE_VIM = "com.vmware.vim";
    private static final String LS_PRODUCT_CIS = "com.vmware.cis";
    private static final String VC_SERVICE_TYPE_ID = "vcenterserver";

    private static final String LOOKUP_PACKAGE =
            ServiceRegistration.class.getPackage().getName();

    private static final String LOOKUP_URL_FORMAT =
            "https://%s:443/lookupservice/sdk";

    /**
     * Built once when the class loads; the constructor checks it after the super call.
     */
    private static final VmodlContext vmodlContext = getVmodlContext();

    public LookupServiceClient() {
    }

    /**
     * Default constructor with mandatory dependencies.
     * @param pscAddress The address of the PSC node to use a proxy for lookups.
     * @param sslConnectionSocketFactory wrapper for SSLConnectionSocketFactory
     */
    LookupServiceClient(String pscAddress,
            SSLConnectionSocketFactory sslConnectionSocketFactory) {

        super(String.format(LOOKUP_URL_FORMAT, pscAddress),
                version4_0.class, vmodlContext, sslConnectionSocketFactory);
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");

        // Get the server info for PSC node
        RemoteEndpoint server = new RemoteEndpoint(pscAddress,
                null, null);

        // Create lookup service registration stub.
        VmodlType objVmodlType = vmodlContext.getVmodlTypeMap().getVmodlType(
                ServiceRegistration.class);
        // The reference type is the WSDL name from the type map, not the Java class name, so the
        // server can recognise the object.
        ManagedObjectReference morServiceReg = new ManagedObjectReference(
                objVmodlType.getWsdlName(),
                ServiceRegistration.class.getSimpleName());

        // Only a stub is created here; no request goes out until list or get is called.
        registration = vmomiClient.createStub(
                ServiceRegistration.class, morServiceReg);
    }

    /**
     * Gets a VMODL context configured with the lookup service package.
     * @return VmodlContext
     */
    @SuppressWarnings("BadFilepathLiteral")
    static synchronized VmodlContext getVmodlContext() {
        return VmodlContext.createContext(new String[] {
                LOOKUP_PACKAGE});
    }

    /**
     * List all the service instances which match a filter.
     * @param filter to search for.
     * @return matching service instances.
     */
    public ServiceRegistration.Info[] list(ServiceRegistration.Filter filter) {
        return registration.list(filter);
    }

    /**
     * List all the vCenter instances registered with this lookup service.
     * @return all vCenter instances registered with the lookup service.
     */
    public ServiceRegistration.Info[] listVcenterInstances() {
        return registration.list(getVcenterLookupFilter());
    }

    /**
     * Query the Lookup Service for the information on the specified service
     * instance.
     *
     * @param instanceId  ID of the service instance to query.
     * @return  contains all the registration information for the service
     * instance.
     * @throws EntryNotFoundFault if no entry exists with the specified
     * instance.
     */
    public ServiceRegistration.Info getVcenterInstance(String instanceId)
            throws EntryNotFoundFault {
        return registration.get(instanceId);
    }

    /**
     * Creates a VMOMI service instance filter for vCenter instances.
     * @return ServiceRegistration filter for vCenters.
     */
    private ServiceRegistration.Filter getVcenterLookupFilter() {
        ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
        // Matches only entries whose service type and endpoint type both match the vCenter product
        // and VIM-over-VMOMI protocol.
        filter.setServiceType(new ServiceRegistration.ServiceType(LS_PRODUCT_CIS,
                VC_SERVICE_TYPE_ID));
        filter.setEndpointType(new ServiceRegistration.EndpointType(
                LS_ENDPOINT_PROTOCOL_VMOMI, LS_ENDPOINT_TYPE_VIM));
        // Searches every SSO domain, so vCenters registered in other domains are listed too.
        filter.setSearchAllSsoDomains(true);
        return filter;
    }
}
