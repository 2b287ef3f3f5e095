package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VSAN Disk encryption health
 */
@versionClass(version3.class)
@wsdlName("VsanDiskEncryptionHealth")
@data
@propertyOrder({
    "diskHealth",
    "encryptionIssues",
})
public class VsanDiskEncryptionHealth extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // This holds a reference to the nested health object, which is not copied and may be null.
   public VsanPhysicalDiskHealth diskHealth;
   public String[] encryptionIssues;

   /**
    * Default constructor for VsanDiskEncryptionHealth
    */
   public VsanDiskEncryptionHealth() {
      super();
   }

   /**
    * Full constructor for VsanDiskEncryptionHealth
    * @param diskHealth See {@link #getDiskHealth}
    * @param encryptionIssues See {@link #getEncryptionIssues}
    */
   public VsanDiskEncryptionHealth(
         VsanPhysicalDiskHealth diskHealth,
         String[] encryptionIssues) {
      super();
      // Values are stored as given with no checks.
      this.diskHealth = diskHealth;
      this.encryptionIssues = encryptionIssues;
   }

   /**
    * Vsan disk health for this encrypted disk.
    *
    * @return the mapping value of the <code>diskHealth</code> parameter.
    */
   @optional
   @versionClass(version3.class)
   public VsanPhysicalDiskHealth getDiskHealth() {
      return diskHealth;
   }

   /**
    * Vsan disk health for this encrypted disk.
    *
    * @param diskHealth the value to assign to {@link #getDiskHealth diskHealth}
    * .
    * @see #getDiskHealth
    */
   @optional
   @versionClass(version3.class)
   public void setDiskHealth(VsanPhysicalDiskHealth diskHealth) {
      this.diskHealth = diskHealth;
   }

   /**
    * List of other encryption related issues.
    *
    * @return the mapping value of the <code>encryptionIssues</code> parameter.
    */
   @map
   @optional
   @versionClass(version3.class)
   public String[] getEncryptionIssues() {
      return encryptionIssues;
   }

   /**
    * List of other encryption related issues.
    *
    * @param encryptionIssues the value to assign to
    *           {@link #getEncryptionIssues encryptionIssues}.
    * @see #getEncryptionIssues
    */
   @map
   @optional
   @versionClass(version3.class)
   public void setEncryptionIssues(String[] encryptionIssues) {
      this.encryptionIssues = encryptionIssues;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanDiskEncryptionHealth) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints "null"; an empty one prints only the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("diskHealth = ");
      // The nested object prints through its own toString, indented so it lines up after
      // "diskHealth = ".
      if (getDiskHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDiskHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("encryptionIssues = ");
      // Null and empty lists print differently.
      if (getEncryptionIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getEncryptionIssues().length; i++) {
            objString.append("      ");
            objString.append(getEncryptionIssues()[i]);
            // Commas separate elements, with none after the last one.
            if (i < getEncryptionIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
