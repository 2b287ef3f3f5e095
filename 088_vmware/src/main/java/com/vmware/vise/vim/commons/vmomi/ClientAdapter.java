package com.vmware.vise.vim.commons.vmomi;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;

import javax.annotation.Nonnull;

/**
 * This is a base class for {@link Client} wrappers that delegate the
 * various {@link Client} methods to the wrapped {@link Client} instance.
 * Subclasses can override one or more methods to add functionality.
 */
public class ClientAdapter implements Client {

   /**
    * Every delegating method forwards to this instance; subclasses use it directly to wrap
    * individual calls.
    */
   protected final Client _client;

   public ClientAdapter(@Nonnull final Client client) {
      // Rejects null at construction so no delegating method has to check later.
      Preconditions.checkArgument(client != null, "client is null");

      _client = client;
   }

   @Override
   public <T extends ManagedObject> T createStub(final Class<T> type,
         final ManagedObjectReference moRef) {
      return _client.createStub(type, moRef);
   }

   @Override
   public <T extends ManagedObject> T createStub(final Class<T> type,
         final String moRefValue) {
      return _client.createStub(type, moRefValue);
   }

   @Override
   public <T extends ManagedObject> T createServiceStub(final Class<T> type) {
      return _client.createServiceStub(type);
   }

   @Override
   public ProtocolBinding getBinding() {
      return _client.getBinding();
   }

   /**
    * Subclasses that override this must still shut down the wrapped client.
    */
   @Override
   public void shutdown() {
      _client.shutdown();
   }
}
