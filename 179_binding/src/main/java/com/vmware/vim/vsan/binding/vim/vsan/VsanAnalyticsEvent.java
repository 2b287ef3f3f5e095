/*
 * Describes one analytics event: a type string, an optional resource id, a timestamp and detail
 * text, and an array of locations that can each nest child locations. Values enter through the
 * convenience constructor or the setters and are read back through the getters or the public
 * fields, which share the same storage. toString prints the inherited dynamic fields, then each
 * property in @propertyOrder sequence, and renders every location through that location's own
 * toString.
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

import java.util.Calendar;

/**
 * The DataObject that represents an analytics event.
 *
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanAnalyticsEvent")
@data
@propertyOrder({
	    "eventType",
	    "resourceId",
	    "eventTs",
	    "eventLocation",
	    "details",
})
public class VsanAnalyticsEvent extends DynamicDataImpl {
	   private static final long serialVersionUID = 1L;

	   /**
	    * Default constructor for VsanAnalyticsEvent.
	    */
	   public VsanAnalyticsEvent() {
	   }

	   /**
	    * Convenience constructor for VsanAnalyticsEvent.
	    *
	    */
	   public VsanAnalyticsEvent(
	      String eventType,
	      String resourceId,
	      Calendar eventTs,
	      VsanAnalyticsEventLocation[] eventLocation,
	      String details
	   ) {
	      // Each argument is stored as given with no checks. The Calendar and the eventLocation
	      // array are kept by reference, so changing them afterwards also changes this event.
	      this.eventType = eventType;
	      this.resourceId = resourceId;
	      this.eventTs = eventTs;
	      this.eventLocation = eventLocation;
	      this.details = details;
	   }

	   /**
	    * The event type.
	    */
	   public String eventType;

	   /**
	    * Getter for eventType.
	    *
	    * @return     The event type.
	    */
	   @versionClass(version15.class)
	   public String getEventType() {
	      return eventType;
	   }

	   /**
	    * Setter for eventType.
	    *
	    * @param      eventType
	    *                 The event type.
	    */
	   @versionClass(version15.class)
	   public void setEventType(String eventType) {
	      // Any string is accepted, including null. No check is made here against the constant
	      // names of VsanAnalyticsEventType, because the field is a plain String.
	      this.eventType = eventType;
	   }

	   /**
	    * The resource id.
	    */
	   public String resourceId;

	   /**
	    * Getter for resourceId.
	    *
	    * @return     The resource id.
	    */
	   @optional
	   @versionClass(version15.class)
	   public String getResourceId() {
	      return resourceId;
	   }

	   /**
	    * Setter for resourceId.
	    *
	    * @param      resourceId
	    *                 The resource id.
	    */
	   @optional
	   @versionClass(version15.class)
	   public void setResourceId(String resourceId) {
	      this.resourceId = resourceId;
	   }

	   /**
	    * The event's timestamp.
	    */
	   public Calendar eventTs;

	   /**
	    * Getter for eventTs.
	    *
	    * @return     The event's timestamp.
	    */
	   @optional
	   @versionClass(version15.class)
	   public Calendar getEventTs() {
	      return eventTs;
	   }

	   /**
	    * Setter for eventTs.
	    *
	    * @param      eventTs
	    *                 The event's timestamp.
	    */
	   @optional
	   @versionClass(version15.class)
	   public void setEventTs(Calendar eventTs) {
	      this.eventTs = eventTs;
	   }

	   /**
	    * The event location.
	    */
	   public VsanAnalyticsEventLocation[] eventLocation;

	   /**
	    * Getter for eventLocation.
	    *
	    * @return     The event location.
	    */
	   @list
	   @optional
	   @versionClass(version15.class)
	   public VsanAnalyticsEventLocation[] getEventLocation() {
	      return eventLocation;
	   }

	   /**
	    * Setter for eventLocation.
	    *
	    * @param      eventLocation
	    *                 The event location.
	    */
	   @list
	   @optional
	   @versionClass(version15.class)
	   public void setEventLocation(
	      VsanAnalyticsEventLocation[] eventLocation
	   ) {
	      this.eventLocation = eventLocation;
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
	      // The builder starts with room for 280 characters. Nested location output can be much
	      // longer, and the builder then grows.
	      final StringBuilder objString = new StringBuilder(10*28);
	      objString.append("(vim.vsan.VsanAnalyticsEvent) {\n");
	      objString.append("   ");
	      objString.append("dynamicType = ");
	      objString.append(getDynamicType());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("dynamicProperty = ");
	      // A null dynamic-property array prints as null. Otherwise each element gets its own
	      // indented line inside brackets.
	      if(getDynamicProperty() == null) {
	         objString.append("null");
	      } else {
	           objString.append("(vmodl.DynamicProperty) [\n");
	               for(int i = 0; i < getDynamicProperty().length; i++) {
	                   objString.append("      ");
	                   objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
	                   // A comma is written after every element except the last: with two
	                   // elements, only index 0 is followed by a comma.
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
	      objString.append("eventType = ");
	      objString.append(getEventType());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("resourceId = ");
	      objString.append(getResourceId());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("eventTs = ");
	      // The Calendar is appended through its own toString rather than a date formatter, and a
	      // null timestamp prints as null.
	      objString.append(getEventTs());
	      objString.append(",\n");
	      objString.append("   ");
	      objString.append("eventLocation = ");
	        // Each location's text comes from VsanAnalyticsEventLocation.toString, which itself
	        // descends into child locations, so the printed depth follows the nesting of the
	        // location tree. A null array prints null, and an empty array prints an empty bracket
	        // pair.
	        if(getEventLocation() == null) {
	            objString.append("null");
	        } else {
	          objString.append("(vim.vsan.VsanAnalyticsEventLocation) [\n");
	           for(int i = 0; i < getEventLocation().length; i++) {
	               objString.append("      ");
	               // The "" + element form turns a null entry into the text null instead of
	               // throwing.
	               objString.append(StringUtil.indent("" + getEventLocation()[i], true));
	               if(i < getEventLocation().length - 1) {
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
	      // The last property has no trailing comma, and the closing brace follows on its own
	      // line.
	      objString.append(getDetails());
	      objString.append("\n}");
	      return objString.toString();
	   }

}
