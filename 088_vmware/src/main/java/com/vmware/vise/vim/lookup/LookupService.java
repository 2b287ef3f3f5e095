package com.vmware.vise.vim.lookup;

import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistrationForm;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vise.vim.ServiceNotResponding;
import com.vmware.vise.vim.lookup.impl.LookupServiceLocator;

/**
 * Interface for interacting with the LookupService.<br/>
 * Provides methods to register/unregister
 * different services with the LS server or to locate them.
 */
public interface LookupService {
    /**
     * Returns the URL of the LS server with which this client is unauthenticated.
     *
     * @return {@link String} - URL of the LS server with which this client is
     * unauthenticated.
     */
    String getServiceUrl();

    /**
     * Registers the service with LS server with which this client
     * instance is unauthenticated.
     *
     * @param regForm  {@link ServiceRegistrationForm} to
     *                 be registered with the LS server
     * @param signInfo {@link SignInfo}
     * @throws UnsupportedSiteFault
     * @throws ServiceFault
     * @throws InvalidArgument
     * @throws SecurityError
     */
    void register(ServiceRegistrationForm regForm, SignInfo signInfo)
            throws UnsupportedSiteFault, ServiceFault, InvalidArgument, SecurityError;

    /**
     * Unregisters the service with LS server with which this client is
     * unauthenticated.
     *
     * @param serviceId registry ID of the service being unregistered
     * @param signInfo  {@link SignInfo}
     * @throws UnsupportedSiteFault
     * @throws EntryNotFoundFault
     * @throws ServiceFault
     * @throws InvalidArgument
     * @throws SecurityError
     */
    void unregister(String serviceId, SignInfo signInfo) throws UnsupportedSiteFault,
            EntryNotFoundFault, ServiceFault, InvalidArgument,
            SecurityError;

    /**
     * Searches Lookup Service for a service matching the
     * provided search criteria.
     *
     * @param searchCriteria criteria to find the matching service
     * @return matching services
     * @throws ServiceFault
     * @throws InvalidArgument
     * @throws SecurityError
     * @throws ServiceNotResponding when there is an issue communicating with the service
     */
    @Deprecated
    Service[] find(SearchCriteria searchCriteria) throws ServiceFault,
            InvalidArgument, SecurityError, ServiceNotResponding;

    /**
     * Finds a service with a given RegistryId.
     *
     * @param registryId
     * @throws ServiceFault
     * @throws InvalidArgument
     * @throws SecurityError
     * @throws ServiceNotResponding
     */
    @Deprecated
    Service findService(String registryId) throws ServiceFault, InvalidArgument,
            SecurityError, ServiceNotResponding;

    /**
     * Finds a service with a given RegistryId.<br/>
     *
     * @param registryId
     * @throws EntryNotFoundFault
     */
    ServiceRegistration.Info find(String registryId)
            throws EntryNotFoundFault;

    /**
     * Returns all service registration infos that match
     * passed {@link ServiceRegistration.Filter}
     *
     * @param filter
     */
    ServiceRegistration.Info[] getServiceRegistrationInfos(ServiceRegistration.Filter filter);


    /**
     * Updates existing service registration info with given filter with Specified TrustAnchor certificates
     *
     * @param filter
     * @param endpointCerts
     */
    void setTrustAnchor(ServiceRegistration.Filter filter, String[] endpointCerts);

    /**
     * Returns an instance of the locator API.
     * @return the {@link LookupServiceLocator}
     */
    LookupServiceLocator getLocator();

}
