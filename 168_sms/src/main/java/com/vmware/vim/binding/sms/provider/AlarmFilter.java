/*
 * Holds the criteria for an alarm query as a plain data object: an alarm status, an alarm type, an
 * entity type, a list of entity ids and a page marker. Every field is nullable and marked
 * @optional, and none is checked or defaulted, so an empty filter is simply all nulls. Callers
 * fill it through the full constructor or the setters. toString renders the inherited dynamic type
 * and dynamic properties, then the five fields in the same order as the propertyOrder annotation.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("AlarmFilter")
@data
@propertyOrder(value={"alarmStatus", "alarmType", "entityType", "entityId", "pageMarker"})
public class AlarmFilter extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public String alarmStatus = null;

  public String alarmType = null;

  public String entityType = null;

  // Typed as Object[], so elements of any class can be stored; toString prints each one through
  // string concatenation, so a null element shows as "null".
  public Object[] entityId = null;

  public String pageMarker = null;

  public AlarmFilter()
  {
  }

  // Stores each argument as given, including the entityId array reference itself, so later changes
  // to the caller's array show through this object.
  public AlarmFilter(String alarmStatus, String alarmType, String entityType, Object[] entityId, String pageMarker)
  {
    this.alarmStatus = alarmStatus;
    this.alarmType = alarmType;
    this.entityType = entityType;
    this.entityId = entityId;
    this.pageMarker = pageMarker;
  }

  @optional
  @versionClass(version11.class)
  public String getAlarmStatus()
  {
    return this.alarmStatus;
  }

  @optional
  @versionClass(version11.class)
  public void setAlarmStatus(String alarmStatus)
  {
    this.alarmStatus = alarmStatus;
  }

  @optional
  @versionClass(version11.class)
  public String getAlarmType()
  {
    return this.alarmType;
  }

  @optional
  @versionClass(version11.class)
  public void setAlarmType(String alarmType)
  {
    this.alarmType = alarmType;
  }

  @optional
  @versionClass(version11.class)
  public String getEntityType()
  {
    return this.entityType;
  }

  @optional
  @versionClass(version11.class)
  public void setEntityType(String entityType)
  {
    this.entityType = entityType;
  }

  @optional
  @list
  @versionClass(version11.class)
  public Object[] getEntityId()
  {
    return this.entityId;
  }

  @optional
  @list
  @versionClass(version11.class)
  public void setEntityId(Object[] entityId)
  {
    this.entityId = entityId;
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
    // The capacity only sets the starting size of the builder; longer output just grows it.
    StringBuilder objString = new StringBuilder(280);
    objString.append("(sms.provider.AlarmFilter) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    }
    else {
      objString.append("(vmodl.DynamicProperty) [\n");
      // Every element except the last is followed by a comma: with two properties the loop writes
      // "p0," and then "p1" with no comma, each on its own indented line.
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
    objString.append("   ").append("alarmStatus = ").append(getAlarmStatus()).append(",\n");
    objString.append("   ").append("alarmType = ").append(getAlarmType()).append(",\n");
    objString.append("   ").append("entityType = ").append(getEntityType()).append(",\n");
    objString.append("   ").append("entityId = ");
    // A null list prints "null", while an empty array prints "(ANY) [" followed directly by the
    // indented closing bracket, so the two cases can be told apart.
    if (getEntityId() == null) {
      objString.append("null");
    }
    else {
      objString.append("(ANY) [\n");
      for (int i = 0; i < getEntityId().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + getEntityId()[i], true));
        if (i < getEntityId().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // As the last field, pageMarker ends with a bare newline instead of ",\n", so no trailing
    // comma comes before the closing brace.
    objString.append("   ").append("pageMarker = ").append(getPageMarker()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
