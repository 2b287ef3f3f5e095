package com.vmware.vise.data.query;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;
import com.vmware.vise.data.ResourceSpec;

import java.util.HashMap;
import java.util.Map;

@data(base = "Object")
public class QuerySpec implements Cloneable {

   /**
    * Caller may optionally give a name for the query operation.
    */
   @optional
   public String name;

   public ResourceSpec resourceSpec;

   @optional
   public ResultSpec resultSpec;

   @optional
   public Map<String, Object> options;

   public QuerySpec() {
   }

   /**
    * Shallow copy: resourceSpec, resultSpec and the options map are shared with original. Use
    * clone for an independent copy.
    */
   public QuerySpec(QuerySpec original) {
      this.name = original.name;
      this.resourceSpec = original.resourceSpec;
      this.resultSpec = original.resultSpec;
      this.options = original.options;
   }
   /**
    * Creates a copy of the current QuerySpec; the specs are cloned and the
    * options map is copied.
    */
   @Override
   @SuppressWarnings({ "CloneDeclaresCloneNotSupported" })
   public QuerySpec clone() throws CloneNotSupportedException {

      QuerySpec copy = (QuerySpec) super.clone();
      copy.name = this.name;

      // A null spec stays null, because super.clone copied the null.
      if (this.resourceSpec != null) {
         copy.resourceSpec = this.resourceSpec.clone();
      }
      if (this.resultSpec != null) {
         copy.resultSpec = this.resultSpec.clone();
      }

      if (this.options != null) {
         // A new map, so adding or removing entries in the copy leaves the original alone. The
         // option values themselves are shared.
         copy.options = new HashMap<>(this.options);
      }

      return copy;
   }

}
