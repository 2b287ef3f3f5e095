/*
 * Holds configuration values as a data object: an enabled flag, two integer intervals and the time
 * of the last release database update. All four are nullable wrapper types, so an unset value is
 * null. Getters and setters read and write the fields directly with no range checks, and isEnabled
 * and getEnabled both return the same field. toString lists the inherited dynamic data and then
 * the four fields in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version9;

import java.util.Calendar;

@versionClass(version4.class)
@wsdlName("VsanVumSystemConfig")
@data
@propertyOrder( {
   "enabled",
   "autoCheckInterval",
   "metadataUpdateInterval",
   "releaseDbLastUpdate"
} )
public class VsanVumSystemConfig
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;
   // Boolean rather than boolean, so null stands for not set instead of defaulting to false.
   public Boolean             enabled;
   // No unit or range is enforced here; any Integer, including null, negative or zero, is stored
   // as given.
   public Integer             autoCheckInterval;
   public Integer             metadataUpdateInterval;
   public Calendar            releaseDbLastUpdate;

   public VsanVumSystemConfig() {
   }

   // Arguments map one to one onto the fields, in property order.
   public VsanVumSystemConfig(
      Boolean enabled,
      Integer autoCheckInterval,
      Integer metadataUpdateInterval,
      Calendar releaseDbLastUpdate
   ) {
      this.enabled = enabled;
      this.autoCheckInterval = autoCheckInterval;
      this.metadataUpdateInterval = metadataUpdateInterval;
      this.releaseDbLastUpdate = releaseDbLastUpdate;
   }

   /**
    * Deprecated: Use getEnabled() instead
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   public Boolean isEnabled()
   {
      return this.enabled;
   }

   @optional
   @versionClass(version4.class)
   public Boolean getEnabled()
   {
      // Returns the same field as isEnabled, so callers of either see identical values.
      return this.enabled;
   }

   @optional
   @versionClass(version4.class)
   public void setEnabled(Boolean val)
   {
      this.enabled = val;
   }

   @optional
   @versionClass(version4.class)
   public Integer getAutoCheckInterval()
   {
      return this.autoCheckInterval;
   }

   @optional
   @versionClass(version4.class)
   public void setAutoCheckInterval(Integer val)
   {
      this.autoCheckInterval = val;
   }

   @optional
   @versionClass(version4.class)
   public Integer getMetadataUpdateInterval()
   {
      return this.metadataUpdateInterval;
   }

   @optional
   @versionClass(version4.class)
   public void setMetadataUpdateInterval(Integer val)
   {
      this.metadataUpdateInterval = val;
   }

   /**
    * Time of the last release DB update
    */
   @optional
   @versionClass(version9.class)
   public Calendar getReleaseDbLastUpdate()
   {
      // This accessor pair is annotated with a different version class from the other three
      // properties.
      return this.releaseDbLastUpdate;
   }

   /**
    * Time of the last release DB update
    */
   @optional
   @versionClass(version9.class)
   public void setReleaseDbLastUpdate(Calendar val)
   {
      this.releaseDbLastUpdate = val;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanVumSystemConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      // isEnabled and getEnabled return the same field, so the older accessor used here prints the
      // same value; null prints as null.
      objString.append("   ").append("enabled = ")
         .append(this.isEnabled()).append(",")
         .append("\n");
      objString.append("   ").append("autoCheckInterval = ")
         .append(this.getAutoCheckInterval()).append(",")
         .append("\n");
      objString.append("   ").append("metadataUpdateInterval = ")
         .append(this.getMetadataUpdateInterval())
         .append(",").append("\n");
      // The Calendar is appended through its own toString, and releaseDbLastUpdate, as the last
      // field, ends with only a newline.
      objString.append("   ").append("releaseDbLastUpdate = ")
         .append(this.getReleaseDbLastUpdate())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }

}
