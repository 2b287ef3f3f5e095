package com.vmware.vise.actionsfw;

/**
 * Represents an object which contains all info needed to build a toolbar menus.
 *
 */
public class ActionToolbarRequestSpec {

   /**
    * The uid of the listview related to a detailView toolbar menu. It's only
    * for detailView menus.
    */
   public String listViewId;

   /**
    * The context to execute the action on.
    */
   public ActionContext context;
}
