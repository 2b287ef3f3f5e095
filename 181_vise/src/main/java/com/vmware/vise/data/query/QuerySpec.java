package com.vmware.vise.data.query;

import com.vmware.vise.data.ResourceSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * QuerySpec represents a single query to be executed in the underlying
 * servers/objects.
 * The query consists of:
 * <ul>
 * <li>resourceSpec: The resource specification establishes the root context of
 * resource objects and the property specifications applied on them.</li>
 * <li>resultSpec: The result specification establishes parameters to be used
 * for result items calculation. The resultSpec may be absent in the query, if
 * the consumer wants to get a no-paged result set.</li>
 * <li>options: additional query options.</li>
 *             </ul>
 *
 */
public class QuerySpec implements Cloneable {

   /**
    * The query name will be filled by the data service in the response as a
    * reference to the current query.
    */
   public String name;

   /**
    * The resource specification with the scope and the property
    * specifications of the query.
    */
   public ResourceSpec resourceSpec;

   /**
    * The result specification establishes parameters to be used for
    * result items calculation. The resultSpec may be absent in the query, if
    * the consumer wants to get a no-paged result set.
    */
   public ResultSpec resultSpec;

   /**
    * Query options - a map with the option name as a key and the option value
    * as a Object value.
    */
   public Map<String, Object> options;

   public QuerySpec() {
   }

   /**
    * Shallow copy: the resource spec, result spec and options map are shared with src, unlike
    * clone. src must not be null.
    */
   public QuerySpec(QuerySpec src) {
      this.name = src.name;
      // Risky: the internal component is reused with no copy
      this.resourceSpec = src.resourceSpec;
      this.resultSpec = src.resultSpec;
      this.options = src.options;
   }

   /**
    * Deep copy: the resource and result specs are cloned and the options map is copied, but the
    * option values themselves are shared.
    */
   @Override
   public QuerySpec clone() throws CloneNotSupportedException {
      QuerySpec copy = (QuerySpec) super.clone();
      copy.name = this.name;
      if (this.resourceSpec != null) {
         copy.resourceSpec = this.resourceSpec.clone();
      }
      if (this.resultSpec != null) {
         copy.resultSpec = this.resultSpec.clone();
      }
      if (this.options != null) {
         // The copy is a HashMap whatever the source map type is, so the iteration order of a
         // sorted or linked map is not kept.
         copy.options = new HashMap<String, Object>(this.options);
      }
      return copy;
   }
}
