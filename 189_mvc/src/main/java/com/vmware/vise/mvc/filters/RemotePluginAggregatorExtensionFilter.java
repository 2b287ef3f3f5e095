/*
 * Filters a list of extensions so that a remote plugin aggregator is kept only when at least one
 * of the plugins it aggregates is currently deployed. apply runs isValidExtension on each entry.
 * That method reads the aggregated plugin refs from the extension's metadata, collects the refs of
 * active plugins from the ExtensionService, and keeps the extension if the two sets intersect.
 * Missing metadata, or a failure to list the plugins, keeps the extension rather than dropping it.
 */
package com.vmware.vise.mvc.filters;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.IdVersionPair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Filters out a remote plugin aggregator, whose aggregated plugins are not deployed in the current vc
 * </p>
 *
 */
public class RemotePluginAggregatorExtensionFilter implements ExtensionObjectFilter {
   /**
    * Declares the required Set-typed metadata property that isValidExtension reads from each
    * extension.
    */
   private static final PropertyInfo[] FILTER_PROPERTIES = {
         new PropertyInfo() {
            {
               name = "remoteExtension.aggregatedPluginsRefs";
               optional = false;
               type = Set.class.getName();
            }
         }
   };

   private static final Log _logger = LogFactory.getLog(RemotePluginAggregatorExtensionFilter.class);

   private final ExtensionService _extensionService;

   public RemotePluginAggregatorExtensionFilter(ExtensionService extensionService) {
      _extensionService = extensionService;
   }

   @Override
   public boolean returnsInstantly() {
      return true;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return FILTER_PROPERTIES;
   }

   @Override
   public List<ExtensionInfo> apply(final List<ExtensionInfo> extensionInfos, Map<String, Object> filterContext) {
      if (extensionInfos == null) {
         return null;
      }

      // Collections2.filter returns a live filtered view, so the result is copied into a new list;
      // the input order is kept.
      return new ArrayList<ExtensionInfo>(Collections2.filter(extensionInfos, new Predicate<ExtensionInfo>() {
         @Override
         public boolean apply(@Nullable ExtensionInfo ei) {
            return isValidExtension(ei);
         }
      }));
   }

   /**
    *
    * If at least one deployed plugin matches with one of the aggregated plugins, return true; otherwise false.
    * Also returns true if the aggregated plugins refs are missing or the deployed plugins cannot be collected.
    *
    * @param ei extension info
    * @return true if the extension is kept
    */
   @SuppressWarnings("unchecked")
   private boolean isValidExtension(ExtensionInfo ei) {
      Set<IdVersionPair> aggregatedPluginsRefs = (Set<IdVersionPair>) ei.getMetadata().get(
            "remoteExtension.aggregatedPluginsRefs");

      if (aggregatedPluginsRefs == null) {
         _logger.error(String.format("Aggregated plugins refs of extension %s were null", ei.getId()));

         return true;
      }

      Set<IdVersionPair> activePluginRefs = new HashSet<IdVersionPair>();

      try {
         // Active plugins are fetched again for every extension examined, because this runs once
         // per list entry.
         PluginInfo[] activePluginInfos = _extensionService.getPluginInfos();
         for (PluginInfo activePluginInfo : activePluginInfos) {
            activePluginRefs.add(activePluginInfo.getPluginRef());
         }
      } catch (Exception e) {
         _logger.error("Error while collecting plugins infos from extension service", e);

         return true;
      }

      // Example: aggregated refs {p1@1, p2@1} and active refs {p2@1, p3@2} share p2@1, so the
      // extension is kept; with no shared pair it is dropped.
      boolean isAtLeastOneAggregatedPluginActive = Sets.intersection(activePluginRefs, aggregatedPluginsRefs).size() > 0;

      return isAtLeastOneAggregatedPluginActive;
   }
}
