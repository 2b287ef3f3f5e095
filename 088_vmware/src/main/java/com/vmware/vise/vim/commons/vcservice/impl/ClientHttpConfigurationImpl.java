package com.vmware.vise.vim.commons.vcservice.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

/**
 * This class sets the timeout configuration on vcrpc client http configuration.
 */
public class ClientHttpConfigurationImpl extends HttpConfigurationImpl
      implements HttpConfiguration {
   /**
    * Overridden only to delegate; behavior is the inherited timeout setting.
    */
   @Override
   public void setTimeoutMs(final int ioTimeoutMs) {
      super.setTimeoutMs(ioTimeoutMs);
   }
}
