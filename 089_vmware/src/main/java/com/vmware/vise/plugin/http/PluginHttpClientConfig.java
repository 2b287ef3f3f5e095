/*
 * Immutable settings for a plugin HTTP client, built through the nested Builder. Numeric settings
 * that are never given to the builder hold USE_DEFAULT_VALUE, and unset strategies stay null, so
 * whoever consumes the config decides the actual defaults.
 */
package com.vmware.vise.plugin.http;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.conn.ConnectionKeepAliveStrategy;

/**
 * Configuration class that represent the configuration of the Plugin HTTP client
 */
public class PluginHttpClientConfig {
   /**
    * Integer.MIN_VALUE serves as the "not set" marker, distinct from zero or any positive timeout
    * or count.
    */
   public static final int USE_DEFAULT_VALUE = Integer.MIN_VALUE;

   public final int connectionTimeoutMs;
   public final int socketTimeoutMs;
   public final int maxConnections;
   public final int maxConnectionsPerRoute;
   public final ConnectionKeepAliveStrategy keepAliveStrategy;
   public final ConnectionReuseStrategy connectionReuseStrategy;

   /**
    * The constructor is private, so only Builder.build creates instances, and the final fields
    * never change afterwards.
    */
   private PluginHttpClientConfig(
         int connectionTimeoutMs,
         int socketTimeoutMs,
         int maxConnections,
         int maxConnectionsPerRoute,
         ConnectionKeepAliveStrategy keepAliveStrategy,
         ConnectionReuseStrategy connectionReuseStrategy) {
      this.connectionTimeoutMs = connectionTimeoutMs;
      this.socketTimeoutMs = socketTimeoutMs;
      this.maxConnections = maxConnections;
      this.maxConnectionsPerRoute = maxConnectionsPerRoute;
      this.keepAliveStrategy = keepAliveStrategy;
      this.connectionReuseStrategy = connectionReuseStrategy;
   }

   /**
    * The builder is mutable: each setter returns this for chaining, and a later call overwrites an
    * earlier one. Each build call gives a new snapshot of the current values.
    */
   public static class Builder {

      private int connectionTimeout = PluginHttpClientConfig.USE_DEFAULT_VALUE;
      private int socketTimeout = PluginHttpClientConfig.USE_DEFAULT_VALUE;
      private int maxConnections = PluginHttpClientConfig.USE_DEFAULT_VALUE;
      private int maxConnectionsPerRoute = PluginHttpClientConfig.USE_DEFAULT_VALUE;
      private ConnectionKeepAliveStrategy keepAliveStrategy;
      private ConnectionReuseStrategy connectionReuseStrategy;

      /**
       * No validation is done here; zero or negative values are stored as given, and passing
       * USE_DEFAULT_VALUE returns the setting to the unset state.
       */
      public Builder connectionTimeout(final int connectionTimeoutMs) {
         this.connectionTimeout = connectionTimeoutMs;
         return this;
      }

      public Builder socketTimeout(final int socketTimeoutMs) {
         this.socketTimeout = socketTimeoutMs;
         return this;
      }

      public Builder maxConnections(final int maxConnections) {
         this.maxConnections = maxConnections;
         return this;
      }

      public Builder maxConnectionsPerRoute(final int maxConnectionsPerRoute) {
         this.maxConnectionsPerRoute = maxConnectionsPerRoute;
         return this;
      }

      public Builder keepAliveStrategy(final ConnectionKeepAliveStrategy ckas) {
         this.keepAliveStrategy = ckas;
         return this;
      }

      public Builder connectionReuseStrategy(final ConnectionReuseStrategy crs) {
         this.connectionReuseStrategy = crs;
         return this;
      }

      /**
       * Example: new Builder().connectionTimeout(5000).build() gives connectionTimeoutMs 5000,
       * socketTimeoutMs, maxConnections and maxConnectionsPerRoute equal to Integer.MIN_VALUE, and
       * both strategies null.
       */
      public PluginHttpClientConfig build() {
         return new PluginHttpClientConfig(
               connectionTimeout,
               socketTimeout,
               maxConnections,
               maxConnectionsPerRoute,
               keepAliveStrategy,
               connectionReuseStrategy
         );
      }
   }
}
