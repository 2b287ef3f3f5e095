package com.vmware.vise.actionsfw;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an object which contains all info needed to evaluate a list of
 * Actions.
 *
 */
public class ActionsRequestSpec implements Cloneable {

   /**
    * The list of actions' ids to be evaluated.
    */
   public List<String> actionUids;

   /**
    * Needed when actionUids is not set. It specifies the Action evaluation
    * targetTypes.
    */
   public List<String> targetTypes;

   /** How do we process the global actions */
   public RequestPolicy globalActions = RequestPolicy.INCLUDE;

   /**
    * The context to evaluate the action on. The context contains a list of
    * targets.
    */
   public ActionContext context;

   @Override
   public ActionsRequestSpec clone() {
      ActionsRequestSpec result = null;
      try {
         result = (ActionsRequestSpec)super.clone();
         // The lists and the context are copied so that changing the clone does not change this
         // spec.
         result.actionUids = (actionUids == null) ? null : new ArrayList<String>(actionUids);
         result.targetTypes = (targetTypes == null) ? null : new ArrayList<String>(targetTypes);
         result.context = (context == null) ? null : context.clone();

      } catch (CloneNotSupportedException e) {
         //cannot happen
      }

      // Null only if super.clone() failed, which cannot happen for a Cloneable class.
      return result;

   }
}
