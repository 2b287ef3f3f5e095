/*
 * Describes one template variable: its name, whether an instance must supply a value, and an
 * optional default used when the instance does not.
 */
package com.vmware.vise.extensionfw.impl;

/**
 * An object containing info about a variable defined in a template.
 */
public class TemplateVariableInfo {
   private String _name;
   /**
    * Defaults to true, so an unresolved variable aborts instantiation unless setRequired(false) is
    * called or a non-empty default is set.
    */
   private boolean _isRequired = true;
   private String _defaultValue;


   public TemplateVariableInfo(String name) {
      setName(name);
   }

   public String getName() {
      return _name;
   }

   public void setName(String value) {
      _name = value;
   }

   public boolean isRequired() {
      return _isRequired;
   }

   public void setRequired(boolean value) {
      _isRequired = value;
   }

   public String getDefaultValue() {
      return _defaultValue;
   }

   public void setDefaultValue(String value) {
      _defaultValue = value;
   }
}
