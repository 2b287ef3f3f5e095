package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The <code>VsanClusterMembershipInfo</code> data object type defines the
 * health information of the host's VSAN cluster membership.
 */
@versionClass(version15.class)
@wsdlName("VsanClusterMembershipInfo")
@data
@propertyOrder({
    "clusterUuid",
    "health",
    "membershipUuid",
    "memberUuid",
})
public class VsanClusterMembershipInfo extends DynamicDataImpl {

   // Fixed at 1 so serialized forms keep matching; change it only if the field layout changes
   // incompatibly.
   private static final long serialVersionUID = 1L;

   // All fields are public and can also be set directly, so the setters are not the only way
   // values change.
   public String clusterUuid;
   public String health;
   public String membershipUuid;
   // Holds the array reference as given; no copy is made, so later changes to the caller's array
   // show through here.
   public String[] memberUuid;

   /**
    * Default constructor for VsanClusterMembershipInfo
    */
   public VsanClusterMembershipInfo() {
      super();
   }

   /**
    * Full constructor for VsanClusterMembershipInfo
    * @param clusterUuid See {@link #getClusterUuid}
    * @param health See {@link #getHealth}
    * @param membershipUuid See {@link #getMembershipUuid}
    * @param memberUuid See {@link #getMemberUuid}
    */
   public VsanClusterMembershipInfo(
         String clusterUuid,
         String health,
         String membershipUuid,
         String[] memberUuid) {
      super();
      // Arguments are stored as given with no checks, so any of them may be null.
      this.clusterUuid = clusterUuid;
      this.health = health;
      this.membershipUuid = membershipUuid;
      this.memberUuid = memberUuid;
   }

   /**
    * VSAN cluster Uuid.
    *
    * @return the mapping value of the <code>clusterUuid</code> parameter.
    */
   @optional
   @versionClass(version15.class)
   public String getClusterUuid() {
      return clusterUuid;
   }

   /**
    * VSAN cluster Uuid.
    *
    * @param clusterUuid the value to assign to
    *           {@link #getClusterUuid clusterUuid}.
    * @see #getClusterUuid
    */
   @optional
   @versionClass(version15.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   /**
    * VSAN cluster health state.
    *
    * @return the mapping value of the <code>health</code> parameter.
    */
   @optional
   @versionClass(version15.class)
   public String getHealth() {
      return health;
   }

   /**
    * VSAN cluster health state.
    *
    * @param health the value to assign to {@link #getHealth health}.
    * @see #getHealth
    */
   @optional
   @versionClass(version15.class)
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * VSAN cluster membership Uuid.
    *
    * @return the mapping value of the <code>membershipUuid</code> parameter.
    */
   @optional
   @versionClass(version15.class)
   public String getMembershipUuid() {
      return membershipUuid;
   }

   /**
    * VSAN cluster membership Uuid.
    *
    * @param membershipUuid the value to assign to
    *           {@link #getMembershipUuid membershipUuid}.
    * @see #getMembershipUuid
    */
   @optional
   @versionClass(version15.class)
   public void setMembershipUuid(String membershipUuid) {
      this.membershipUuid = membershipUuid;
   }

   /**
    * VSAN cluster members.
    *
    * @return the mapping value of the <code>memberUuid</code> parameter.
    */
   @map
   @optional
   @versionClass(version15.class)
   public String[] getMemberUuid() {
      return memberUuid;
   }

   /**
    * VSAN cluster members.
    *
    * @param memberUuid the value to assign to
    *           {@link #getMemberUuid memberUuid}.
    * @see #getMemberUuid
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setMemberUuid(String[] memberUuid) {
      this.memberUuid = memberUuid;
   }

   @Override
   public String toString() {
      // The capacity is only an initial guess; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VsanClusterMembershipInfo) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as "null", while an empty one prints as
      // "(vmodl.DynamicProperty) [" with only the closing bracket on the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each dynamic property is indented so its own multi-line text nests under this
            // object; the "" + prefix turns a null element into the text "null".
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
            // A comma goes after every element but the last, so for 3 elements only indexes 0 and
            // 1 get one.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ")
            .append(getClusterUuid()).append(",\n");
      objString.append("   ").append("health = ").append(getHealth())
            .append(",\n");
      objString.append("   ").append("membershipUuid = ")
            .append(getMembershipUuid()).append(",\n");
      objString.append("   ").append("memberUuid = ");
      // Null and empty arrays print differently, so the two cases stay apart in the output.
      if (getMemberUuid() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getMemberUuid().length; i++) {
            objString.append("      ");
            objString.append(getMemberUuid()[i]);
            if (i < getMemberUuid().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field has no trailing comma, so the closing brace follows right after a newline.
      objString.append("\n}");
      return objString.toString();
   }

}
