/*
 * Keeps each extension whose "clientCapability" metadata, an optionally "!"-prefixed name,
 * evaluates to true. It evaluates the name by reflectively calling a public no-argument method of
 * that name on the ClientCapabilitiesService instance. The filter needs no context and reports
 * that it returns instantly.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Filter extensions based on vSphere Web Client capabilities, i.e. extension will be removed
 * if has clientCapability specified and returns false
 */
public class ClientCapabilitiesFilter implements ExtensionObjectFilter {
   private final Log _logger =
      LogFactory.getLog(ClientCapabilitiesFilter.class);

   /**
    * Metadata key holding the capability expression; it is also the single required filter
    * property, so only extensions that declare it reach apply.
    */
   private static final String FILTER_METADATA_TAG = "clientCapability";

   private static final String NEGATION = "!";

   private final PropertyInfo[] _filterProperties;

   /**
    * Looked up through its runtime class, so the implementation's public methods, including
    * inherited ones, serve as capability names.
    */
   private final ClientCapabilitiesService _clientCapabilities;

   /**
    * @param clientCapabilities service whose no-argument methods are looked up by capability name
    */
   public ClientCapabilitiesFilter(final ClientCapabilitiesService clientCapabilities) {
      _clientCapabilities = clientCapabilities;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = FILTER_METADATA_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null; // this filter does not require any context properties
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos,
                                    Map<String, Object> filterContext) {

      List<ExtensionInfo> result = new ArrayList<>();
      for (ExtensionInfo ei : extensionInfos) {
         String featureExpression =
            (String) ei.getMetadata().get(FILTER_METADATA_TAG);

         // Extensions whose expression evaluates to false are left out; the input order of the
         // kept ones is preserved.
         if (isCapabilityEnabled(featureExpression)) {
            result.add(ei);
         }
      }
      return result;
   }

   /**
    * Evaluate client capability.
    * @param configFilterValue capability name, optionally prefixed with the negation sign
    * @return true if client capability is enabled, false otherwise
    */
   private boolean isCapabilityEnabled(String configFilterValue) {

      configFilterValue = configFilterValue.trim();

      boolean isNegated = false;
      // Only one leading "!" is removed, so "!!x" looks for a method named "!x", which cannot
      // exist; that lookup fails and the result is true.
      if (configFilterValue != "" && configFilterValue.startsWith(NEGATION)) {
         isNegated = true;
         configFilterValue = configFilterValue.substring(1);
      }

      boolean isEnabled = false;
      Class<?> clazz = _clientCapabilities.getClass();

      try {
         // getMethod finds only public methods with no parameters whose name matches exactly after
         // trimming.
         Method method = clazz.getMethod(configFilterValue);
         // The return value is cast to Boolean and unboxed, so the method is expected to return a
         // boolean.
         isEnabled = (Boolean) method.invoke(_clientCapabilities);
      } catch (NoSuchMethodException e) {
         _logger.warn(String.format("ClientCapability %s not found. " +
                                    "Default value is 'false'", configFilterValue));
      } catch (IllegalAccessException e) {
         _logger.warn(String.format("Getting clientCapability illegal access: %s. Defaulting to 'false'",
                                    e.getMessage()));
      } catch (InvocationTargetException e) {
         _logger.warn(String.format("Getting clientCapability invocation exception: %s. Defaulting to 'false'",
                                   (e.getTargetException() != null) ?
                                   e.getTargetException().getMessage() : e.getMessage()));
      }
      // For example, "!foo" where foo() returns false gives true ^ false = true, so the extension
      // is kept; an unknown name with "!" is also kept.
      return isNegated ^ isEnabled;
   }
}
