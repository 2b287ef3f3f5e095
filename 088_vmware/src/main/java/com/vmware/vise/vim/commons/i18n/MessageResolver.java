package com.vmware.vise.vim.commons.i18n;

import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class that resolves messages based on arguments and on a catalog
 * mapping.
 */
public class MessageResolver {
   // The "com.vmware.vim.binding.vim.KeyValue[]" type is still accepted
   // alongside "KeyAnyValue" for backward compatibility.
   private static final String KEY_VALUE_ARRAY_TYPE =
         "com.vmware.vim.binding.vim.KeyValue[]";

   private static final Log _logger =
                                    LogFactory.getLog(MessageResolver.class);

   /**
    * May be null, in which case every lookup yields null.
    */
   private Map<String, CatalogEntry> _catalogDictionary = null;

   private final Locale _locale;


   // Separator of format spec parts and of joined list items
   private static final String DEFAULT_SEPARATOR = ",";

   // Suffix of message argument keys
   private static final String MSG_FORMAT               = ".msg";

   /**
    * Creates a new MessageResolver based on the dictionary and locale to be
    * used for translation. If locale is null, the value of
    * Locale.getDefault() is used.
    *
    * @param resDict the map with String -> CatalogEntry mapping
    * @param locale the Locale to be used for translation
    */
   public MessageResolver(Map<String, CatalogEntry> resDict, Locale locale) {
      // The map is kept by reference, so later changes to it are seen by lookups.
      _catalogDictionary = resDict;
      if (locale == null) {
         locale = Locale.getDefault();
      }
      _locale = locale;
   }

   /**
    * Return the localized message.
    * Takes a key and an array of values as arguments
    *
    * @param key Key for looking up message
    * @param varArr The Array with an element that holds values for the key to
    *               be resolved to during lookup
    * @return localized message
    */
   public String getLocalizedMessage(String key, KeyAnyValue[] varArr) {
      if (key == null) {
         return null;
      }

      // A null key, a missing dictionary or a missing entry all return null rather than the key.
      CatalogEntry catalogEntry = _catalogDictionary == null ? null
                                                : _catalogDictionary.get(key);
      return catalogEntry == null ? null
                  : resolve(key, catalogEntry.getValue(), varArr);
   }


   /**
    * Resolve variables to substitute them in value.
    *
    * @param key key of the resource, provided for better error logging
    * @param value value of resource
    * @param keyValArr an array of KeyValue for substituting the placeholders in
    *                 the value parameter
    * @return resolved value
    */
   private String resolve(String key, String value, KeyAnyValue[] keyValArr)
   {
      // If args are null, the raw catalog text is returned with its placeholders left in.
      if (value == null) {
         return null;
      }
      if (keyValArr == null) {
         // Without arguments the placeholders cannot be substituted.
         return value;
      }

      String retVal = value;

      // start of replacement key
      int keyStart = value.indexOf('{');
      // Only one placeholder style is used per message: {…} if any '{' exists, otherwise […]. A
      // message with both styles resolves only the braces.
      boolean replaceWithArr = false;
      if (keyStart == -1) {
         keyStart = value.indexOf('[');
         replaceWithArr = keyStart != -1;
      }
      // index for end of replacement key
      int keyEnd = replaceWithArr ? value.indexOf(']') : value.indexOf('}');

      // The scan stops at the first unmatched or out-of-order bracket pair, and an empty args
      // array skips substitution entirely.
      while (keyStart != -1 && keyEnd != -1 && keyStart < keyEnd
                                            && keyValArr.length > 0) {
         // Example: for "Host {0} on {1}", k is "0" on the first pass and "1" on the second.
         String k = value.substring(keyStart + 1, keyEnd);
         String val = valueForVariable(k, keyValArr);
         if (val == null) {
            _logger.error("Null value for variable " + k
                  + " in key " + key);
         } else {
            // A placeholder whose value is null is left in the text unchanged.
            String replacement = replaceWithArr ? "[" + k + "]" : "{" + k + "}";
            // replace substitutes every occurrence, so a repeated {0} is filled on its first scan.
            retVal = retVal.replace(replacement, val);
         }
         // The scan continues on the remaining raw text while edits go to retVal. Substituted
         // values are therefore never rescanned for placeholders.
         value = value.substring(keyEnd + 1);
         if(replaceWithArr) {
            keyStart = value.indexOf('[');
            keyEnd = value.indexOf(']');
         } else {
            keyStart = value.indexOf('{');
            keyEnd = value.indexOf('}');
         }
      }

      return retVal;
   }


   /**
    * Looks up and returns the value in the array of KeyAny class that matches the key.
    *
    * @param keyStr key to be looked up
    * @param varArr array of KeyAny objects that leads to the identified
    * leaf
    * @return String value of the leaf represented by the key
    */
   private String valueForVariable(String keyStr, KeyAnyValue[] varArr) {
      // Keys with '@' name a label in another bundle selected by an argument value.
      int n = keyStr.indexOf("@");
      if (n == -1) {
         // No linked VC Id, assume local VC
         return valueFromArgsAsString(keyStr, varArr);
      }
      // Assumes the character before '@' is '.', for example "vc.@host".
      String vcId = keyStr.substring(0, n - 1 /* skip '@' and '.' */);
      vcId = valueFromArgsAsString(vcId, varArr);
      if (vcId == null) {
         return null;
      }
      String suffix = keyStr.substring(n + 1);

      // Example: with suffix "s" and vcId "v", this gives "s.v.label", which is cut to "v.label".
      // Only the first dot-separated segment is removed, so suffix "a.b" gives "b.v.label".
      String bundle = String.format("%1$s.%2$s.label", suffix, vcId);
      int i = bundle.indexOf(".");
      bundle = bundle.substring(i + 1);
      return getLocalizedMessage(bundle, varArr);
   }


   /**
    * Looks up and returns the value in the array that matches the key.
    *
    * @param varKey key to be looked up
    * @param varArr array that leads to the identified
    * leaf
    * @return String value of the leaf represented by the key
    */
   private String valueFromArgsAsString(String varKey, KeyAnyValue[] varArr) {
      if (varArr == null) {
         // no arguments to resolve the variable from
         return null;
      }
      // Resolution order is: direct argument match, then the ".msg" strip, then the
      // "index,format,params" spec, and finally the key itself as text.
      ValueResult res = valueFromArgs(varKey, varArr);
      if (res.success) {
         // if the message value is a valid Locale string, we use it to search the
         // Locale Catalog to pick up the locale message
         String messageValue = valueToString(res.value);

         // Only purely numeric keys, meaning positional args, have their value looked up as a
         // catalog key. Named values are substituted verbatim.
         try {
            // check if varKey is a valid integer
            Integer.parseInt(varKey);

            // get message from locale catalog file
            String localeValue = LocalizationUtil.getLocalizedMessage(messageValue, null);

            // If there is no catalog entry, or no catalog manager (in which case the key is
            // echoed), the raw value is used.
            return localeValue == null ? messageValue : localeValue;
         } catch(NumberFormatException e) {
            // either messageValue is a locale message string or some other string
            // which shouldn't be modified before substitution
            return messageValue;
         }
      } else if (varKey.endsWith(MSG_FORMAT)) {
         // strip ".msg" and resolve the key before it
         return valueFromArgsAsString(varKey.substring(0,
               varKey.indexOf(MSG_FORMAT)), varArr);
      } else if (varKey.indexOf(DEFAULT_SEPARATOR) > 0) {
         // Expected shape is "arg,format,params", for example "0,number,2". More than three parts
         // falls through and returns the key unchanged.
         String [] parts = varKey.split(DEFAULT_SEPARATOR);
         // Parentheses are redundant here. One part is impossible because the separator index is >
         // 0.
         if ((parts.length <= 3)) {
            int argPos;
            Object value = null;
            try {
               // A numeric first part is a 0-based position into varArr. A non-numeric one is
               // resolved by name below.
               argPos = Integer.parseInt(parts[0]);
               // Out-of-range positions return the raw key, so the placeholder text shows its own
               // name.
               if (argPos < 0 || argPos >= varArr.length) {
                  _logger.error("Invalid argument index (" + argPos + ") in property '"
                                + varKey + "'. Maximum allowed: " + (varArr.length - 1)
                                + " (0-based).");
                  return varKey;
               }
               KeyAnyValue param = varArr[argPos];
               value = (param == null) ? null : param.getValue();
            } catch (NumberFormatException ne) {
               // valueFromArgs never returns null, so the null check is only defensive.
               ValueResult pValRes = valueFromArgs(parts[0], varArr);
               if (pValRes != null && pValRes.success) {
                  value = pValRes.value;
               }
            }

            if (value != null) {
               try {
                  // Missing parts are passed as null, and fromFormatSpecString returning null is
                  // treated as a parse failure.
                  String formatSpec = (parts.length >= 2) ? parts[1] : null;
                  String parameters = (parts.length >= 3) ? parts[2] : null;
                  // A null value, meaning a null argument or an unresolved name, skips formatting
                  // and the key text is returned.
                  FormatSpec fs = FormatSpec.fromFormatSpecString(formatSpec);
                  if (fs == null) {
                     throw new ParseException("Invalid format spec: " + formatSpec);
                  }
                  return fs.formatValue(value, parameters, _locale);
               } catch (ParseException pe) {
                  _logger.error("Invalid message argument: " + varKey + ".", pe);
                  return varKey;
               }
            }
         }
      }
      return varKey;
   }

   /**
    * Special class with a value and a flag
    */
   private static class ValueResult {
      private final boolean success;
      private final Object value;

      private ValueResult(boolean success, Object value) {
         this.success = success;
         this.value = value;
      }

      /**
       * success=false separates "not found" from a found argument whose value is null.
       */
      private static ValueResult unsuccesful() {
         return new ValueResult(false, null);
      }
   }


   /**
    * Looks up and returns the value in the array of KeyAnyValue class that matches the key.
    *
    * @param keyStr key to be looked up
    * @param varArr array of KeyAnyValue objects that leads to the identified
    * leaf
    * @return KeyAnyValue object that matches the key
    */
   private ValueResult valueFromArgs(String keyStr, KeyAnyValue[] varArr) {
      if (varArr == null) {
         return ValueResult.unsuccesful();
      }

      // Dotted keys walk nested argument arrays, for example "host.name" finds "host" and then
      // looks up "name" inside it.
      String[] keyNames = keyStr.split("\\.");
      for (KeyAnyValue elem : varArr) {
         // A key without dots must match exactly; a dotted key may also match
         // by its first part.
         if (elem != null) {
            String name = elem.getKey();
            // The argument matches when its name equals the whole key, or, for a dotted key, its
            // first part. Names are assumed non-null.
            if (((name.equals(keyStr)) || keyNames.length > 1)
                  && (name.equals(keyNames[0]) || name.equals(keyStr))) {
               Object leafValue = elem.getValue();
               // Arrays of the older vim KeyValue type are converted by reflection so that they
               // can be walked like KeyAnyValue arrays.
               if (elem.getValue() != null
                     && KEY_VALUE_ARRAY_TYPE.equals(elem.getValue().getClass()
                           .getCanonicalName()))
               {
                  leafValue = vimKeyValuesToKeyAnyValues(elem.getValue());
               }
               // A dotted key whose match is a plain value returns that value, ignoring the rest
               // of the key.
               if (leafValue instanceof KeyAnyValue[] && keyNames.length > 1) {
                  // Only the second key part is passed on, so "a.b.c" looks up "b" one level down
                  // and drops "c".
                  return valueFromArgs(keyNames[1], (KeyAnyValue [])leafValue);
               } else {
                  return new ValueResult(true, leafValue);
               }
            }
         }
      }
      return ValueResult.unsuccesful();
   }

   /**
    * Relies on the element class having public fields "key" (a String) and "value".
    */
   private KeyAnyValue[] vimKeyValuesToKeyAnyValues(Object keyValues) {
      try {
         Object[] kvArr = (Object[])keyValues;
         // here we'll have an array of com.vmware.vim.binding.vim.KeyValue
         Class kvClass = kvArr.getClass().getComponentType();
         // A missing field or a cast failure is caught below, and then null is returned.
         Field keyField = kvClass.getField("key");
         Field valueField = kvClass.getField("value");
         KeyAnyValue[] result = new KeyAnyValue[kvArr.length];
         for(int i = 0; i < kvArr.length; i++) {
            KeyAnyValue kv = new KeyAnyValueImpl();
            kv.setKey((String)keyField.get(kvArr[i]));
            kv.setValue(valueField.get(kvArr[i]));
            result[i] = kv;
         }
         return result;
      }
      catch (Exception e) {
         _logger.error("Could not transform object to KeyAnyValue[]. Data: " + keyValues, e);
         // The null leaf then counts as a successful match with a null value.
         return null;
      }
   }

   /**
    * Lists and String arrays are joined with "," and nulls stay null.
    */
   private static String valueToString(Object value) {
      if (value == null) {
         return null;
      } else if (value instanceof String) {
         return (String) value;
      } else if (value instanceof List<?>) {
         return joinList((List<?>) value, DEFAULT_SEPARATOR);
      } else if (value instanceof String[]) {
         String[] sArr = (String[]) value;
         return joinList(Arrays.asList(sArr), DEFAULT_SEPARATOR);
      } else {
         return value.toString();
      }
   }

   /**
    * Null elements contribute nothing between separators, for example ["a", null, "b"] gives
    * "a,,b".
    */
   private static String joinList(List<?> l, String separator) {
      if (l == null) {
         return null;
      } else {
         StringBuilder sb = new StringBuilder();
         for (int i = 0; i < l.size(); i++) {
            if (i != 0) {
               sb.append(separator);
            }
            if (l.get(i) != null) {
               sb.append(l.get(i).toString());
            }
         }
         return sb.toString();
      }
   }
}
