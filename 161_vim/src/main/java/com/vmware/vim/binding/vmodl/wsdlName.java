package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the WSDL name of the annotated type, member, parameter or version namespace.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface wsdlName {
   /**
    * May differ from the Java name, e.g. VmodlNsApiCapabilities for ApiCapabilities.
    */
   String value();
}
