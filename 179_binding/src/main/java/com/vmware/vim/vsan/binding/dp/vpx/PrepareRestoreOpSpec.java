package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Request for a restore preparation. The property order here fixes the order of the properties in
 * serialized form and differs from nothing in toString, which prints them in the same order.
 */
@internal
@versionClass(version16.class)
@wsdlName("DpPrepareRestoreOpSpec")
@data
@propertyOrder({ "vendorId", "pe", "peRestoreOptions", "transportProvider", "transportProviderOptions", "userIds", "initiatorId", "snapshotUuid" })
public class PrepareRestoreOpSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String vendorId;
   public ProtectedEntity pe;
   // Added in version22 while the class dates from version16, so older peers know nothing of this
   // property.
   public ProtectedEntityRestoreOptions[] peRestoreOptions;
   public String transportProvider;
   // Map-annotated list of KeyValue pairs. Duplicate keys are not rejected here.
   public KeyValue[] transportProviderOptions;
   public UserIdBinding userIds;
   public String initiatorId;
   public String snapshotUuid;

   public PrepareRestoreOpSpec() {
   }

   // Arguments are stored as given. Arrays and nested objects are shared, not copied.
   public PrepareRestoreOpSpec(final String vendorId, final ProtectedEntity pe, final ProtectedEntityRestoreOptions[] peRestoreOptions, final String transportProvider, final KeyValue[] transportProviderOptions, final UserIdBinding userIds, final String initiatorId, final String snapshotUuid) {
      this.vendorId = vendorId;
      this.pe = pe;
      this.peRestoreOptions = peRestoreOptions;
      this.transportProvider = transportProvider;
      this.transportProviderOptions = transportProviderOptions;
      this.userIds = userIds;
      this.initiatorId = initiatorId;
      this.snapshotUuid = snapshotUuid;
   }

   /**
    * Gets and returns the value of property <code>vendorId</code>.
    *
    * @return
    *     The value of property <code>vendorId</code>.
    */
   @versionClass(version16.class)
   public String getVendorId() {
      return this.vendorId;
   }

   /**
    * Sets the value of property <code>vendorId</code>.
    *
    * @param vendorId
    *    New value of property <code>vendorId</code>.
    */
   @versionClass(version16.class)
   public void setVendorId(final String vendorId) {
      this.vendorId = vendorId;
   }
   /**
    * Gets and returns the value of property <code>pe</code>.
    *
    * @return
    *     The value of property <code>pe</code>.
    */
   @versionClass(version16.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   /**
    * Sets the value of property <code>pe</code>.
    *
    * @param pe
    *    New value of property <code>pe</code>.
    */
   @versionClass(version16.class)
   public void setPe(final ProtectedEntity pe) {
      this.pe = pe;
   }
   /**
    * Gets and returns the value of property <code>peRestoreOptions</code>.
    *
    * @return
    *     The value of property <code>peRestoreOptions</code>.
    */
   @list
   @optional
   @versionClass(version22.class)
   public ProtectedEntityRestoreOptions[] getPeRestoreOptions() {
      // Optional. Null means no restore options were supplied.
      return this.peRestoreOptions;
   }

   /**
    * Sets the value of property <code>peRestoreOptions</code>.
    *
    * @param peRestoreOptions
    *    New value of property <code>peRestoreOptions</code>.
    */
   @list
   @optional
   @versionClass(version22.class)
   public void setPeRestoreOptions(final ProtectedEntityRestoreOptions[] peRestoreOptions) {
      this.peRestoreOptions = peRestoreOptions;
   }
   /**
    * Gets and returns the value of property <code>transportProvider</code>.
    *
    * @return
    *     The value of property <code>transportProvider</code>.
    */
   @versionClass(version16.class)
   public String getTransportProvider() {
      return this.transportProvider;
   }

   /**
    * Sets the value of property <code>transportProvider</code>.
    *
    * @param transportProvider
    *    New value of property <code>transportProvider</code>.
    */
   @versionClass(version16.class)
   public void setTransportProvider(final String transportProvider) {
      this.transportProvider = transportProvider;
   }
   /**
    * Gets and returns the value of property <code>transportProviderOptions</code>.
    *
    * @return
    *     The value of property <code>transportProviderOptions</code>.
    */
   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderOptions() {
      return this.transportProviderOptions;
   }

   /**
    * Sets the value of property <code>transportProviderOptions</code>.
    *
    * @param transportProviderOptions
    *    New value of property <code>transportProviderOptions</code>.
    */
   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderOptions(final KeyValue[] transportProviderOptions) {
      this.transportProviderOptions = transportProviderOptions;
   }
   /**
    * Gets and returns the value of property <code>userIds</code>.
    *
    * @return
    *     The value of property <code>userIds</code>.
    */
   @optional
   @versionClass(version16.class)
   public UserIdBinding getUserIds() {
      // Optional, so null is valid and prints as "null".
      return this.userIds;
   }

   /**
    * Sets the value of property <code>userIds</code>.
    *
    * @param userIds
    *    New value of property <code>userIds</code>.
    */
   @optional
   @versionClass(version16.class)
   public void setUserIds(final UserIdBinding userIds) {
      this.userIds = userIds;
   }
   /**
    * Gets and returns the value of property <code>initiatorId</code>.
    *
    * @return
    *     The value of property <code>initiatorId</code>.
    */
   @versionClass(version16.class)
   public String getInitiatorId() {
      return this.initiatorId;
   }

   /**
    * Sets the value of property <code>initiatorId</code>.
    *
    * @param initiatorId
    *    New value of property <code>initiatorId</code>.
    */
   @versionClass(version16.class)
   public void setInitiatorId(final String initiatorId) {
      this.initiatorId = initiatorId;
   }
   /**
    * Gets and returns the value of property <code>snapshotUuid</code>.
    *
    * @return
    *     The value of property <code>snapshotUuid</code>.
    */
   @optional
   @versionClass(version16.class)
   public String getSnapshotUuid() {
      // Optional. A null value prints as the text "null" because StringBuilder.append renders null
      // that way.
      return this.snapshotUuid;
   }

   /**
    * Sets the value of property <code>snapshotUuid</code>.
    *
    * @param snapshotUuid
    *    New value of property <code>snapshotUuid</code>.
    */
   @optional
   @versionClass(version16.class)
   public void setSnapshotUuid(final String snapshotUuid) {
      this.snapshotUuid = snapshotUuid;
   }

   @Override
   public String toString() {
   // Capacity hint sized for the many fields. It is not a limit.
   final StringBuilder objString = new StringBuilder(400);
      objString.append("(dp.vpx.PrepareRestoreOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string fields are appended directly, so a null prints as "null" without a separate
      // branch.
      objString.append("   ").append("vendorId = ").append(this.getVendorId()).append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("peRestoreOptions = ");
      // The array fields are checked for null before their length is read; without this, toString
      // would throw on an unset list.
      if (this.getPeRestoreOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectedEntityRestoreOptions) [\n");
         for (int i=0; i<this.getPeRestoreOptions().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getPeRestoreOptions()[i], true));
            if (i < this.getPeRestoreOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("transportProvider = ").append(this.getTransportProvider()).append(",\n");
      objString.append("   ").append("transportProviderOptions = ");
      if (this.getTransportProviderOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i=0; i<this.getTransportProviderOptions().length; i++) {
            // Every element but the last is followed by a comma.
            objString.append("      ").append(StringUtil.indent(""+this.getTransportProviderOptions()[i], true));
            if (i < this.getTransportProviderOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("userIds = ");
      if (this.getUserIds() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent(""+this.getUserIds(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("initiatorId = ").append(this.getInitiatorId()).append(",\n");
      // The last field has no trailing comma, before the closing brace.
      objString.append("   ").append("snapshotUuid = ").append(this.getSnapshotUuid());
      objString.append("\n}");
      return objString.toString();
   }

}
