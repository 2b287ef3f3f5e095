package com.vmware.vise.search.impl;

import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.util.Renderer;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.Expression;
import com.vmware.vise.search.xquery.VarRefExpression;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.search.xquery.render.CompositePropertyRenderer;
import com.vmware.vise.search.xquery.render.PropertyRenderer;
import com.vmware.vise.search.xquery.render.PropertyRenderer.PropertyRendererContext;
import com.vmware.vise.search.xquery.render.RendererFactory;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Class for building an XQuery set definition expression, and a parallel XQuery return expression
 * for the target and relative objects associated with an array of PropertySpec objects.
 * This processes the relationships in the PropertySpec objects, adds the required entity set definitions
 * for the associated objects, and creates XQuery clauses for the properties requested in the PropertySpecs
 */
public final class PropertySpecExprBuilder {
   private static final Log _logger = LogFactory.getLog(PropertySpecExprBuilder.class);
   private final PropertySpec[] _propSpecs;
   private final String _providerId;
   private final boolean _toReturnOneObjectFromExprs;
   private final MetadataDirectory _metadataDirectory;
   private final RendererFactory _rendererFactory;
   
   // Tag enclosing the returned properties
   private static final String RETURN_PROPERTIES_TAG = "properties";
   /**
    * The format is applied twice: this first pass fills the namespace prefix and tag names and
    * turns "%%1$s" into "%1$s" and "%%%%1$s" into "%%1$s"; the constructor then fills the provider
    * ID, and formatReturnClause finally fills the property values.
    */
   private static final String RETURN_CLAUSE_FORMAT =
      String.format("return <%1$s:%2$s %1$s:%3$s=\"{$targetDocId}\" %1$s:%4$s=\"{$resourceId}\">\n"
         + "{local:extractGenerations($%%1$s)}\n" + "<%1$s:%5$s>%%%%1$s</%1$s:%5$s>\n" + "</%1$s:%2$s>",
         "query", "item", "provider",
         "resource", RETURN_PROPERTIES_TAG);

   private final String _returnClauseFormatForProviderId;

   Map<String, List<PropertyRendererContext>> _propsByProvider = new HashMap<String, List<PropertyRendererContext>>();
   private List<EntitySetDescriptor> targetRelativesForReturn = new ArrayList<EntitySetDescriptor>();
   private Map<RelationDescriptor, List<EntitySetDescriptor>> groupedTargetsRelativeForReturn =
      new HashMap<RelationDescriptor, List<EntitySetDescriptor>>();
   private Map<String, EntitySetDescriptor> returnTargetRelativesByExpr =
      new HashMap<String, EntitySetDescriptor>(4);

   /**
    * Create a new PropertySpecExprBuilder from the specified PropertySpecs using the default target provider ID
    * @param propSpecs
    * @param metadataDirectory
    * @param rendererFactory
    */
   public PropertySpecExprBuilder(PropertySpec[] propSpecs,
      MetadataDirectory metadataDirectory, RendererFactory rendererFactory) {
      this(propSpecs, "target", true, metadataDirectory, rendererFactory);
   }
   
   /**
    * Create a new PropertySpecExprBuilder for the specified search target ID from the specified PropertySpecs
    * @param propSpecs
    * @param providerId
    * @param toReturnOneObjectFromExprs
    * @param metadataDirectory
    * @param rendererFactory
    */
   PropertySpecExprBuilder(PropertySpec[] propSpecs, String providerId, boolean toReturnOneObjectFromExprs,
         MetadataDirectory metadataDirectory, RendererFactory rendererFactory) {
      ValidationUtil.paramsNotNull(metadataDirectory, rendererFactory);
      ValidationUtil.paramsNotNull(propSpecs);
      ValidationUtil.stringsNotNullOrEmpty(providerId);

      _propSpecs = propSpecs;
      _providerId = providerId;
      // Fills the provider ID into the return clause once, so that formatReturnClause only has to
      // supply the rendered property values.
      _returnClauseFormatForProviderId = String.format(RETURN_CLAUSE_FORMAT, _providerId);
      _toReturnOneObjectFromExprs = toReturnOneObjectFromExprs;
      _metadataDirectory = metadataDirectory;
      _rendererFactory = rendererFactory;
      // Runs during construction, so the entity set definitions and the property groups exist
      // before any getter is called.
      addPropertiesToProviderMap();
   }

   /**
    * Get the XQuery set declaration expressions for this PropertySpecExprBuilder
    * @return The new-line separated XQuery set declaration expressions
    */
   public String getSetExprString() {
      final String setIdSuffix = "";

      // An empty suffix keeps the set IDs exactly as they were assigned while the relationships
      // were processed.
      String[] returnEntitySetDefns = EntitySetDescriptor.toUniqueSetDefnClauses(targetRelativesForReturn, setIdSuffix);
      String returnEntityDefnsClause = "";

      if (returnEntitySetDefns.length > 0) {
         returnEntityDefnsClause = Strings.join("\n  ", returnEntitySetDefns);
         returnEntityDefnsClause = String.format("\n  %1$s", returnEntityDefnsClause);
      }

      return returnEntityDefnsClause;
   }

   /**
    * Get the provider ID for the specified PropertySpec
    */
   public String getProviderIdFor(PropertySpec propSpec) {
      if (Strings.isNullOrEmpty(propSpec.relationship)) {
         return _providerId;
      }
      
      RelationDescriptor[] relationshipHops =
         MetadataUtil.getRelationshipHops(_metadataDirectory, propSpec.providerType, propSpec.relationship);
      // Uses the last set registered for the final hop; this returns null unless the constructor
      // already processed this relationship, and then dereferencing it throws.
      EntitySetDescriptor targetDescr = findTargetRelativeForReturn(relationshipHops[relationshipHops.length - 1]);
      
      return targetDescr.id;
   }
   
   /**
    * Get the provider type for the specified PropertySpec
    */
   public String getProviderTypeFor(PropertySpec propSpec) {
      if (Strings.isNullOrEmpty(propSpec.relationship)) {
         return propSpec.providerType;
      }
      
      RelationDescriptor[] relationshipHops =
         MetadataUtil.getRelationshipHops(_metadataDirectory, propSpec.providerType, propSpec.relationship);
      // Same lookup as getProviderIdFor, so it is valid only for relationships that the
      // constructor processed.
      EntitySetDescriptor targetDescr = findTargetRelativeForReturn(relationshipHops[relationshipHops.length - 1]);
      String entityType = targetDescr.getEntityType();
      return entityType;
   }

   /**
    * Get the XQuery return expression for the PropertySpec objects associated with this builder
    * @return The XQuery return expression for the associated PropertySpecs
    */
   public String getReturnExprString() {
      Collection<Renderer> renderers = createReturnPropertyRenderers();
      Iterator<Renderer> iter = renderers.iterator();
      StringBuilder valsXQuery = new StringBuilder();
      HashSet<String> uniquePropExprs = new HashSet<String>();

      while (iter.hasNext()) {
         Renderer propRenderer = iter.next();
         String returnPropExpr = propRenderer.render();

         // Avoid rendering expressions that are the same.
         if (uniquePropExprs.contains(returnPropExpr)) {
            continue;
         } else {
            uniquePropExprs.add(returnPropExpr);
         }

         returnPropExpr = String.format("\n           {%1$s}", returnPropExpr);
         valsXQuery.append(returnPropExpr);
      }

      valsXQuery = valsXQuery.append("\n         ");

      String formattedReturnClause = formatReturnClause(valsXQuery.toString());

      return formattedReturnClause;
   }

   private void addTargetRelativeForReturn(RelationDescriptor relationalDescriptor,
      EntitySetDescriptor entitySetDefn) {
      // Sets are keyed by their evaluated expression, so two relationships that resolve to the
      // same XQuery share one definition.
      final String setDefExpr = entitySetDefn.evaluate("/*");
      final EntitySetDescriptor existingEntitySetDefn = returnTargetRelativesByExpr.get(setDefExpr);

      if (existingEntitySetDefn == null) {
         returnTargetRelativesByExpr.put(setDefExpr, entitySetDefn);
      } else {
         // A duplicate set is not evaluated again; it becomes an alias that refers to the first
         // set's variable and keeps that set's entity type.
         SetExpr replacementConditional = new SetExpr(_metadataDirectory);
         // This conditional defines a set whose XQuery clause is a variable reference
         Expression varRefExpr = new VarRefExpression(existingEntitySetDefn.id);
         String replacementExpr = varRefExpr.evaluate();

         replacementConditional.setExpr(replacementExpr);
         replacementConditional.exprDefinesDocSet = true;
         String entityType = null;
         QueryExpr oldConditional = existingEntitySetDefn.getSetExpr();

         if (oldConditional != null) {
            entityType = oldConditional.getEntityType();
         }

         replacementConditional.setEntityType(entityType);
         entitySetDefn.setSetExpr(replacementConditional);
         // The renderer for the QueryExpr will use the value-reference expression in the set conditional for the
         // EntitySetDefinition when writing out the expression whose id is entitySetDefn.id, so setting the expression
         // of this EntitySetDefintion to null will force the renderer for the QueryExpr to use the
         // value-reference expression in the set conditional of the EntitySetDefinition that is being removed
         entitySetDefn.setExpr(null);
      }

      List<EntitySetDescriptor> targets = groupedTargetsRelativeForReturn.get(relationalDescriptor);

      if (targets == null) {
         targets = new ArrayList<EntitySetDescriptor>();
         groupedTargetsRelativeForReturn.put(relationalDescriptor, targets);
      }

      // The list keeps insertion order; findTargetRelativeForReturn relies on this to return the
      // most recently added set for a relation.
      targets.add(entitySetDefn);
      targetRelativesForReturn.add(entitySetDefn);
   }

   private EntitySetDescriptor findTargetRelativeForReturn(RelationDescriptor relationalDescriptor) {
      List<EntitySetDescriptor> entitySetDefns = groupedTargetsRelativeForReturn.get(relationalDescriptor);
      // When a relation maps to several sets, the last one added wins.
      EntitySetDescriptor entitySetDescriptor =
         (entitySetDefns == null ? null : entitySetDefns.get(entitySetDefns.size() - 1));
      return entitySetDescriptor;
   }

   private Collection<Renderer> createReturnPropertyRenderers() {
      assert _propsByProvider != null;
      List<Renderer> propertyRenderers = new ArrayList<Renderer>();

      Iterator<String> iter = _propsByProvider.keySet().iterator();

      while (iter.hasNext()) {
         String providerId = iter.next();

         List<PropertyRendererContext> propertyGroup = _propsByProvider.get(providerId);

         if (propertyGroup.size() == 0) {
            continue;
         }

         // Properties reached through a relationship are wrapped in one composite element per
         // related set. The tag name is the alias of the first property's provider type, which
         // assumes that every entry in the group shares that type.
         if (!providerId.equals(_providerId)) {
            PropertyRendererContext firstContext = propertyGroup.get(0);
            String providerType = firstContext.propertyDescriptor.getProvider();
            String complexTagName = _metadataDirectory.getTypeDescriptor(providerType).getAlias();
            CompositePropertyRenderer compositePropertyRenderer =
               _rendererFactory.newCompositeReturnPropertyRenderer(complexTagName, providerId);
            for (PropertyRendererContext propContext : propertyGroup) {
               PropertyRenderer propRenderer = _rendererFactory.newReturnPropertyRenderer();
               propRenderer.setRendererContext(propContext);
               compositePropertyRenderer.addChild(propRenderer);
            }

            propertyRenderers.add(compositePropertyRenderer);
         } else {
            for (PropertyRendererContext propContext : propertyGroup) {
               PropertyRenderer propRenderer = _rendererFactory.newReturnPropertyRenderer();
               propRenderer.setRendererContext(propContext);
               propertyRenderers.add(propRenderer);
            }
         }
      }

      return propertyRenderers;
   }

   private void addPropertiesToProviderMap() {
      String providerId = null;

      for (PropertySpec propSpec : _propSpecs) {
         // Resets the ID for each spec so that a related provider's ID from the previous spec does
         // not carry over.
         providerId = _providerId;
         String providerType = propSpec.providerType;

         if (!Strings.isNullOrEmpty(propSpec.relationship)) {
            EntitySetDescriptor lastRelationEntitySetDefn =
               processAndGetLastEntitySetDefnForRelation(providerType, propSpec.relationship);
            providerType = lastRelationEntitySetDefn.getEntityType();
            providerId = lastRelationEntitySetDefn.id;
         }

         for (String propName : propSpec.properties) {
            addPropertyToProviderMap(providerType, propName, providerId);
         }
      }
   }

   private void addPropertyToProviderMap(String providerType, String propSpecName, String providerId) {
      assert propSpecName != null;
      PropertyDescriptor propDescriptor = _metadataDirectory.getPropertyDescriptor(propSpecName, providerType);

      // Unsupported properties are dropped silently and never appear in the return clause.
      if (!MetadataUtil.isSupported(propDescriptor)) {
         return;
      }

      List<PropertyRendererContext> props = _propsByProvider.get(providerId);

      if (props == null) {
         props = new LinkedList<PropertyRendererContext>();
         _propsByProvider.put(providerId, props);
      }

      PropertyRendererContext propContext = new PropertyRendererContext(propDescriptor, providerId, propSpecName);
      props.add(propContext);
   }

   private EntitySetDescriptor processAndGetLastEntitySetDefnForRelation(String relationProviderType,
      String relationName) {
      assert relationName != null;
      assert relationProviderType != null;
      RelationDescriptor[] relationshipHops =
         MetadataUtil.getRelationshipHops(_metadataDirectory, relationProviderType, relationName);
      String relationalEntitySetDefId = _providerId;

      // An empty hop array is only logged here; the index on the next statement then fails with an
      // array index exception.
      if (relationshipHops.length <= 0) {
         _logger.error(String.format("Invalid relationship: %1$s. It doesn't match to relatinships meta-data.",
            relationName));
      }

      // Find the last entity set definition used to access the relationship chain. The relationship chain
      // will have the same suffix as the previously returned value if one is returned.
      EntitySetDescriptor lastEntitySetDefn =
         findTargetRelativeForReturn(relationshipHops[relationshipHops.length - 1]);

      // If the final hop already has a set, the whole chain was built earlier and is reused.
      if (lastEntitySetDefn != null) {
         return lastEntitySetDefn;
      }

      // Each new hop is chained to the previous hop's set ID. Hops that already have a set are
      // reused, and relationalEntitySetDefId advances past them as well.
      for (RelationDescriptor relation : relationshipHops) {
         lastEntitySetDefn = findTargetRelativeForReturn(relation);

         if (lastEntitySetDefn == null) {
            lastEntitySetDefn = getEntitySetDefnForRelation(relationalEntitySetDefId, relation);
            addTargetRelativeForReturn(relation, lastEntitySetDefn);
         }
         relationalEntitySetDefId = lastEntitySetDefn.id;
      }

      return lastEntitySetDefn;
   }

   private EntitySetDescriptor getEntitySetDefnForRelation(String targetId, RelationDescriptor relation) {
      String targetType = MetadataUtil.getTargetType(relation, _metadataDirectory);
      String relationalTarget = _metadataDirectory.getTypeDescriptor(targetType).getAlias();
      EntitySetDescriptor entitySetDefn =
         EntitySetDescriptor.newInstance(relationalTarget, targetType, _metadataDirectory);
      entitySetDefn.setWriteExprAsSingular(_toReturnOneObjectFromExprs);
      String relationExpr = MetadataUtil.getQueryExpression(relation);
      // Points the relation query at the set for the previous hop, or at the main provider for the
      // first hop.
      relationExpr = XQueryUtils.replaceTargetIdWith(relationExpr, targetId);
      entitySetDefn.setExpr(relationExpr);

      return entitySetDefn;
   }

   private String formatReturnClause(String valsXQuery) {
      return String.format(_returnClauseFormatForProviderId, valsXQuery);
   }
}
