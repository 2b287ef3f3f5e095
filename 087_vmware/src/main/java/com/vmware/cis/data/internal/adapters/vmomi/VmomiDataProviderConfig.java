package com.vmware.cis.data.internal.adapters.vmomi;

import com.vmware.cis.data.internal.adapters.vmomi.impl.DefaultVmomiPropertyValueConverter;
import com.vmware.cis.data.internal.adapters.vmomi.impl.HttpConfigurationFactory;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import org.apache.commons.lang3.Validate;

/**
 * How the data providers of management servers connect and convert values.
 */
public final class VmomiDataProviderConfig {

   private final VmodlContext _vmodlContext;
   private final HttpConfigurationFactory _httpConfigurationFactory;
   private final VmomiAuthenticatorFactory _authenticatorFactory;
   private final VmomiPropertyValueConverter _propertyValueConverter;

   /**
    * Copies the builder's fields once, so later calls on the builder do not change a config
    * already built.
    */
   private VmomiDataProviderConfig(Builder builder) {
      _vmodlContext = builder._vmodlContext;
      _httpConfigurationFactory = builder._httpConfigurationFactory;
      _authenticatorFactory = builder._authenticatorFactory;
      _propertyValueConverter = builder._propertyValueConverter;
   }

   public VmodlContext getVmodlContext() {
      return _vmodlContext;
   }

   public HttpConfigurationFactory getHttpConfigurationFactory() {
      return _httpConfigurationFactory;
   }

   public VmomiAuthenticatorFactory getAuthenticatorFactory() {
      return _authenticatorFactory;
   }

   public VmomiPropertyValueConverter getPropertyValueConverter() {
      return _propertyValueConverter;
   }

   /**
    * Builds a {@link VmomiDataProviderConfig}.
    */
   public static final class Builder {

      private VmodlContext _vmodlContext;
      /**
       * The HTTP factory and the converter have defaults, so only the VMODL context and the
       * authenticator factory must be set before build().
       */
      private HttpConfigurationFactory _httpConfigurationFactory = new HttpConfigurationFactory();
      private VmomiAuthenticatorFactory _authenticatorFactory;
      private VmomiPropertyValueConverter _propertyValueConverter =
            new DefaultVmomiPropertyValueConverter();

      /**
       * Instances come only from create().
       */
      private Builder() {
      }

      public static Builder create() {
         return new Builder();
      }

      public Builder withVmodlContext(VmodlContext vmodlContext) {
         _vmodlContext = vmodlContext;
         return this;
      }

      public Builder withHttpConfigurationFactory(HttpConfigurationFactory factory) {
         _httpConfigurationFactory = factory;
         return this;
      }

      public Builder withAuthenticatorFactory(VmomiAuthenticatorFactory authenticatorFactory) {
         _authenticatorFactory = authenticatorFactory;
         return this;
      }

      public Builder withPropertyValueConverter(VmomiPropertyValueConverter converter) {
         _propertyValueConverter = converter;
         return this;
      }

      public VmomiDataProviderConfig build() {
         // Each check throws a NullPointerException naming the missing part. Passing null to a
         // with... method removes a default, and build() then fails here.
         Validate.notNull(_vmodlContext, "The VMODL context is required.");
         Validate.notNull(_httpConfigurationFactory, "The HTTP configuration factory is required.");
         Validate.notNull(_authenticatorFactory, "The authenticator factory is required.");
         Validate.notNull(_propertyValueConverter, "The property value converter is required.");
         return new VmomiDataProviderConfig(this);
      }
   }
}
