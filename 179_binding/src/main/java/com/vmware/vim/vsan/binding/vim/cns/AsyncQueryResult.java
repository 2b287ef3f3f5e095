/*
 * Extends VolumeOperationResult with one optional QueryResult value. The three-argument
 * constructor hands volumeId and fault to the parent constructor and keeps queryResult in this
 * class; the getter and setter read and write that public field directly. toString prints
 * dynamicType and dynamicProperty, then the inherited volumeId and fault through their getters,
 * then queryResult. Each object field is null-checked before it is indented.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@versionClass(version18.class)
@wsdlName("CnsAsyncQueryResult")
@data
@propertyOrder("queryResult")
public class AsyncQueryResult extends VolumeOperationResult {
    private static final long serialVersionUID = 1L;

    public QueryResult queryResult;

    /**
     * Leaves queryResult null and leaves the inherited values to the parent's no-argument
     * constructor.
     */
    public AsyncQueryResult() {
    }

    public AsyncQueryResult(
        VolumeId volumeId,
        Exception fault,
        QueryResult queryResult
    ) {
        // Passes volumeId and fault up first, because Java runs the super call before this class
        // assigns queryResult.
        super(
            volumeId,
            fault
          );
        this.queryResult = queryResult;
    }

    @optional
    @versionClass(version18.class)
    public QueryResult getQueryResult() {
        return this.queryResult;
    }

    @optional
    @versionClass(version18.class)
    public void setQueryResult(QueryResult queryResult) {
        this.queryResult = queryResult;
    }

  @Override
  public String toString() {
    // 200 is only the starting capacity of the builder.
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.cns.AsyncQueryResult) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // volumeId and fault are read through inherited getters, so this output shows whatever those
    // getters return.
    objString.append("   ").append("volumeId = ");
    if (this.getVolumeId() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getVolumeId(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("fault = ");
    if (this.getFault() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + this.getFault(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("queryResult = ");
    if (this.getQueryResult() == null) {
      objString.append("null");
    } else {
      // Only a non-null result reaches StringUtil.indent, after "" + has turned it into its
      // toString text.
      objString.append(StringUtil.indent("" + this.getQueryResult(), false));
    }
    objString.append("\n}");
    return objString.toString();
  }

}
