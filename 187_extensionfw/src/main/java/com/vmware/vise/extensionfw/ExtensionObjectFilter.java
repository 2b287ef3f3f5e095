package com.vmware.vise.extensionfw;

import java.util.List;
import java.util.Map;

/**
 * Server extension point object filtering interface
 *
 * Note. In most cases short lived objects like filters don't require IUID
 * implementation. If you are not sure and want to avoid filter recreation in
 * each request, please, implement IUID interface
 */
public interface ExtensionObjectFilter {
   /*
    * Returns true if filtration is fast and objects are
    * ready after filter method returns. Returns false if filtration
    * is asynchronous and  requires a callback(observer object) to notify
    * listener about extension objects readiness. Those callbacks have to be
    * registered inside filter's implementation.
    */
   public boolean returnsInstantly();

   /*
    * Returns requested properties of every ExtensionInfo object in filter's
    * input list.
    */
   PropertyInfo[] getContextProperties();

   /**
    * Returns the filter's own properties, separate from the per-extension context properties
    * above.
    */
   PropertyInfo[] getFilterProperties();

   /**
    * Filters extensions by some logic (may be empty).
    *
    * @param extensionInfos
    * @param reconstitutedContextProperties
    * @return the filtered extensions
    */
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos, Map<String, Object> reconstitutedContextProperties);
}
