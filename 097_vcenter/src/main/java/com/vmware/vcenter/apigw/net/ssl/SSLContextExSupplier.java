/*
 * Supplies the current SSLContextEx and rebuilds it on request, reporting whether it changed.
 */
package com.vmware.vcenter.apigw.net.ssl;

import com.vmware.vcenter.apigw.config.ConfigurationException;

import java.util.function.Supplier;

public interface SSLContextExSupplier
      extends Supplier<SSLContextEx> {

   boolean refresh()
         throws ConfigurationException;
}
