/*
 * Carries pairing data as a plain data object: an identifier, a nested peer-site object, peer and
 * local cluster and datastore strings, two load-balancer arrays and a delete flag. It has a
 * no-argument constructor, a full constructor, a getter and setter for each field, and a toString
 * that renders every field. Values enter only through the constructor or setters and leave through
 * the getters. Nothing is checked, copied or defaulted, so any field may be null. For the nested
 * object and each array element, toString uses that object's own toString, and it prints the
 * fields in the same order as @propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * Fields are public and also exposed through accessors, so state can be changed either way without
 * going through the setters.
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanDataProtectionPairingInfo")
@data
@propertyOrder({
   "pairingId",
   "peerSite",
   "peerClusterUuid",
   "peerDatastoreUrl",
   "localDatastoreUrl",
   "peerClusterName",
   "peerDatastoreName",
   "localLoadBalancers",
   "peerLoadBalancers",
   "deletePairing",
})
public class DataProtectionPairingInfo extends DynamicDataImpl {
   // Fixed serialization version: changing it makes previously serialized instances fail to
   // deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;
   public String pairingId;
   public DataProtectionPeerSiteInfo peerSite;
   public String peerClusterUuid;
   public String peerDatastoreUrl;
   public String localDatastoreUrl;
   public String peerClusterName;
   public String peerDatastoreName;
   // Stored by reference, so later changes to the caller's array show through this object, its
   // getter and toString.
   public DataProtectionLoadBalancerBasicInfo[] localLoadBalancers;
   public DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers;
   // Boxed Boolean, so an unset flag stays null, distinct from false, and toString prints it as
   // "null".
   public Boolean deletePairing;

   // Leaves every field null so the object can be filled through setters afterwards.
   public DataProtectionPairingInfo()
   {}

   // Assigns each argument to its field exactly as given, with no validation or copying; the
   // parameter order follows @propertyOrder.
   public DataProtectionPairingInfo(
      String pairingId,
      DataProtectionPeerSiteInfo peerSite,
      String peerClusterUuid,
      String peerDatastoreUrl,
      String localDatastoreUrl,
      String peerClusterName,
      String peerDatastoreName,
      DataProtectionLoadBalancerBasicInfo[] localLoadBalancers,
      DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers,
      Boolean deletePairing)
   {
      this.pairingId = pairingId;
      this.peerSite = peerSite;
      this.peerClusterUuid = peerClusterUuid;
      this.peerDatastoreUrl = peerDatastoreUrl;
      this.localDatastoreUrl = localDatastoreUrl;
      this.peerClusterName = peerClusterName;
      this.peerDatastoreName = peerDatastoreName;
      this.localLoadBalancers = localLoadBalancers;
      this.peerLoadBalancers = peerLoadBalancers;
      this.deletePairing = deletePairing;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getPairingId() {
      return this.pairingId;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setPairingId(String pairingId) {
      this.pairingId = pairingId;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public DataProtectionPeerSiteInfo getPeerSite() {
      return this.peerSite;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setPeerSite(DataProtectionPeerSiteInfo peerSite) {
      this.peerSite = peerSite;
   }

   // Unlike most accessors here, this pair carries no @optional annotation, and neither do those
   // of peerDatastoreUrl and localDatastoreUrl.
   @versionClass(VSAN_DEV_MODE.class)
   public String getPeerClusterUuid() {
      return this.peerClusterUuid;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setPeerClusterUuid(String peerClusterUuid) {
      this.peerClusterUuid = peerClusterUuid;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public String getPeerDatastoreUrl() {
      return this.peerDatastoreUrl;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setPeerDatastoreUrl(String peerDatastoreUrl) {
      this.peerDatastoreUrl = peerDatastoreUrl;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public String getLocalDatastoreUrl() {
      return this.localDatastoreUrl;
   }

   @versionClass(VSAN_DEV_MODE.class)
   public void setLocalDatastoreUrl(String localDatastoreUrl) {
      this.localDatastoreUrl = localDatastoreUrl;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getPeerClusterName() {
      return this.peerClusterName;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setPeerClusterName(String peerClusterName) {
      this.peerClusterName = peerClusterName;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public String getPeerDatastoreName() {
      return this.peerDatastoreName;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setPeerDatastoreName(String peerDatastoreName) {
      this.peerDatastoreName = peerDatastoreName;
   }

   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public DataProtectionLoadBalancerBasicInfo[] getLocalLoadBalancers() {
      return this.localLoadBalancers;
   }

   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setLocalLoadBalancers(DataProtectionLoadBalancerBasicInfo[] localLoadBalancers) {
      this.localLoadBalancers = localLoadBalancers;
   }

   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public DataProtectionLoadBalancerDetailedInfo[] getPeerLoadBalancers() {
      return this.peerLoadBalancers;
   }

   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setPeerLoadBalancers(DataProtectionLoadBalancerDetailedInfo[] peerLoadBalancers) {
      this.peerLoadBalancers = peerLoadBalancers;
   }

   // Returns the same field as getDeletePairing; toString reads the flag through this method, so
   // both must keep returning that field.
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   @Deprecated
   public Boolean isDeletePairing() {
      return this.deletePairing;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Boolean getDeletePairing() {
      return this.deletePairing;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDeletePairing(Boolean deletePairing) {
      this.deletePairing = deletePairing;
   }

   public String toString() {
      // 480 is only an initial capacity; the builder grows when the text is longer, so the output
      // is never cut off.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.vsan.DataProtectionPairingInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The inherited dynamicProperty array prints as "null" when absent. Otherwise each element
      // goes on its own line with a comma after all but the last: for two elements, element 0 ends
      // with "," and element 1 does not, followed by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("pairingId = ");
      // StringBuilder.append writes a null String as "null", so unset scalar fields need no
      // explicit check.
      objString.append(this.getPairingId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerSite = ");
      // The nested object is null-checked first; a present value is rendered by its own toString
      // and passed through StringUtil.indent.
      if (this.getPeerSite() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPeerSite(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerClusterUuid = ");
      objString.append(this.getPeerClusterUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerDatastoreUrl = ");
      objString.append(this.getPeerDatastoreUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("localDatastoreUrl = ");
      objString.append(this.getLocalDatastoreUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerClusterName = ");
      objString.append(this.getPeerClusterName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerDatastoreName = ");
      objString.append(this.getPeerDatastoreName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("localLoadBalancers = ");
      if (this.getLocalLoadBalancers() == null) {
         objString.append("null");
      } else {
         // An empty but non-null array prints the header line followed directly by "   ]", which
         // tells it apart from a null array.
         objString.append("(vim.vsan.DataProtectionLoadBalancerBasicInfo) [\n");
         for (int i = 0; i < this.getLocalLoadBalancers().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getLocalLoadBalancers()[i], true));
            if (i < this.getLocalLoadBalancers().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("peerLoadBalancers = ");
      if (this.getPeerLoadBalancers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerDetailedInfo) [\n");
         for (int i = 0; i < this.getPeerLoadBalancers().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPeerLoadBalancers()[i], true));
            if (i < this.getPeerLoadBalancers().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deletePairing = ");
      // The last property ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace.
      objString.append(this.isDeletePairing());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
