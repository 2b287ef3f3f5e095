package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;

import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Defines data structure hosting Menu items evaluated for a given ActionContext
 *
 */
@Dto
public class EvaluatedMenus {

   /**
    * Must not be null; evaluations may be null.
    */
   public final List<ActionMenuItem> menus;
   public final List<ActionEvaluation> evaluations;

   public EvaluatedMenus(List<ActionMenuItem> menus,
         List<ActionEvaluation> evaluations) {
      // Validate throws NullPointerException on a null list.
      Validate.notNull(menus);
      this.menus = menus;
      this.evaluations = evaluations;
   }
}
