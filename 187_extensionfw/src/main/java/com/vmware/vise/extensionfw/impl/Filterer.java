package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.concurrent.ExecutorUtil;
import com.vmware.vise.util.concurrent.LoggingRejectedExecutionHandler;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.CollectionUtils;

public class Filterer {
   private static final Log _logger = LogFactory.getLog(Filterer.class);

   private static final String POOL_NAME = "extfw-filterer-pool";

   private static final RejectedExecutionHandler HANDLER =
         new LoggingRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy(), POOL_NAME);

   /**
    * Shared by all Filterer instances: up to 10 worker threads; when saturated, CallerRunsPolicy
    * runs the task on the calling thread instead of dropping it.
    */
   private static final ExecutorService EXECUTOR = ThreadPoolFactory.newFlexibleThreadPool(0, 10, new WorkerThreadFactory(POOL_NAME), HANDLER);


   private final boolean _runsInstantFiltersOnly;

   /**
    *
    * @param runsInstantFiltersOnly If true, only filters that return instantly are run.
    *                               If false, all filters except the instant ones are run.
    */
   public Filterer(boolean runsInstantFiltersOnly) {
      this._runsInstantFiltersOnly = runsInstantFiltersOnly;
   }

   /**
    * Removes from the given extensions list all extensions not
    * accepted from specified filters
    *
    * @param extensionInfos {@link ExtensionInfo} list
    * @param filterContext Context holding properties that should be matched against filter's
    *    ContextProperties
    * @param filters {@link ExtensionObjectFilter} list
    * @return the passed in extensionInfos if there are no filters, otherwise a new list
    *    holding the extensions that were not filtered out
    */
   public List<ExtensionInfo> filter(final List<ExtensionInfo> extensionInfos,
         final Map<String,Object> filterContext, List<ExtensionObjectFilter> filters) {

      int numberOfFilters = filters.size();
      if (numberOfFilters == 0) {
         //no filtering necessary, immediately return original extension infos
         return extensionInfos;
      }

      final Set<ExtensionInfo> filteredOut = new HashSet<ExtensionInfo>();
      List<Runnable> tasks  = new ArrayList<Runnable>(numberOfFilters);

      // Every filter sees the same extensionInfos; only extensions already in filteredOut before
      // its task was built are skipped, so filters running concurrently may each judge the same
      // extension.
      for (ExtensionObjectFilter filter : filters) {
         if (shouldSkipFilter(filter)) {
            continue;
         }

         List<ExtensionInfo> filterableExtensionInfos = getFilterableExtensionInfos(filter,
               extensionInfos, filterContext, filteredOut);
         if (CollectionUtils.isEmpty(filterableExtensionInfos)) {
            continue;
         }

         Runnable filterTask = createFilterRunTask(filter, filterableExtensionInfos, filterContext,
               filteredOut);
         tasks.add(filterTask);
      }
      if (!tasks.isEmpty()) {
         // Blocks until all tasks finish. If interrupted, the error is only logged and the result
         // reflects whatever filtering finished.
         try {
            //sync execution
            ExecutorUtil.executeTasks(tasks, EXECUTOR);

         } catch (InterruptedException e) {
            _logger.error("Error when executing extension object filtering tasks.", e);
         }
      }

      return getResultExtensionInfos(extensionInfos, filteredOut);

   }

   /**
    * Filters the given extensions list and returns the resulting list,
    * along with a list of the filters that were executed during the filtering process.
    *
    * @param extensionInfos {@link ExtensionInfo} list
    * @param filterContext Context holding properties that should be matched against filter's
    *    ContextProperties
    * @param filters {@link ExtensionObjectFilter} list
    * @return a FilterResult instance
    */
   public FilterResult filterExtensions(final List<ExtensionInfo> extensionInfos,
         final Map<String,Object> filterContext, List<ExtensionObjectFilter> filters) {

      FilterResult filterResult = new FilterResult();
      if (filters.isEmpty()) {
         //no filtering necessary, immediately return original extension infos
         filterResult.extensionInfos = extensionInfos;
         return filterResult;
      }

      int numberOfFilters = filters.size();
      final Set<ExtensionInfo> filteredOut = new HashSet<ExtensionInfo>();
      List<Runnable> tasks  = new ArrayList<Runnable>(numberOfFilters);

      for (ExtensionObjectFilter filter : filters) {
         if (shouldSkipFilter(filter)) {
            continue;
         }

         List<ExtensionInfo> filterableExtensions = getFilterableExtensionInfos(filter,
             extensionInfos, filterContext, filteredOut);
         // Unlike filter(), this assumes a non-null list, which getFilterableExtensionInfos always
         // returns.
         if (filterableExtensions.isEmpty()) {
            continue;
         }

         //record the filter as executed
         filterResult.executedFilters.add(filter);

         Runnable filterTask = createFilterRunTask(filter, filterableExtensions, filterContext,
             filteredOut);
         tasks.add(filterTask);
      }
      if (!tasks.isEmpty()) {
         try {
            //sync execution
            ExecutorUtil.executeTasks(tasks, EXECUTOR);

         } catch (InterruptedException e) {
            _logger.error("Error when executing extension object filtering tasks.", e);
         }
      }
      filterResult.extensionInfos = getResultExtensionInfos(extensionInfos, filteredOut);
      return filterResult;
   }

   public static class FilterResult {
        //list of extensionInfos "allowed" per all the filters involved.
        public List<ExtensionInfo> extensionInfos = new ArrayList<ExtensionInfo>();

        // Applied filters
        public List<ExtensionObjectFilter> executedFilters = new ArrayList<ExtensionObjectFilter>();
   }


   /**
    * Splits filters into two disjoint groups: an instance runs either the instantly returning ones
    * or the rest, never both.
    */
   private boolean shouldSkipFilter(ExtensionObjectFilter filter) {
      return (_runsInstantFiltersOnly && !filter.returnsInstantly())
            || (!_runsInstantFiltersOnly && filter.returnsInstantly());
   }

   /*
    * Creates a Runnable that runs the filter, excluding (adding to filteredOut) any of the
    * filterableExtensionInfos that should be filtered.
    */
   private Runnable createFilterRunTask(final ExtensionObjectFilter filter, final List<ExtensionInfo> filterableExtensionInfos,
                                        final Map<String, Object> filterContext, final Set<ExtensionInfo> filteredOut) {
      Runnable filterTask = new Runnable() {
         @Override
         public void run() {
            List<ExtensionInfo> applicableExtensionInfos = filter.apply(filterableExtensionInfos,
                  filterContext);
            // Equal sizes are taken to mean nothing was removed, so a filter returning a same-size
            // list with different elements excludes nothing.
            if (filterableExtensionInfos.size() != applicableExtensionInfos.size()) {
               for (ExtensionInfo ei : filterableExtensionInfos) {
                  if (applicableExtensionInfos.indexOf(ei) == -1) {

                     // Tasks run on several threads and share filteredOut, so each write is
                     // guarded by its lock.
                     synchronized (filteredOut) {
                        filteredOut.add(ei);
                     }
                     _logger.debug(String.format("The extension %1s is filtered out by filter %2s",
                           ei.getId(), filter.getClass().getName()));

                  } else {
                     _logger.debug(String.format("The extension %1s passed filter %2s",
                           ei.getId(), filter.getClass().getName()));
                  }
               }
            }
         }
      };

      return filterTask;
   }

   /*
    * Basically gets its name from the fact that in order for an ExtensionInfo
    * instance to be a valid object for a filter, it has to contain
    * the filter properties, and the context has to contain the context properties.
    */
   private List<ExtensionInfo> getFilterableExtensionInfos(ExtensionObjectFilter filter,
         List<ExtensionInfo> extensionInfos, Map<String,Object> filterContext,
         Set<ExtensionInfo> filteredOut) {
      boolean isValidContext = isValidContextForFilter(filter, filterContext);

      List<ExtensionInfo> filterableExtensionInfos = new ArrayList<ExtensionInfo>();

      for (ExtensionInfo ei : extensionInfos) {
         if (filteredOut.contains(ei)) {
            continue;
         }
         if (!isValidExtensionForFilter(ei, filter)) {
            // this extension does not contain all needed metadata properties
            continue;
         }
         // With an invalid context, extensions are dropped only when the filter declares filter
         // properties; otherwise they pass untested.
         if (isValidContext) {
            // context contains all needed properties
            filterableExtensionInfos.add(ei);
         } else if (filter.getFilterProperties() != null) {
            // context has not all needed properties and the filter declares
            // filter properties - filter it out
            filteredOut.add(ei);
         }
      }
      return filterableExtensionInfos;
   }

   /**
    * Returns true if all required properties of the filter are present in the extension
    */
   private boolean isValidExtensionForFilter(ExtensionInfo ei, ExtensionObjectFilter filter) {
      if (filter.getFilterProperties() == null) {
         // no filter properties
         return true;
      }
      for (PropertyInfo pi : filter.getFilterProperties()) {
         // Missing metadata counts as missing every property; only optional ones are tolerated.
         if (ei.getMetadata() == null || !ei.getMetadata().containsKey(pi.name)) {
            // the property name is missing
            if (!pi.optional) {
               return false;
            }
            // it is optional - continue
         }
      }
      return true;
   }
   /**
    * Returns true if all required properties of the filter are present in the context
    */
   private boolean isValidContextForFilter(ExtensionObjectFilter filter,
         Map<String, Object> filterContext)  {
      if (filter.getContextProperties() == null) {
         // no context properties
         return true;
      }
      for (PropertyInfo pi : filter.getContextProperties()) {
         if (filterContext != null && filterContext.containsKey(pi.name)) {
            Object value = filterContext.get(pi.name);
            // A context property that is present but of the wrong type invalidates the context,
            // even if optional.
            if (!isValidPropertyValue(value, pi)) {
               return false;
            }
         } else if (!pi.optional) {
            // the property name is missing and it's required
            return false;
         }
      }
      return true;
   }

   /**
    * Returns true if value is null or value's type is same
    * as the one specified in property declaration
    */
   private boolean isValidPropertyValue(Object value, PropertyInfo pi) {
      if (value == null || pi.type == null) {
         // Consider null as valid
         return true;
      }

      String className = value.getClass().getName();
      // Exact runtime class name match: a subclass or interface name in pi.type never matches.
      if (className == null || !className.equals(pi.type)) {
         return false;
      }

      return true;
   }

   /**
    * Builds a new list in original order minus filtered-out extensions; an empty result is
    * possible.
    */
   private List<ExtensionInfo> getResultExtensionInfos(List<ExtensionInfo> extensionInfos,
         Set<ExtensionInfo> filteredOut) {
      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      int index = 0;
      for (ExtensionInfo ei : extensionInfos) {
         if (!filteredOut.contains(ei)) {
            result.add(index++, ei);
         }
      }
      return result;
   }
}
