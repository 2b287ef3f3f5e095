package com.vmware.vise.data.query.transform.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.impl.ComponentPropertyRetriever;
import com.vmware.vise.data.query.impl.DataServiceExtensionRegistryInternal;
import com.vmware.vise.data.query.transform.Transformer;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Transforms Constraint instances that contain custom property filters (properties with
 * custom data type - either custom composite or custom simple properties).<br>
 *
 * The Constraint instances that contain filters for a custom composite property
 * filter and have textualMatches comparator will be replaced with a composite
 * Constraint that contains PropertyConstraint instances with property filters for each of
 * the component properties.<br>
 * The reason for doing this is that the custom property filter cannot be properly handled
 * because its type corresponds to the type of the base property and it is possible that
 * the filter will be erroneously passed to the base adapter instead of DM base adapter
 * which handles the component properties.
 */
public final class CustomPropertyConstraintTransformer implements Transformer<Constraint, Constraint> {

   private final ComponentPropertyRetriever _componentPropertyRetriever;
   /**
    * Creates a new instance.
    *
    * @param dataAdapterRegistry the DataAdapterRegistry holding all data adapters
    * in the Data Service
    */
   public CustomPropertyConstraintTransformer(
         DataServiceExtensionRegistryInternal dataAdapterRegistry) {

      _componentPropertyRetriever = new ComponentPropertyRetriever(dataAdapterRegistry);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Result<Constraint> transform(Constraint constraint) {
      // Only single property filters are rewritten; composite and other constraints pass through
      // unchanged.
      if (!(constraint instanceof PropertyConstraint)) {
         return new Result<Constraint>(constraint);
      }
      PropertyConstraint propConstr = (PropertyConstraint)constraint;
      // Without both a target type and a property name the component properties cannot be looked
      // up, so the constraint is kept as is.
      if (StringUtil.isNullOrEmpty(propConstr.targetType)
            || StringUtil.isNullOrEmpty(propConstr.propertyName)) {
         return new Result<Constraint>(propConstr);
      }
      Constraint modifiedConstraint = getEquivalentConstraint(propConstr);
      // The modified flag relies on equals, so a rebuilt constraint equal to the input counts as
      // unchanged.
      boolean hasBeenModified = !modifiedConstraint.equals(constraint);
      return new Result<Constraint>(modifiedConstraint, hasBeenModified, null);
   }

   private Constraint getEquivalentConstraint(PropertyConstraint propConstr) {
      // Only textual-match filters are expanded; every other comparator keeps the original
      // constraint.
      if (propConstr.comparator != Comparator.TEXTUALLY_MATCHES) {
         return propConstr;
      }
      String type = propConstr.targetType;
      Set<String> properties = new HashSet<String>();
      properties.add(propConstr.propertyName);
      Set<String> componentProperties = _componentPropertyRetriever
            .getComponentProperties(type, properties);
      // When the only component found is the property itself (or none), it is not a composite
      // custom property and needs no rewrite.
      if (properties.containsAll(componentProperties)) {
         return propConstr;
      }
      //The filter is for a composite custom property.
      //replace it with an equivalent filter containing component properties.
      //At runtime, the DataManager will perform the filtering for each of
      //these properties.
      List<Constraint> componentPropConstraints = new ArrayList<Constraint>(componentProperties.size());
      for (String equivalentProp : componentProperties) {
         PropertyConstraint componentPropConstr = newPropertyConstraint(propConstr, equivalentProp);
         componentPropConstraints.add(componentPropConstr);
      }
      // Guards against an empty component set so a constraint is always returned rather than null.
      if (componentPropConstraints.isEmpty()) {
         return propConstr;
      }
      // A single component needs no OR wrapper; its copied constraint is returned directly.
      if (componentPropConstraints.size() == 1) {
         return componentPropConstraints.get(0);
      }
      // Several components are joined with OR, e.g. components a and b become (a matches text) OR
      // (b matches text), so matching any component satisfies the filter.
      return combineIntoSingleOrConstraint(type, componentPropConstraints);
   }

   /**
    * Copies the original so the comparator, value and target type carry over and only the property
    * name changes; the input constraint is left untouched.
    */
   private static PropertyConstraint newPropertyConstraint(PropertyConstraint originalPropConstr,
         String propertyName) {
      PropertyConstraint propConstr = ObjectUtil.shallowCopy(originalPropConstr,
            PropertyConstraint.class);
      propConstr.propertyName = propertyName;
      return propConstr;
   }

   private static Constraint combineIntoSingleOrConstraint(
         String type, Collection<Constraint> constraints) {
      // Returns null for an empty collection; the caller never passes one because it handles the
      // empty and single cases first.
      if (constraints == null || constraints.isEmpty()) {
         return null;
      }
      CompositeConstraint compositeConstr = new CompositeConstraint();
      compositeConstr.targetType = type;
      compositeConstr.conjoiner = Conjoiner.OR;
      compositeConstr.nestedConstraints = constraints.toArray(new Constraint[0]);
      return compositeConstr;
   }
}
