package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DP_RWR;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * The configuration for the snapshot to be created.
 */
@versionClass(version23.class)
@wsdlName("VsanObjSnapParams")
@data
@propertyOrder({"uuid", "creator", "snapshotType", "cookie", "immutableTag"})
public class VsanObjSnapParams extends DynamicDataImpl {
   // Bumping this value makes instances serialized under the old value fail to deserialize, so it
   // changes only when the field layout changes incompatibly.
   private static final long serialVersionUID = 1L;

   /**
    * UUID for the object whose snapshot needs to be taken
    */
   public String uuid;

   /**
    * creator of the snapshot. Value comes from the
    * snapshotType. String list must match with
    * VsanSnapshotSnapshotTypes.
    */
   public String creator;

   /**
    * The value for creator of snapshot (user
    * configurable). It is used to define the structure for
    * snapshot tree of compound object.
    */
   public String snapshotType;

   /**
    * cookie that backup app provides to distinguish between
    * different snapshots that appear in the tree. If the
    * &lt;code&gt;snapshotType&lt;/code&gt; is not set, this
    * parameter is set by the owner of this API. If
    * &lt;code&gt;snapshotType&lt;/code&gt; is set, this
    * parameter won't be set by the owner of this API and is
    * used as the input for the implementation.
    */
   public String cookie;

   /*
    * Tag for immutability
    */
   public String immutableTag;

   // The no-argument constructor leaves every field null, which is valid because only uuid is not
   // marked optional; callers that skip uuid get a request with no target object.
   public VsanObjSnapParams() {
   }

   // Arguments follow the declared property order, uuid, creator, snapshotType, cookie,
   // immutableTag, and since all five are Strings, swapping two compiles without warning.
   public VsanObjSnapParams(
         String uuid,
         String creator,
         String snapshotType,
         String cookie,
         String immutableTag) {
      // Fields are stored as given, with no null or format checks; an empty or malformed uuid is
      // passed on unchanged to the server.
      this.uuid = uuid;
      this.creator = creator;
      this.snapshotType = snapshotType;
      this.cookie = cookie;
      this.immutableTag = immutableTag;
   }

   // property accessors

   /**
    * Get UUID for the object whose snapshot needs to be taken.
    *
    * UUID for the object whose snapshot needs to be taken.
    *
    * @return the property value
    */
   @versionClass(version23.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Set UUID for the object whose snapshot needs to be taken.
    *
    * UUID for the object whose snapshot needs to be taken.
    *
    * @param uuid
    *    A property value
    */
   @versionClass(version23.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Get creator of the snapshot.
    *
    * creator of the snapshot. Value comes from the
    * snapshotType. String list must match with
    * VsanSnapshotSnapshotTypes.
    *
    * @return the property value
    */
   @optional
   @versionClass(version23.class)
   public String getCreator() {
      return this.creator;
   }

   /**
    * Set creator of the snapshot.
    *
    * creator of the snapshot. Value comes from the
    * snapshotType. String list must match with
    * VsanSnapshotSnapshotTypes.
    *
    * @param creator
    *    A property value
    */
   @optional
   @versionClass(version23.class)
   public void setCreator(String creator) {
      this.creator = creator;
   }

   /**
    * Get the value for creator of snapshot (user configurable).
    *
    * The value for creator of snapshot (user configurable). It
    * is used to define the structure for snapshot tree of
    * compound object.
    *
    * @return the property value
    */
   @optional
   @versionClass(version23.class)
   public String getSnapshotType() {
      return this.snapshotType;
   }

   /**
    * Set the value for creator of snapshot (user configurable).
    *
    * The value for creator of snapshot (user configurable). It
    * is used to define the structure for snapshot tree of
    * compound object.
    *
    * @param snapshotType
    *    A property value
    */
   @optional
   @versionClass(version23.class)
   public void setSnapshotType(String snapshotType) {
      this.snapshotType = snapshotType;
   }

   /**
    * Get cookie that backup app provides to distinguish between different snapshots that appear in the tree.
    *
    * &lt;p&gt;
    * cookie that backup app provides to distinguish between
    * different snapshots that appear in the tree. If the
    * &lt;code&gt;snapshotType&lt;/code&gt; is not set, this
    * parameter is set by the owner of this API. If
    * &lt;code&gt;snapshotType&lt;/code&gt; is set, this
    * parameter won't be set by the owner of this API and is
    * used as the input for the implementation.
    *
    * @return the property value
    */
   @secret
   @optional
   @versionClass(version23.class)
   public String getCookie() {
      // The getter returns the raw cookie even though it is marked secret; only toString hides it,
      // so callers that log this value directly expose it.
      return this.cookie;
   }

   /**
    * Set cookie that backup app provides to distinguish between different snapshots that appear in the tree.
    *
    * &lt;p&gt;
    * cookie that backup app provides to distinguish between
    * different snapshots that appear in the tree. If the
    * &lt;code&gt;snapshotType&lt;/code&gt; is not set, this
    * parameter is set by the owner of this API. If
    * &lt;code&gt;snapshotType&lt;/code&gt; is set, this
    * parameter won't be set by the owner of this API and is
    * used as the input for the implementation.
    *
    * @param cookie
    *    A property value
    */
   @secret
   @optional
   @versionClass(version23.class)
   public void setCookie(String cookie) {
      this.cookie = cookie;
   }

   /**
    * Get the immutableTag.
    *
    * @return the property value
    */
   @optional
   @versionClass(VSAN_DP_RWR.class)
   public String getImmutableTag() {
      // This property belongs to a later version class than the rest of the type, so it may be
      // dropped or rejected when talking to an endpoint that only knows the earlier version.
      return this.immutableTag;
   }

   /**
    * Set the immutableTag.
    *
    * @param immutableTag
    *    A property value
    */
   @optional
   @versionClass(VSAN_DP_RWR.class)
   public void setImmutableTag(String immutableTag) {
      this.immutableTag = immutableTag;
   }

   public String toString() {
      // The capacity of 280 is only a starting size for the buffer; longer values or many dynamic
      // properties make it grow on its own, with no truncation.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.VsanObjSnapParams) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property is rendered through its own toString and re-indented, so
            // nested multi-line output stays aligned under this object.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes after every entry except the last; for an empty array only the brackets
            // are printed.
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("creator = ").append(this.getCreator()).append(",\n");
      objString.append("   ").append("snapshotType = ").append(this.getSnapshotType()).append(",\n");
      // The cookie is secret, so only its presence is shown: null prints as null, and any other
      // value, including an empty string, prints as "(not shown)".
      objString.append("   ").append("cookie = ");
      if (this.getCookie() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      // The last property ends with a bare newline and no comma, matching the closing brace; a new
      // property added after it must move the comma here.
      objString.append("   ").append("immutableTag = ").append(this.getImmutableTag()).append("\n");
      objString.append("}");
      return objString.toString();
    }
}
