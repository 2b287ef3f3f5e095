package com.vmware.vim.vmomi.client.version.impl;

import com.vmware.vim.vmomi.client.version.VersionProvider;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Asks its providers in the order they were added and takes the first version one of them gives;
 * fails with the last provider's error when none does.
 */
public class FallbackVersionProvider implements VersionProvider {
   private final List<VersionProvider> _providers;

   /**
    * The builder hands over a copy, so providers added to it later don't change a built instance.
    */
   private FallbackVersionProvider(List<VersionProvider> providers) {
      _providers = providers;
   }

   @Override
   public CompletionStage<VmodlVersion> getVersionAsync(GetVersionSpec spec) {
      CompletableFuture<VmodlVersion> result = new CompletableFuture<>();
      tryProvider(0, spec, result, null);
      return result;
   }

   /**
    * A null version counts as a failure, just like an error. A provider that throws instead of
    * returning a stage is skipped the same way.
    */
   private void tryProvider(int index, GetVersionSpec spec, CompletableFuture<VmodlVersion> result,
         Throwable lastError) {
      if (index >= _providers.size()) {
         // With no providers, or when the last one gave a null version without an error, the
         // result fails with this IllegalStateException.
         result.completeExceptionally(lastError != null ? lastError
               : new IllegalStateException("No version provider given"));
         return;
      }
      CompletionStage<VmodlVersion> stage;
      try {
         stage = _providers.get(index).getVersionAsync(spec);
      } catch (RuntimeException e) {
         tryProvider(index + 1, spec, result, e);
         return;
      }
      // The next provider is asked on the thread that completed the previous stage.
      stage.whenComplete((version, error) -> {
         if (error == null && version != null) {
            result.complete(version);
         } else {
            tryProvider(index + 1, spec, result, error);
         }
      });
   }

   public static class Builder {
      private final List<VersionProvider> _providers = new ArrayList<>();

      public Builder addProvider(VersionProvider provider) {
         _providers.add(provider);
         return this;
      }

      public FallbackVersionProvider build() {
         return new FallbackVersionProvider(new ArrayList<>(_providers));
      }
   }
}
