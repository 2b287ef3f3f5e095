/*
 * Builds a query-layer ResultSet from a vim dp result set. The "@modelKey" column that
 * VimQueryConverter always requests gives each item a ManagedObjectReference, and its value paired
 * with the data source id becomes the ResourceId. Values are then laid out in the order of the
 * caller's requested properties by looking each one up in the endpoint's property list. Properties
 * the endpoint did not return become null and are logged once per item. A null items array gives
 * an empty item list but keeps the total count.
 */
package com.vmware.vcf.query.impl.provider.vim;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vcf.query.impl.util.PropertyValueNormalizer;
import com.vmware.vim.binding.vim.dp.OptionalPropertyValue;
import com.vmware.vim.binding.vim.dp.ResourceItem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
final class VimResultConverter {
   private static final Logger dlog = new Dlogger(log);

   static ResultSet fromVimDpResultSet(
         final com.vmware.vim.binding.vim.dp.ResultSet vimResultSet,
         final List<String> properties,
         final String dataSourceId,
         final String dataSourceName) {

      CommonLogging.logResponseFromEndpoint(log, dataSourceName, vimResultSet);

      if (vimResultSet.items == null) {
         dlog.warn("vimResultSet items is null");

         return ResultSet.builder()
               .items(Collections.emptyList())
               .totalCount(vimResultSet.getTotalCount())
               .build();
      }

      final List<ResultSet.ResultItem> resultItems = new ArrayList<>();
      // Built once from the requested properties and shared by every ResultItem, so items are read
      // by the caller's property names.
      final PropertyIndex queryPropertyIndex = new PropertyIndex(properties);
      final PropertyIndex vimResultPropertyIndex = new PropertyIndex(vimResultSet.getProperties());
      // Computed once and reused for every item; relies on "@modelKey" being present in the
      // response's property list.
      final int modelKeyIndex = vimResultPropertyIndex.getIndexOfProperty("@modelKey");
      for (final ResourceItem vimResultItem : vimResultSet.items) {
         final OptionalPropertyValue[] vimResultItemPropertyValues = vimResultItem.getPropertyValues();

         final ManagedObjectReference moRef =
               (ManagedObjectReference) vimResultItemPropertyValues[modelKeyIndex].getValue();
         // Only the reference's value is kept; its type is dropped, and the id is tied to this
         // data source.
         final ResourceId resourceId = new ResourceId(moRef.getValue(), dataSourceId);

         final List<Object> propertyValues = new ArrayList<>();
         final List<String> missingProperties = new ArrayList<>();

         // Example: requested ["name", "state"], endpoint properties ["name", "@modelKey"] gives
         // values [normalized name, null] and missing ["state"].
         for (final String property : properties) {

            final int vimResultPropertyValueIndex = vimResultPropertyIndex.getIndexOfProperty(property);
            if (vimResultPropertyValueIndex != -1) {
               // The preprocessor unwraps OptionalPropertyValue holders before normalization.
               final Object normalizedPropertyValue = PropertyValueNormalizer.normalize(
                     vimResultItemPropertyValues[vimResultPropertyValueIndex].value, PROPERTY_VALUE_PREPROCESSOR);
               propertyValues.add(normalizedPropertyValue);
            } else {
               missingProperties.add(property);
               propertyValues.add(null);
            }
         }

         if (!missingProperties.isEmpty()) {
            dlog.warn("Missing properties in response: {}, endpoint: {}", missingProperties, dataSourceName);
         }

         resultItems.add(new ResultSet.ResultItem(resourceId, propertyValues, queryPropertyIndex));
      }

      return ResultSet.builder()
            .items(resultItems)
            .totalCount(vimResultSet.getTotalCount())
            .build();
   }

   /**
    * Returns the inner value of an OptionalPropertyValue and passes any other value through
    * unchanged.
    */
   private static final Function<Object, Object> PROPERTY_VALUE_PREPROCESSOR = value -> {
      if (value instanceof final OptionalPropertyValue opv) {
         return opv.getValue();
      } else {
         return value;
      }
   };
}
