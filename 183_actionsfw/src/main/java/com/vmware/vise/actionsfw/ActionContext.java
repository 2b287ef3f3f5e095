package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Context in which an action is executed.
 *
 */
@Dto
public class ActionContext implements Cloneable {
   private List<Object> _targetObjects;

   /**
    * Returns list of target objects on which actions will be executed on.
    *
    * @return - list of target objects
    */
   public List<Object> getTargetObjects() {
      return _targetObjects;
   }

   /**
    * Set the target objects for action execution,
    */
   public void setTargetObjects(List<Object> value) {
      _targetObjects = value;
   }

   @Override
   public ActionContext clone() {
      ActionContext result = null;
      try {
         result = (ActionContext)super.clone();
         // Copies the list so the clone and the original can add or remove targets independently;
         // the target objects themselves are shared.
         result._targetObjects = (_targetObjects == null) ? null
               : new ArrayList<Object>(_targetObjects);
      } catch (CloneNotSupportedException e) {
         //cannot happen
      }
      // Never null in practice, since the class implements Cloneable and super.clone() does not
      // throw.
      return result;
   }
}
