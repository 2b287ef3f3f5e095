/*
 * Describes where an analytics event took place as one node of a tree: an optional location
 * string, entity id and detail text, plus an array of further nodes of the same type for child
 * entities. Nodes are linked only through the childEntitiesLocation array, so a tree is built by
 * giving each parent an array of its children. toString walks that tree recursively by calling
 * each child's toString in turn.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The DataObject that represents an analytics event's location.
 *
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanAnalyticsEventLocation")
@data
@propertyOrder({
	    "location",
	    "entityId",
	    "childEntitiesLocation",
	    "details",
})
public class VsanAnalyticsEventLocation extends DynamicDataImpl {
	   private static final long serialVersionUID = 1L;

	   /**
	    * Default constructor for VsanAnalyticsEventLocation.
	    */
	   public VsanAnalyticsEventLocation() {
	   }

	   /**
	    * Convenience constructor for VsanAnalyticsEventLocation.
	    *
	    */
	   public VsanAnalyticsEventLocation(
	      String location,
	      String entityId,
	      VsanAnalyticsEventLocation[] childEntitiesLocation,
	      String details
	   ) {
	      // The arguments are stored as given. The child array is kept by reference, so the
	      // caller's later writes to it change this node's children.
	      this.location = location;
	      this.entityId = entityId;
	      this.childEntitiesLocation = childEntitiesLocation;
	      this.details = details;
	   }

	   /**
	    * The event location.
	    */
	   public String location;

	   /**
	    * Getter for location.
	    *
	    * @return     The event location.
	    */
	   @optional
	   @versionClass(version15.class)
	   public String getLocation() {
	      return location;
	   }

	   /**
	    * Setter for location.
	    *
	    * @param      location
	    *                 The event location.
	    */
	   @optional
	   @versionClass(version15.class)
	   public void setLocation(String location) {
	      // Typed as String, so nothing here limits it to the constant names of
	      // VsanAnalyticsEventLocationType.
	      this.location = location;
	   }

	   /**
	    * The entity id.
	    */
	   public String entityId;

	   /**
	    * Getter for entityId.
	    *
	    * @return     The entity id.
	    */
	   @optional
	   @versionClass(version15.class)
	   public String getEntityId() {
	      return entityId;
	   }

	   /**
	    * Setter for entityId.
	    *
	    * @param      entityId
	    *                 The entity id.
	    */
	   @optional
	   @versionClass(version15.class)
	   public void setEntityId(String entityId) {
	      this.entityId = entityId;
	   }

	   /**
	    * The location of all child entities.
	    */
	   public VsanAnalyticsEventLocation[] childEntitiesLocation;

	   /**
	    * Getter for childEntitiesLocation.
	    *
	    * @return     The location of all child entities.
	    */
	   @list
	   @optional
	   @versionClass(version15.class)
	   public VsanAnalyticsEventLocation[] getChildEntitiesLocation() {
	      // Returns the stored array itself rather than a copy, so writing into the result changes
	      // this node's children.
	      return childEntitiesLocation;
	   }

	   /**
	    * Setter for childEntitiesLocation.
	    *
	    * @param      childEntitiesLocation
	    *                 The location of all child entities.
	    */
	   @list
	   @optional
	   @versionClass(version15.class)
	   public void setChildEntitiesLocation(
	      VsanAnalyticsEventLocation[] childEntitiesLocation
	   ) {
	      // toString recurses into every child set here, so the arrays must form a finite tree in
	      // which no node can be reached from itself.
	      this.childEntitiesLocation = childEntitiesLocation;
	   }

	   /**
	    * The event's details.
	    */
	   public String details;

	   /**
	    * Getter for details.
	    *
	    * @return     The event's details.
	    */
	   @optional
	   @versionClass(version15.class)
	   public String getDetails() {
	      return details;
	   }

	   /**
	    * Setter for details.
	    *
	    * @param      details
	    *                 The event's details.
	    */
	   @optional
	   @versionClass(version15.class)
	   public void setDetails(String details) {
	      this.details = details;
	   }

	   /**
	    * Returns a string containing all the properties of this data object.
	    */
	   @Override
	   public String toString() {
	      // The builder starts with room for 240 characters and grows when nested children add
	      // more text.
	      final StringBuilder objString = new StringBuilder(10*24);
	      objString.append("(vim.vsan.VsanAnalyticsEventLocation) {\n");
	      objString.append("   ");
	      objString.append("dynamicType = ");
	      objString.append(getDynamicType());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("dynamicProperty = ");
	      // Dynamic properties print as null, or as a bracketed list with one element per line.
	      if(getDynamicProperty() == null) {
	         objString.append("null");
	      } else {
	           objString.append("(vmodl.DynamicProperty) [\n");
	               for(int i = 0; i < getDynamicProperty().length; i++) {
	                   objString.append("      ");
	                   objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
	                   if(i < getDynamicProperty().length - 1) {
	                       objString.append(",");
	                   }
	                   objString.append("\n");
	               }
	               objString.append("   ");
	               objString.append("]");
	           }
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("location = ");
	      objString.append(getLocation());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("entityId = ");
	      objString.append(getEntityId());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("childEntitiesLocation = ");
	        // This is where the recursion happens. Each child's toString runs in full and its text
	        // passes through StringUtil.indent before it is added, so a node with one child that
	        // holds one grandchild prints three nested blocks.
	        if(getChildEntitiesLocation() == null) {
	            objString.append("null");
	        } else {
	          objString.append("(vim.vsan.VsanAnalyticsEventLocation) [\n");
	           for(int i = 0; i < getChildEntitiesLocation().length; i++) {
	               objString.append("      ");
	               objString.append(StringUtil.indent("" + getChildEntitiesLocation()[i], true));
	               // Commas separate the children: with three children, commas follow indices 0
	               // and 1 only.
	               if(i < getChildEntitiesLocation().length - 1) {
	                   objString.append(",");
	               }
	               objString.append("\n");
	           }
	           objString.append("   ");
	           objString.append("]");
	        }
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("details = ");
	      // details is printed last without a trailing comma, and the block closes with a brace on
	      // a new line.
	      objString.append(getDetails());
	      objString.append("\n}");
	      return objString.toString();
	   }

}
