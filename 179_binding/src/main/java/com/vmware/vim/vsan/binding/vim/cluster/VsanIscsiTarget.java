/*
 * Holds the full description of an iSCSI target as a plain data object. It adds a LUN count,
 * object information, an I/O owner host and two string arrays to the alias, IQN, auth spec, port,
 * interface and affinity fields it inherits through VsanIscsiTargetCommonInfo and
 * VsanIscsiTargetBasicInfo. Values come in through the eleven-argument constructor, which hands
 * its first six to the parent constructor, or through the public fields and setters, which write
 * the same fields. toString reads every value back through the getters, inherited ones included,
 * to build an indented multi-line dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VsanIscsiTarget")
@data
@propertyOrder({"lunCount", "objectInformation", "ioOwnerHost", "initiators", "initiatorGroups"})
public class VsanIscsiTarget extends VsanIscsiTargetCommonInfo
{
   private static final long serialVersionUID = 1L;
   // A boxed Integer, so it can be null, and toString then prints "null" for it.
   public                     Integer                  lunCount;
   // Held by reference; toString nests its own text through StringUtil.indent only when it is
   // non-null.
   public                     VsanObjectInformation    objectInformation;
   public                     String                   ioOwnerHost;
   // Both arrays are stored and returned by reference and never copied, so changes a caller makes
   // to an array after setting or reading it show up in this object.
   public                     String[]                 initiators;
   public                     String[]                 initiatorGroups;

   public VsanIscsiTarget()
   {
   }

   // The first six arguments go to the VsanIscsiTargetCommonInfo constructor, which Java requires
   // to run first, and the last five fill this class's fields; no argument is checked, so any may
   // be null.
   public VsanIscsiTarget(
      String                   alias,
      String                   iqn,
      VsanIscsiTargetAuthSpec  authSpec,
      Integer                  port,
      String                   networkInterface,
      String                   affinityLocation,
      Integer                  lunCount,
      VsanObjectInformation    objectInformation,
      String                   ioOwnerHost,
      String[]                 initiators,
      String[]                 initiatorGroups
   )
   {
      super(alias, iqn, authSpec, port, networkInterface, affinityLocation);
      this.lunCount = lunCount;
      this.objectInformation = objectInformation;
      this.ioOwnerHost = ioOwnerHost;
      this.initiators = initiators;
      this.initiatorGroups = initiatorGroups;
   }

   @optional
   @versionClass(version11.class)
   public Integer getLunCount()
   {
      return this.lunCount;
   }

   @optional
   @versionClass(version11.class)
   public void setLunCount(Integer lunCount)
   {
      this.lunCount = lunCount;
   }

   @optional
   @versionClass(version11.class)
   public VsanObjectInformation getObjectInformation()
   {
      return this.objectInformation;
   }

   @optional
   @versionClass(version11.class)
   public void setObjectInformation(VsanObjectInformation objectInformation)
   {
      this.objectInformation = objectInformation;
   }

   @optional
   @versionClass(version11.class)
   public String getIoOwnerHost()
   {
      return this.ioOwnerHost;
   }

   @optional
   @versionClass(version11.class)
   public void setIoOwnerHost(String ioOwnerHost)
   {
      this.ioOwnerHost = ioOwnerHost;
   }

   // The initiators and initiatorGroups accessors carry @map as well as @optional; the getter
   // returns the stored array itself, or null if none was set.
   @map
   @optional
   @versionClass(version11.class)
   public String[] getInitiators()
   {
      return this.initiators;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setInitiators(String[] initiators)
   {
      this.initiators = initiators;
   }

   @map
   @optional
   @versionClass(version11.class)
   public String[] getInitiatorGroups()
   {
      return this.initiatorGroups;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setInitiatorGroups(String[] initiatorGroups)
   {
      this.initiatorGroups = initiatorGroups;
   }

   // Builds the dump by hand from the getters instead of calling super.toString, so a field added
   // to a parent class does not appear here unless this method is changed too. Each property sits
   // on its own line indented three spaces, and the lines are separated by ",\n".
   public String toString()
   {

      // 520 is only the builder's starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(520);

      objString.append("(vim.cluster.VsanIscsiTarget) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty prints "null", while an empty array prints the header line and the
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma is appended only when i < length-1, so with two entries i=0 gets "," and i=1
         // does not, leaving no trailing comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");

      objString.append("   ").append("iqn = ").append(getIqn()).append(",\n");

      objString.append("   ").append("authSpec = ");
      // Nested objects go through StringUtil.indent with false, whereas list entries use true.
      if (getAuthSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getAuthSpec(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("port = ").append(getPort()).append(",\n");

      objString.append("   ").append("networkInterface = ").append(getNetworkInterface()).append(",\n");

      objString.append("   ").append("affinityLocation = ").append(getAffinityLocation()).append(",\n");

      objString.append("   ").append("lunCount = ").append(getLunCount()).append(",\n");

      objString.append("   ").append("objectInformation = ");
      if (getObjectInformation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getObjectInformation(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("ioOwnerHost = ").append(getIoOwnerHost()).append(",\n");

      objString.append("   ").append("initiators = ");
      if (getInitiators() == null) {
         objString.append("null");
      } else {
         // Strings are appended as they are, with no quoting, and a null element prints "null";
         // for example, {"a","b"} gives "(STRING) [\n      a,\n      b\n   ]".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInitiators().length; i++) {
            objString.append("      ").append(getInitiators()[i]);
            if(i < getInitiators().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("initiatorGroups = ");
      if (getInitiatorGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getInitiatorGroups().length; i++) {
            objString.append("      ").append(getInitiatorGroups()[i]);
            if(i < getInitiatorGroups().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The closing brace follows initiatorGroups directly, so it is the one property line with no
      // trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
