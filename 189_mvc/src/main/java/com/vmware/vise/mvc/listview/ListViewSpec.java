package com.vmware.vise.mvc.listview;

import com.vmware.cis.data.api.Filter;
import com.vmware.vise.mvc.model.data.ParamSpec;

/**
 * Describes the needed list view data from the server, like what
 * data models need to be populated, filtered etc.
 *
 */
public class ListViewSpec {
   /**
    * ID of the context object on which the list is constrained
    */
   public String constraintObjectId;

   /**
    * filter query id
    */
   public String queryFilterId;

   /**
    * filter query params
    */
   public String[] filterParams;

   /**
    * names of the data models that the list view needs to gather
    */
   public String[] dataModels;

   /**
    * property names that the list view needs to gather
    */
   public String[] requestedProperties;

   /**
    * specs of the property params if any
    */
   public ParamSpec[] propertyParamSpecs;

   /**
    * sort fields
    */
   public SortSpec[] sort;

   /**
    * search term
    */
   public String searchTerm;

   /**
    * property names that should be considered in a search
    */
   public String[] searchableProperties;

   /**
    * number of objects to skip in the returned result
    */
   public int skip = 0;

   /**
    * number of objects to take from the returned result
    */
   public int take = -1;

   /**
    * ID of the list view
    */
   public String listViewId;

   /**
    * specify if it's a list view live refresh request
    */
   public boolean isLiveRefreshRequest;

   /**
    * advanced user Filter
    */
   public Filter[] advancedUserFilter;

}
