package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Some of the vital disks of the VM are not supported.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultUnsupportedDisk")
@propertyOrder({"diskKeys", "pes"})
@fullyQualifiedVmodlName("dp.vpx.fault.UnsupportedDisk")
@SuppressWarnings("all")
public class UnsupportedDisk extends DpsFault {

   private static final long serialVersionUID = 1L;

   // Disk keys are primitive ints and are kept in their own array, separate from pes; the two
   // arrays need not have the same length.
   @map
   @optional
   @versionClass(version16.class)
   private int[] diskKeys;

   // The pes property belongs to version22, which is later than the class's version16, so peers on
   // the older version may leave it null.
   @list
   @optional
   @versionClass(version22.class)
   private ProtectedEntity[] pes;

   /**
    * Convenience constructor.
    */
   public UnsupportedDisk() {
   }

   /**
    * Convenience constructor.
    *
    * @param reason initial value for the property, can be {@code null}
    * @param diskKeys initial value for the property, can be {@code null}
    * @param pes initial value for the property, can be {@code null}
    */
   public UnsupportedDisk(final String reason, final int[] diskKeys,
         final ProtectedEntity[] pes) {
      super(reason);
      // Both arrays are stored by reference, without copying.
      this.diskKeys = diskKeys;
      this.pes = pes;
   }

   /**
    * Keys of the vital disks which are not supported.
    *
    * @return property value
    * @see #setDiskKeys
    */
   @map
   @optional
   @versionClass(version16.class)
   public int[] getDiskKeys() {
      return this.diskKeys;
   }

   /**
    * Keys of the vital disks which are not supported.
    *
    * @param diskKeys value to assign to the property, can be {@code null}
    * @see #getDiskKeys
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setDiskKeys(final int[] diskKeys) {
      this.diskKeys = diskKeys;
   }

   /**
    * PEs that contain VMDKs that are not supported.
    *
    * @return property value
    * @see #setPes
    */
   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntity[] getPes() {
      return this.pes;
   }

   /**
    * PEs that contain VMDKs that are not supported.
    *
    * @param pes value to assign to the property, can be {@code null}
    * @see #getPes
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setPes(final ProtectedEntity[] pes) {
      this.pes = pes;
   }

   /**
    * Convert object into String.
    *
    * @return String version of the object, must not be {@code null}
    */
   @Override
   public String toString() {
      // The starting capacity of 200 reflects the two extra array properties; it is only an
      // estimate and the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.fault.UnsupportedDisk) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskKeys = ");
      if (getDiskKeys() == null) {
         objString.append("null");
      } else {
         // Int elements are appended straight away, without indent, since each one prints as a
         // single-line number.
         objString.append("(INT) [\n");
         for (int i = 0; i < getDiskKeys().length; ++i) {
            objString.append("      ");
            objString.append(getDiskKeys()[i]);
            if (i < getDiskKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pes = ");
      if (getPes() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntity) [\n");
         for (int i = 0; i < getPes().length; ++i) {
            objString.append("      ");
            // Each ProtectedEntity can print several lines, so indent with true keeps all of its
            // lines under the list's six-space column.
            objString.append(StringUtil.indent("" + getPes()[i], true));
            if (i < getPes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // pes is the last property in propertyOrder, so it ends with a newline instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
