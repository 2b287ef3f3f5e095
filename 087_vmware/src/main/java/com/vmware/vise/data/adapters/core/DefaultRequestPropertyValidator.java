package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.provider.util.SchemaUtil;
import com.vmware.cis.data.internal.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Encapsulates the logic to validate request property names.
 */
public final class DefaultRequestPropertyValidator
      implements RequestPropertyValidator {

   private final QuerySchema _schema;

   /**
    * Constructs a new instance.
    * @param schema
    *           inventory view data service schema to use for validation, may
    *           not be {@code null}
    */
   public DefaultRequestPropertyValidator(QuerySchema schema) {
      _schema = schema;
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> getSelectableProperties(
         Collection<String> coreProperties) {

      // A null collection is rejected; an empty one yields an empty list. Order and duplicates of
      // the input are kept.
      Validate.notNull(coreProperties, "Argument `coreProperties' is required.");

      List<String> supported = new ArrayList<String>(coreProperties.size());

      for (String property : coreProperties) {
         if(canSelectByProperty(property)) {
            supported.add(property);
         }
      }

      return supported;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean canSelectByProperty(String coreProperty) {

      Validate.notEmpty(coreProperty, "Argument `coreProperty' is required.");

      QuerySchema.PropertyInfo propertyInfo =
            getPropertyInfo(coreProperty);

      return propertyInfo != null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean canFilterByProperty(String coreProperty) {

      Validate.notEmpty(coreProperty, "Argument `coreProperty' is required.");

      return isSupportedFilterableProperty(coreProperty);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean canUseUnsetOnProperty(String coreProperty) {

      Validate.notEmpty(coreProperty, "Argument `coreProperty' is required.");

      QuerySchema.PropertyInfo propertyInfo =
            getPropertyInfo(coreProperty);

      // An unset filter is allowed on any fully filterable property as well as on properties
      // filterable only by unset; an unknown property gives false.
      return (null == propertyInfo) ? false :
            (propertyInfo.getFilterable() || propertyInfo.getFilterableByUnset());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean canOrderByProperty(String coreProperty) {

      Validate.notEmpty(coreProperty, "Argument `coreProperty' is required.");

      // Ordering uses the same rule as filtering, so only properties the schema marks filterable
      // can be ordered.
      return isSupportedFilterableProperty(coreProperty);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isModelSupported(String model) {

      Validate.notEmpty(model, "Argument `model' is required.");

      return _schema.getModels().containsKey(model);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public QuerySchema.PropertyInfo getPropertyInfo(String coreProperty) {

      Validate.notEmpty(coreProperty, "Argument `coreProperty' is required.");

      // Model-key and type pseudo-properties are answered before the schema lookup, so they are
      // always selectable and filterable, as ID and STRING respectively, even though the schema
      // does not list them.
      if (PropertyUtil.isModelKey(coreProperty)) {
         return QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID);
      }

      if (PropertyUtil.isType(coreProperty)) {
         return QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.STRING);
      }

      // Returns null for a property the schema does not know; callers treat null as unsupported.
      return SchemaUtil.getPropertyInfoForQualifiedName(_schema, coreProperty);
   }

   /**
    * Is the provided (filterable or orderable) property known and supported
    * by Core Data Service.
    *
    * @param coreProperty
    *           name of the core property to check, may not be {@code null} or
    *           empty.
    * @return {@code true} if the given property is known and supported by Core
    *         Data Service, {@code false} otherwise.
    * @pre coreProperty != null
    * @pre !coreProperty.isEmpty()
    */
   private boolean isSupportedFilterableProperty(String coreProperty) {
      QuerySchema.PropertyInfo propertyInfo = getPropertyInfo(coreProperty);

      return (null == propertyInfo) ? false : propertyInfo.getFilterable();
   }
}
