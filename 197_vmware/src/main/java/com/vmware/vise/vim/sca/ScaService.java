package com.vmware.vise.vim.sca;

import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

/**
 * This is the service interface that gives access to the VMOMI SCA
 * Serviceinstance. getServiceInstance and getServiceContent return the vmodl
 * beans of the SCA service instance. Clients can cast
 * the beans to derived types to access derived properties or methods of the
 * service instance.
 *
 */
public interface ScaService {

   /**
    * Return the VMODL ServiceInstance object.
    *
    * @return ServiceInstance object from SCA vmodl bindings.
    */
   ServiceInstance getServiceInstance();

   /**
    * Return the VMODL ServiceInstanceContent object.
    *
    * @return ServiceInstanceContent object from SCA vmodl bindings.
    */
   ServiceInstanceContent getServiceContent();

   /**
    * Returns the client object to make VMOMI calls on this service instance.
    *
    * @return Client object for the service endpoint.
    */
   Client getVmomiClient();

   /**
    * Return the managed object proxy for the input object
    *
    * @return The managed object proxy for the input object
    */
   <Type extends ManagedObject> Type getManagedObject(
         ManagedObjectReference mor);

}
