package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version8;

import java.util.Calendar;

/**
 * Data object for one KMS health check result, bound to the WSDL type VsanVcKmipServersHealth. The
 * property order above fixes the serialized order of elements, so a new field must be added to
 * that list as well as to the class.
 */
@wsdlName("VsanVcKmipServersHealth")
@propertyOrder({
   "health",
   "error",
   "kmsProviderId",
   "kmsHealth",
   "clientCertHealth",
   "clientCertExpireDate",
   "isAwsKms",
   "cmkHealth",
   "kekExpireHealth",
   "kekExpireDate",
   "hostKeyExpireHealth",
   "hostKeyExpireDate",
})
@data
@versionClass(value={
   version3.class,
})
public class VsanVcKmipServersHealth
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
{
   // Kept at 1 so serialized instances stay compatible while fields are only added. Changing it
   // breaks deserialization of data written earlier.
   private static final long serialVersionUID = 1L;

   /**
    * Health against a particular KMS.
    * Health check result only.
    */
   public String health;
   /**
    * Health check exception.
    * Health check result only.
    */
   public Exception error;
   /**
    * Id of the KMS provider.
    * Health check result only.
    */
   public String kmsProviderId;
   /**
    * Individual KMS health for a particular KMS.
    * Health check result only.
    */
   public com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth[] kmsHealth;
   /**
    * Client cert health for the VC Client.
    * Health check result only.
    */
   public String clientCertHealth;
   /**
    * Client cert expire date for the VC Client.
    * Health check result only.
    */
   public Calendar clientCertExpireDate;
   /**
    * True if isAwsKms.
    * Health check result only.
    */
   public Boolean isAwsKms;
   /**
    * CMK health for AWS KMS.
    * Health check result only.
    */
   public String cmkHealth;
   /**
    * KEK health.
    */
   public String kekExpireHealth;
   /**
    * KEK expiry date.
    */
   public Calendar kekExpireDate;
   /**
    * Host key health.
    */
   public String hostKeyExpireHealth;
   /**
    * Host key expiry date.
    */
   public Calendar hostKeyExpireDate;

   // The no-argument constructor leaves every field null. The binding layer needs it to build an
   // instance before it fills in the properties.
   public VsanVcKmipServersHealth()
   {
   }

   // Parameters follow the property order. Each argument is stored as passed, with no check and no
   // copy, so arrays and Calendar objects stay shared with the caller.
   public VsanVcKmipServersHealth(
      String health,
      Exception error,
      String kmsProviderId,
      com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth[] kmsHealth,
      String clientCertHealth,
      Calendar clientCertExpireDate,
      Boolean isAwsKms,
      String cmkHealth,
      String kekExpireHealth,
      Calendar kekExpireDate,
      String hostKeyExpireHealth,
      Calendar hostKeyExpireDate)
   {
      this.health = health;
      this.error = error;
      this.kmsProviderId = kmsProviderId;
      // The array reference is kept as is. Later changes to the caller's array show through this
      // object.
      this.kmsHealth = kmsHealth;
      this.clientCertHealth = clientCertHealth;
      this.clientCertExpireDate = clientCertExpireDate;
      this.isAwsKms = isAwsKms;
      this.cmkHealth = cmkHealth;
      this.kekExpireHealth = kekExpireHealth;
      this.kekExpireDate = kekExpireDate;
      this.hostKeyExpireHealth = hostKeyExpireHealth;
      this.hostKeyExpireDate = hostKeyExpireDate;
   }

   /**
    * Health against a particular KMS.
    * Health check result only.
    * 
    * @return See {@link #health}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public String getHealth()
   {
      return this.health;
   }

   /**
    * Health against a particular KMS.
    * Health check result only.
    * 
    * @param health See {@link #getHealth}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public void setHealth(String health)
   {
      this.health = health;
   }

   /**
    * Health check exception.
    * Health check result only.
    * 
    * @return See {@link #error}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public Exception getError()
   {
      return this.error;
   }

   /**
    * Health check exception.
    * Health check result only.
    * 
    * @param error See {@link #getError}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public void setError(Exception error)
   {
      this.error = error;
   }

   /**
    * Id of the KMS provider.
    * Health check result only.
    * 
    * @return See {@link #kmsProviderId}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public String getKmsProviderId()
   {
      return this.kmsProviderId;
   }

   /**
    * Id of the KMS provider.
    * Health check result only.
    * 
    * @param kmsProviderId See {@link #getKmsProviderId}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public void setKmsProviderId(String kmsProviderId)
   {
      this.kmsProviderId = kmsProviderId;
   }

   /**
    * Individual KMS health for a particular KMS.
    * Health check result only.
    * 
    * @return See {@link #kmsHealth}.
    */
   @list
   @optional
   @versionClass(value={
      version3.class,
   })
   public com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth[] getKmsHealth()
   {
      return this.kmsHealth;
   }

   /**
    * Individual KMS health for a particular KMS.
    * Health check result only.
    * 
    * @param kmsHealth See {@link #getKmsHealth}.
    */
   @list
   @optional
   @versionClass(value={
      version3.class,
   })
   public void setKmsHealth(com.vmware.vim.vsan.binding.vim.host.VsanKmsHealth[] kmsHealth)
   {
      this.kmsHealth = kmsHealth;
   }

   /**
    * Client cert health for the VC Client.
    * Health check result only.
    * 
    * @return See {@link #clientCertHealth}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public String getClientCertHealth()
   {
      return this.clientCertHealth;
   }

   /**
    * Client cert health for the VC Client.
    * Health check result only.
    * 
    * @param clientCertHealth See {@link #getClientCertHealth}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public void setClientCertHealth(String clientCertHealth)
   {
      this.clientCertHealth = clientCertHealth;
   }

   /**
    * Client cert expire date for the VC Client.
    * Health check result only.
    * 
    * @return See {@link #clientCertExpireDate}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public Calendar getClientCertExpireDate()
   {
      return this.clientCertExpireDate;
   }

   /**
    * Client cert expire date for the VC Client.
    * Health check result only.
    * 
    * @param clientCertExpireDate See {@link #getClientCertExpireDate}.
    */
   @optional
   @versionClass(value={
      version3.class,
   })
   public void setClientCertExpireDate(Calendar clientCertExpireDate)
   {
      this.clientCertExpireDate = clientCertExpireDate;
   }

   /**
    * True if isAwsKms.
    * Health check result only.
    * 
    * @return See {@link #isAwsKms}.
    */
   @optional
   @versionClass(value={
      version8.class,
   })
   @Deprecated
   public Boolean isIsAwsKms()
   {
      return this.isAwsKms;
   }

   /**
    * True if isAwsKms.
    * Health check result only.
    * 
    * @return See {@link #isAwsKms}.
    */
   @optional
   @versionClass(value={
      version8.class,
   })
   public Boolean getIsAwsKms()
   {
      return this.isAwsKms;
   }

   /**
    * True if isAwsKms.
    * Health check result only.
    * 
    * @param isAwsKms See {@link #isIsAwsKms}.
    */
   @optional
   @versionClass(value={
      version8.class,
   })
   public void setIsAwsKms(Boolean isAwsKms)
   {
      this.isAwsKms = isAwsKms;
   }

   /**
    * CMK health for AWS KMS.
    * Health check result only.
    * 
    * @return See {@link #cmkHealth}.
    */
   @optional
   @versionClass(value={
      version8.class,
   })
   public String getCmkHealth()
   {
      return this.cmkHealth;
   }

   /**
    * CMK health for AWS KMS.
    * Health check result only.
    * 
    * @param cmkHealth See {@link #getCmkHealth}.
    */
   @optional
   @versionClass(value={
      version8.class,
   })
   public void setCmkHealth(String cmkHealth)
   {
      this.cmkHealth = cmkHealth;
   }

   /**
    * KEK health.
    * 
    * @return See {@link #kekExpireHealth}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public String getKekExpireHealth()
   {
      return this.kekExpireHealth;
   }

   /**
    * KEK health.
    * 
    * @param kekExpireHealth See {@link #getKekExpireHealth}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public void setKekExpireHealth(String kekExpireHealth)
   {
      this.kekExpireHealth = kekExpireHealth;
   }

   /**
    * KEK expiry date.
    * 
    * @return See {@link #kekExpireDate}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public Calendar getKekExpireDate()
   {
      return this.kekExpireDate;
   }

   /**
    * KEK expiry date.
    * 
    * @param kekExpireDate See {@link #getKekExpireDate}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public void setKekExpireDate(Calendar kekExpireDate)
   {
      this.kekExpireDate = kekExpireDate;
   }

   /**
    * Host key health.
    * 
    * @return See {@link #hostKeyExpireHealth}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public String getHostKeyExpireHealth()
   {
      return this.hostKeyExpireHealth;
   }

   /**
    * Host key health.
    * 
    * @param hostKeyExpireHealth See {@link #getHostKeyExpireHealth}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public void setHostKeyExpireHealth(String hostKeyExpireHealth)
   {
      this.hostKeyExpireHealth = hostKeyExpireHealth;
   }

   /**
    * Host key expiry date.
    * 
    * @return See {@link #hostKeyExpireDate}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public Calendar getHostKeyExpireDate()
   {
      return this.hostKeyExpireDate;
   }

   /**
    * Host key expiry date.
    * 
    * @param hostKeyExpireDate See {@link #getHostKeyExpireDate}.
    */
   @optional
   @versionClass(value={
      version22.class,
   })
   public void setHostKeyExpireDate(Calendar hostKeyExpireDate)
   {
      this.hostKeyExpireDate = hostKeyExpireDate;
   }

   // Builds a multi-line dump in the same order as the property list. Null fields print as "null",
   // and arrays print one element per line, with a comma after every element except the last.
   @Override
   public String toString() {
      // 560 is only a starting capacity for the builder, and it grows as needed. It does not limit
      // the output length.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.cluster.VsanVcKmipServersHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // The "" + value form turns a null element into the text "null" instead of throwing.
            // StringUtil.indent nests the element's own multi-line text under this one.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every element but the last. For 3 elements, commas follow
            // elements 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("health = ").append(this.getHealth()).append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // Only the nested exception's text is indented. The "error = " label stays on the current
         // line.
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("kmsProviderId = ").append(this.getKmsProviderId()).append(",\n");
      objString.append("   ").append("kmsHealth = ");
      if (this.getKmsHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanKmsHealth) [\n");
         for (int i = 0; i < this.getKmsHealth().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getKmsHealth()[i], true));
            if (i < this.getKmsHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clientCertHealth = ").append(this.getClientCertHealth()).append(",\n");
      objString.append("   ").append("clientCertExpireDate = ").append(this.getClientCertExpireDate()).append(",\n");
      // Prints through the deprecated isIsAwsKms accessor. It returns the same field as
      // getIsAwsKms, so the output is the same.
      objString.append("   ").append("isAwsKms = ").append(this.isIsAwsKms()).append(",\n");
      objString.append("   ").append("cmkHealth = ").append(this.getCmkHealth()).append(",\n");
      objString.append("   ").append("kekExpireHealth = ").append(this.getKekExpireHealth()).append(",\n");
      objString.append("   ").append("kekExpireDate = ").append(this.getKekExpireDate()).append(",\n");
      objString.append("   ").append("hostKeyExpireHealth = ").append(this.getHostKeyExpireHealth()).append(",\n");
      // The last property closes the block with "\n}" instead of a trailing comma.
      objString.append("   ").append("hostKeyExpireDate = ").append(this.getHostKeyExpireDate()).append("\n}");
      return objString.toString();
   }
}
