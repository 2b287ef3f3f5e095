/*
 * Rewrites a SimplePropertyConstraint whose search target stands for all types into an equivalent
 * constraint over concrete types, and passes every other constraint through. For such a target,
 * createORingCompositeConstraint builds one deep-copied constraint per searchable type and
 * matching property and ORs them together. That result is then combined by EXCEPT with a filter
 * matching system folders and root resource pools, built through the constraint factory.
 * Resource-model-qualified properties, concrete targets and an empty set of searchable types
 * return the same object. transform detects that case by identity and reports it as not
 * transformed.
 */
package com.vmware.vise.search.impl;

import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vise.search.ComparisonOperator;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.ConstraintFactory;
import com.vmware.vise.search.SimplePropertyConstraint;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.TypeDescriptor;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.transform.Transformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A Transformer implementation for converting SimplePropertyConstraint
 * instances involving target type <code>*</code> to (one or more) equivalent
 * constraint(s), according to search service requirements.
 *
 */
final class SearchPropertyConstraintTransformer implements
      Transformer<Constraint> {

   /**
    * Type names come from the simple class names of the vim binding classes and are used as search
    * targets in the filter.
    */
   private static final String TYPE_FOLDER = Folder.class.getSimpleName();
   /**
    * Objects whose flag equals true are removed from wildcard results.
    */
   private static final String FILTER_SYSTEM_FOLDER_PROPERTY = "isSystemFolder";

   private static final String TYPE_RP = ResourcePool.class.getSimpleName();
   /**
    * Root resource pools are excluded the same way as system folders.
    */
   private static final String FILTER_SYSTEM_RP_PROPERTY = "isRootRP";

   /**
    * Creates fresh filter constraints on each wildcard transform.
    */
   private final ConstraintFactory _constraintFactory;
   private final MetadataDirectory _metadataDirectory;

   /**
    * Constructs new SearchPropertyConstraintTransformer with the given
    * MetadataDirectory
    *
    * @param metadataDirectory MetadataDirectory to reference for retrieving
    *           metadata information
    * @param constraintFactory ConstraintFactory to reference for retrieving the
    *           filters to be used in case of <code>*</code> type
    */
   SearchPropertyConstraintTransformer(MetadataDirectory metadataDirectory,
         ConstraintFactory constraintFactory) {

      ValidationUtil.paramsNotNull(metadataDirectory, constraintFactory);
      _metadataDirectory = metadataDirectory;
      _constraintFactory = constraintFactory;
   }

   /**
    * {@inheritDoc}
    */
   public Result<Constraint> transform(Constraint constraint) {

      // Composite and other constraint kinds are not examined; simple constraints nested inside
      // them are not reached by this method.
      if (! (constraint instanceof SimplePropertyConstraint)) {
         return new Result<Constraint>(constraint);
      }

      SimplePropertyConstraint propConstr = (SimplePropertyConstraint) constraint;
      Constraint equivalentConstraint = getEquivalentSearchConstraint(propConstr);
      // Every unchanged path returns propConstr itself, so any different object counts as a
      // transformation.
      boolean isTransformed = (equivalentConstraint != propConstr);
      return new Result<Constraint>(equivalentConstraint, isTransformed);
   }

   /*
    * Returns a constraint consisting of ORed SimplePropertyConstraints, one
    * each for all the properties of the target type, excluding the system
    * folder and root resource pool filter.
    */
   private Constraint getEquivalentSearchConstraint(
         SimplePropertyConstraint propConstr) {

      // Properties qualified with a resource model are used as such.
      if (ModelUtils.isQualifiedWithResourceModel(propConstr.getProperty())) {
         return propConstr;
      }

      String targetType = propConstr.getSearchTarget();
      // A null or empty target is also treated as all types.
      boolean targetTypeRepresentsAllTypes = SearchUtil
            .representsAllTypes(targetType);
      if (targetTypeRepresentsAllTypes) {
         List<TypeDescriptor> searchableTypes = new ArrayList<TypeDescriptor>();
         Collection<TypeDescriptor> allSearchableTypes = MetadataUtil
               .getSearchableTypes(_metadataDirectory);
         // With no types to expand into, the original is kept, and transform will report it as not
         // transformed.
         if (allSearchableTypes.isEmpty()) {
            return propConstr;
         }
         searchableTypes.addAll(allSearchableTypes);

         Constraint equivalentConstraint = createORingCompositeConstraint(
               propConstr, searchableTypes);
         // This test repeats the enclosing condition, so the filter is applied on every pass
         // through this branch.
         if (targetTypeRepresentsAllTypes) {
            Constraint filterConstraint = getFilterConstraint();
            // Example: target "*", property name becomes (Host.name OR Vm.name ...) EXCEPT
            // (Folder.isSystemFolder = true OR ResourcePool.isRootRP = true).
            equivalentConstraint = ConstraintUtils
                  .combineIntoSingleConstraint(new Constraint[]
                  { equivalentConstraint, filterConstraint },
                        ConstraintConjoiner.EXCEPT);
         }
         return equivalentConstraint;

      }
      else {
         return propConstr;
      }
   }

   /*
    * Returns a constraint consisting ORed SimplePropertyConstraints, one each
    * for all the properties of the the target object
    */
   private Constraint createORingCompositeConstraint(
         SimplePropertyConstraint propConstr,
         Collection<TypeDescriptor> searchableTypes) {

      // Holds one constraint per type and property pair; two types with 3 and 4 matching
      // properties give 7 ORed constraints.
      List<Constraint> propConstraints = new ArrayList<Constraint>();
      for (TypeDescriptor typeDesc : searchableTypes) {
         String typeName = typeDesc.getType();
         List<PropertyDescriptor> propDescs = getPropertyDescriptors(typeName,
               propConstr);

         for (PropertyDescriptor propDesc : propDescs) {
            String propName = propDesc.getName();
            // IMPORTANT: Ensure that a deep-copy of property constraint is created 
            // so that any changes made are on local copy, and 
            // original SimplePropertyConstraint is NOT affected.
            SimplePropertyConstraint simplePropConstr = propConstr.getDeepCopy();
            // Only target and property are overwritten on the copy; the operator and comparative
            // values are kept from the original.
            simplePropConstr.setSearchTarget(typeName);
            simplePropConstr.setProperty(propName);
            propConstraints.add(simplePropConstr);
         }
      }

      Constraint[] simplePropertyConstraint = propConstraints
            .toArray(new Constraint[propConstraints.size()]);
      Constraint equivalentConstraint = ConstraintUtils
            .combineIntoSingleConstraint(simplePropertyConstraint,
                  ConstraintConjoiner.OR);
      return equivalentConstraint;
   }

   private List<PropertyDescriptor> getPropertyDescriptors(String typeName,
         SimplePropertyConstraint propConstr) {

      String propertyName = propConstr.getProperty();
      List<PropertyDescriptor> propDescs = new ArrayList<PropertyDescriptor>();
      // A wildcard property under TEXTUALLY_MATCHES uses only the textual descriptors of the type;
      // any other operator uses all of them.
      if (SearchUtil.representsAllProperties(propertyName)) {
         if (propConstr.getComparisonOperator() == ComparisonOperator.TEXTUALLY_MATCHES) {
            propDescs = _metadataDirectory.getTextualPropertyDescriptors(typeName);
         }
         else {
            propDescs = _metadataDirectory.getPropertyDescriptors(typeName);
         }
      }
      else {
         // A concrete property name gives a single lookup per type, and the returned descriptor is
         // added without checking it.
         PropertyDescriptor propDesc = _metadataDirectory.getPropertyDescriptor(
               propertyName, typeName);
         propDescs.add(propDesc);
      }

      return propDescs;
   }

   /**
    * The filter is built anew on each call, so no constraint object is shared between results.
    */
   private Constraint getFilterConstraint() {
      SimplePropertyConstraint systemFolderConstraint = _constraintFactory
            .newSimplePropertyConstraint();
      systemFolderConstraint.setSearchTarget(TYPE_FOLDER);
      systemFolderConstraint.setProperty(FILTER_SYSTEM_FOLDER_PROPERTY);
      systemFolderConstraint.setComparisonOperator(ComparisonOperator.EQUALS);
      // The single comparative value true means the constraint matches objects whose flag equals
      // true.
      systemFolderConstraint.setComparativeValues(new Object[] { true });
      
      SimplePropertyConstraint systemRPConstraint = _constraintFactory
            .newSimplePropertyConstraint();
      systemRPConstraint.setSearchTarget(TYPE_RP);
      systemRPConstraint.setProperty(FILTER_SYSTEM_RP_PROPERTY);
      systemRPConstraint.setComparisonOperator(ComparisonOperator.EQUALS);
      systemRPConstraint.setComparativeValues(new Object[] { true });
      
      // Joined by OR so that an object matching either flag is excluded.
      Constraint filterConstraint = ConstraintUtils.combineIntoSingleConstraint(
            new Constraint[] { systemFolderConstraint, systemRPConstraint },
            ConstraintConjoiner.OR);

      return filterConstraint;
   }

}
