package com.vmware.vise.mvc.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.io.Serializable;

/**
 *
 * Model class that represents a view extension
 *
 */
public class ViewSpecInternal extends ExtensionSpec implements Serializable  {

   /**
    * name of the view, will be displayed in the UI
    */
   public String name = "(missing name)";

   /**
    * icon of the view
    */
   @optional
   public String icon;

   /**
    * Whether the view allows to be stacked together with other views
    * (as opposed to replacing them).
    */
   @optional
   public boolean hostsMultipleViewsSimultaneously = false;

   /**
    * Whether the view should be activated by default
    */
   @optional
   public boolean activateViewByDefault = true;

   /**
    * The raw spec for an object that the view can use
    */
   public ObjectSpec contentSpec;

   /**
    * The ID of the category that the view belongs to.
    */
   @optional
   public String categoryUid;

   /**
    * Must change if a change to this class breaks compatibility with already serialized forms.
    */
   private static final long serialVersionUID = 1L;
}
