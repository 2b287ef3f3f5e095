package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the service and the WSDL namespace a version belongs to.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface service {
   /**
    * Name and namespace can differ: version0 has name vmodl and namespace vim25.
    */
   String name();

   String namespace();
}
