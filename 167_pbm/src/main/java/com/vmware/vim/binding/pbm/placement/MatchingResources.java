/*
 * Data object derived from DynamicDataImpl that holds an optional array of ServerObjectRef naming
 * compatible hosts, and serves as the base that MatchingReplicationResources extends. Values go in
 * through the one-argument constructor, the setter or the public field, and all of them share one
 * reference. toString renders the inherited dynamic fields followed by the host list.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("PbmPlacementMatchingResources")
@data
@propertyOrder("compatibleHost")
public class MatchingResources extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

   /**
    * Null when no hosts were set; the constructor and setter keep the given array without copying
    * it.
    */
   public ServerObjectRef[] compatibleHost;

   public MatchingResources() {}

   public MatchingResources(

      ServerObjectRef[] compatibleHost)
   {
      super(
      );
      this.compatibleHost = compatibleHost;
   }

    @map
    @optional
    @versionClass(dataService_pbm.class)
    public ServerObjectRef[] getCompatibleHost() {
        return this.compatibleHost;
    }

    @map
    @optional
    @versionClass(dataService_pbm.class)
    public void setCompatibleHost(ServerObjectRef[] compatibleHost) {
        this.compatibleHost = compatibleHost;
    }



   @Override
   public String toString() {
      // The output has a header naming the type, then dynamicType, dynamicProperty and
      // compatibleHost on indented lines separated by ",\n", and a closing brace on its own line.
      final StringBuilder objString= new StringBuilder(120);
      objString.append("(pbm.placement.MatchingResources) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("compatibleHost = ");
      // A null array prints as the word null, while an empty one prints its type header and a
      // closing bracket with no elements, so the two cases stay distinguishable in the text.
      if (getCompatibleHost() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.ServerObjectRef) [\n");
         for (int i = 0; i < getCompatibleHost().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getCompatibleHost()[i], true));
            if (i < getCompatibleHost().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
