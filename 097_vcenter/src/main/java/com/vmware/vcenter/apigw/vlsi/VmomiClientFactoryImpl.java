/*
 * Exposes one shared factory that builds VMOMI clients by passing its arguments straight to
 * Client.Factory, with or without a caller-supplied VMODL context. No other state is involved.
 */
package com.vmware.vcenter.apigw.vlsi;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.net.URI;

/**
 * The default implementation of VmomiClientFactory.
 */
public final class VmomiClientFactoryImpl
   implements VmomiClientFactory {

   private final static VmomiClientFactoryImpl instance = new VmomiClientFactoryImpl();

   /**
    * @return Singleton instance.
    */
   public static VmomiClientFactory getInstance() {
      return instance;
   }

   /**
    * Private so the eagerly created static instance is the only one, reachable through
    * getInstance.
    */
   private VmomiClientFactoryImpl() {}

   @Override
   public Client createClient(URI endpoint, Class<?> version, ClientConfiguration clientConfig) {
      return Client.Factory.createClient(endpoint, version, clientConfig);
   }

   @Override
   public Client createClient(URI endpoint, Class<?> version, VmodlContext local, ClientConfiguration clientConfig) {
      return Client.Factory.createClient(endpoint, version, local, clientConfig);
   }
}
