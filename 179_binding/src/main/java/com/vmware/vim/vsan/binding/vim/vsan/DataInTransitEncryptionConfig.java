package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Data-in-transit encryption configuration information.
 */
@versionClass(version15.class)
@wsdlName("VsanDataInTransitEncryptionConfig")
@data
@propertyOrder({ "enabled", "rekeyInterval", "state" })
public class DataInTransitEncryptionConfig
extends DynamicDataImpl
{
   // Keeping this fixed at 1L preserves compatibility with instances serialized earlier. Changing
   // it breaks reading those streams.
   private static final long serialVersionUID = 1L;

   /**
    * Whether the vsan data-in-transit encryption is enabled for this cluster.
    */
   public Boolean enabled;

   /**
    * The data-in-transit encryption rekey interval configured for this
    * cluster.
    */
   public Integer rekeyInterval;

   /**
    * vsan data-in-transit encryption state for cluster.
    */
   public String state;

   /**
    * Constructor
    */
   public DataInTransitEncryptionConfig() {
   }

   /**
    * Constructor with parameters
    *
    * @param enabled
    * @param rekeyInterval
    * @param state (since v9.1.0.0)
    */
   public DataInTransitEncryptionConfig(
      Boolean enabled,
      Integer rekeyInterval,
      String state)
   {
      // Arguments are stored unchecked. The state property is tagged v9_1_0_0, so for older peers
      // pass null. The other two are tagged version15.
      this.enabled = enabled;
      this.rekeyInterval = rekeyInterval;
      this.state = state;
   }

   /**
    * Whether the vsan data-in-transit encryption is enabled for this cluster.
    */
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isEnabled() {
      // This deprecated alias reads the same field as getEnabled(). It may return null, and
      // unboxing it to boolean would throw.
      return this.enabled;
   }

   /**
    * Whether the vsan data-in-transit encryption is enabled for this cluster.
    */
   @optional
   @versionClass(version15.class)
   public Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Whether the vsan data-in-transit encryption is enabled for this cluster.
    */
   @optional
   @versionClass(version15.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * The data-in-transit encryption rekey interval configured for this
    * cluster.
    */
   @optional
   @versionClass(version15.class)
   public Integer getRekeyInterval() {
      // Null means no interval was set. The code fixes no unit or range, so callers must not
      // assume one.
      return this.rekeyInterval;
   }

   /**
    * The data-in-transit encryption rekey interval configured for this
    * cluster.
    */
   @optional
   @versionClass(version15.class)
   public void setRekeyInterval(Integer rekeyInterval) {
      this.rekeyInterval = rekeyInterval;
   }

   /**
    * vsan data-in-transit encryption state for cluster.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getState() {
      return this.state;
   }

   /**
    * vsan data-in-transit encryption state for cluster.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setState(String state) {
      this.state = state;
   }

   @Override
   public String toString() {
      // 200 is an initial capacity hint for three fields. Longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.DataInTransitEncryptionConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // The deprecated alias is used here, and it prints the same value as getEnabled(), including
      // "null".
      objString.append("   ").append("enabled = ").append(isEnabled());
      objString.append(",").append("\n");
      objString.append("   ").append("rekeyInterval = ").append(getRekeyInterval());
      objString.append(",").append("\n");
      // As the last property, state is followed directly by the closing brace with no comma.
      objString.append("   ").append("state = ").append(getState());
      objString.append("\n}");
      return objString.toString();
   }
}
