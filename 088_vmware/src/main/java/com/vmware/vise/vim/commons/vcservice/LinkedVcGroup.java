package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.vim.commons.VcSessionListener;

import java.util.Collection;

/**
 * Service encapsulating a set of vcServices interfacing a set of linked VCs.
 */
public interface LinkedVcGroup {

   /**
    * Login to all the VC Services
    */
   public void login() throws Exception;

   /**
    * Can this VCService login by token, false otherwise
    */
   public boolean supportsLoginByToken();

   /**
    * Logout from all the VCServices
    */
   public void logout();

   /**
    * Returns all the VC Services of this group
    * @return collection of VCServices
    */
   public Collection<VcService> getVcServices();

   /**
    * Get the VC Service from the specified VCService Guid
    * @param vcServiceGuid
    */
   public VcService getVcService(String vcServiceGuid);

   /**
    * Returns the ManagedObject with the given reference, using the VcService
    * containing the object instance.
    *
    * @param mor
    *           object identification
    * @return ManagedObject
    */
   public ManagedObject getManagedObject(ManagedObjectReference mor) throws Exception;

   /**
    * Get the start up VC Service
    */
   public VcService getStartUpVcService();

   /**
    * Return a collection of ServiceEndpointEx-s available via this group.
    */
   public ServiceEndpointEx[] getServiceEndPoints();

   /**
    * Return the endpoint for a service with the specified parameters.
    *
    * @param key
    * @param serviceProtocol
    */
   public ServiceEndpointEx getServiceEndpoint(String key, ServiceDirectory.ServiceProtocol serviceProtocol);

   /**
    * Register a VC Session Listener on all the VC Services.
    *
    * @param sessionListener
    */
   public void addVcSessionListener(VcSessionListener sessionListener);

   /**
    * Unregister a VC Session Listener from all the VC Services.
    *
    * @param sessionListener
    *
    * @return True, if this stated Listener was registered and successfully
    *    removed from the VC Service,
    *    false, if the Listener was not registered
    */
   public boolean removeVcSessionListener(VcSessionListener sessionListener);

}
