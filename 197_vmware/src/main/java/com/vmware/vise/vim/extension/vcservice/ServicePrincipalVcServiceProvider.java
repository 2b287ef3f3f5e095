package com.vmware.vise.vim.extension.vcservice;

import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;

/**
 * Provides new instances of {@link VcServiceImpl} that are to be used in the context of a
 * particular {@link ServicePrincipal}
 *
 */
public interface ServicePrincipalVcServiceProvider {

   /**
    * Provides a new {@link VcServiceImpl} instance
    *
    * @return A new instance of {@link VcServiceImpl}
    * @throws VcServiceNotFound Cannot find a VC to get {@link VcServiceImpl} instance from
    * @throws CannotCreateVcServiceException Cannot create vCenter server instance
    */
   VcServiceImpl provide() throws VcServiceNotFound, CannotCreateVcServiceException;

   /**
    * Provides a new {@link VcServiceImpl} instance for a particular VC identified by the particular
    * service <code>String</code> guid
    *
    * @param serviceGuid A <code>String</code> identifier of a VC server
    * @return The {@link VcServiceImpl} instance corresponding to the VC server requested
    * @throws VcServiceNotFound Cannot find a VC server associated with this guid
    * @throws CannotCreateVcServiceException Cannot create VC server instance
    */
   VcServiceImpl provide(final String serviceGuid) throws VcServiceNotFound, CannotCreateVcServiceException;
}
