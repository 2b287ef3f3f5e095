/*
 * Pairs a host reference with the Exception that describes what went wrong on that host, as a
 * serializable data object on DynamicDataImpl. Both values sit in public fields with getter and
 * setter pairs tagged to version22, and the host accessors also name HostSystem through
 * @managedObjectType. toString prints the inherited dynamic values, followed by host and fault.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * DpHostFailure encapsulates the failure information
 * for a host.
 */
@internal
@versionClass(version22.class)
@wsdlName("DpHostFailure")
@data
@propertyOrder({
   "host",
   "fault",
})
public class HostFailure extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /** The host where the failure occurred. */
   public ManagedObjectReference host;
   /** The fault that caused the failure. */
   public Exception fault;

   /** No arg constructor */
   public HostFailure() {
   }

   /** Initialize all properties constructor */
   public HostFailure(ManagedObjectReference host, Exception fault) {
      // Both values are stored as given, and either may be null.
      this.host = host;
      this.fault = fault;
   }

   /** Getter for the host property. */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version22.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /** Setter for the host property. */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version22.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /** Getter for the fault property. */
   @versionClass(version22.class)
   public Exception getFault() {
      // Returns the stored exception object; nothing in this class throws it.
      return this.fault;
   }

   /** Setter for the fault property. */
   @versionClass(version22.class)
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   // The dump lists dynamicType, dynamicProperty, host and fault, with ",\n" between entries; the
   // 160-character capacity only sizes the builder at the start.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.HostFailure) {\n");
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
         // with false.
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The fault is rendered with "" + getFault(), which uses the exception's toString: the
         // class name, then ": " and the message when one is set, without the stack trace. An
         // IllegalStateException with the message disk busy shows as
         // java.lang.IllegalStateException: disk busy.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
