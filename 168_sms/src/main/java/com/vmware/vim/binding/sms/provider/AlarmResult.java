/*
 * Pairs an array of StorageAlarm entries with a page marker string in a plain data object, and
 * both fields are nullable and @optional. It is filled by the two-argument constructor or the
 * setters and read through the getters. toString lists the inherited dynamic type and properties,
 * then each alarm on its own indented line, and then the marker.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.StorageAlarm;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("AlarmResult")
@data
@propertyOrder(value={"storageAlarm", "pageMarker"})
public class AlarmResult extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  // The getter and setter hand out and take this same array reference, so a caller's edits to it
  // change what this object holds and prints.
  public StorageAlarm[] storageAlarm = null;

  public String pageMarker = null;

  public AlarmResult()
  {
  }

  public AlarmResult(StorageAlarm[] storageAlarm, String pageMarker)
  {
    this.storageAlarm = storageAlarm;
    this.pageMarker = pageMarker;
  }

  @optional
  @list
  @versionClass(version11.class)
  public StorageAlarm[] getStorageAlarm()
  {
    return this.storageAlarm;
  }

  @optional
  @list
  @versionClass(version11.class)
  public void setStorageAlarm(StorageAlarm[] storageAlarm)
  {
    this.storageAlarm = storageAlarm;
  }

  @optional
  @versionClass(version11.class)
  public String getPageMarker()
  {
    return this.pageMarker;
  }

  @optional
  @versionClass(version11.class)
  public void setPageMarker(String pageMarker)
  {
    this.pageMarker = pageMarker;
  }

  public String toString()
  {
    // The capacity of 160 only sets the builder's starting size; it grows past that when many
    // alarms are printed.
    StringBuilder objString = new StringBuilder(160);
    objString.append("(sms.provider.AlarmResult) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
        if (i < getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("storageAlarm = ");
    // A null array prints "null"; an empty one prints the "(sms.storage.StorageAlarm) [" header
    // and the closing bracket with no entries between them.
    if (getStorageAlarm() == null) {
      objString.append("null");
    }
    else {
      objString.append("(sms.storage.StorageAlarm) [\n");
      for (int i = 0; i < getStorageAlarm().length; ++i) {
        // Each alarm's own toString text goes through StringUtil.indent and is placed after six
        // spaces; a null entry becomes the text "null" through concatenation.
        objString.append("      ").append(StringUtil.indent("" + getStorageAlarm()[i], true));
        if (i < getStorageAlarm().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("pageMarker = ").append(getPageMarker()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
