/*
 * Mutable holder of one locale's resource strings for a module, stored as key/value pairs. Lombok
 * generates equality, hashing and toString over locale, module and data.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"locale", "module", "data"})))
public class VcExtensionResourceInfo {

  public String locale;
  public String module;
  public List<KeyValue> data;

  // KeyValue does not override equals, so two data lists are equal only when they hold the same
  // KeyValue objects.
  public static class KeyValue {
    public final String key;
    public final String value;
    public KeyValue(String key, String value) {
      this.key = key;
      this.value = value;
    }
  }

}
