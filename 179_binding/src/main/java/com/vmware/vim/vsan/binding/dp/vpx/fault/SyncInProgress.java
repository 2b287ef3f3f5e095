package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * This fault is thrown when sync is in progress.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpFaultSyncInProgress")
@propertyOrder("syncId")
@fullyQualifiedVmodlName("dp.vpx.fault.SyncInProgress")
@SuppressWarnings("all")
public class SyncInProgress extends DpsFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version16.class)
   private String syncId;

   /**
    * Convenience constructor.
    */
   public SyncInProgress() {
   }

   /**
    * Convenience constructor.
    *
    * @param reason initial value for the property, can be {@code null}
    * @param syncId initial value for the property, can be {@code null}
    */
   public SyncInProgress(final String reason, final String syncId) {
      super(reason);
      // A null syncId is allowed; toString then prints the text "null".
      this.syncId = syncId;
   }

   /**
    * Sync Unique Identifier.
    *
    * @return property value
    * @see #setSyncId
    */
   @versionClass(version16.class)
   public String getSyncId() {
      return this.syncId;
   }

   /**
    * Sync Unique Identifier.
    *
    * @param syncId value to assign to the property, can be {@code null}
    * @see #getSyncId
    */
   @versionClass(version16.class)
   public void setSyncId(final String syncId) {
      this.syncId = syncId;
   }

   /**
    * Convert object into String.
    *
    * @return String version of the object, must not be {@code null}
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.SyncInProgress) {\n");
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
      // Adds the comma separator because syncId is printed after reason; moving fields around
      // means moving these separators too.
      objString.append(",\n");
      objString.append("   ");
      objString.append("syncId = ");
      // Appends the plain string without indent, since the id is expected to fit on one line; a
      // null id appears as "null".
      objString.append(getSyncId());
      objString.append("\n}");
      return objString.toString();
   }

}
