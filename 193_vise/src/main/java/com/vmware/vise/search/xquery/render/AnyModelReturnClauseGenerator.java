/*
 * Decides which of three query shapes to emit for a response, based on facts gathered on each
 * generate call into a fresh QueryInfo: it walks the constraint tree for target types, then the
 * returned and ordering properties for referenced models. Pure vmodl1 queries go to the
 * single-model generator and are counted over $targetSet. Queries touching vmodl2 go through the
 * join generator over distinct resource ids, with the target set first narrowed to model-less
 * items when every target type is vmodl1. The two string constants are XQuery let-clauses that the
 * join paths prepend.
 */
package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.CompositeConstraint;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.OrderingPropertySpec;
import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.RelationSpec;
import com.vmware.vise.search.RelationalConstraint;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.impl.SpecUtil;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.search.util.Renderer;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds return clause that is capable of fetching data from any data source
 * regardless of its model. When all involved types are vmodl1 types it
 * delegates the query generation to the single model query generator.
 */
public final class AnyModelReturnClauseGenerator implements ReturnClauseGenerator {
   private static final Logger log =
      LoggerFactory.getLogger(AnyModelReturnClauseGenerator.class);

   private static final String MATCHED_RESOURCE_IDS_CLAUSE =
      String.format("let $%1$s := fn:distinct-values(($%2$sSet/%3$s))\n",
                    XQueryUtils.MATCHED_RESOURCE_IDS_SET,
                    XQueryUtils.DEFAULT_TARGET_ID,
                    "@qs:resource");

   private static final String FILTER_VMODL1_ONLY =
      String.format("let $%1$sSet := $%1$sSet[not(%2$s)]\n",
                     XQueryUtils.DEFAULT_TARGET_ID,
                     "@qs:model");

   private final MetadataDirectory _metadataDirectory;
   private final RendererFactory _rendererFactory;
   /**
    * Only the constraint of this spec is read, to classify target types; the response spec arrives
    * separately per call.
    */
   private final QuerySpec _querySpec;

   public AnyModelReturnClauseGenerator(
         MetadataDirectory metadataDir,
         RendererFactory rendererFactory,
         QuerySpec querySpec) {
      Validate.notNull(metadataDir, "metadataDir");
      _metadataDirectory = metadataDir;
      _rendererFactory = rendererFactory;

      _querySpec = querySpec;
   }

   /**
    * The branch order matters: any vmodl2 target or returned model wins first, then a request for
    * items with no properties, then unresolved types, and only otherwise the pure vmodl1 path.
    * Example: one constraint targeting a type without a vmodl2 name, two plain properties
    * returned, maxResultsCount 10, gives no vmodl2 names, returnPropertyCount 2 and 0 unresolved,
    * so generateForPureVmodl1 runs.
    */
   @Override
   public String generate(ResponseSpec responseSpec) {
      QueryInfo queryInfo = new QueryInfo();
      collectConstraintInfo(_querySpec.constraint, queryInfo);
      collectResponseInfo(responseSpec, queryInfo);

      boolean targetsVmodl2Types =
         ModelUtils.hasVmodl2Name(queryInfo.targetTypes);
      boolean returnsVmodl2Props =
         ModelUtils.hasVmodl2Name(queryInfo.referencedModels);
      boolean hasUnresolvedTypes = queryInfo.unresolvedTargetTypes > 0;
      boolean emptyReturnClause = queryInfo.returnPropertyCount == 0;
      // A zero maxResultsCount means no items are wanted, so an empty projection alone does not
      // force the join path.
      boolean emptyReturnItemList = responseSpec.maxResultsCount == 0;
      // returns true if all types are vmodl1 types, otherwise false
      boolean targetsOnlyVmodl1Types = !targetsVmodl2Types &&
                                        queryInfo.unresolvedTargetTypes == 0;

      String generatedQuery;
      // With vmodl2 props but unresolved target types, targetsOnlyVmodl1Types is false, so the
      // unfiltered join query is used rather than dropping modelled items.
      if (targetsVmodl2Types || returnsVmodl2Props) {
         // execute vmodl2 only when the targets are vmodl2 types or the
         // properties referenced in the response are vmodl2 otherwise execute
         // vmodl1
         if (targetsOnlyVmodl1Types) {
            // also keep only the targets that are vmodl1
            generatedQuery = generateForVmodl1TypeWithVmodl2Return(responseSpec);
         }
         else {
            generatedQuery = generateForVmodl2(responseSpec);
         }

      }
      else if (emptyReturnClause && !emptyReturnItemList) {
         // when there is no projection (no properties to retrieve)
         // and result is requested then execute VMODL2 which serialize whole
         // resources
         generatedQuery = generateForVmodl2(responseSpec);
      }
      else if (hasUnresolvedTypes) {
         // without resolved target types the joining vmodl2 query is needed
         log.warn("This query contains untyped PropertySpec-s or target " +
                  "resource types could no be auto-resolved. " +
                  "The generated XQuery is sub-optimal. Typify the query" +
                  " to avoid this warning.\n{}\n{}",
                  SpecUtil.toString(_querySpec),
                  SpecUtil.toString(responseSpec));
         generatedQuery = generateForVmodl2(responseSpec);
      }
      else { // all involved types are vmodl1
         generatedQuery = generateForPureVmodl1(responseSpec);
      }

      return generatedQuery;
   }

   /**
    * The single-model generator gets a null variable qualifier, and the count is taken over
    * $targetSet because no resource-id join is involved.
    */
   private String generateForPureVmodl1(ResponseSpec responseSpec) {
      StringBuilder xquery = new StringBuilder();
      appendVmodl1NoJoinItems(responseSpec, xquery);
      appendTargetSetCount(xquery);

      return xquery.toString();
   }

   /**
    * Counts $targetSet after FILTER_VMODL1_ONLY has rebound it, so the total reflects only the
    * model-less items that the ids were drawn from.
    */
   private String generateForVmodl1TypeWithVmodl2Return(
                     ResponseSpec responseSpec) {
      StringBuilder xquery = new StringBuilder();
      xquery.append(FILTER_VMODL1_ONLY);
      xquery.append(MATCHED_RESOURCE_IDS_CLAUSE);
      appendJoinDocumentItems(responseSpec, xquery);
      appendTargetSetCount(xquery);

      return xquery.toString();
   }

   /**
    * The count is taken over the distinct resource ids rather than $targetSet, matching how the
    * join generator iterates one item per id.
    */
   private String generateForVmodl2(ResponseSpec responseSpec) {
      StringBuilder xquery = new StringBuilder();

      xquery.append(MATCHED_RESOURCE_IDS_CLAUSE);
      appendJoinDocumentItems(responseSpec, xquery);
      appendResourceIdCount(xquery);

      return xquery.toString();
   }

   /**
    * A new join generator with a null qualifier is built on every call, so no state carries over
    * between generated queries.
    */
   private void appendJoinDocumentItems(
                     ResponseSpec responseSpec,
                     StringBuilder xquery) {
      ReturnClauseGenerator joinDocsQueryGen =
         new JoinModelsReturnClauseGenerator(
         _metadataDirectory, _rendererFactory, null);
      xquery.append(joinDocsQueryGen.generate(responseSpec)).append("\n");
   }

   private void appendVmodl1NoJoinItems(
                              ResponseSpec responseSpec,
                              StringBuilder xquery) {
      ReturnClauseGenerator singleModelTemplate =
         new SingleModelReturnClauseGenerator(_metadataDirectory,
                                              _rendererFactory,
                                              null);
      xquery.append("\n")
            .append(singleModelTemplate.generate(responseSpec))
            .append("\n");
   }

   private void appendTargetSetCount(StringBuilder xquery) {
      Renderer itemCount = _rendererFactory.newItemCountClauseRenderer(
            new VarRefExpression("targetSet"));
      xquery.append(itemCount.render());
   }

   private void appendResourceIdCount(StringBuilder xquery) {
      Renderer itemCount = _rendererFactory.newItemCountClauseRenderer(
            new VarRefExpression(XQueryUtils.MATCHED_RESOURCE_IDS_SET));
      xquery.append(itemCount.render());
   }

   /**
    * Recurses through composite constraints; a composite's own search target is ignored and only
    * leaves are classified. Example: a composite of a leaf targeting HostSystem and a
    * non-relational leaf with an empty target yields targetTypes {HostSystem} and
    * unresolvedTargetTypes 1. A composite with null children contributes nothing.
    */
   private void collectConstraintInfo(Constraint constraint,
                                      QueryInfo queryInfo) {
      if (constraint == null) {
         return;
      }

      boolean hasSpecificTargetType = isSpecificTargetType(
                              constraint.getSearchTarget());
      if (constraint instanceof CompositeConstraint) {
         Constraint[] children = ((CompositeConstraint)constraint)
                                       .getNestedConstraints();
         if (children == null) {
            return;
         }
         for (Constraint child: children) {
            collectConstraintInfo(child, queryInfo);
         }
      }
      else if (!hasSpecificTargetType) {
         // try to auto-resolve based on the relation
         String guessedType = guessConstraintTargetType(constraint);
         if (isSpecificTargetType(guessedType)) {
            queryInfo.targetTypes.add(guessedType);
         }
         else {
            queryInfo.unresolvedTargetTypes++;
         }
      }
      else {
         queryInfo.targetTypes.add(constraint.getSearchTarget());
      }

   }

   /**
    * Only relational constraints can be guessed, using the source type of the relation found in
    * metadata; other constraints, or a relation not found, give null, which the caller counts as
    * unresolved.
    */
   private String guessConstraintTargetType(Constraint constraint) {
      if (constraint instanceof RelationalConstraint) {
         RelationSpec relationSpec =
            ((RelationalConstraint)constraint).getRelationSpec();
         RelationDescriptor relation =
            MetadataUtil.getRelationFromSpec(_metadataDirectory, relationSpec);
         String relationSource = relation == null ?
                                    null : relation.getSourceType();

         return relationSource;
      }

      return null;
   }

   /**
    * returnPropertyCount sums the lengths of the property arrays (a null array counts 0), while
    * ordering properties only add models and never raise the count, so ordering alone does not
    * make the projection non-empty.
    */
   private void collectResponseInfo(ResponseSpec responseSpec,
                                    QueryInfo queryInfo) {
      // collect referenced resources in response
      if (responseSpec.propertiesToRetrieve != null) {
         for(PropertySpec propSpec: responseSpec.propertiesToRetrieve) {
            harvestReferencedModels(propSpec, queryInfo.referencedModels);
            queryInfo.returnPropertyCount += ArrayUtils.getLength(propSpec.properties);
         }
      }

      // collect referenced models in order by clause
      if (responseSpec.orderingCriteria != null &&
          responseSpec.orderingCriteria.applicableProperties != null) {
         OrderingPropertySpec[] applicableProperties =
            responseSpec.orderingCriteria.applicableProperties;

         for(PropertySpec propSpec: applicableProperties) {
            harvestReferencedModels(propSpec, queryInfo.referencedModels);
         }
      }
   }

   /**
    * Property specs that follow a relationship, or list no properties, are skipped, so their
    * models never push the query toward the vmodl2 path.
    */
   public void harvestReferencedModels(PropertySpec propertySpec,
                                       Set<String> referencedModels) {
      if (!ArrayUtils.isEmpty(propertySpec.properties) &&
          StringUtils.isEmpty(propertySpec.relationship)) {
         harvestReferencedModels(propertySpec.providerType,
                                 propertySpec.properties,
                                 referencedModels);
      }
   }

   /**
    * A property contributes both the model named in its own qualifier, if any, and every model its
    * metadata descriptor says it depends on; the descriptor is looked up per provider type.
    */
   private void harvestReferencedModels(
         String providerType,
         String[] properties,
         Set<String> referencedModels) {
      assert(properties != null);

      for (String prop: properties) {
         // if there is a model prefix then add it
         String qualifierModel = ModelUtils.getResourceModel(prop);
         if (qualifierModel != null) {
            referencedModels.add(qualifierModel);
         }
         // add the models the property depends on
         PropertyDescriptor propDesc =
               _metadataDirectory.getPropertyDescriptor(prop, providerType);
         referencedModels.addAll(propDesc.getDependencyResourceModels());
      }
   }

   /**
    * An empty name or the root type reference, compared ignoring case, counts as no specific
    * target.
    */
   private boolean isSpecificTargetType(String targetType) {
      return !StringUtils.isEmpty(targetType) &&
         !TypeRefUtils.ROOT_TYPEREF.getName().equalsIgnoreCase(targetType);
   }

   /**
    * Mutable accumulator filled by the collect methods and read once in generate; the sets
    * collapse duplicate types and models.
    */
   private static final class QueryInfo {
      public Set<String> referencedModels = new HashSet<>();
      public int returnPropertyCount = 0;
      public Set<String> targetTypes = new HashSet<>();
      public int unresolvedTargetTypes = 0;
   }

}
