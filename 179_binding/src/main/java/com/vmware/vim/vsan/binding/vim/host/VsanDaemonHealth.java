package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_Stuck_Server_Detect;
import com.vmware.vim.vsan.binding.vsan.version.version4;

/**
 * The <code>VsanDaemonHealth</code> data object type defines the health of a
 * daemon running on the host.
 */
@versionClass(version4.class)
@wsdlName("VsanDaemonHealth")
@data
@propertyOrder({
    "name",
    "alive",
    "error",
    "additionalInfo",
})
public class VsanDaemonHealth extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String name;
   // This is a primitive, so it defaults to false and can never be unset, unlike the optional
   // fields.
   public boolean alive;
   // The error is held as data, never thrown; null means none is reported.
   public Exception error;
   // This field is tied to a different version class than the rest of the type, so older peers may
   // not carry it.
   public KeyValue[] additionalInfo;

   /**
    * Default constructor for VsanDaemonHealth
    */
   public VsanDaemonHealth() {
      super();
   }

   /**
    * Full constructor for VsanDaemonHealth
    * @param name See {@link #getName}
    * @param alive See {@link #isAlive}
    * @param error See {@link #getError}
    * @param additionalInfo See {@link #getAdditionalInfo}
    */
   public VsanDaemonHealth(
         String name,
         boolean alive,
         Exception error,
         KeyValue[] additionalInfo) {
      super();
      // Values are stored as given with no checks or copies.
      this.name = name;
      this.alive = alive;
      this.error = error;
      this.additionalInfo = additionalInfo;
   }

   /**
    * The daemon's name.
    *
    * @return the mapping value of the <code>name</code> parameter.
    */
   @versionClass(version4.class)
   public String getName() {
      return name;
   }

   /**
    * The daemon's name.
    *
    * @param name the value to assign to {@link #getName name}.
    * @see #getName
    */
   @versionClass(version4.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Whether the daemon is alive or not.
    *
    * @return the mapping value of the <code>alive</code> parameter.
    */
   @versionClass(version4.class)
   public boolean isAlive() {
      return alive;
   }

   /**
    * Whether the daemon is alive or not.
    *
    * @param alive the value to assign to {@link #isAlive alive}.
    * @see #isAlive
    */
   @versionClass(version4.class)
   public void setAlive(boolean alive) {
      this.alive = alive;
   }

   /**
    * Error reported for the daemon, if any.
    *
    * @return the mapping value of the <code>error</code> parameter.
    */
   @optional
   @versionClass(version4.class)
   public Exception getError() {
      return error;
   }

   /**
    * Error reported for the daemon, if any.
    *
    * @param error the value to assign to {@link #getError error}.
    * @see #getError
    */
   @optional
   @versionClass(version4.class)
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * A daemon stuck state in form of additional data.
    *
    * @return the mapping value of the <code>additionalInfo</code> parameter.
    */
   @map
   @optional
   @versionClass(VSAN_Stuck_Server_Detect.class)
   public KeyValue[] getAdditionalInfo() {
      return additionalInfo;
   }

   /**
    * A daemon stuck state in form of additional data.
    *
    * @param additionalInfo the value to assign to {@link #getAdditionalInfo
    *           additionalInfo}.
    * @see #getAdditionalInfo
    */
   @map
   @optional
   @versionClass(VSAN_Stuck_Server_Detect.class)
   public void setAdditionalInfo(KeyValue[] additionalInfo) {
      this.additionalInfo = additionalInfo;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanDaemonHealth) {\n");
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
            // Nested indentation keeps each element's multi-line text under this object.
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
      objString.append("   ").append("name = ").append(getName())
            .append(",\n");
      objString.append("   ").append("alive = ").append(isAlive())
            .append(",\n");
      objString.append("   ").append("error = ");
      // The error's text is indented without the first-line flag the list elements use, since it
      // follows "error = " on the same line.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("additionalInfo = ");
      // Null and empty arrays print differently.
      if (getAdditionalInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getAdditionalInfo().length; i++) {
            objString.append("      ");
            // The "" + prefix makes a null key-value element print as "null".
            objString.append(StringUtil.indent(
                  "" + getAdditionalInfo()[i], true));
            if (i < getAdditionalInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // There is no comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }

}
