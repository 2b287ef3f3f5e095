/*
 * Describes a search request bound from JSON: the query model, an ordered array of filters,
 * requested property names and an optional result cap. equals compares filters pairwise in order
 * and properties by content, and hashCode hashes the same arrays by content, keeping the two
 * consistent.
 */
package com.vmware.vise.mvc.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;
import java.util.Objects;

/**
 * Search criteria.
 *
 * NOTE: possible models:
 * QuickSearch
 * VirtualMachine
 * HostSystem
 * ClusterComputeResource
 * Datacenter
 * inventoryservice:InventoryServiceTag
 */
public @JsonIgnoreProperties(ignoreUnknown = true) class SearchCriteria {
   public QueryModel queryModel;
   public FilterCriteria[] filters;
   public String[] properties;
   public Integer maxResults;

   /**
    * Each constant's toString gives the model name used in requests, matching the strings in
    * SearchModel.
    */
   public enum QueryModel {
      QUICK_SEARCH {
         @Override
         public String toString() {
            return "QuickSearch";
         }
      },
      VIRTUAL_MACHINE {
         @Override
         public String toString() {
            return "VirtualMachine";
         }
      },
      HOST_SYSTEM {
         @Override
         public String toString() {
            return "HostSystem";
         }
      },
      CLUSTER_COMPUTE_RESOURCE {
         @Override
         public String toString() {
            return "ClusterComputeResource";
         }
      },
      DATACENTER {
         @Override
         public String toString() {
            return "Datacenter";
         }
      },
      INVENTORY_SERVICE_TAG {
         @Override
         public String toString() {
            return "inventoryservice:InventoryServiceTag";
         }
      },
   }

   @Override
   public boolean equals(Object object) {
      if (object == null)
         return false;
      if (getClass() != object.getClass())
         return false;

      SearchCriteria searchCriteria = (SearchCriteria) object;
      // Null query models and null filter arrays compare as equal only to null.
      boolean queryModelEquality = Objects.equals(queryModel, searchCriteria.queryModel);
      // A null filters array never equals a non-null one, even an empty one.
      if ((filters == null) != (searchCriteria.filters == null))
         return false;
      int filterCriteriaIndex = 0;
      if (searchCriteria.filters != null)
      for (FilterCriteria filterCriteria : searchCriteria.filters) {
         // Walks the other side's filters by index; a longer other array fails here once the index
         // passes this array's end.
         if (filterCriteriaIndex >= filters.length ||
            !filters[filterCriteriaIndex].equals(filterCriteria))
                  return false;
         filterCriteriaIndex++;
      }
      // Catches the opposite case where this array has extra trailing filters, for example three
      // here against two there.
      if (filters != null && filterCriteriaIndex != filters.length)
         return false;
      // Arrays.equals already treats two nulls as equal; the identity test only short-cuts the
      // same array.
      boolean propertiesEquality = (properties == searchCriteria.properties) ||
         Arrays.equals(properties, searchCriteria.properties);
      boolean maxResultsEquality = Objects.equals(maxResults, searchCriteria.maxResults);
      return (queryModelEquality && propertiesEquality && maxResultsEquality);
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + Objects.hashCode(queryModel);
      result += prime * Arrays.hashCode(filters);
      result += prime * Arrays.hashCode(properties);
      result += prime * Objects.hashCode(maxResults);
      // With every field null the result is 31, since Arrays.hashCode and Objects.hashCode give 0
      // for null.
      return result;
   }
}
