package com.vmware.vise.mvc.actions.model;

import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionMenuItem;

import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Holds any constructted action menu items to be displayed for a particular target as well
 * as evaluations that were done for the action(s) - which may be failed, partially evaluated
 * or successfully evaluated.
 */
public class EvaluatedMenus {
   public final List<ActionMenuItem>   menus;
   public final List<ActionEvaluation> evaluations;

   /**
    * menus must be non-null and is stored as given; evaluations is not checked and may be null.
    */
   public EvaluatedMenus(List<ActionMenuItem> menus, List<ActionEvaluation> evaluations) {
      Validate.notNull(menus);
      this.menus = menus;
      this.evaluations = evaluations;
   }
}
