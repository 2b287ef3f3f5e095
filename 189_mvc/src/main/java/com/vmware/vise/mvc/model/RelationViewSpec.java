package com.vmware.vise.mvc.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 *
 * Model class that represents a relation view extension
 *
 */
@XmlRootElement(name = "object")
public class RelationViewSpec extends ExtensionSpec implements Serializable  {

   /**
    * label to be shown in UI tabs
    */
   public String label = "(missing name)";

   /**
    * type of the relation view
    */
   public String type;

   /**
    * Relation identifier for the view ( e.g. children, alarms, etc )
    */
   public String relationId;

   /**
    *
    * The inverse relation of the current relation
    */
   @optional
   public String inverseRelation;

   /**
    * whether the view should be automatically refreshed
    */
   @optional
   public boolean liveRefreshEnabled = true;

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
    * The extension id of a list view extension hosted in the relation.
    */
   public String listViewId;


   /**
    * The raw spec for an object that the view can use
    */
   public ObjectSpec contentSpec;


}
