/*
 * Holds proxy settings for telemetry traffic as a data object: host, port, user, password and an
 * autoDiscovered flag, all marked optional. The accessors read and write the public fields with no
 * checks, so a null or out-of-range port is kept as given. The password accessors carry a secret
 * marker, and toString never prints the password value. autoDiscovered has a deprecated is-form
 * and a get-form, and both return the same field.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VsanClusterTelemetryProxyConfig")
@data
@propertyOrder({"host", "port", "user", "password", "autoDiscovered"})
public class VsanClusterTelemetryProxyConfig extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String               host;
   // Integer, so it may be null. There is no range check, so a value such as 0 or 70000 is stored
   // as given.
   public Integer              port;
   public String               user;
   // toString reads this through getPassword only to test it for null, never to print it.
   public String               password;
   public Boolean              autoDiscovered;

   public VsanClusterTelemetryProxyConfig() {
   }
   
   public VsanClusterTelemetryProxyConfig(
      String               host, 
      Integer              port, 
      String               user, 
      String               password, 
      Boolean              autoDiscovered) {
      super();
      this.host = host;
      this.port = port;
      this.user = user;
      this.password = password;
      this.autoDiscovered = autoDiscovered;
   }

   @optional
   @versionClass(version9.class)
   public String getHost() {
      return this.host;
   }

   @optional
   @versionClass(version9.class)
   public void setHost(String host) {
      this.host = host;
   }

   @optional
   @versionClass(version9.class)
   public Integer getPort() {
      return this.port;
   }

   @optional
   @versionClass(version9.class)
   public void setPort(Integer port) {
      this.port = port;
   }

   @optional
   @versionClass(version9.class)
   public String getUser() {
      return this.user;
   }

   @optional
   @versionClass(version9.class)
   public void setUser(String user) {
      this.user = user;
   }

   // The secret marker is on both the getter and the setter. Keep them matched if the property
   // changes.
   @secret
   @optional
   @versionClass(version9.class)
   public String getPassword() {
      return this.password;
   }

   @secret
   @optional
   @versionClass(version9.class)
   public void setPassword(String password) {
      this.password = password;
   }

   // Deprecated alias of getAutoDiscovered. toString uses this one, so both must keep returning
   // the same field.
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isAutoDiscovered() {
      return this.autoDiscovered;
   }

   @optional
   @versionClass(version9.class)
   public Boolean getAutoDiscovered() {
      return this.autoDiscovered;
   }

   @optional
   @versionClass(version9.class)
   public void setAutoDiscovered(Boolean autoDiscovered) {
      this.autoDiscovered = autoDiscovered;
   }

   public java.lang.String toString() {
      // 280 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanClusterTelemetryProxyConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(super.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (super.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < super.getDynamicProperty().length; ++i)
         {
            objString.append("      ").append(StringUtil.indent("" + super.getDynamicProperty()[i], true));
            if (i < super.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // host, port and user are appended directly, so unset values print as null.
      objString.append("   ").append("host = ").append(this.getHost()).append(",\n");
      objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
      objString.append("   ").append("user = ").append(this.getUser()).append(",\n");
      // A set password is replaced by the text (not shown). Only its absence is shown, as null, so
      // an empty string also prints as (not shown).
      objString.append("   ").append("password = ");
      if (this.getPassword() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      // autoDiscovered is the last property, so it is followed by the closing brace rather than a
      // comma.
      objString.append("   ").append("autoDiscovered = ").append(isAutoDiscovered()).append("\n}");
      return objString.toString();
   }
}
