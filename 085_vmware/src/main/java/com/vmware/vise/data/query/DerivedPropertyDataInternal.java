package com.vmware.vise.data.query;

import java.util.List;
import java.util.Map;

/**
 * Derived property data internal interface exposes additional
 * information concerning the derived property query that are useful
 * to {@link DerivedPropertyProviderAdapter} instances
 */
public interface DerivedPropertyDataInternal extends DerivedPropertyData {

   /**
    * Returns a mapping of all known source property names by their resource kind
    *
    * @return mapping of requested property names by object type
    */
   public Map<String, List<String>> getSourcePropertyNamesByType();

   /**
    * Adds all value fields retrieved for source data object(s). The values
    * are a mapping of the requested name to it's value.
    */
   public void addSourcePropertyValuesByObject(
      Map<Object, Map<String, Object>> values);
}
