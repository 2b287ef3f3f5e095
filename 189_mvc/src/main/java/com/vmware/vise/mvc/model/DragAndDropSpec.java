package com.vmware.vise.mvc.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Describes a drag and drop action.
 */
@XmlRootElement(name = "object")
@JsonIgnoreProperties({"dropTargetTypes"})
public class DragAndDropSpec extends ExtensionSpec {



   /**
    * The id of the drag and drop source type
    */
   public String dragObjectType;


   /**
    * Represents a comma separated list of drop target ids
    */
   public String dropTargetTypes;


   /**
    * Determines whether multiple drag objects are supported
    */
   public Boolean allowMultipleDragObjects = false;

   /**
    * The client side id of the action that should be dispatched when
    * the drag and drop occurs
    */
   public String actionUid;

   /**
    * The optional expression data to be used for validating drag-n-drop gestures client side
    */
   @optional
   public ValidationExpression[] validationExpressions;

   /**
    * Gives the array of individual drop target types
    */
   public String[] getDropTargetTypesList() {

      // Splits on commas and trims the spaces around them, so "a , b" gives ["a","b"]; a null
      // dropTargetTypes throws NullPointerException here.
      return dropTargetTypes.split("\\s*,\\s*");
   }

}
