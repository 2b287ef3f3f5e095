/*
 * Pairs a PlacementSubject with a PlacementHub as one assignment within a storage solution. Both
 * objects are stored by reference through the two-argument constructor or the setters. Changing
 * the subject object after assigning it therefore also changes what this assignment prints. Only
 * the hub accessors are marked @optional, so an assignment may name a subject with no hub.
 * toString nests the subject's and hub's own toString output, each through StringUtil.indent,
 * after the inherited dynamic fields.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>SubjectAssignment</code> pairs a placement subject (such as a file) with 
 * a placement hub (such as a datastore) as part of a storage solution. 
 **/
@internal
@versionClass(version1.class)
@wsdlName("PbmPlacementSubjectAssignment")
@data
@propertyOrder({"subject", "hub"})
public class SubjectAssignment extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public SubjectAssignment() {
   }
   
   /**
    * Convenience constructor.
    **/
   public SubjectAssignment(
         PlacementSubject subject,
         PlacementHub hub) {
      // Neither argument is checked, and a null hub is accepted and later printed as null.
      this.subject = subject;
      this.hub = hub;
   }
   
   /**
    * The placement subject in the assignment. 
    **/
   public PlacementSubject subject;

   /**
    * The datastore associated with this placement subject.
    **/
   public PlacementHub hub;

   @versionClass(version1.class)
   public PlacementSubject getSubject() {
      return this.subject;
   }

   @versionClass(version1.class)
   public void setSubject(PlacementSubject subject) {
      this.subject = subject;
   }

   // Returns null whenever no hub has been set, as after the no-argument constructor until setHub
   // is called.
   @optional
   @versionClass(version1.class)
   public PlacementHub getHub() {
      return this.hub;
   }

   @optional
   @versionClass(version1.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   // The output lists dynamicType, dynamicProperty, subject and hub in that order, matching
   // @propertyOrder for the two fields this class adds.
   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.placement.SubjectAssignment) {\n");
   objString.append("   ");
   objString.append("dynamicType");
   objString.append(" = ");
   objString.append(this.getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty");
   objString.append(" = ");
   if (this.getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("subject");
   objString.append(" = ");
   // The subject is printed as the full PlacementSubject dump defined above, with its own header
   // and fields, passed through StringUtil.indent with false.
   if (this.getSubject() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getSubject(), false));
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("hub");
   objString.append(" = ");
   // A null hub prints null instead of calling its toString.
   if (this.getHub() == null) {
      objString.append("null");
   } else {
      objString.append(StringUtil.indent("" + this.getHub(), false));
   }
   objString.append("\n");
   objString.append("}");
   return objString.toString();
   }
}
