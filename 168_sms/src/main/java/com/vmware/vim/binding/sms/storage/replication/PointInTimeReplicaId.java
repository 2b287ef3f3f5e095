/*
 * Wraps the string identifier of a point in time replica as a data object, with accessors over the
 * public id field and a toString listing dynamicType, dynamicProperty and id.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * vmodl.DynamicData Identifier for a point in time replica.
 **/
@versionClass(version11.class)
@wsdlName("PointInTimeReplicaId")
@data
@propertyOrder({"id"})
public class PointInTimeReplicaId extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // No format or non-null check is made, so any string, including an empty string or null, is
   // stored as given.
   public String id;

public PointInTimeReplicaId() {
}

public PointInTimeReplicaId(String id) {
   this.id = id;
}

@versionClass(version11.class)
public String getId() { return this.id; }

@versionClass(version11.class)
public void setId(String id) { this.id = id; }

@Override
public String toString() {
  // 120 is a starting size only, and the builder grows as needed.
  StringBuilder objString = new StringBuilder(120);

  objString.append("(sms.storage.replication.PointInTimeReplicaId) {\n");
  objString.append("   ").append("dynamicType = ");
                 objString.append(getDynamicType());
                 objString.append(",\n");
  objString.append("   ").append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                    for(int i=0; i<getDynamicProperty().length; i++) {
                        objString.append("      ");
                        // An empty-string prefix makes a null dynamic property entry print as
                        // null.
                        objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        if (i<getDynamicProperty().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append(",\n");
  objString.append("   ").append("id = ");
                // The id is appended raw, without StringUtil.indent or quotes. A null id prints as
                // null, because StringBuilder.append writes that text for a null String.
                objString.append(getId());
                 objString.append("\n");
  objString.append("}");
  return objString.toString();
}
}
