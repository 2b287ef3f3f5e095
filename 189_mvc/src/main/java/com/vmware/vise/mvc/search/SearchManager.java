package com.vmware.vise.mvc.search;

import com.vmware.vise.mvc.search.formatter.ISearchableTypeFormatter;
import com.vmware.vise.mvc.search.model.QuickSearchResult;
import com.vmware.vise.mvc.search.model.SearchCriteria;
import com.vmware.vise.mvc.search.model.SearchTypeData;

import java.util.List;

public interface SearchManager {
   public static final String NAME_PROP            = "name";

   /**
    * Property paths are slash-separated; the quick search fetches these alongside the name.
    */
   public static final String PRIMARY_VM_PROP      = "config/ftInfo/primaryVM";
   public static final String MANAGED_BY_PROP      = "config/managedBy";
   public static final String IS_TEMPLATE_PROP     = "config/template";
   public static final String IS_POD_VM   = "isPodVM";
   /**
    * Properties fetched for every quick search row; changing this list changes what formatters can
    * read from each item.
    */
   public static final String[] QUICK_SEARCH_PROPERTIES = new String[] {
         NAME_PROP, PRIMARY_VM_PROP, MANAGED_BY_PROP, IS_TEMPLATE_PROP, IS_POD_VM };

   public static final String QUICK_SEARCH_QUERY_MODEL      = "QuickSearch";
   public static final String QUICK_SEARCH_PREDICATE_PROPERTY = "searchTerm";
   public static final String QUICK_SEARCH_OP_ID_PREFIX     = "QuickSearch";
   public static final String SIMPLE_SEARCH_OP_ID_PREFIX    = "SimpleSearch";
   /**
    * Quick search returns at most this many rows across all types, not per type.
    */
   public static final int    QUICK_SEARCH_MAX_COUNT        = 10;
   public static final int    SIMPLE_SEARCH_MAX_COUNT       = 1000;
   /**
    * Reported as the per-type count when the total reaches SIMPLE_SEARCH_MAX_COUNT, since the
    * shown rows may be truncated.
    */
   public static final int    SIMPLE_SEARCH_UNKNOWN_COUNT   = -1;

   /**
    * Gets objects from server for the quick search query. The results are
    * grouped by object type (folder, host, etc.). Each group has a label, a
    * plural label, an icon and a list of resource objects.
    * 
    * @param query
    * @param searchSessionId identifier of the search session.
    * @return list of search results
    */
   public List<QuickSearchResult> getQuickSearchResults(String query, String searchSessionId)
         throws Exception;

   /**
    * Gets objects from server for the search query and criteria. The results
    * are grouped by object type (host, vm, etc.). Each group has the info
    * needed to create a list in search results: list URL, id, client metadata,
    * object ids and their property values.
    * 
    * @param query
    * @param searchCriteria Search criteria, e.g., query model, filters, sorting
    *                       and so on.
    * @param searchSessionId identifier of the search session.
    * @return list of search results
    */
   public List<SearchTypeData> getSearchResults(String query,
         SearchCriteria searchCriteria, String searchSessionId) throws Exception;

   /**
    * Gets objects from server for the simple search query. The results are
    * grouped by object type (host, vm, etc.). Each group has the info needed
    * to create a list in search results: list URL, id, client metadata,
    * object ids and their property values.
    * 
    * @param query
    * @param searchSessionId identifier of the search session.
    * @return list of search results
    */
   public List<SearchTypeData> getSimpleSearchResults(String query, String searchSessionId)
         throws Exception;

   /**
    * Registers an object type formatter for search results.
    * 
    * @param typeFormatter the formatter.
    */
   public void registerSearchableTypeFormatter(ISearchableTypeFormatter typeFormatter);
}
