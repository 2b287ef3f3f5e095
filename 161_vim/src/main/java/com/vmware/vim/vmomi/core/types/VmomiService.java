package com.vmware.vim.vmomi.core.types;

/**
 * A service that versions belong to: its name and the WSDL namespace of its messages.
 */
public interface VmomiService {
   String getServiceName();

   /**
    * The WSDL namespace of this service's messages.
    */
   String getServiceNamespace();
}
