/*
 * Represents an association operation that ties an entity to the default profile, while carrying
 * exactly the same data as AssociateOp. It declares no fields of its own, and its constructor
 * forwards all six arguments to the superclass unchanged. The subclass type and its wsdlName are
 * the only things that set it apart from a plain AssociateOp. toString reads every property
 * through the inherited getters and prints them in one indented block in constructor order:
 * entity, profile, diskEntity, replicationSpec, hub, profileParams.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** 
 * The DefaultProfileAssociateOp data object associates an
 * entity to the default profile.
*/
@internal
@versionClass(version2.class)
@wsdlName("PbmProfileDefaultProfileAssociateOp")
@data
public class DefaultProfileAssociateOp extends com.vmware.vim.binding.pbm.profile.AssociateOp {
   
   /**
    * Explicit id, so Java serialization uses 1 instead of a value computed from the class shape.
    */
   private static final long serialVersionUID = 1L;
   
   
   /**
    * Leaves all inherited state to the superclass no-arg constructor.
    */
   public DefaultProfileAssociateOp() { } 
   
   
   /**
    * The arguments must be given in the same order as the AssociateOp constructor, because they
    * are passed straight through.
    */
   public DefaultProfileAssociateOp(
      ServerObjectRef entity, 
      ProfileId profile,
      ServerObjectRef[] diskEntity,
      com.vmware.vim.binding.vim.vm.replication.ReplicationSpec replicationSpec,
      PlacementHub hub,
      com.vmware.vim.binding.vim.KeyValue[] profileParams) {
      // Every value is stored by the superclass; this class keeps no state of its own.
      super(entity, 
         profile, 
         diskEntity, 
         replicationSpec, 
         hub, 
         profileParams);
   } 
   
   /**
    * The initial capacity of 320 only presizes the builder, which grows if the nested objects
    * print longer.
    */
   public String toString(){
      StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.profile.DefaultProfileAssociateOp) {\n");
      

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null. Otherwise each entry is on its own
      // six-space-indented line, with commas between entries but not after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      // Single nested objects are passed through StringUtil.indent so their own multi-line output
      // sits inside this block. A null value prints as the literal null.
      objString.append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("diskEntity = ");
      if (getDiskEntity() == null) {
         objString.append("null");
      } else {
         // Disk entities print one per line under a (pbm.ServerObjectRef) header. For two disks,
         // the first line ends in a comma and the second does not.
         objString.append("(pbm.ServerObjectRef) [\n");
      
         for(int i = 0; i < getDiskEntity().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDiskEntity()[i], true));
            if (i < getDiskEntity().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("replicationSpec = ");
      if (getReplicationSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReplicationSpec(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("hub = ");
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHub(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("profileParams = ");
      if (getProfileParams() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
      
         // Each key-value entry is converted with "" + value, so a null entry prints as null
         // instead of throwing.
         for(int i = 0; i < getProfileParams().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfileParams()[i], true));
            if (i < getProfileParams().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      // profileParams is the last property, so it ends with a bare newline before the closing
      // brace.
      objString.append("\n");
      

      objString.append("}");
      
      return objString.toString();
   }

}
