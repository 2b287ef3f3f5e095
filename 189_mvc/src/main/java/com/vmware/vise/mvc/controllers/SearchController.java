/*
 * Serves quick search, full search and simple search summaries. Each trims the query and passes
 * it, with the caller's operation id, to the SearchManager. The POST search endpoint chooses
 * between two manager calls. A null or empty body falls back to the simple search. A JSON body is
 * parsed into SearchCriteria with a fresh Jackson ObjectMapper and used for the criteria search.
 */
package com.vmware.vise.mvc.controllers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vise.mvc.search.SearchManager;
import com.vmware.vise.mvc.search.model.QuickSearchResult;
import com.vmware.vise.mvc.search.model.SearchCriteria;
import com.vmware.vise.mvc.search.model.SearchTypeData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Handles requests to search for matching results for a given query.
 */
@Controller
@RequestMapping("/search")
public class SearchController {

   private final SearchManager _searchManager;

   @Autowired
   public SearchController(SearchManager searchManager) {
      _searchManager = searchManager;
   }

   @RequestMapping(value = "/quicksearch",
         method = RequestMethod.GET)
   public @ResponseBody List<QuickSearchResult> getQuickSearchResults(
         @RequestParam(value="query") String query,
         @RequestParam(value="opId") String opId) throws Exception {
      // Trimming means e.g. "  vm01 " is searched as "vm01"; a whitespace-only query becomes empty
      // and is still passed on.
      query = query.trim();
      return _searchManager
            .getQuickSearchResults(query, opId);
   }

   @RequestMapping(value = "/",
         method = RequestMethod.POST)
   public @ResponseBody List<SearchTypeData> getSearchResults(
         @RequestParam(value="query") String query,
         @RequestParam(value="opId") String opId,
         @RequestBody String searchCriteriaJson)
               throws Exception {
      query = query.trim();
      // A null or empty body leads to the simple search, the same call /simplesearch/summary
      // makes.
      if (searchCriteriaJson == null || searchCriteriaJson.isEmpty()) {
         return _searchManager.getSimpleSearchResults(query, opId);
      }

      // A new ObjectMapper is created per request; malformed JSON or unknown structure makes
      // readValue throw, and nothing here catches it.
      SearchCriteria searchCriteria =
            new ObjectMapper().readValue(searchCriteriaJson,
                      SearchCriteria.class);

      return _searchManager.getSearchResults(
                query, searchCriteria, opId);
   }

   @RequestMapping(value = "/simplesearch/summary",
         method = RequestMethod.GET)
   public @ResponseBody List<SearchTypeData> getAllQuickSearchResults(
         @RequestParam("query") String query,
         @RequestParam("opId") String opId) throws Exception {
      // GET counterpart of a POST search without a criteria body.
      query = query.trim();
      return _searchManager.getSimpleSearchResults(query, opId);
   }
}
