package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Configuration information for a witness appliance
 */

@versionClass(version10.class)
@wsdlName("VsanWitnessHostConfig")
@data
@propertyOrder({
   "subClusterUuid",
   "preferredFaultDomainName",
   "metadataMode",
})
public class WitnessHostConfig extends DynamicDataImpl {
   
   // Serial form covers only the fields declared in this class; keep the value when fields stay
   // compatible.
   private static final long serialVersionUID = 1L;
   
   public WitnessHostConfig() {
   }

   // Any argument may be null; nothing is checked or defaulted here.
   public  WitnessHostConfig (
         String subClusterUuid,
         String preferredFaultDomainName,
         Boolean metadataMode
   ) {
      this.subClusterUuid = subClusterUuid;
      this.preferredFaultDomainName = preferredFaultDomainName;
      this.metadataMode = metadataMode;
   }

   /**
    * Witness agent joins as a member of virtual SAN cluster with this
    * sub-cluster uuid.
    * The field is applicable only for XVC witness agent.
    * @return field value,
    */
   @versionClass(version10.class)
   public String getSubClusterUuid() {
      return this.subClusterUuid;
   }

   /**
    * Set subClusterUuid
    * @param subClusterUuid assigned value for field
    * @see #getSubClusterUuid()
    */
   @versionClass(version10.class)
   public void setSubClusterUuid(String subClusterUuid) {
      this.subClusterUuid = subClusterUuid;
   }

   /**
    * Preferred FaultDomain is selection criteria for picking a witness agent for a sub-cluster.
    * The field is applicable only for XVC witness agent.
    * @return field value,
    */
   @versionClass(version10.class)
   public String getPreferredFaultDomainName() {
      return this.preferredFaultDomainName;
   }

   /**
    * Set preferredFaultDomainName
    * @param preferredFaultDomainName assigned value for field
    * @see #getPreferredFaultDomainName()
    */
   @versionClass(version10.class)
   public void setPreferredFaultDomainName(String preferredFaultDomainName) {
      this.preferredFaultDomainName = preferredFaultDomainName;
   }

   /**
    * A flag indicates if the Witness host is a metadata only node
    * @return field value,
    */
   @Deprecated
   @optional
   @versionClass(version12.class)
   public Boolean isMetadataMode() {
      // Deprecated getter kept alongside getMetadataMode(); both return the same field, so either
      // may be used, and both may return null.
      return this.metadataMode;
   }

   /**
    * A flag indicates if the Witness host is a metadata only node
    * @return field value,
    */
   @optional
   @versionClass(version12.class)
   public Boolean getMetadataMode() {
      // Returns a Boolean rather than a boolean, so null means the flag was never set and must not
      // be unboxed without a check.
      return this.metadataMode;
   }

   /**
    * Set metadataMode
    * @param metadataMode assigned value for field
    * @see #isMetadataMode()
    */
   @optional
   @versionClass(version12.class)
   public void setMetadataMode(Boolean metadataMode) {
      this.metadataMode = metadataMode;
   }

   public String subClusterUuid;
   
   public String preferredFaultDomainName;
   
   // Boxed so that an unset value stays distinct from false when the optional property is absent.
   public Boolean metadataMode;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.WitnessHostConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("subClusterUuid");
      objString.append(" = ");
      objString.append(getSubClusterUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("preferredFaultDomainName");
      objString.append(" = ");
      objString.append(getPreferredFaultDomainName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metadataMode");
      objString.append(" = ");
      // Uses the deprecated getter; the output is identical to getMetadataMode(), and a null value
      // prints as "null".
      objString.append(isMetadataMode());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
