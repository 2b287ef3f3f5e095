package com.vmware.vise.search.model;

/**
 * Represents the model information contained in a fully-qualified (model/property)
 * property name.
 */
public class ModelInfo {

   private final String _model;
   private final String _propertyName;

   /**
    * Constructor setting the property name with no model information.
    *
    * @param propertyName Unqualified property name
    */
   public ModelInfo(String propertyName) {
      // No model part, so getModel returns null for this instance.
      this(null, propertyName);
   }

   /**
    * Constructor setting the model name and property name.
    *
    * @param model Model name
    * @param propertyName Unqualified property name within the model
    */
   public ModelInfo(String model, String propertyName) {
      // Either value may be null; nothing is checked here.
      this._model = model;
      this._propertyName = propertyName;
   }

   public String getModel() {
      return _model;
   }

   public String getPropertyName() {
      return _propertyName;
   }
}
