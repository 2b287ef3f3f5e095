package com.vmware.vise.extensionfw;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.util.Version;

import java.util.Objects;

import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Id of the plugin package.
 */
public class PluginPackageId implements Comparable<PluginPackageId> {

   private final PluginProductId _product;
   private final Version _version;
   private final PluginNamespace _namespace;

   /**
    * @return the plugin product.
    */
   @JsonProperty
   public PluginProductId product() {
      return _product;
   }

   /**
    * This is the version of the plugin that users see.
    * @return the plugin user-facing version.
    */
   @JsonProperty
   public Version version() {
      return _version;
   }

   /**
    * @return the namespace of the plugin.
    */
   @JsonProperty
   public PluginNamespace namespace() {
      return _namespace;
   }

   /**
    * Construct plugin package id.
    *
    * @param product
    *           Plugin package product id.
    * @param version
    *           Plugin package version. The plugin version for display is always the version submitted for deployment.
    */
   public PluginPackageId(final String product, final String version, final PluginNamespace namespace) {
      this(new PluginProductId(product), new Version(version), namespace);
   }

   /**
    * Construct plugin package id.
    *
    * @param product
    *           Plugin package product id.
    * @param version
    *           Plugin package version. The plugin version for display is always the version submitted for deployment.
    */
   public PluginPackageId(final PluginProductId product, final Version version, final PluginNamespace namespace) {
      // All three parts are required. This keeps hashCode, equals and compareTo free of null
      // checks on the fields.
      Validate.notNull(product);
      Validate.notNull(version);
      Validate.notNull(namespace);

      _product = product;
      _version = version;
      _namespace = namespace;
   }

   /**
    * Every plugin package has exactly one id of type remote-plugin included into it.
    *
    * Some places in the code rely on exactly one such id to exist and this method
    * returns this unique remote-plugin *reference*
    *
    * @return unique reference of remote-plugin type
    */
   public PluginRef soleRemotePluginRef() {
      // The reference uses the product name as the plugin id and shares this package's version. A
      // new instance is created on each call, and instances from separate calls are equal.
      return new PluginRef(this, _product.name(), _version);
   }

   @Override
   public int hashCode() {
      return Objects.hash(_product, _version, _namespace);
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         // same instance
         return true;
      }
      // The check isAssignableFrom accepts an object whose class is this class or a subclass of
      // it. Because the test is one-directional, equals may not be symmetric across subclasses.
      if ( obj == null
            || ! getClass().isAssignableFrom(obj.getClass())) {
         // differs in class or nullity
         return false;
      }
      final PluginPackageId other = (PluginPackageId) obj;

      return _product.equals(other._product)
            && _version.equals(other._version)
            && _namespace.equals(other.namespace());
   }

   @Override
   public String toString() {
      // The namespace is left out, so two ids that differ only by namespace print the same text.
      return _product + ":" + _version;
   }

   @Override
   public int compareTo(final PluginPackageId other) {
      // A null argument sorts before any id. Ordering is by product first, then version, then
      // namespace.
      if (other == null) {
         return 1;
      }

      return new CompareToBuilder()
            .append(_product, other._product)
            .append(_version, other._version)
            .append(_namespace, other._namespace)
            .build();
   }

}
