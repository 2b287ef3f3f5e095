/*
 * Rewrites relational query constraints that a plain relation translator cannot handle, then hands
 * the result to that translator or to one chosen by the resolver. translate first looks for an
 * inverse vappcontents relation on a VirtualApp and expands it into an OR of child resource pools,
 * child vApps and non-template child VMs. Every other constraint goes through intercept, which
 * unrolls tag relations through InventoryServiceTagAssociation and turns a forward
 * customStringValue relation into an inverse entity relation on CustomFieldAssociation. Both
 * rewrites that need client-side filtering throw UnsupportedOperationException when the query
 * context does not enable it for that property. The helpers are static and build new constraint
 * objects, but they reuse the input's related-object constraints by reference.
 */
package com.vmware.vise.data.adapters.core.translator.cornercase;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.translator.ClientSideFiltering;
import com.vmware.vise.data.adapters.core.translator.ConstraintTranslator;
import com.vmware.vise.data.adapters.core.translator.TranslationResult;
import com.vmware.vise.data.adapters.core.translator.TranslatorResolver;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.RelationalConstraint;

import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * This class isn't meant for general-purpose translation of RelationalConstraints.
 * Instead it is used to cover some filterable property corner cases where the
 * simple relation translator doesn't help.
 */
public final class RelationalConstraintSpecialCases implements ConstraintTranslator<RelationalConstraint> {
   //
   // constraint structure constants
   //
   public static final String TYPE_MANAGED_ENTITY = "ManagedEntity";

   public static final String TYPE_CUSTOM_FIELD_STRING_VALUE = "CustomFieldStringValue";

   public static final String TYPE_CUSTOM_FIELD_DEF = "CustomFieldDef";

   public static final String TYPE_RESOURCE_POOL = "ResourcePool";

   public static final String TYPE_VAPP = "VirtualApp";

   public static final String TYPE_VM = "VirtualMachine";

   public static final String RELATION_CUSTOM_STRING_VALUE = "customStringValue";

   public static final String RELATION_CUSTOM_FIELD_DEF = "fieldDef";

   /**
    * Matched in translate only when the relation is inverse and the related constraint targets
    * VirtualApp.
    */
   public static final String RELATION_VAPP_CONTENTS = "vappcontents";

   public static final String RELATION_RESOURCE_POOL = "resourcePool";

   public static final String RELATION_PARENT_VAPP = "parentVApp";

   public static final String RELATION_VM = "vm";

   public static final String PROPERTY_NAME = "name";

   public static final String PROPERTY_VALUE = "value";

   public static final String PROPERTY_ENTITY = "entity";

   /**
    * Compared with true in the vApp contents expansion to keep only VMs whose isNormalVM is true.
    */
   public static final String PROPERTY_IS_NORMAL_VM = "isNormalVM";

   //
   // instance state and construction
   //
   private final TranslatorResolver _translatorResolver;
   /**
    * Receives every constraint that translate does not expand as vApp contents, after intercept
    * has had its chance to rewrite it.
    */
   private final ConstraintTranslator<RelationalConstraint> _relationTranslator;

   public RelationalConstraintSpecialCases(TranslatorResolver translatorResolver,
                                        ConstraintTranslator<RelationalConstraint> relationshipTranslator) {
      // These asserts run only with assertions enabled; otherwise a null collaborator is stored
      // and fails later, on first use.
      assert(translatorResolver != null);
      assert(relationshipTranslator != null);

      _translatorResolver = translatorResolver;
      _relationTranslator = relationshipTranslator;
   }

   @Override
   public Map<String, TranslationResult> translate(CoreQueryService queryService, RelationalConstraint constraint, QueryContext queryContext) {
      // Validate.notNull throws NullPointerException here; queryContext is not checked and is
      // passed on as given.
      Validate.notNull(queryService);
      Validate.notNull(constraint);

      // All three conditions must hold. A forward vappcontents relation matches none of
      // intercept's cases either, so it reaches the relation translator unchanged.
      if (TYPE_VAPP.equals(constraint.constraintOnRelatedObject.targetType) &&
          RELATION_VAPP_CONTENTS.equals(constraint.relation) &&
          constraint.hasInverseRelation) {
         return translateVappContentsRelation(queryService, constraint, queryContext);
      }

      // intercept may return the very same constraint object when no rewrite applies.
      return _relationTranslator.translate(queryService, intercept(constraint, queryContext),
                                           queryContext);
   }

   //
   // relation intercepting
   //

   /**
    * Rewrites relations that the plain relation translator can't handle directly.
    *
    * Tag relations are unrolled into two relations that go through
    * InventoryServiceTagAssociation, and forward customStringValue relations are turned into
    * an inverse entity relation on CustomFieldAssociation. Any other constraint is returned
    * unchanged.
    *
    * {@link #tagToAssociationToEntity(RelationalConstraint)}
    * {@link #entityToAssociationToTag(RelationalConstraint)}
    */
   private static RelationalConstraint intercept(RelationalConstraint rc, QueryContext queryContext) {
      // the parts of rc that we need to examine
      String relation = rc.relation;
      // For an inverse relation the relation belongs to the related object's type. Example:
      // inverse "entity" with outer VirtualMachine and related InventoryServiceTag yields
      // InventoryServiceTag.
      String type = getTypeThatDefinesRelation(rc);

      // The tag branch fires for any type. The entity branch fires only when the defining type is
      // InventoryServiceTag, so an entity relation on any other type, such as the one built below
      // on CustomFieldAssociation, passes through. intercept runs once, so its output is never
      // intercepted again.
      if ("inventoryservice:tag".equals(relation)) {
         return interceptTagRelation(rc);
      } else if (PROPERTY_ENTITY.equals(relation) && "inventoryservice:InventoryServiceTag".equals(type)) {
         return interceptEntityRelation(rc);
      } else if (RELATION_CUSTOM_STRING_VALUE.equals(relation) && !rc.hasInverseRelation) {
         return interceptCustomStringValueRelation(rc, queryContext);
      }

      // otherwise--no changes :)
      return rc;
   }

   private static String getTypeThatDefinesRelation(RelationalConstraint rc) {
      assert (rc != null);
      return rc.hasInverseRelation ? rc.constraintOnRelatedObject.targetType : rc.targetType;
   }

   private static RelationalConstraint interceptTagRelation(RelationalConstraint rc) {
      assert (rc != null);
      // With an inverse tag relation the outer object is the tag, so the chain starts at the tag;
      // with a forward one it starts at the entity.
      if (rc.hasInverseRelation) {
         return tagToAssociationToEntity(rc);
      }

      return entityToAssociationToTag(rc);
   }

   private static RelationalConstraint interceptEntityRelation(RelationalConstraint rc) {
      assert (rc != null);
      // An inverse entity relation defined on a tag means the outer object is the entity, the
      // mirror image of the tag case.
      if (rc.hasInverseRelation) {
         return entityToAssociationToTag(rc);
      }

      return tagToAssociationToEntity(rc);
   }

   /**
    * Keeps the outer targetType and moves the original related constraint to the far end. Example:
    * VirtualMachine -tag-> {name = x} becomes VirtualMachine <-entity-
    * InventoryServiceTagAssociation -tag-> {name = x}.
    */
   private static RelationalConstraint entityToAssociationToTag(RelationalConstraint rc) {
      assert (rc != null);
      // entity <-(inverse .entity)- InventoryServiceTagAssociation -(.tag)-> tag
      RelationalConstraint associationToTag = new RelationalConstraint();
      associationToTag.targetType = "inventoryservice:InventoryServiceTagAssociation";
      associationToTag.relation = "tag";
      associationToTag.hasInverseRelation = false;
      associationToTag.constraintOnRelatedObject = rc.constraintOnRelatedObject;

      RelationalConstraint entityToAssociation = new RelationalConstraint();
      entityToAssociation.targetType = rc.targetType;
      entityToAssociation.relation = PROPERTY_ENTITY;
      entityToAssociation.hasInverseRelation = true;
      entityToAssociation.constraintOnRelatedObject = associationToTag;

      return entityToAssociation;
   }

   /**
    * The mirror of entityToAssociationToTag: the outer tag type stays at the start and the
    * original related constraint ends up on the entity side of the association.
    */
   private static RelationalConstraint tagToAssociationToEntity(RelationalConstraint rc) {
      assert (rc != null);
      // tag <-(inverse .tag)- InventoryServiceTagAssociation -(.entity)-> entity
      RelationalConstraint associationToEntity = new RelationalConstraint();
      associationToEntity.targetType = "inventoryservice:InventoryServiceTagAssociation";
      associationToEntity.relation = PROPERTY_ENTITY;
      associationToEntity.hasInverseRelation = false;
      associationToEntity.constraintOnRelatedObject = rc.constraintOnRelatedObject;

      RelationalConstraint tagToAssociation = new RelationalConstraint();
      tagToAssociation.targetType = rc.targetType;
      tagToAssociation.relation = "tag";
      tagToAssociation.hasInverseRelation = true;
      tagToAssociation.constraintOnRelatedObject = associationToEntity;

      return tagToAssociation;
   }

   private static RelationalConstraint interceptCustomStringValueRelation(RelationalConstraint rc,
																								QueryContext queryContext) {
		assert(rc != null);

		// Checked before the constraint shape is examined, so a disabled context fails even for a
		// malformed constraint.
		if(!ClientSideFiltering.isClientSideFilteringEnabled(RELATION_CUSTOM_STRING_VALUE, queryContext)) {
			throw new UnsupportedOperationException("Cannot filter by non-filterable property: " +
				RELATION_CUSTOM_STRING_VALUE);
		}

      // convert the composite constraint that represents custom value keys and values into a
      // a composite constraint that is understood by the PropertyConstraint translator
      CompositeConstraint constraintOnRelated = getCustomValueRelationConstraintOnRelated(rc.constraintOnRelatedObject);
      // getCustomValueRelationConstraintOnRelated has already guaranteed exactly two entries here.
      Constraint[] nested = constraintOnRelated.nestedConstraints;

      // get the name and the value from the decomposed constraint, this is needed because at this
      // point we no longer have explicit semantics associated with them
      PropertyConstraint originalNameConstraint = getCustomFieldNamePropertyConstraint(nested);
      PropertyConstraint originalValueConstraint = getCustomFieldValuePropertyConstraint(nested);

      // rebuild a composite constraint with those parts but targeting CustomFieldAssociation
      PropertyConstraint nameConstraint = new PropertyConstraint();
      // Only comparator and comparableValue are copied. The fieldDef hop and the original target
      // types are dropped, so the name is compared directly on the association.
      nameConstraint.targetType = "CustomFieldAssociation";
      nameConstraint.propertyName = PROPERTY_NAME;
      nameConstraint.comparator = originalNameConstraint.comparator;
      nameConstraint.comparableValue = originalNameConstraint.comparableValue;

      PropertyConstraint valueConstraint = new PropertyConstraint();
      valueConstraint.targetType = "CustomFieldAssociation";
      valueConstraint.propertyName = PROPERTY_VALUE;
      valueConstraint.comparator = originalValueConstraint.comparator;
      valueConstraint.comparableValue = originalValueConstraint.comparableValue;

      CompositeConstraint conjunction = new CompositeConstraint();
      conjunction.targetType = "CustomFieldAssociation";
      conjunction.nestedConstraints = new Constraint[]{ nameConstraint, valueConstraint };

      // The targetType is ManagedEntity whatever rc.targetType was. Example: VM
      // -customStringValue-> (fieldDef.name = "Owner" AND value = "ops") becomes ManagedEntity
      // <-entity- CustomFieldAssociation{name = "Owner", value = "ops"}.
      RelationalConstraint replacement = new RelationalConstraint();
      replacement.targetType = TYPE_MANAGED_ENTITY;
      replacement.relation = PROPERTY_ENTITY;
      replacement.hasInverseRelation = true;
      replacement.constraintOnRelatedObject = conjunction;

      return replacement;
   }

   private static CompositeConstraint getCustomValueRelationConstraintOnRelated(Constraint c) {
      // The checks run in order: non-null, CompositeConstraint, AND conjoiner, non-null nested
      // array, exactly two entries. The first failing check throws.
      Validate.notNull(c, "Custom field constraint must not be null");

      if (!(c instanceof CompositeConstraint)) {
         throw new UnsupportedOperationException(String.format(
            "Expected custom field CompositeConstraint but found %s", c.getClass().getSimpleName()));
      }

      CompositeConstraint constraintOnRelated = (CompositeConstraint)c;
      // A null conjoiner also fails here, because AND.equals(null) is false.
      if (!Conjoiner.AND.equals(constraintOnRelated.conjoiner)) {
         throw new UnsupportedOperationException(String.format(
            "Expected custom field CompositeConstraint.conjoiner to be AND but found %s", constraintOnRelated.conjoiner));
      }

      Validate.notNull(constraintOnRelated.nestedConstraints,
                       "Custom field CompositeConstraint.nestedConstraints is null");
      if (constraintOnRelated.nestedConstraints.length != 2) {
         throw new UnsupportedOperationException(String.format(
            "Expected custom field CompositeConstraint with two nested constraints but found %s",
            constraintOnRelated.nestedConstraints.length));
      }

      return constraintOnRelated;
   }

   private static PropertyConstraint getCustomFieldValuePropertyConstraint(Constraint[] constraints) {
      assert(constraints != null);

      // the custom field value is the first PropertyConstraint among the nested constraints
      PropertyConstraint pc = null;
      // Only the first PropertyConstraint is checked; any later one is ignored.
      for (Constraint c : constraints) {
         if (c instanceof PropertyConstraint) {
            pc = (PropertyConstraint)c;
            break;
         }
      }
      // Validate.notNull throws NullPointerException with this message when no PropertyConstraint
      // is present.
      Validate.notNull(pc, "Could not find PropertyConstraint on custom field value");

      if (!TYPE_CUSTOM_FIELD_STRING_VALUE.equals(pc.targetType)) {
         throw new UnsupportedOperationException(String.format(
            "Expected PropertyConstraint on custom field value with targetType '%s' but found '%s'",
            TYPE_CUSTOM_FIELD_STRING_VALUE, pc.targetType));
      }

      if (!PROPERTY_VALUE.equals(pc.propertyName)) {
         throw new UnsupportedOperationException(String.format(
            "Expected PropertyConstraint on custom field value with propertyName '%s' but found '%s'",
            PROPERTY_VALUE, pc.propertyName));
      }

      return pc;
   }

   private static PropertyConstraint getCustomFieldNamePropertyConstraint(Constraint[] constraints) {
      assert(constraints != null);

      RelationalConstraint rc = null;
      for (Constraint c : constraints) {
         // Only the first RelationalConstraint is considered; it must be the forward fieldDef hop
         // from CustomFieldStringValue.
         if (c instanceof RelationalConstraint) {
            rc = (RelationalConstraint)c;
            break;
         }
      }
      Validate.notNull(rc, "Could not find RelationalConstraint on custom field definition");

      if (!TYPE_CUSTOM_FIELD_STRING_VALUE.equals(rc.targetType)) {
         throw new UnsupportedOperationException(String.format(
            "Expected RelationalConstraint on custom field definition with targetType '%s' but found '%s'",
            TYPE_CUSTOM_FIELD_STRING_VALUE, rc.targetType));
      }

      if (!RELATION_CUSTOM_FIELD_DEF.equals(rc.relation)) {
         throw new UnsupportedOperationException(String.format(
            "Expected RelationalConstraint on custom field definition with relation '%s' but found '%s'",
            RELATION_CUSTOM_FIELD_DEF, rc.relation));
      }

      // An inverse fieldDef relation is rejected even when its type and name match.
      if (rc.hasInverseRelation) {
        throw new UnsupportedOperationException(
           "Expected RelationalConstraint on custom field definition to be forward and not inverse");
      }

      if (! (rc.constraintOnRelatedObject instanceof PropertyConstraint)) {
         throw new UnsupportedOperationException(
            String.format("Expected RelationalConstraint on custom field definition to have " +
                          "constraintOnRelatedObject that is PropertyConstraint and not %s",
                          rc.constraintOnRelatedObject.getClass().getSimpleName()));
      }
      // The name being compared sits one hop away, on CustomFieldDef, and is checked for both type
      // and property below.
      PropertyConstraint pc = (PropertyConstraint)rc.constraintOnRelatedObject;

      if (!TYPE_CUSTOM_FIELD_DEF.equals(pc.targetType)) {
         throw new UnsupportedOperationException(String.format(
            "Expected PropertyConstraint on custom field name with targetType '%s' but found '%s'",
            TYPE_CUSTOM_FIELD_DEF, pc.targetType));
      }

      if (!PROPERTY_NAME.equals(pc.propertyName)) {
         throw new UnsupportedOperationException(String.format(
            "Expected PropertyConstraint on custom field name with propertyName '%s' but found '%s'",
            PROPERTY_NAME, pc.propertyName));
      }

      return pc;
   }

   private Map<String, TranslationResult> translateVappContentsRelation(CoreQueryService queryService,
                                                                        RelationalConstraint rc,
                                                                        QueryContext queryContext) {
      // These asserts repeat what translate already checked before calling. The relatedObject
      // targetType check is not repeated.
      assert(queryService != null);
      assert(rc != null);
      assert(RELATION_VAPP_CONTENTS.equals(rc.relation));
      assert(rc.hasInverseRelation);

      if(!ClientSideFiltering.isClientSideFilteringEnabled(RELATION_VAPP_CONTENTS, queryContext)) {
         throw new UnsupportedOperationException("Cannot filter by non-filterable property: " +
            RELATION_VAPP_CONTENTS);
      }

      // Matches objects whose resourcePool relation points at an object satisfying the vApp
      // constraint. This can include child vApps, so the next constraint narrows it.
      RelationalConstraint childResourcePoolsAndVapps = new RelationalConstraint();
      childResourcePoolsAndVapps.relation = RELATION_RESOURCE_POOL;
      childResourcePoolsAndVapps.hasInverseRelation = true;
      childResourcePoolsAndVapps.constraintOnRelatedObject = rc.constraintOnRelatedObject;

      // keep only real resource pools here; child vApps are matched by the parentVApp relation below
      PropertyConstraint resourcePoolsOnly = new PropertyConstraint();
      resourcePoolsOnly.targetType = TYPE_RESOURCE_POOL;
      resourcePoolsOnly.propertyName = "@type";
      resourcePoolsOnly.comparator = Comparator.EQUALS;
      // The "@type" property must equal "ResourcePool". Without this, child vApps would match
      // twice, here and through parentVApp.
      resourcePoolsOnly.comparableValue = TYPE_RESOURCE_POOL;

      CompositeConstraint childResourcePools = new CompositeConstraint();
      childResourcePools.conjoiner = Conjoiner.AND;
      childResourcePools.nestedConstraints = new Constraint[] {
         childResourcePoolsAndVapps, resourcePoolsOnly
      };

      // Forward relation from a VirtualApp to its parent vApp, which must satisfy the original
      // vApp constraint.
      RelationalConstraint childVapps = new RelationalConstraint();
      childVapps.targetType = TYPE_VAPP;
      childVapps.relation = RELATION_PARENT_VAPP;
      childVapps.hasInverseRelation = false;
      childVapps.constraintOnRelatedObject = rc.constraintOnRelatedObject;

      // Inverse vm relation: VMs that the constrained vApp lists under vm.
      RelationalConstraint childVms = new RelationalConstraint();
      childVms.targetType = TYPE_VM;
      childVms.relation = RELATION_VM;
      childVms.hasInverseRelation = true;
      childVms.constraintOnRelatedObject = rc.constraintOnRelatedObject;

      PropertyConstraint withoutTemplates = new PropertyConstraint();
      withoutTemplates.targetType = TYPE_VM;
      withoutTemplates.propertyName = PROPERTY_IS_NORMAL_VM;
      withoutTemplates.comparator = Comparator.EQUALS;
      // comparableValue is the Boolean true, so VMs whose isNormalVM is false are excluded.
      withoutTemplates.comparableValue = true;

      CompositeConstraint childVmsWithoutTemplates = new CompositeConstraint();
      childVmsWithoutTemplates.conjoiner = Conjoiner.AND;
      childVmsWithoutTemplates.nestedConstraints = new Constraint[] {
         childVms, withoutTemplates
      };

      // OR means an object is in the vApp's contents when any one of the three branches matches.
      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.OR;
      cc.nestedConstraints = new Constraint[] {
         childResourcePools, childVapps, childVmsWithoutTemplates
      };

      // The resolver picks the translator for this composite; the wrapped relation translator is
      // not called directly here.
      return _translatorResolver.getTranslator(cc).translate(queryService, cc, queryContext);
   }
}
