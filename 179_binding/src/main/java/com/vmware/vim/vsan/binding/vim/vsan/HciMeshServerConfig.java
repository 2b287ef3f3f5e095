/*
 * Carries a server cluster's configuration as a data object with four parts: unicast information,
 * a capabilities string array, an array of detailed remote site entries and a cluster status
 * object. The accessor annotations tag the first two properties with version21 and the last two
 * with v9_1_0_0. Each accessor only reads or assigns its public field, with no checks and no
 * copying. toString walks the properties in their declared order, printing null for absent values
 * and putting each array element on its own line.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.ServerClusterUnicastInfo;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 *
 * Structure to be used for returning server configuration
 */
@internal
@versionClass(version21.class)
@wsdlName("VsanHciMeshServerConfig")
@data
@propertyOrder({"unicastInfo", "capabilities", "sitesInfo", "status"})
public class HciMeshServerConfig extends DynamicDataImpl {
   // Fixed serialization version; Java serialization uses it to match stored instances to this
   // class.
   private static final long serialVersionUID = 1L;

   /**
    * Version:21
    */
   public ServerClusterUnicastInfo unicastInfo;
   /**
    * Version:21
    */
   public String[] capabilities;
   /**
    * Version:v9_1_0_0
    */
   public RemoteVsanSiteDetailed[] sitesInfo;
   /**
    * Version:v9_1_0_0
    */
   public HciMeshServerClusterStatus status;

   public HciMeshServerConfig() {
   }

   // Stores all four references as given; the arrays are not copied, so later changes the caller
   // makes to them show through this object.
   public HciMeshServerConfig(ServerClusterUnicastInfo unicastInfo, String[] capabilities,
         RemoteVsanSiteDetailed[] sitesInfo, HciMeshServerClusterStatus status) {
      this.unicastInfo = unicastInfo;
      this.capabilities = capabilities;
      this.sitesInfo = sitesInfo;
      this.status = status;
   }

   /**
    * Version:21
    */
   @versionClass(version21.class)
   public ServerClusterUnicastInfo getUnicastInfo() {
      // Unlike the other three properties, unicastInfo has no @optional marker on its accessors,
      // yet nothing here prevents it from being null.
      return unicastInfo;
   }

   /**
    * Version:21
    */
   @versionClass(version21.class)
   public void setUnicastInfo(ServerClusterUnicastInfo unicastInfo) {
      this.unicastInfo = unicastInfo;
   }

   /**
    * Version:21
    */
   @map
   @optional
   @versionClass(version21.class)
   public String[] getCapabilities() {
      // The accessor carries @map although the value is a flat string array; the entries are
      // returned exactly as stored.
      return capabilities;
   }

   /**
    * Version:21
    */
   @map
   @optional
   @versionClass(version21.class)
   public void setCapabilities(String[] capabilities) {
      this.capabilities = capabilities;
   }

   /**
    * Version:v9_1_0_0
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public RemoteVsanSiteDetailed[] getSitesInfo() {
      // Returns the same array object that was set, so changing its elements changes this
      // configuration.
      return sitesInfo;
   }

   /**
    * Version:v9_1_0_0
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSitesInfo(RemoteVsanSiteDetailed[] sitesInfo) {
      this.sitesInfo = sitesInfo;
   }

   /**
    * Version:v9_1_0_0
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public HciMeshServerClusterStatus getStatus() {
      return status;
   }

   /**
    * Version:v9_1_0_0
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setStatus(HciMeshServerClusterStatus status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // This is only an initial buffer size; the builder grows as the nested objects and arrays
      // are appended.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.HciMeshServerConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("unicastInfo = ");
      // Nested objects are checked for null first, so an absent value prints as null rather than
      // being passed to StringUtil.indent.
      if (getUnicastInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUnicastInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("capabilities = ");
      if (getCapabilities() == null) {
         objString.append("null");
      } else {
         // Capability strings are appended as they are, without StringUtil.indent; a null element
         // prints as null through StringBuilder.append.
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
      objString.append(",\n");
      objString.append("   ").append("sitesInfo = ");
      if (getSitesInfo() == null) {
         objString.append("null");
      } else {
         // Each site's own toString output is passed through StringUtil.indent before it is placed
         // on its own line; a null element becomes the text null.
         objString.append("(vim.vsan.RemoteVsanSiteDetailed) [\n");
         for (int i = 0; i < getSitesInfo().length; ++i) {
            objString.append("      ")
            .append(StringUtil.indent(
                  "" + getSitesInfo()[i],
                  true));
            // With one site no comma is written; with two, only the first line ends in a comma.
            if (i < getSitesInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      if (getStatus() == null) {
         objString.append("null");
      } else {
         // The status object's text is passed to StringUtil.indent with false, as the unicast
         // information is, unlike array elements, which use true.
         objString.append(StringUtil.indent("" + getStatus(), false));
      }
      // The last property ends with a bare newline instead of a comma, so the closing brace
      // follows directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
