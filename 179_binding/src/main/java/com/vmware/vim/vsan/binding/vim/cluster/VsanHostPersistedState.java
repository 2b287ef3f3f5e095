package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * The VsanHostPersistedState data object is to persist the VSAN specific information.
 *
 */
@internal
@versionClass(version3.class)
@wsdlName("VimClusterVsanHostPersistedState")
@data
@propertyOrder({
    "clusterUuid",
    "passwdLastUpdate",
    "connectSpec",
})
public class VsanHostPersistedState extends DynamicDataImpl {
   // The type is marked internal, and serialVersionUID is pinned at 1 for serialization
   // compatibility.
   private static final long serialVersionUID = 1L;
/**
    * VSAN cluster UUID.
    */
   public String clusterUuid;
/**
    * Timestamp of when passwdv2 was last updated in the cluster.
    */
   public Calendar passwdLastUpdate;
/**
    * ConnectSpec generated at the last knock time.
    */
   public ConnectSpec connectSpec;
   /**
    *<p>Default constructor.</p>
    */
   public VsanHostPersistedState() { }
   /**
    *<p>Constructor.</p>
    *@param clusterUuid VSAN cluster UUID.
    *@param passwdLastUpdate Timestamp of when passwdv2 was last updated in the cluster.
    *@param connectSpec ConnectSpec generated at the last knock time.
    */
   public VsanHostPersistedState(
         final String clusterUuid,
         final Calendar passwdLastUpdate,
         final ConnectSpec connectSpec) {
      // The Calendar and ConnectSpec are stored by reference, so later changes the caller makes to
      // them show up in this object.
      this.clusterUuid = clusterUuid;
      this.passwdLastUpdate = passwdLastUpdate;
      this.connectSpec = connectSpec;
   }
   /**
    * VSAN cluster UUID.
    * @return the value being accessed.
    */
   @versionClass(version3.class)
   public String getClusterUuid() {
      return this.clusterUuid;
   }
   /**
    * VSAN cluster UUID.
    * @param clusterUuid the value to set.
    */
   @versionClass(version3.class)
   public void setClusterUuid(final String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   /**
    * Timestamp of when passwdv2 was last updated in the cluster.
    * @return the value being accessed.
    */
   @optional
   @versionClass(version3.class)
   public Calendar getPasswdLastUpdate() {
      // Null means no password update time is recorded; this is the only optional property of the
      // type.
      return this.passwdLastUpdate;
   }
   /**
    * Timestamp of when passwdv2 was last updated in the cluster.
    * @param passwdLastUpdate the value to set.
    */
   @optional
   @versionClass(version3.class)
   public void setPasswdLastUpdate(final Calendar passwdLastUpdate) {
      this.passwdLastUpdate = passwdLastUpdate;
   }

   /**
    * ConnectSpec generated at the last knock time.
    * @return the value being accessed.
    */
   @versionClass(version3.class)
   public ConnectSpec getConnectSpec() {
      // Not marked optional, so serialization expects a value, though the setter accepts null.
      return this.connectSpec;
   }
   /**
    * ConnectSpec generated at the last knock time.
    * @param connectSpec the value to set.
    */
   @versionClass(version3.class)
   public void setConnectSpec(final ConnectSpec connectSpec) {
      this.connectSpec = connectSpec;
   }

   /**
    * The dump string representation
    * @return dump string
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHostPersistedState) {\n");
      objString.append("   ").append("dynamicType = "
         ).append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");objString.append("   ").append("clusterUuid = "
         ).append(getClusterUuid()).append(",\n");
      // The Calendar is appended through its own toString, so the dump shows its full internal
      // field listing rather than a formatted date.
      objString.append("   ").append("passwdLastUpdate = "
         ).append(getPasswdLastUpdate()).append(",\n");
      objString.append("   ").append("connectSpec = ");
      if (getConnectSpec() == null) {
         objString.append("null");
      } else {
         // The nested spec dump starts on the same line as "connectSpec = ", because the
         // first-line indent is off.
         objString.append(StringUtil.indent("" + getConnectSpec(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
