/*
 * A model translator that maps whatever model it is registered for onto one fixed model name. It
 * supplies translators only for the @modelKey and @type special properties. The first constructor
 * wraps two value translators: @modelKey stays filterable as an ID type, while @type is
 * non-filterable. Because of that, filtering or sorting by @type through it throws
 * IllegalArgumentException.
 */
package com.vmware.vise.data.adapters.core.tagging;

import com.vmware.cis.data.api.QuerySchema;

/**
 * Model translator implementation which renames {@code @modelKey}
 * and {@code @type}.
 *
 */
final class ModelKeyAndTypeModelTranslator implements ModelTranslator {
   private final String _model;
   private final PropertyTranslator _modelKeyPropertyTranslator;
   private final PropertyTranslator _typePropertyTranslator;

   /**
    * Create a new instance.
    */
   ModelKeyAndTypeModelTranslator(final String model,
                                  final PropertyValueTranslator modelKeyValueTranslator,
                                  final PropertyValueTranslator typeValueTranslator) {
      // Both wrapped translators keep the property names unchanged and convert only the values,
      // through the given value translators.
      this
            (model,
                  new NameAndValuePropertyTranslator
                        ("@modelKey",
                              modelKeyValueTranslator,
                              QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID)),
                  new NameAndValuePropertyTranslator
                        ("@type",
                              typeValueTranslator,
                              QuerySchema.PropertyInfo.forNonFilterableProperty()));
   }

   /**
    * Create a new instance.
    */
   ModelKeyAndTypeModelTranslator(final String model,
                                  final PropertyTranslator modelKeyPropertyTranslator,
                                  final PropertyTranslator typePropertyTranslator) {
      assert (model != null);
      assert (modelKeyPropertyTranslator != null);
      assert (typePropertyTranslator != null);

      _model = model;
      _modelKeyPropertyTranslator = modelKeyPropertyTranslator;
      _typePropertyTranslator = typePropertyTranslator;
   }

   /**
    * {@inheritDoc} Will always translate to the same model.
    */
   @Override
   public String onModel(final String modelBeforeTranslation) {
      // ignore the given model name, produce the given one
      return (_model);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyTranslator getTranslatorForSpecialProperty(final String modelBeforeTranslation,
                                                             final String specialPropertyName) {
      // Any other special property returns null. The connection reads that as "not handled by this
      // model" and goes on to try the query's next model.
      if ("@modelKey".equals(specialPropertyName)) {
         return (_modelKeyPropertyTranslator);
      } else if ("@type".equals(specialPropertyName)) {
         return (_typePropertyTranslator);
      } else {
         return (null);
      }
   }
}
