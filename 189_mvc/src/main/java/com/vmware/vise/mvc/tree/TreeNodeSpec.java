/*
 * Base for node specs: a subclass supplies the constraint for a parent reference, and getQuerySpec
 * combines it with the tree's property list into a query. That query is named after the subclass's
 * simple class name and returns results sorted ascending by name. Subclasses may override the
 * properties, the result spec or the ordering.
 */
package com.vmware.vise.mvc.tree;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.util.QueryUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class TreeNodeSpec {
   /**
    * Uses the runtime subclass's simple name, so every instance of one class shares an id. The
    * tree manager takes this name as the query name and as each node's type id.
    */
   private final String _id = this.getClass().getSimpleName();
   public String getId() {
      return _id;
   }


   private Map<String, Object> _config;
   public Map<String, Object> getConfig() {
      // Created on first access and returned as the live map, so callers change the config in
      // place.
      if (_config == null) {
         _config = new HashMap<String, Object>();
      }

      return _config;
   }

   public abstract Constraint getConstraint(Object ref);

   public String[] getProperties(String treeId) {
      return TreeManager.DEFAULT_PROPERTIES;
   }

   public String[] getResultTypes() {
      return new String[] {};
   }

   public QuerySpec getQuerySpec(Object ref, String treeId) {
      Constraint constraint = getConstraint(ref);
      String[] properties = getProperties(treeId);
      QuerySpec querySpec = QueryUtil.buildQuerySpec(constraint, properties);

      querySpec.name = getId();
      querySpec.resultSpec = getResultSpec();

      return querySpec;
   }

   protected ResultSpec getResultSpec() {
      ResultSpec resultSpec = new ResultSpec();
      resultSpec.maxResultCount = -1;

      resultSpec.order = getOrderingCriteria();

      return resultSpec;
   }

   protected OrderingCriteria getOrderingCriteria() {
      return orderBy("name");
   }

   protected OrderingCriteria orderBy(String...properties) {
      OrderingPropertySpec orderingPropSpec = new OrderingPropertySpec();
      orderingPropSpec.propertyNames = properties;
      orderingPropSpec.orderingType = SortType.ASCENDING;
      OrderingCriteria orderingCriteria = new OrderingCriteria();
      orderingCriteria.orderingProperties = new OrderingPropertySpec[] {
            orderingPropSpec };

      return orderingCriteria;
   }
}
