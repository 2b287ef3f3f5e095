package com.vmware.vise.vim.sca;

/**
 * This is the service interface that provides SCA client objects that
 * can be used to make VIM calls on the endpoint specified.
 */
public interface ScaServiceManager {

   /**
    * Return an SCA service object.
    *
    * @param object referring to a VC object
    *
    * @return ScaService instance for the given object.
    */
   ScaService getService(Object object);

   /**
    * Return a solution user SAML token based SCA service object.
    *
    * @param object referring to a VC object
    *
    * @return ScaService instance for the given object.
    */
   ScaService getSolutionService(Object object);

}
