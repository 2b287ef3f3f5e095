package com.vmware.cis.data.internal.provider.profiler;

/**
 * How long, in milliseconds, the sign-in, sign-out and queries of a data provider may take before
 * they are logged as slow.
 */
public final class OperationThresholdConfig {

   private final long _providerLoginThreshold;
   private final long _providerLogoutThreshold;
   private final long _providerOperationThreshold;

   /**
    * Copies the values, so changing the builder later does not affect a config already built.
    */
   private OperationThresholdConfig(Builder builder) {
      _providerLoginThreshold = builder._providerLoginThreshold;
      _providerLogoutThreshold = builder._providerLogoutThreshold;
      _providerOperationThreshold = builder._providerOperationThreshold;
   }

   public long getProviderLoginThreshold() {
      return _providerLoginThreshold;
   }

   public long getProviderLogoutThreshold() {
      return _providerLogoutThreshold;
   }

   public long getProviderOperationThreshold() {
      return _providerOperationThreshold;
   }

   /**
    * Builds an {@link OperationThresholdConfig}.
    */
   public static final class Builder {

      /**
       * An unset threshold is the largest long, which no duration in milliseconds reaches.
       */
      private long _providerLoginThreshold = Long.MAX_VALUE;
      private long _providerLogoutThreshold = Long.MAX_VALUE;
      private long _providerOperationThreshold = Long.MAX_VALUE;

      private Builder() {
      }

      public static Builder create() {
         return new Builder();
      }

      public Builder withProviderLoginThreshold(long threshold) {
         _providerLoginThreshold = threshold;
         return this;
      }

      public Builder withProviderLogoutThreshold(long threshold) {
         _providerLogoutThreshold = threshold;
         return this;
      }

      public Builder withProviderOperationThreshold(long threshold) {
         _providerOperationThreshold = threshold;
         return this;
      }

      /**
       * Can be called more than once; each call captures the builder's values at that moment.
       */
      public OperationThresholdConfig build() {
         return new OperationThresholdConfig(this);
      }
   }
}
