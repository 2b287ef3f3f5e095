package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.FacetValue;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.search.impl.NamespaceUtils;
import com.vmware.vise.util.ValidationUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility to handle @type property value transformations in query results,
 * stripping the namespace prefix, for example:
 *
 * urn:default:vim:ComputeResource => vim:ComputeResource
 *
 * In the UI @type is passed as a PropertyName to the DataService
 * side but its values are returned with a namespace prefix.
 */
final class AtTypePropertyResultTransformerUtil {

   private static final Log _logger = LogFactory
         .getLog(AtTypePropertyResultTransformerUtil.class);

   private static final String AT_TYPE_PROP = "@type";

   /**
    * Example: with a default namespace "default", this is "urn:default".
    */
   private static final String DEFAULT_IS_NAMESPACE = "urn:" + NamespaceUtils.DEFAULT_NAMESPACE;

   private AtTypePropertyResultTransformerUtil() {
      // prevent instantiation
   }

   static void transform(QuerySpec querySpec, ResultSet resultSet) {
      // Guard
      ValidationUtil.paramsNotNull(querySpec, resultSet);

      // A null querySpec.resourceSpec throws NullPointerException here.
      transformResultItems(querySpec.resourceSpec.propertySpecs, resultSet.items);

      // Facets are rewritten only when a result spec was given.
      if (querySpec.resultSpec != null) {
         transformFacets(resultSet.facets);
      }
   }

   private static void transformFacets(FacetInfo[] facetInfos) {
      if (facetInfos == null || facetInfos.length == 0) {
         return;
      }

      for (FacetInfo facetInfo : facetInfos) {
         assert (facetInfo.propSpec != null);
         assert (facetInfo.propSpec.propertyNames.length > 0);

         // If "@type" appears more than once, the facet values are rewritten once per occurrence;
         // after the first pass later passes find no "urn" prefix and leave the value as it is.
         for (String propName : facetInfo.propSpec.propertyNames) {
            if (needsTransform(propName)) {
               transformFacetInfo(facetInfo);
            }
         }
      }
   }

   private static void transformFacetInfo(FacetInfo facet) {
      // A null facetValues array throws NullPointerException.
      FacetValue[] facetValues = facet.facetValues;
      for (FacetValue facetValue : facetValues) {
         facetValue.value = transformValue(facetValue.value);
      }
   }

   private static void transformResultItems(PropertySpec[] propertySpecs, ResultItem[] items) {
      if (items == null || items.length == 0
            || propertySpecs == null || propertySpecs.length == 0) {
         return;
      }

      for (PropertySpec propSpec : propertySpecs) {
         for (String propName : propSpec.propertyNames) {
            // Items are rewritten once for each "@type" name in the specs; the stripping is
            // idempotent once the prefix is gone.
            if (needsTransform(propName)) {
               transformResultItems(items);
            }
         }
      }
   }

   private static void transformResultItems(ResultItem[] items) {
      for (ResultItem item : items) {
         // Only properties named exactly "@type" are changed; other values are left untouched.
         PropertyValue[] propValues = item.properties;
         for (PropertyValue propValue : propValues) {
            if (propValue.propertyName.equals(AT_TYPE_PROP)) { // transform only if
                                                               // @type is returned
               propValue.value = transformValue(propValue.value);
            }
         }
      }
   }

   private static Object transformValue(Object origValue) {
      // A null value throws NullPointerException in this log call; any other non-String is logged
      // and replaced by an empty string.
      if (!(origValue instanceof String)) {
         _logger.error(origValue.toString() + " is not a String. It is "
               + origValue.getClass().getName());
         // TODO what should the value be?
         return "";
      }

      // Value from Serenity side is something like:
      // urn:default:vim:ComputeResource. Strip the default namespace prefix,
      // or any other leading "urn:" prefix, so that only the type remains,
      // i.e. vim:ComputeResource
      String transformedValueStr = (String) origValue;
      if (transformedValueStr.startsWith(DEFAULT_IS_NAMESPACE)) {
         // The extra 1 skips the ':' after the namespace; "urn:default:vim:ComputeResource"
         // becomes "vim:ComputeResource".
         transformedValueStr = transformedValueStr.substring(DEFAULT_IS_NAMESPACE.length() + 1);
      }
      // Any other leading "urn" is stripped together with the next character, so "urn:x:T" becomes
      // "x:T".
      if (transformedValueStr.startsWith("urn")) {
         transformedValueStr = transformedValueStr.substring("urn".length() + 1);
      }

      return transformedValueStr;
   }

   private static boolean needsTransform(String propName) {
      assert (propName != null);
      if (propName.equals(AT_TYPE_PROP)) {
         return true;
      }
      return false;
   }
}
