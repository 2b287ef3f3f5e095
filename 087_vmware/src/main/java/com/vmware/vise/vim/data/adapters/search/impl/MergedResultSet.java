/*
 * Merges several QueryResult entries into one search ResultSet, ignoring entries whose resultSet
 * is null. getMatchedResults collects the non-null result sets once, and most accessors read from
 * that list. Matches, the match count, service sets and facets are built on first call and cached
 * in fields, so later changes to the results are not seen. The error is rebuilt on every call, and
 * sorting and paging are reported only when at most one result is present.
 */
package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.search.Match;
import com.vmware.vise.search.ResultSet;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.data.adapters.search.QueryResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements a merged result set over a set of {@link QueryResult}s.
 */
final class MergedResultSet implements ResultSet {

   /**
    * The caller's list is stored as given and read lazily, so it should not change once any
    * accessor has been called.
    */
   private final List<QueryResult> _results;

   // Cached collections
   private List<Match> _matches;
   /**
    * Boxed so that null means not yet computed; a cached count of zero is still reused.
    */
   private Integer _matchCount;
   private Set<String> _queriedServices;
   private Set<String> _includedServices;
   /**
    * Non-null result sets in the order of _results, shared by the match, error, service and
    * sorting accessors.
    */
   private List<com.vmware.vise.search.ResultSet> _resultSets;
   private List<FacetInfo> _facets;

   MergedResultSet(List<QueryResult> results) {
      ValidationUtil.paramsNotNull(results);
      _results = results;
   }

   @Override
   public List<Match> getMatches() {
      if (_matches != null) {
         return _matches;
      }

      // Matches are appended in result order: results with 2 and 3 matches give 5 entries, the
      // first two from the first result.
      _matches = new ArrayList<Match>();
      for (com.vmware.vise.search.ResultSet matched: getMatchedResults()) {
         List<Match> matches = matched.getMatches();
         if (matches != null) {
            _matches.addAll(matches);
         }
      }
      return _matches;
   }

   @Override
   public int getMatchCount() {
      if (_matchCount != null) {
         return _matchCount;
      }

      // Adds each result set's own reported count, so 10 and 4 give 14; it reads _results directly
      // instead of counting getMatches().
      int matchCount = 0;
      for (QueryResult result : _results) {
         if (result.resultSet == null) {
            // Skip results without a result set.
            continue;
         }
         int resultMatchCount = result.resultSet.getMatchCount();
         matchCount += resultMatchCount;
      }
      _matchCount = matchCount;

      return matchCount;
   }

   @Override
   public Exception getError() {
      // Not cached, so each call wraps the current errors in a new CompositeException, or returns
      // null when no result set reports one.
      List<Exception> exceptions = new ArrayList<Exception>();
      for (com.vmware.vise.search.ResultSet result : getMatchedResults()) {
         if(result.getError() != null) {
            exceptions.add(result.getError());
         }
      }

      if (exceptions.size() > 0) {
         return new CompositeException(exceptions);
      }

      return null;
   }

   @Override
   public Set<String> getQueriedServices() {
      if (_queriedServices != null) {
         return _queriedServices;
      }

      _queriedServices = new HashSet<String>();
      for (com.vmware.vise.search.ResultSet result : getMatchedResults()) {
         Set<String> queriedServices = result.getQueriedServices();
         if (queriedServices != null) {
            _queriedServices.addAll(queriedServices);
         }
      }

      return _queriedServices;
   }

   @Override
   public Set<String> getIncludedServices() {
      if (_includedServices != null) {
         return _includedServices;
      }

      _includedServices = new HashSet<String>();
      for (com.vmware.vise.search.ResultSet result : getMatchedResults()) {
         Set<String> services =  result.getIncludedServices();
         if(services != null) {
            _includedServices.addAll(services);
         }
      }

      return _includedServices;
   }

   @Override
   public boolean getSorted() {
      // In case of multiple vCenters, the merged result set is definitely not sorted
      // as no sorting is possible
      if (_results.size() > 1) {
         return false;
      }

      // Reached only for zero or one result; an empty list or a single null result set counts as
      // sorted.
      for (com.vmware.vise.search.ResultSet result : getMatchedResults()) {
         if (!result.getSorted()) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean getPaged() {
      // In case of multiple vCenters, the merged result set is definitely not paged
      // as no paging is possible.
      return _results.size() <= 1;
   }

   @Override
   public List<FacetInfo> getFacetInfos() {
      if (_facets != null) {
         return _facets;
      }

      _facets = new ArrayList<FacetInfo>();
      for (QueryResult result : _results) {
         if (result.resultSet == null) {
            continue;
         }
         List<FacetInfo> facets =  result.resultSet.getFacetInfos();
         if(facets != null)  {
            _facets.addAll(facets);
         }
      }
      return _facets;
   }

   private List<com.vmware.vise.search.ResultSet> getMatchedResults() {
      // Filled once; the null check on each resultSet is not repeated on later calls.
      if (_resultSets != null) {
         return _resultSets;
      }

      _resultSets = new ArrayList<com.vmware.vise.search.ResultSet>();
      for (QueryResult result : _results) {
         com.vmware.vise.search.ResultSet resultSet = result.resultSet;
         if (resultSet != null) {
            _resultSets.add(resultSet);
         }
      }
      return _resultSets;
   }
}
