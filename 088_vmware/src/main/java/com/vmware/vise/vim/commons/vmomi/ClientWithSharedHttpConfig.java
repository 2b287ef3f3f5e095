package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.vmomi.client.Client;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.lang.Validate;

/**
 * This class wraps {@link Client} instances that share an
 * {@link HttpConfiguration}. When the client is shut down, it releases its
 * reference of the {@link HttpConfiguration} instance by calling
 * {@link HttpConfigurationProvider#releaseHttpConfig(String)} on the
 * {@link HttpConfigurationProvider} that was passed to the constructor.
 */
@ThreadSafe
public class ClientWithSharedHttpConfig extends ClientAdapter {

   private final HttpConfigurationProvider _httpConfigProvider;
   private final String _httpConfigId;

   public ClientWithSharedHttpConfig(@Nonnull final Client client,
         @Nonnull final HttpConfigurationProvider httpConfigProvider) {
      // A null id makes shutdown derive the release key from the endpoint URI.
      this(client, httpConfigProvider, null);
   }

   public ClientWithSharedHttpConfig(@Nonnull final Client client,
         @Nonnull final SharedHttpConfigPool httpConfigProvider) {
      // Same overload resolution as above, taking the pool type directly.
      this(client, httpConfigProvider, null);
   }

   public ClientWithSharedHttpConfig(@Nonnull final Client client,
         @Nonnull final HttpConfigurationProvider httpConfigProvider,
         @Nullable final String httpConfigId) {
      super(client);

      Validate.notNull(httpConfigProvider, "httpConfigProvider is null");

      _httpConfigProvider = httpConfigProvider;
      _httpConfigId = httpConfigId;
   }

   /**
    * The config is released even if the wrapped shutdown throws. A shutdown failure takes
    * precedence and any release failure is attached to it as suppressed.
    */
   @Override
   public void shutdown() {
      RuntimeException exception = null;
      try {
         _client.shutdown();
      } catch (final RuntimeException ex) {
         exception = ex;
         throw ex;
      } finally {
         String configId = _httpConfigId;
         if (configId == null) {
            // The endpoint URI string must match the key the config was obtained with, or the
            // release will not find it.
            configId = _client.getBinding().getEndpointUri().toString();
         }
         try {
            _httpConfigProvider.releaseHttpConfig(configId);
         } catch (final RuntimeException ex) {
            if (exception == null) {
               throw ex;
            }
            exception.addSuppressed(ex);
         }
      }
   }
}
