/*
 * Carries the state of one step of query building: result entity sets, the current conditional,
 * the constraint and the entity set that provides returned objects.
 */
package com.vmware.vise.search.impl;

import java.util.List;

/*
 * Class for grouping query construction state information together for convenience.
 */
final class QueryConstructionContext {
   public List<EntitySetDescriptor> resultEntitySetDescriptorList;
   public QueryExpr conditional;
   public ConstraintInternal constraint;
   public EntitySetDescriptor returnEntityProvider;

   public QueryConstructionContext() {
   }

   /**
    * Copies only the references, so the copy and the original share one result list and one
    * conditional object; adding to the list through either is seen by both.
    */
   public QueryConstructionContext(QueryConstructionContext orig) {
      this.resultEntitySetDescriptorList = orig.resultEntitySetDescriptorList;
      this.conditional = orig.conditional;
      this.constraint = orig.constraint;
      this.returnEntityProvider = orig.returnEntityProvider;
   }
}
