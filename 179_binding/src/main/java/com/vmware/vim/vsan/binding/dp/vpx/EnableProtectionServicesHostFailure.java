/*
 * Records which services could not be enabled on one host. It holds a host reference plus two
 * string arrays: one for services that were absent and one for services that failed. The fields
 * are public and mirrored by getter and setter pairs; the host accessors carry @managedObjectType
 * naming HostSystem, and both arrays are marked @map and @optional. toString prints the inherited
 * dynamic values, then the host, then the two lists in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * DpEnableProtectionServicesHostFailure encapsulates the host failure information
 * pertaining to enabling protection services.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpEnableProtectionServicesHostFailure")
@data
@propertyOrder({
   "host",
   "serviceNotPresent",
   "serviceFailed",
})
public class EnableProtectionServicesHostFailure extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** The host where the failure occurred. */
   public ManagedObjectReference host;
   /** The services that were not present on the host. */
   public String[] serviceNotPresent;
   /** The services that failed. */
   public String[] serviceFailed;

   /** No arg constructor */
   public EnableProtectionServicesHostFailure() {
   }

   /** Initialize all properties constructor */
   public EnableProtectionServicesHostFailure(ManagedObjectReference host,
                                              String[] serviceNotPresent,
                                              String[] serviceFailed) {
      // The array references are stored as passed, with no copy and no null check, so the caller
      // and this object share the same arrays.
      this.host = host;
      this.serviceNotPresent = serviceNotPresent;
      this.serviceFailed = serviceFailed;
   }

   /** Getter for the host property. */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public ManagedObjectReference getHost() {
      // The reference is returned as stored; nothing in this class looks up the host it points to.
      return this.host;
   }

   /** Setter for the host property. */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /** Getter for the serviceNotPresent property. */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getServiceNotPresent() {
      // Returns the live array, or null when none was set; changes made through it show up in this
      // object and in toString.
      return this.serviceNotPresent;
   }

   /** Setter for the serviceNotPresent property. */
   @map
   @optional
   @versionClass(version16.class)
   public void setServiceNotPresent(String[] serviceNotPresent) {
      this.serviceNotPresent = serviceNotPresent;
   }

   /** Getter for the serviceFailed property. */
   @map
   @optional
   @versionClass(version16.class)
   public String[] getServiceFailed() {
      return this.serviceFailed;
   }

   /** Setter for the serviceFailed property. */
   @map
   @optional
   @versionClass(version16.class)
   public void setServiceFailed(String[] serviceFailed) {
      this.serviceFailed = serviceFailed;
   }

   // Lays out dynamicType, dynamicProperty, host, serviceNotPresent and serviceFailed, each as
   // "name = value" with ",\n" between entries. The 200-character capacity is only a starting size
   // for the builder.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.EnableProtectionServicesHostFailure) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // The host reference prints through its own toString, passed through StringUtil.indent
         // with false; a null host prints as null.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serviceNotPresent = ");
      if (getServiceNotPresent() == null) {
         objString.append("null");
      } else {
         // String elements are appended as they are, with no indenting call, under a (STRING)
         // label. For {"a","b"} the lines inside the brackets are "      a," and "      b", and a
         // null element prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServiceNotPresent().length; i++) {
            objString.append("      ").append(getServiceNotPresent()[i]);
            if (i < getServiceNotPresent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceFailed = ");
      if (getServiceFailed() == null) {
         objString.append("null");
      } else {
         // Follows the same layout as serviceNotPresent: a null array prints null, and an empty
         // array prints only the opening label line and the closing bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServiceFailed().length; i++) {
            objString.append("      ").append(getServiceFailed()[i]);
            if (i < getServiceFailed().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // serviceFailed is the last property, so the closing brace follows it with no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
