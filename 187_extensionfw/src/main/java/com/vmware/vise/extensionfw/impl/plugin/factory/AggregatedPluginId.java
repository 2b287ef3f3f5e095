/*
 * Value key made of product id plus namespace that groups plugin packages regardless of version;
 * the global-item factory uses it as a hash map key.
 */
package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginProductId;

import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * The aggregated plugin id containing {@link PluginProductId}
 * and {@link PluginNamespace}.
 *
 */
public class AggregatedPluginId {
   public final PluginProductId productId;
   public final PluginNamespace namespace;

   /**
    * Both parts must be non-null, or Validate throws NullPointerException.
    */
   public AggregatedPluginId(@Nonnull final PluginProductId productId, @Nonnull final PluginNamespace namespace) {
      Validate.notNull(productId);
      Validate.notNull(namespace);

      this.productId = productId;
      this.namespace = namespace;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      // Uses instanceof, so an instance of a subclass can compare equal.
      if (!(o instanceof AggregatedPluginId)) return false;
      AggregatedPluginId that = (AggregatedPluginId) o;
      return Objects.equals(productId, that.productId) &&
             namespace == that.namespace;
   }

   @Override
   public int hashCode() {
      return Objects.hash(productId, namespace);
   }

   @Override
   public String toString() {
      // Renders as the product, a colon, then the namespace, using each part's toString.
      return productId + ":" + namespace;
   }
}
