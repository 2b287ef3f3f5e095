/*
 * Supplies vAPI connection controls; each call ignores the endpoint argument and returns a new
 * DefaultVapiConnectionControl.
 */
package com.vmware.vise.vim.vapi;

/**
 * Returns an instance of {@link DefaultVapiConnectionControl}.
 */
public class DefaultVapiConnectionControlFactory implements VapiConnectionManagerRegistry.ControlFactory {
   /**
    * {@inheritDoc}
    */
   @Override
   public VapiConnectionControl getControlForEndpoint(Object endpoint) {
      return new DefaultVapiConnectionControl();
   }
}
