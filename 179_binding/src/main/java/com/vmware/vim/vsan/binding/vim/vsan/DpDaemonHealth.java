/*
 * Reports the health of one named daemon on one host as three plain values: a host reference, a
 * daemon name and a status string. The object is filled either through the three-argument
 * constructor or through the setters, and the getters return the stored values unchanged. toString
 * renders the inherited dynamic type and dynamic properties first, then host, name and status, in
 * the order given by the propertyOrder annotation.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Daemon health information
 */
@versionClass( v9_1_0_0.class  )
@wsdlName( "DpDaemonHealth" )
@data
@propertyOrder({ "host", "name", "status" })
public class DpDaemonHealth extends DynamicDataImpl {

   // Fixed serialization version; if it changes, older serialized forms no longer deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Host
    */
   public ManagedObjectReference host;

   /**
    * Name of the daemon
    */
   public String name;

   /**
    * Daemon health status
    */
   public String status;

   // All three fields start null, and toString prints each of them as "null".
   public DpDaemonHealth() {
   }

   public DpDaemonHealth(
      final ManagedObjectReference host,
      final String name,
      final String status) {
      // Only the inherited dynamic data is initialised here; the three fields are then assigned
      // directly, without validation.
      super();
      this.host = host;
      this.name = name;
      this.status = status;
   }

   // The annotation declares the reference as pointing to a HostSystem, but neither the getter nor
   // the setter checks the reference's actual type.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass( v9_1_0_0.class  )
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass( v9_1_0_0.class  )
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   @versionClass( v9_1_0_0.class  )
   public String getName() {
      return this.name;
   }

   @versionClass( v9_1_0_0.class  )
   public void setName(final String name) {
      this.name = name;
   }

   @versionClass( v9_1_0_0.class  )
   public String getStatus() {
      return this.status;
   }

   @versionClass( v9_1_0_0.class  )
   public void setStatus(final String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // 200 is a capacity hint sized for the three short fields; longer output just grows the
      // builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.DpDaemonHealth) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // Null dynamic properties print as "null"; otherwise each entry is indented, comma-separated
      // and listed on its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("host = ");
      // A null host prints "null". Otherwise the reference's string form goes through
      // StringUtil.indent with flag false, whereas array entries are passed with true.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ").append("status = ");
      // status is printed as the raw string. It is the final field, so it is followed by a newline
      // instead of a comma.
      objString.append(getStatus());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
