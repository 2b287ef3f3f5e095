package com.vmware.vise.data.adapters.core.tagging;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;

/**
 * Implements a property translator by translating the property name and possibly property-value and
 * comparable-value.  
 * <p>
 * The property name is simple to translate using the first factory method, with a property value translator that
 * does no translation.
 *
 */
final class NameAndValuePropertyTranslator implements PropertyTranslator {

   /**
    * Identity value translator used by aliasOf, so only the property name changes and values pass
    * through unchanged.
    */
   private static final PropertyValueTranslator NO_CONVERT = new PropertyValueTranslator() {
      @Override
      public Object onPropertyValue(final String propertyAfterTranslation, final Object value) {
         return (value);
      }

      @Override
      public Object onComparableValue(final String propertyAfterTranslation, final Object value) {
         return (value);
      }
   };

   private final String _property;
   private final PropertyValueTranslator _valueTranslator;
   private final QuerySchema.PropertyInfo _propertyInfo;

   /**
    * Creates a property translator that simple renames property {@code property} to property {@code alias}, without any
    * change in the type of the property or its value(s).
    */
   static PropertyTranslator aliasOf(final String alias, final QuerySchema.PropertyInfo propertyInfo) {
      return (new NameAndValuePropertyTranslator(alias, NO_CONVERT, propertyInfo));
   }

   /**
    * Creates a property translator the provided property name and a value translator as specified. Use when the the
    * property type and/or value has to change.
    */
   static PropertyTranslator derivedFrom(final String property,
                                         final PropertyValueTranslator valueTranslator,
                                         final QuerySchema.PropertyInfo propertyInfo) {
      return (new NameAndValuePropertyTranslator(property, valueTranslator, propertyInfo));
   }

   /**
    * Creates a property translator for the given property name, value translator and property info.
    */
   NameAndValuePropertyTranslator(final String property,
                                  final PropertyValueTranslator valueTranslator,
                                  final QuerySchema.PropertyInfo propertyInfo) {
      assert (property != null);
      assert (valueTranslator != null);
      assert (propertyInfo != null);

      _property = property;
      _valueTranslator = valueTranslator;
      _propertyInfo = propertyInfo;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public QuerySchema.PropertyInfo getPropertyInfo() {
      return (_propertyInfo);
   }

   /**
    * {@inheritDoc} Will always return the translated property name {@code property}.
    */
   @Override
   public String onSelectedProperty(final String propertyBeforeTranslation) {
      assert (propertyBeforeTranslation != null);

      return (_property);
   }

   /**
    * {@inheritDoc} Will translate the property name as specified. The associated property value translator is ignored.
    */
   @Override
   public SortCriterion onSortCriterion(final SortCriterion sortCriterionBeforeTranslation) {
      assert (sortCriterionBeforeTranslation != null);

      // Sorting is allowed only on properties whose info marks them filterable. Anything else
      // fails with IllegalArgumentException naming the original property.
      if (_propertyInfo.getFilterable()) {
         return (new SortCriterion(_property,
               sortCriterionBeforeTranslation.getSortDirection(),
               sortCriterionBeforeTranslation.isIgnoreCase()));
      } else {
         throw new IllegalArgumentException("Cannot sort by property " + sortCriterionBeforeTranslation.getProperty());
      }
   }

   /**
    * {@inheritDoc} The resulting {@linkplain PropertyPredicate} will use:
    * <ul>
    * <li>the property name as specified</li>
    * <li>the comparable value translated using the associated property value translator</li>
    * <li>the comparison operator as fetched from the given {@code propertyPredicateBeforeTranslation}</li>
    * </ul>
    */
   @Override
   public PropertyPredicate onPropertyPredicate(final PropertyPredicate propertyPredicateBeforeTranslation) {
      assert (propertyPredicateBeforeTranslation != null);

      if (_propertyInfo.getFilterable()) {
         // The translator gets the property name from before translation together with the
         // original comparable value.
         Object comparableValue = _valueTranslator.onComparableValue(propertyPredicateBeforeTranslation.getProperty(),
               propertyPredicateBeforeTranslation.getComparableValue());

         return (new PropertyPredicate(_property,
                  propertyPredicateBeforeTranslation.getOperator(),
                  comparableValue,
                  propertyPredicateBeforeTranslation.isIgnoreCase()));
      } else {
         // Filtering on a non-filterable property is rejected up front rather than being passed to
         // the delegate.
         throw new IllegalArgumentException("Cannot filter by property " + propertyPredicateBeforeTranslation.getProperty());
      }
   }

   /**
    * {@inheritDoc} Uses the associated {@linkplain PropertyValueTranslator} to translate the property value.
    */
   @Override
   public Object onPropertyValue(final String queriedProperty,
                                 final PropertyByName propertyValueBeforeTranslation) {
      assert (queriedProperty != null);
      assert (propertyValueBeforeTranslation != null);

      // The raw value is read under the translated name, because the delegate's result was
      // selected with the translated names. It is then converted under the name the caller
      // originally queried.
      return _valueTranslator.onPropertyValue(queriedProperty,
            propertyValueBeforeTranslation.getValue(_property));
   }
}
