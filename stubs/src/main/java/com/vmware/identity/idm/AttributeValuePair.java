// Stand-in for the identity manager library's attribute with its values.
package com.vmware.identity.idm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeValuePair implements Serializable {
   private static final long serialVersionUID = 1L;

   private Attribute attrDefinition;
   private final List<String> values = new ArrayList<>();

   public Attribute getAttrDefinition() {
      return attrDefinition;
   }

   public void setAttrDefinition(Attribute attrDefinition) {
      this.attrDefinition = attrDefinition;
   }

   public List<String> getValues() {
      return values;
   }
}
