/*
 * Declares per-property hooks that rewrite a query's selected names, sort criteria and predicates,
 * then convert result values, alongside the property's schema info.
 */
package com.vmware.vise.data.adapters.core.tagging;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;

interface PropertyTranslator {
   QuerySchema.PropertyInfo getPropertyInfo();
   String onSelectedProperty(String property);
   SortCriterion onSortCriterion(SortCriterion sortCrit);
   PropertyPredicate onPropertyPredicate(PropertyPredicate relator);
   /**
    * Gets the property name plus the fetched values, looked up by name.
    */
   Object onPropertyValue(String property, PropertyByName pv) ;
}
