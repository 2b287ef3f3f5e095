package com.vmware.cis.data.internal.adapters.vapi;

import com.vmware.cis.data.internal.adapters.tagging.TaggableEntityReferenceConverter;

import java.util.Locale;

import org.apache.commons.lang3.Validate;

/**
 * How the data providers of API services call them and convert values.
 */
public final class VapiDataProviderConfig {

   private final VapiApiProviderFactory _apiProviderFactory;
   private final int _readTimeout;
   private final Locale _locale;
   private final VapiPropertyValueConverter _propertyValueConverter;
   private final TaggableEntityReferenceConverter _taggableEntityReferenceConverter;

   private VapiDataProviderConfig(Builder builder) {
      _apiProviderFactory = builder._apiProviderFactory;
      _readTimeout = builder._readTimeout;
      _locale = builder._locale;
      _propertyValueConverter = builder._propertyValueConverter;
      _taggableEntityReferenceConverter = builder._taggableEntityReferenceConverter;
   }

   public VapiApiProviderFactory getApiProviderFactory() {
      return _apiProviderFactory;
   }

   /**
    * How long, in seconds, a call may take.
    */
   public int getReadTimeout() {
      // VapiDataProvider waits this many seconds for the outcome of each call.
      return _readTimeout;
   }

   public Locale getLocale() {
      return _locale;
   }

   public VapiPropertyValueConverter getPropertyValueConverter() {
      return _propertyValueConverter;
   }

   public TaggableEntityReferenceConverter getTaggableEntityReferenceConverter() {
      return _taggableEntityReferenceConverter;
   }

   /**
    * Builds a {@link VapiDataProviderConfig}.
    */
   public static final class Builder {

      private final VapiApiProviderFactory _apiProviderFactory;
      private final int _readTimeout;
      /**
       * The JVM default locale at the time the builder is made.
       */
      private Locale _locale = Locale.getDefault();
      private VapiPropertyValueConverter _propertyValueConverter;
      private TaggableEntityReferenceConverter _taggableEntityReferenceConverter;

      private Builder(VapiApiProviderFactory apiProviderFactory, int readTimeout) {
         _apiProviderFactory = apiProviderFactory;
         _readTimeout = readTimeout;
      }

      public static Builder create(VapiApiProviderFactory apiProviderFactory, int readTimeout) {
         // Only the factory and the property value converter are required. The tagging converter
         // may stay null.
         Validate.notNull(apiProviderFactory, "The API provider factory is required.");
         return new Builder(apiProviderFactory, readTimeout);
      }

      public Builder withLocale(Locale locale) {
         _locale = locale;
         return this;
      }

      public Builder withPropertyValueConverter(VapiPropertyValueConverter converter) {
         _propertyValueConverter = converter;
         return this;
      }

      public Builder withTaggableEntityReferenceConverter(
            TaggableEntityReferenceConverter converter) {
         _taggableEntityReferenceConverter = converter;
         return this;
      }

      public VapiDataProviderConfig build() {
         // Checked at build rather than at create, because the converter is set after create.
         Validate.notNull(_propertyValueConverter, "The property value converter is required.");
         return new VapiDataProviderConfig(this);
      }
   }
}
