/*
 * Extension spec read as an XML element named object, describing one navigator node placed under
 * the node given by parentUid. The focus view is kept private so that the setter can also mark the
 * node focusable.
 */
package com.vmware.vise.mvc.objectnavigator.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.mvc.model.ObjectSpec;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "object")
public class ObjectNavigatorNodeSpec extends ExtensionSpec {

   /**
    * Nodes declared without a title show this placeholder text instead of null.
    */
   public String title = "(missing title)";

   @optional
   public String icon;

   public String parentUid;

   @optional
   public String navigationType;

   @optional
   public String navigationTargetUid;

   @optional
   public Boolean isFocusable = false;

   @optional
   public String nodeObjectType;

   @optional
   public Boolean isExpandable;

   @optional
   private ObjectSpec _viewOpenedUponFocus;

   public ObjectSpec getViewOpenedUponFocus() {
      return _viewOpenedUponFocus;
   }

   /**
    * A non-null view sets isFocusable to true, but passing null leaves isFocusable unchanged, so a
    * node made focusable stays focusable.
    */
   public void setViewOpenedUponFocus(ObjectSpec viewObjectSpec) {
      this._viewOpenedUponFocus = viewObjectSpec;
      if (this._viewOpenedUponFocus != null) {
         this.isFocusable = true;
      }
   }
}
