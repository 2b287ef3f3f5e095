/*
 * Serializes bean properties to JSON with Jackson, replacing string values that are whole
 * #{bundle:key} tokens with text for the current locale. Jackson builds one writer per bean
 * property. serializeAsField reads the value, applies the null, self-reference and suppression
 * rules, swaps a matching string for its localized text, then picks a serializer and writes the
 * field. Lookups go through the I18nManager handed in at construction.
 */
package com.vmware.vise.util.i18n.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;
import com.vmware.vise.util.i18n.I18nManager;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BeanPropertyWriterEx extends BeanPropertyWriter {
 
   private static final long serialVersionUID = 1L;
 
   private static final Log _logger = LogFactory.getLog(BeanPropertyWriterEx.class);
 
   /**
    * Matches only when the whole string is a token: #{, dot-separated words, an optional colon
    * with more dot-separated words, then }. For example #{core:app.title} and #{app.title} match,
    * but "Title #{core:x}" does not.
    */
   private final static Pattern RESOURCE_REG_EX = Pattern
         .compile("^#\\{(\\w+)(\\.\\w+)*(:(\\w+)(\\.\\w+)*)?\\}$");
   private final static String VARIABLE_TOKEN_PATTERN_PREFIX = "#\\{";
   private final static String VARIABLE_TOKEN_PATTERN_SUFFIX = "\\}";
 
   private final I18nManager _i18nManager;
 
   /**
    * Copies the base writer's name, serializer and suppression settings. A null manager is
    * rejected here with an exception.
    */
   public BeanPropertyWriterEx(final BeanPropertyWriter base, final I18nManager i18nManager) {
      super(base);
      Validate.notNull(i18nManager);
      _i18nManager = i18nManager;
   }
 
   @Override
   public void serializeAsField(final Object bean, final JsonGenerator jgen,
         final SerializerProvider prov) throws Exception {
      Object value = get(bean);
      if (value == null) {
         if (!_suppressNulls) {
            jgen.writeFieldName(_name);
            prov.defaultSerializeNull(jgen);
         }
         return;
      }
      // A value that is the bean itself goes to the base self-reference handling, which may finish
      // the field on its own.
      if (value == bean
            && _handleSelfReference(bean, jgen, prov, _serializer)) {
         return;
      }
      // Suppression compares the raw value, so a token is checked before it is localized.
      if (_suppressableValue != null && _suppressableValue.equals(value)) {
         return;
      }
      if (value instanceof String) {
         value = localizeValue((String) value);
      }
 
      // The serializer is chosen after localization, from the class of the value actually written.
      // Dynamic lookups are cached in _dynamicSerializers.
      JsonSerializer<Object> ser = _serializer;
      if (ser == null) {
         final Class<?> cls = value.getClass();
         final PropertySerializerMap map = _dynamicSerializers;
         ser = map.serializerFor(cls);
         if (ser == null) {
            ser = _findAndAddDynamic(map, cls, prov);
         }
      }
      jgen.writeFieldName(_name);
      if (_typeSerializer == null) {
         ser.serialize(value, jgen, prov);
      } else {
         ser.serializeWithType(value, jgen, prov, _typeSerializer);
      }
   }
 
   // Resolves tokens of the form #{bundle:key} against the resources of the current locale.
   private String localizeValue(String token) {
      // Trace for #{core:app.title}: the markers are stripped to give core:app.title. The colon at
      // index 4 splits bundle core from key app.title, and the key is looked up in that bundle's
      // map for ResourceUtil's locale.
      final Matcher matcher = RESOURCE_REG_EX.matcher(token);
      if (!matcher.find()) {
         return token;
      }
      token = token.replaceAll(VARIABLE_TOKEN_PATTERN_PREFIX, "");
      token = token.replaceFirst(VARIABLE_TOKEN_PATTERN_SUFFIX, "");
      String bundleName = null;
      String propName = null;
      final int index = token.indexOf(":");
      if (index != -1) {
         bundleName = token.substring(0, index);
         propName = token.substring(index + 1);
      } else {
         propName = token;
      }

      // A token with no colon, such as #{app.title}, has no bundle, so the stripped text app.title
      // is returned.
      if (bundleName == null) {
         _logger.warn("Bundle name is null, so property cannot be localized, " + token);
         return token;
      }
        
      if (_i18nManager != null) {
         final Locale locale = ResourceUtil.getLocale();
         final Map<String, Map<String, String>> resourceMapByBundle = _i18nManager
               .getResourceMap(locale);
         final Map<String, String> resourceMap = resourceMapByBundle.get(bundleName);
         // When the bundle has no map, the map is empty, or the key's entry is missing or empty,
         // the key itself is returned as fallback text.
         if (resourceMap == null || resourceMap.isEmpty()) {
            _logger.warn("No or empty resource map is found for the bundle '" + bundleName + "'");
            return propName;
         }
         final String value = resourceMap.get(propName);
         if (StringUtils.isEmpty(value)) {
            return propName;
         } else {
            return value;
         }
      } else {
         throw new IllegalStateException("No i18nManager setup.");
      }
   }
}
