package com.vmware.vise.vim.lookup;

import com.vmware.vim.binding.lookup.SearchCriteria;
import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.SecurityError;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vise.vim.ServiceNotResponding;
import com.vmware.vise.vim.lookup.impl.LookupServiceLocator;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides access to the content in the lookup service.
 *
 */
public interface LookupService {

   /**
    * Returns the URL of the SSO lookup service.
    * @return string representation of lookup service url.
    */
   public String getServiceUrl();

   /**
    * Register a service in the SSO lookup service.
    *
    * @param serviceId
    *           identification of specific service instance in the context of a
    *           specific SSO.
    * @param spec
    *           lookup service registration specification.
    * @param signInfo
    *           signature information used to authorize the registration. Can be null.
    * @exception com.vmware.vim.binding.vmodl.fault.InvalidArgument if any of the input parameters is invalid
    * @exception com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault when the site doesn't exist
    * @exception com.vmware.vim.binding.vmodl.fault.SecurityError when the user is not authorized to perform the
    *               operation.
    * @exception com.vmware.vim.binding.lookup.fault.ServiceFault when a problem other than
    *               the cases described above occurs.
    */
    void register(String serviceId,
                  ServiceRegistration.CreateSpec spec,
                  SignInfo signInfo)
       throws UnsupportedSiteFault,
       ServiceFault,
       InvalidArgument,
       SecurityError;

    /**
    * Unregister a service from the SSO lookup service.
    *
    * @param serviceId
    *           identification of specific service instance in the context of a
    *           specific SSO.
    * @param signInfo
    *           signature information used to authorize the operation. Can be null.
    * @exception com.vmware.vim.binding.lookup.fault.UnsupportedSiteFault when the site doesn't exist
    * @exception com.vmware.vim.binding.lookup.fault.EntryNotFoundFault when specified service is not
    *               found.
    * @exception com.vmware.vim.binding.vmodl.fault.SecurityError when the user is not authorized to perform this
    *               operation.
    * @exception com.vmware.vim.binding.lookup.fault.ServiceFault when there is a failure to resolve the lookup
    *               service.
    */
    void unregister(String serviceId,
                    SignInfo signInfo)
       throws UnsupportedSiteFault,
       EntryNotFoundFault,
       ServiceFault,
       InvalidArgument,
       SecurityError;

    /**
    * Retrieve registered services matching provided search criteria.
    *
    * @param searchCriteria
    *           search criteria specifying products types of services to be
    *           returned
    * @return list of services matching given search parameters.
    * @exception com.vmware.vim.binding.vmodl.fault.SecurityError
    *                   if authentication is required.
    * @exception com.vmware.vim.binding.vmodl.fault.InvalidArgument if given search criteria is invalid
    * @exception com.vmware.vim.binding.lookup.fault.ServiceFault
    *                   in case lookup service cannot be accessed.
    * @deprecated use {@link #getServiceRegistrationInfos(ServiceRegistration.Filter)} instead
    */
    @Deprecated
    Service[] find(SearchCriteria searchCriteria)
       throws ServiceFault,
       InvalidArgument,
       SecurityError,
       ServiceNotResponding;

    /**
    * Retrieves the specified service
    * @param serviceId The ID of the service to retrieve.
    * @return The Service with the specified ID.
    * @exception com.vmware.vim.binding.vmodl.fault.SecurityError if authentication is required.
    * @exception com.vmware.vim.binding.lookup.fault.ServiceFault if there is a failure to resolve the lookup
    *               service.
    * @deprecated use {@link #find(String)} instead
    */
    @Deprecated
    Service findService(String serviceId)
       throws ServiceFault,
       InvalidArgument,
       SecurityError,
       ServiceNotResponding;

   /**
    * Retrieves service registration entry info for the specified service id.
    *
    * @param serviceId identification of specific service instance in the
    *           context of a specific SSO.
    *
    */
   public ServiceRegistration.Info find(String serviceId) throws EntryNotFoundFault;

   /**
    * Retrieves the all the service registration details matching the filter criteria.
    *
    * @param filterCriteria criteria for filtering service registrations.
    */
   public ServiceRegistration.Info[] getServiceRegistrationInfos(ServiceRegistration.Filter filterCriteria);

   /**
    * Set the trust anchor for ephemeral certificate to be matched with.
    * 
    * @param filter to apply to set the trust anchor on.
    * @param trustAnchor to replace the current trust anchor with.
    */
   public void setTrustAnchor(ServiceRegistration.Filter filter, String[] trustAnchor);

   /**
    * Retrieves the information instance holding local lookup service
    *
    * @return LookupServiceLocator The lookup service instance from which services are retrieved
    */
   public LookupServiceLocator getLocator();

   /**
    * Obtains the ID of the node where this service runs (the ID acquired from
    * the lookup service).
    *
    * @return local node Id
    */
   public String getLocalHostNodeId();

   /**
    * Returns the id of the current vCenter server, which is
    * used for registration in the lookup service
    *
    */
   public String getLocalHostId();

   /**
    * Retrieves the information about the vCenters to which the node
    * with given hostId is connected.
    *
    * @return list of vCenter infos
    */
   public List<VcenterInfo> getVcenterInfos(String hostId);

   /**
    * Finds services in the LS that have the specified serviceType
    */
   public ServiceRegistration.Info[] find(@Nonnull ServiceRegistration.ServiceType serviceType);

   /**
    * Finds services in the LS that have the specified serviceType and endpointType.
    * Either/both serviceType/endpointType can be null.
    *
    * @param serviceType - filter based on service type
    * @param endpointType - filter based on endpoint type
    * @return list of services
    */
   public ServiceRegistration.Info[] find(@Nullable ServiceRegistration.ServiceType serviceType,
         @Nullable ServiceRegistration.EndpointType endpointType);

   /**
    * Plain holder with public mutable fields. Either field may be null.
    */
   public class VcenterInfo {
      public String instanceName;
      public String serverGuid;
   }

}
