package com.vmware.vise.actionsfw;

import java.util.List;

/**
 * Represents an object which contains all info needed to build a menu or sub
 * menu.
 *
 */
public class ActionMenusRequestSpec {

   /**
    * Ids of the menus to be evaluated.
    */
   public List<String> menuIds;

   /**
    * Types of the menus to be evaluated.
    */
   public List<String> menuTypes;

   /**
    * Menu context is needed when we have to evaluate the menu
    */
   public ActionContext context;
}
