package com.vmware.vise.extensionfw;

/**
 * Interface for receiving Extensibility Framework OSGi and Spring
 * configuration warnings.
 */
public interface OsgiUsageValidationListener {

   /**
    * This method gets called whenever a specified OSGi check failed.
    *
    * @param warning Info about specific warning object, including contextual
    * description
    */
   void validationCheckFailed(OsgiWarningInfo warning);
}
