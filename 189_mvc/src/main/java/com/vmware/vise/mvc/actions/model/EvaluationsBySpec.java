package com.vmware.vise.mvc.actions.model;

import com.vmware.vise.actionsfw.ActionSpec;

/**
 * Wrapper for request body for evaluations by spec.
 */
public class EvaluationsBySpec {
   /** An array of action specs to include in the result set. */
   public ActionSpec[] actionSpecs;

   /**
    * Ids of the target entities, used for specifying the objects in context on
    * which the actions are evaluated.
    */
   public String[] targetIds;
}
