package com.vmware.vise.data.adapters.core.tagging;

/**
 * Translates a model and the properties associated with that model.
 */
interface ModelTranslator {

   /**
    * Translates the given {@code model}.
    */
   String onModel(String model);

   /**
    * Gets the associated {@code PropertyTranslator} for the special {@code propertyName} associated with the
    * given {@code model}.
    */
   PropertyTranslator getTranslatorForSpecialProperty(String model, String propertyName);

}
