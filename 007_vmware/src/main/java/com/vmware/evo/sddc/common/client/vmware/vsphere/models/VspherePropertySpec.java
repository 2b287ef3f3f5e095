/*
 * Pairs a vSphere managed-object class with the names of the properties to fetch for it, and
 * getType reports the class's simple name.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere.models;

import com.vmware.vim.binding.vmodl.ManagedObject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.Validate;

@Getter
@Setter
public class VspherePropertySpec<T extends ManagedObject> {

  private Class<T> managedObjectClass;

  private List<String> properties;

  public final String getType() {
    return managedObjectClass.getSimpleName();
  }

  public VspherePropertySpec (Class<T> managedObjectClass, List<String> properties) {
    // Validations
    Validate.notNull(managedObjectClass, "managedObjectClass cannot be null");
    // A non-empty list holding only nulls passes this check, and the stored list then ends up
    // empty after the filtering below.
    Validate.notEmpty(properties, "properties cannot be null or empty");

    // The setters skip these checks, so they can still store null values.
    this.managedObjectClass = managedObjectClass;
    // Exclude null properties
    this.properties = properties.stream().filter(Objects::nonNull).collect(Collectors.toList());
  }
}
