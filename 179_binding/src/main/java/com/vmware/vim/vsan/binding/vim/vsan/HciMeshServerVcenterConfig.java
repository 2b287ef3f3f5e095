/*
 * Carries the configuration reported for a vCenter: a certificate string, an array of server
 * cluster identifiers and a capabilities string array. The certificate accessors have no @optional
 * marker, while both array properties carry @optional and @map. The class and its first two
 * properties are tagged version21, whereas the capabilities accessors are tagged version22. The
 * accessors only read or assign the public fields. toString lists the inherited dynamic data and
 * then the three properties in their declared order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * HciMeshServerVcenter configuration.
 */
@internal
@versionClass(version21.class)
@wsdlName("VsanHciMeshServerVcenterConfig")
@data
@propertyOrder({"cert", "serverClusterIds", "capabilities"})
public class HciMeshServerVcenterConfig extends DynamicDataImpl {
   // Fixed serialization version; Java serialization uses it to match stored instances to this
   // class.
   private static final long serialVersionUID = 1L;

   /**
    * Mandatory string representing the vCenter certificate.
    */
   public String cert;
   /**
    * Server cluster ids from this vCenter.
    */
   public String[] serverClusterIds;
   /**
    * Capabilities map of the HCI Mesh server for this vCenter.
    */
   public String[] capabilities;

   public HciMeshServerVcenterConfig() {
   }

   // Stores the three references as given; the arrays stay shared with the caller because nothing
   // is copied.
   public HciMeshServerVcenterConfig(String cert, String[] serverClusterIds, String[] capabilities) {
      this.cert = cert;
      this.serverClusterIds = serverClusterIds;
      this.capabilities = capabilities;
   }

   /**
    * Mandatory string representing the vCenter certificate.
    */
   @versionClass(version21.class)
   public String getCert() {
      // Returns the field without checking it, so an unset certificate comes back as null even
      // though the property lacks @optional.
      return cert;
   }

   /**
    * Mandatory string representing the vCenter certificate.
    */
   @versionClass(version21.class)
   public void setCert(String cert) {
      this.cert = cert;
   }

   /**
    * Server cluster ids from this vCenter.
    */
   @map
   @optional
   @versionClass(version21.class)
   public String[] getServerClusterIds() {
      // The array is returned as stored, with @map on the accessor even though the value is a flat
      // string array.
      return serverClusterIds;
   }

   /**
    * Server cluster ids from this vCenter.
    */
   @map
   @optional
   @versionClass(version21.class)
   public void setServerClusterIds(String[] serverClusterIds) {
      this.serverClusterIds = serverClusterIds;
   }

   /**
    * Capabilities map of the HCI Mesh server for this vCenter.
    */
   @map
   @optional
   @versionClass(version22.class)
   public String[] getCapabilities() {
      // This property is tagged with a later version class than the rest of this class, version22
      // rather than version21.
      return capabilities;
   }

   /**
    * Capabilities map of the HCI Mesh server for this vCenter.
    */
   @map
   @optional
   @versionClass(version22.class)
   public void setCapabilities(String[] capabilities) {
      this.capabilities = capabilities;
   }

   @Override
   public String toString() {
      // This is only an initial buffer size; the builder grows when the arrays make the text
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.HciMeshServerVcenterConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent(
                  "" + String.valueOf(getDynamicProperty()[i]),
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The certificate is appended directly, so a null value prints as null and a long
      // certificate is written in full on one line.
      objString.append("   ").append("cert = ").append(getCert()).append(",\n");
      objString.append("   ").append("serverClusterIds = ");
      // A null array prints as null instead of being iterated; an empty array prints an opening
      // and a closing bracket with no entries between them.
      if (getServerClusterIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getServerClusterIds().length; ++i) {
            objString.append("      ")
            .append(getServerClusterIds()[i]);
            // A comma follows every identifier but the last; for two identifiers, only the first
            // line ends in a comma.
            if (i < getServerClusterIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capabilities = ");
      if (getCapabilities() == null) {
         objString.append("null");
      } else {
         // Capabilities are printed the same way as the cluster identifiers: one plain string per
         // line, with no StringUtil.indent call.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getCapabilities().length; ++i) {
            objString.append("      ")
            .append(getCapabilities()[i]);
            if (i < getCapabilities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final property ends with a bare newline instead of a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
