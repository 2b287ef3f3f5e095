/*
 * Describes one driver accepted as compliant for a firmware version: its name, its version and an
 * optional array of supported feature strings. Each value is a public field with a getter and
 * setter that read or replace it directly. driverName and driverVersion carry no @optional mark.
 * supportedFeatures is @optional and @map, and it is tagged version21 instead of the class's
 * version12. toString prints the dynamic data first, then the three properties in @propertyOrder
 * sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
* This data object type encpsulates compliant driver in the firmware version.
*
*/
@versionClass(version12.class)
@wsdlName("VsanCompliantDriver")
@data
@propertyOrder({"driverName","driverVersion","supportedFeatures"})
public class VsanCompliantDriver extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public VsanCompliantDriver() {
   }
   
   // Stores all three values by reference; the supportedFeatures array is not copied, so later
   // edits by the caller show through.
   public VsanCompliantDriver(String driverName, String driverVersion, String[] supportedFeatures) {
      this.driverName = driverName;
      this.driverVersion = driverVersion;
      this.supportedFeatures = supportedFeatures;
   }
   
   /**
   * Compliant driver name.
   * @return driverName.
   *
   */
   @versionClass(version12.class)
   public String getDriverName() {
      return driverName;
   }
   
   // Not marked @optional, unlike supportedFeatures, but nothing in this class rejects null here.
   public String driverName;
   
   /**
   * Compliant driver name.
   * @param driverName.
   *
   */
   @versionClass(version12.class)
   public void setDriverName(String driverName) {
      this.driverName = driverName;
   }
   
   /**
   * Compliant driver version.
   * @return driverVersion.
   *
   */
   @versionClass(version12.class)
   public String getDriverVersion() {
      return driverVersion;
   }
   
   public String driverVersion;
   
   /**
   * Compliant driver version.
   * @param driverVersion.
   *
   */
   @versionClass(version12.class)
   public void setDriverVersion(String driverVersion) {
      this.driverVersion = driverVersion;
   }
   
   /**
   * List of features supported for a compliant driver.
   * @return supportedFeatures.
   *
   */
   @map
   @optional
   @versionClass(version21.class)
   public String[] getSupportedFeatures() {
      return supportedFeatures;
   }
   
   // A flat String array despite the @map mark; the class attaches no meaning to its element order
   // or count.
   public String[] supportedFeatures;
   
   /**
   * List of features supported for a compliant driver.
   * @param supportedFeatures.
   *
   */
   @map
   @optional
   @versionClass(version21.class)
   public void setSupportedFeatures(String[] supportedFeatures) {
      this.supportedFeatures = supportedFeatures;
   }
   
   public String toString() {
      // 200 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanCompliantDriver) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("driverName = ");
      // Plain string fields are appended directly, so null values print as null.
      objString.append(this.getDriverName()).append(",\n");
      objString.append("   ").append("driverVersion = ");
      objString.append(this.getDriverVersion()).append(",\n");
      objString.append("   ").append("supportedFeatures = ");
      if (this.getSupportedFeatures() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Features print one per line with no StringUtil.indent; a comma follows all but the
         // last, so two features give one comma.
         for (int i = 0; i < this.getSupportedFeatures().length; ++i) {
             objString.append("      ").append(this.getSupportedFeatures()[i]);
             if (i < this.getSupportedFeatures().length-1) objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the object; the feature block comes last and takes no trailing comma.
      objString.append("\n}");
      
      return objString.toString();
   }
}
