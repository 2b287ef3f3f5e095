/*
 * Adds the shared configuration of an iSCSI target (auth settings, port, network interface and
 * affinity location) on top of the alias and IQN from VsanIscsiTargetBasicInfo, and
 * VsanIscsiTarget extends it further. The six-argument constructor hands alias and iqn to the
 * parent and fills the other four fields. toString builds the whole dump itself, inherited fields
 * included, and nests the authSpec's own toString text.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetCommonInfo")
@data
@propertyOrder({"authSpec", "port", "networkInterface", "affinityLocation"})
public class VsanIscsiTargetCommonInfo extends VsanIscsiTargetBasicInfo
{
   private static final long serialVersionUID = 1L;
   // Kept by reference, so later edits made through the same VsanIscsiTargetAuthSpec object show
   // up here.
   public                     VsanIscsiTargetAuthSpec authSpec         ;
   // A boxed Integer with no range check; null leaves it unset and prints "null".
   public                     Integer                 port             ;
   public                     String                  networkInterface ;
   public                     String                  affinityLocation ;

   public VsanIscsiTargetCommonInfo()
   {
   }

   public VsanIscsiTargetCommonInfo(
      String                  alias,
      String                  iqn,
      VsanIscsiTargetAuthSpec authSpec,
      Integer                 port,
      String                  networkInterface,
      String                  affinityLocation
   )
   {
      // The parent constructor must run before these assignments; nothing here is validated.
      super(alias, iqn);
      this.authSpec = authSpec;
      this.port = port;
      this.networkInterface = networkInterface;
      this.affinityLocation = affinityLocation;
   }

   @optional
   @versionClass(version11.class)
   public VsanIscsiTargetAuthSpec getAuthSpec()
   {
      return this.authSpec;
   }

   @optional
   @versionClass(version11.class)
   public void setAuthSpec(VsanIscsiTargetAuthSpec authSpec)
   {
      this.authSpec = authSpec;
   }

   @optional
   @versionClass(version11.class)
   public Integer getPort()
   {
      return this.port;
   }

   @optional
   @versionClass(version11.class)
   public void setPort(Integer port)
   {
      this.port = port;
   }

   @optional
   @versionClass(version11.class)
   public String getNetworkInterface()
   {
      return this.networkInterface;
   }

   @optional
   @versionClass(version11.class)
   public void setNetworkInterface(String networkInterface)
   {
      this.networkInterface = networkInterface;
   }

   // The affinityLocation accessors carry version15, while every other accessor in this class
   // carries version11.
   @optional
   @versionClass(version15.class)
   public String getAffinityLocation()
   {
      return this.affinityLocation;
   }

   @optional
   @versionClass(version15.class)
   public void setAffinityLocation(String affinityLocation)
   {
      this.affinityLocation = affinityLocation;
   }

   // Lines print in the order dynamicType, dynamicProperty, alias, iqn, then this class's four
   // fields. VsanIscsiTarget repeats this same sequence before its own fields, so reordering it
   // here alone makes the two dumps differ.
   public String toString()
   {

      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.cluster.VsanIscsiTargetCommonInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // A null authSpec prints "null"; otherwise its multi-line text is passed through
      // StringUtil.indent with false.
      if (getAuthSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getAuthSpec(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("port = ").append(getPort()).append(",\n");

      objString.append("   ").append("networkInterface = ").append(getNetworkInterface()).append(",\n");

      // This is the last property, so it has no comma before "\n}".
      objString.append("   ").append("affinityLocation = ").append(getAffinityLocation());

      objString.append("\n}");

      return objString.toString();
   }
}
