package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.data.ResourceSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link QuerySpec} is used to define the
 * result set to be generated, as well as the filtering and sorting parameters
 * to be used.
 */
@data(base = "Object")
public class QuerySpec implements Cloneable {
   /**
    * The name of the query, an arbitrary piece of data
    */
   @optional
   public String name;

   /**
    * The resourceSpec defines the structural specifications of the resulted objects.
    */
   public ResourceSpec resourceSpec;

   /**
    * The resultSpec defines the specification of the resulted page and the structure of the resulted object.
    */
   @optional
   public ResultSpec resultSpec;

   /**
    * Holds a non-typed map of options that are not mapped by
    * some specific spec.
    */
   @optional
   public Map<String, Object> options;

   /**
    * Leaves every field null.
    */
   public QuerySpec() {
   }

   /**
    * Shallow copy: resourceSpec, resultSpec and the options map are shared with spec, so use
    * clone() for an independent copy. A null spec throws NullPointerException.
    */
   public QuerySpec(QuerySpec spec) {
      name = spec.name;
      resourceSpec = spec.resourceSpec;
      resultSpec = spec.resultSpec;
      options = spec.options;
   }

   @Override
   public QuerySpec clone() throws CloneNotSupportedException {
      QuerySpec cloneObj = (QuerySpec)super.clone();
      cloneObj.name = name;
      // Both specs are cloned, so the clone does not share them. Null values stay null.
      if (resourceSpec != null) {
         cloneObj.resourceSpec = resourceSpec.clone();
      }
      if (resultSpec != null) {
         cloneObj.resultSpec = resultSpec.clone();
      }
      if (options != null) {
         // A new HashMap copies the entries, but the option values themselves are still shared.
         cloneObj.options = new HashMap<String, Object>(options);
      }

      return cloneObj;
   }
}
