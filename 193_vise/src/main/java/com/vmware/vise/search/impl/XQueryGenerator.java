package com.vmware.vise.search.impl;

import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.search.CompositeConstraint;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.FacetSpec;
import com.vmware.vise.search.ObjectIdentityConstraint;
import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.RelationalConstraint;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.SimplePropertyConstraint;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.util.QueryGenerator;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.search.xquery.render.RendererFactory;
import com.vmware.vise.search.xquery.render.ReturnClauseGenerator;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal XQuery generating component of the Query Engine.
 */
final class XQueryGenerator implements QueryGenerator {

   private static final Logger _logger = LoggerFactory.getLogger(XQueryGenerator.class);

   /**
    * Expands to declare namespace query="query"; so both the prefix and the namespace URI are the
    * literal word query.
    */
   private static final String QUERY_NAMESPACE_DECL =
                                    String.format(
                                          "declare namespace %1$s=\"%1$s\";\n",
                                          "query");
   
   /**
    * Fixed prolog placed after the dynamic declarations. generateNamespaceDeclarations searches
    * this text so that it never declares a prefix twice.
    */
   private static final String STATIC_NAMESPACE_DECLS = new StringBuilder(
      "import module namespace tagging = 'urn:vmware:queryservice:tagging' at '/builtin-functions/tagging';\n" +
      "declare namespace qs=\"urn:vmware:queryservice\";\n" +
      QUERY_NAMESPACE_DECL +
      "declare default element namespace \"urn:vim25\";\n" +
      "declare namespace vapi=\"urn:vim25\";\n" +
      "declare namespace xlink=\"http://www.w3.org/1999/xlink\";\n" +
      "declare option xhive:fts-analyzer-class " +
                        "\"com.vmware.vim.query.server.store.impl." +
                        "CaseInsensitiveWhitespaceAnalyzer\";").toString();
      
   /**
    * The facet variable is first bound to the empty sequence, so the final return clause always
    * has a $facets binding even when no facets are requested.
    */
   private static final String EMPTY_FACET_SET = "let $facets := ()";
   
   private static final String FINAL_RETURN =
      "return <%1$s:%2$s xmlns:qs=\"urn:vmware:queryservice\" " +
              "xmlns:%1$s=\"%1$s\" " +
              "xmlns:%4$s=\"%5$s\" " +
              "xmlns=\"%5$s\" " + 
              "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
              "xmlns:xlink=\"http://www.w3.org/1999/xlink\" " +
              "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
              "%1$s:%3$s=\"{local:serviceUuid()}\">" +
                  "{$itemCount,$items,$facets,$resultSorted}</%1$s:%2$s>"
   ;                        
   
   /**
    * Built once from FINAL_RETURN. Argument 1 is the result prefix and URI, 2 the root element
    * name, 3 the uuid attribute name, and 4 and 5 the vapi prefix and its URI, which is also the
    * default namespace.
    */
   private static String FORMATTED_RETURN_CLAUSE = String.format(
                                            FINAL_RETURN,
                                            "query",
                                            "result",
                                            "serviceUuid",
                                            "vapi",
                                            "urn:vim25"
                                            );

   /**
    * Dynamic namespaces are bound to this prefix plus their own name, so a namespace foo is
    * declared as "urn:foo".
    */
   private static final String NAMESPACE_PREFIX = "urn:";

   /**
    * Metadata directory used for searching activities (QuerySpec).
    * <b>{@code _metadataDirectory}</b> is a dependency managed by the caller/creator.
    * It may not be concurrently modified, but may be shared across instances of
    * {@code XQueryGenerator}.  {@code _metadataDirectory} is by definition
    * subservient to the lifetime of <b>{@code this}</b>.
    */
   private final MetadataDirectory _metadataDirectory;

   /**
    * TypeRefDirectory for resolving vim type ids to inventory type names.
    */
   private final TypeRefDirectory _typeRefDirectory;

   private final RendererFactory _rendererFactory;

   /**
    * @param typeRefDir reference type directory for resolving vim type ids to inventory type names.
    * @param metadataDir Metadata directory (scope) to use in searching activities (QuerySpec).
    *        {@code metadataDir}'s underlying reference is preserved.
    * @param rendererFactory factory for retrieving renderers.
    */
   public XQueryGenerator(final TypeRefDirectory typeRefDir,
                                            final MetadataDirectory metadataDir,
                                            final RendererFactory rendererFactory) {
      ValidationUtil.paramsNotNull(typeRefDir, metadataDir, rendererFactory);
      _metadataDirectory = metadataDir;
      _typeRefDirectory = typeRefDir;
      _rendererFactory = rendererFactory;
   }

   /**
    * Create an XQuery expression from an object query.
    *
    * @param querySpec query spec
    * @param resultsSpec response spec
    * @return XQuery as a string
    */
   @Override
   public String generate(QuerySpec querySpec, ResponseSpec resultsSpec) {
      // Throws on a null spec before any XQuery text is built.
      ValidationUtil.paramsNotNull(querySpec, resultsSpec);

      String selectionQuery = generateCoreSelectionQuery(querySpec, resultsSpec);
      
      // Generate function definitions, if applicable
      String mightBeFunctionXQuery = new StringBuilder().append(EMPTY_FACET_SET)
                                                   .append("\n")
                                                   .append(selectionQuery)
                                                   .append("\n\n")
                                                   .append(FORMATTED_RETURN_CLAUSE)
                                                   .toString();
      // Works from the assembled body, not from the selection query alone, so any function the
      // return clause refers to is also seen.
      String functionXQuery = XQueryUtils.functionDefinitionsIfApplicable(_metadataDirectory, mightBeFunctionXQuery);
      
      // Determine namespace declarations.
      Set<String> querySpecElements = new HashSet<String>();
      // The namespace set is gathered from both the constraint tree and the response spec. A type
      // that appears in only one of them still needs its prefix declared.
      querySpecElements.addAll(getTypes(querySpec.constraint));
      querySpecElements.addAll(getQueryElements(resultsSpec));
      Set<String> namespaces = getNamespaces(querySpecElements);
      String dynamicNamespaceDecls = generateNamespaceDeclarations(namespaces);

      StringBuilder finalQueryStrBuilder = new StringBuilder();
      // The name is written inside an XQuery comment (: ... :). It is omitted when the name is
      // null or empty.
      if (!StringUtil.isNullOrEmpty(querySpec.name)) {
         finalQueryStrBuilder.append("(: Query name: ")
               .append(querySpec.name.replace("(:", "( :").replace(":)", ": )")).append(" :)\n");
      }
      // Order matters. Namespace declarations and the option must come before the function
      // definitions, and the function definitions must come before the query body.
      finalQueryStrBuilder.append(dynamicNamespaceDecls).append(STATIC_NAMESPACE_DECLS)
                          .append("\n").append(functionXQuery)
                          .append("\n").append(mightBeFunctionXQuery);

      String xquery = finalQueryStrBuilder.toString();
      return xquery;
   }

   /**
    * Core selection query generation, given a pair 'querySpec' and 'resultsSpec'.
    *
    * @param querySpec the QuerySpec for this query.  This supplies the inputs to 'resultsSpec'.
    * @param resultsSpec the response spec, whose entries are never null.
    * @return String, a portion of an XQuery expression (not a complete XQuery expression).
    */
   private String generateCoreSelectionQuery(final QuerySpec querySpec, final ResponseSpec resultsSpec) {

      assert null != querySpec;
      assert null != resultsSpec;

      // Build set definitions
      ConstraintTreeExprBuilder exprTreeBuilder = new ConstraintTreeExprBuilder(querySpec.constraint, _typeRefDirectory,
            _metadataDirectory, _rendererFactory);
      String setDefnsXQuery = exprTreeBuilder.toExprString();
      
      // Build facet flwor clause.
      String facetClause = toFacetClause(resultsSpec);

      ReturnClauseGenerator returnClauseGen = _rendererFactory.newReturnClauseGenerator(querySpec);
      String returnClause = returnClauseGen.generate(resultsSpec);
      
      StringBuilder xqueryStrBuilder = new StringBuilder();
      // The set definitions come first, then the facet let clause, then the return clause. Later
      // clauses refer to the variables bound by earlier ones.
      xqueryStrBuilder.append(setDefnsXQuery)
                      .append("\n")
                      .append(facetClause)
                      .append("\n\n")
                      .append(returnClause);
      
      String xquery = xqueryStrBuilder.toString();
      return xquery;
   }

   /**
    * Generate the facet flwor clause.
    *
    * @param resultsSpec ResponseSpec that was specified. (!=null)
    * @return String containing the generated xquery for the facet flwor clause
    */
   private String toFacetClause(final ResponseSpec resultsSpec){
      assert null != resultsSpec;
      
      FacetExprGenerator builder = new FacetExprGenerator(_metadataDirectory, _rendererFactory);
      String facetClause = builder.generateQueryExprForFacetSpecs(resultsSpec.facets);

      return facetClause;
   }

   /**
    * Takes a set of fully qualified type names and returns a set of
    * the namespaces corresponding to those types.
    *
    * @param typeNames a set of fully qualified type names to strip namespaces from (!=null)
    * @return a set of namespaces (never null)
    */
   private static Set<String> getNamespaces(final Set<String> typeNames) {
      assert typeNames != null;
      Set<String> namespaces = new HashSet<String>(typeNames.size());
      for (String typeName : typeNames) {
         String namespace = NamespaceUtils.getNamespace(typeName);
         // Names without a namespace yield null and are skipped, so the result never contains
         // null. generateNamespaceDeclarations asserts this.
         if (null != namespace) namespaces.add(namespace);
      }
      return namespaces;
   }

   /**
    * Takes a set of namespaces and returns a string containing
    * the declarations for those namespaces.
    *
    * @param namespaces a collection of namespaces to generate declarations for
    * @return string containing all the namespace declarations
    */
   private static String generateNamespaceDeclarations(final Set<String> namespaces) {
      assert namespaces != null;
      assert !namespaces.contains(null);
      StringBuffer declarations = new StringBuffer();
      for (String namespace : namespaces) {
         // The prefix is written into the declaration as given, with no escaping.
         if (namespace.contains(":")) {
            // should never happen
            _logger.error("namespaces containing colons not yet supported: "
                  + namespace);
         }

         // the left hand side of the namespace declaration statement.
         // the right hand side is controlled by the namespace prefix.
         String namespaceDeclarationLhs = "declare namespace " + namespace + "=";

         // skip namespaces that have already been declared in the static namespace decls
         if (STATIC_NAMESPACE_DECLS.contains(namespaceDeclarationLhs)) {
            continue;
         }

         // For the namespace foo this produces: declare namespace foo="urn:foo";
         String namespaceDeclaration = String.format("%1$s\"%2$s%3$s\";\n",
                                                     namespaceDeclarationLhs,
                                                     NAMESPACE_PREFIX,
                                                     namespace);
         declarations.append(namespaceDeclaration);
      }
      return declarations.toString();
   }

   /**
    *
    * @param resultsSpec where to gather property names. (!=null)
    * @return new set containing self-contained property names found in this operation
    *         spec. Never null.
    */
   private Set<String> getQueryElements(final ResponseSpec resultsSpec) {
      // Null is tolerated here despite the javadoc, and it yields an empty immutable set.
      if (resultsSpec == null) return Collections.emptySet();

      Set<String> queryElements = new HashSet<String>();
      if (resultsSpec.propertiesToRetrieve != null) {
         for (PropertySpec propSpec : resultsSpec.propertiesToRetrieve) {
            harvestQueryElements(propSpec, queryElements);
         }
      }

      if (resultsSpec.facets != null) {
         for (FacetSpec facetSpec : resultsSpec.facets) {
            harvestQueryElements(facetSpec.propSpec, queryElements);
         }
      }

      return queryElements;
   }

   /**
    * Add all of 'propSpec's properties to 'queryElements'.  The property names are
    * added directly (i.e. no envelope applied here), together with the provider type,
    * the relationship and the type of each property.
    *
    * @param propSpec gather property names from this. may be null.
    * @param queryElements where to gather property names. (!=null)
    */
   private void harvestQueryElements(final PropertySpec propSpec, final Set<String> queryElements) {
      assert null != queryElements;
      if (propSpec == null) return;

      String providerType = propSpec.providerType;

      if (providerType != null) {
         queryElements.add(providerType);
      }
      String relationship = propSpec.relationship;
      if(relationship != null) {
         queryElements.add(relationship);
      }
      String[] properties = propSpec.properties;
      // Provider type and relationship are still recorded when the property list is null.
      if (properties == null) return;


      for (String property : properties) {
         if(property == null) continue;
         // Each non-null property needs a descriptor in the metadata directory. The returned
         // descriptor is used without a null check.
         PropertyDescriptor propDescriptor =
               _metadataDirectory.getPropertyDescriptor(property, providerType);

         queryElements.add(propDescriptor.getType());
         queryElements.add(property);
      }
   }

   /**
    * Recursively harvest type names of the given constraint.
    * If the constraint is an ObjectIdentityConstraint, add the type of the
    * single target object to the set of types.
    * Else recurse down all constraints and build up the set of types.
    * @param constraint (!= null)
    * @return Set of QueryElements.  Never null.
    */
   private Set<String> getTypes(final Constraint constraint) {
      assert null != constraint;
      Set<String> typesSet = new HashSet<String>();

      // should contain either the type as a string or a vim type ref
      if(constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint objectConstraint = (ObjectIdentityConstraint) constraint;
         Object objectRef = objectConstraint.getTarget();
         String type = QueryUtil.getReferenceType(objectRef);
         typesSet.add(type);
      }

      // should contain all of the children constraints of the composite constraint
      if(constraint instanceof CompositeConstraint) {
         CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
         Set<String> constraintSpecificTypes = getNestedTypes(compositeConstraint);
         typesSet.addAll(constraintSpecificTypes);
      }

      // should contain the property, relation, and the type of the nested constraint
      if(constraint instanceof RelationalConstraint) {
         RelationalConstraint relationalConstraint = (RelationalConstraint) constraint;
         Set<String> constraintSpecificTypes = getNestedTypes(relationalConstraint);
         typesSet.addAll(constraintSpecificTypes);
      }

      // should contain only the name of the property
      if(constraint instanceof SimplePropertyConstraint) {
         SimplePropertyConstraint propertyConstraint = (SimplePropertyConstraint) constraint;
         String property = propertyConstraint.getProperty();
         typesSet.add(property);
      }

      // Every constraint adds its search target, including the nested constraints reached by
      // recursion.
      String searchTarget = constraint.getSearchTarget();
      typesSet.add(searchTarget);

      return typesSet;
   }

   /**
    * @param compositeConstraint
    * @return Set of types.  never null.
    */
   private Set<String> getNestedTypes (final CompositeConstraint compositeConstraint){
      assert null != compositeConstraint;
      Set<String> typesSet = new HashSet<String>();
      Constraint[] nestedConstraints = compositeConstraint.getNestedConstraints();
      // Recurses through getTypes, so the depth of recursion follows the depth of the constraint
      // tree.
      for(Constraint nestedConstraint : nestedConstraints) {
         Set<String> nestedTypes = getTypes(nestedConstraint);

         typesSet.addAll(nestedTypes);
      }
      return typesSet;
   }

   /**
    * @param relationalConstraint
    * @return Set of types.  never null.
    */
   private Set<String> getNestedTypes (final RelationalConstraint relationalConstraint){
      assert null != relationalConstraint;
      Set<String> typesSet = new HashSet<String>();
      final RelationDescriptor relation =
            MetadataUtil.getRelationFromSpec(_metadataDirectory, relationalConstraint.getRelationSpec());
      String sourceType = MetadataUtil.getSourceType(relation, _metadataDirectory);
      typesSet.add(sourceType);

      String targetType = MetadataUtil.getTargetType(relation, _metadataDirectory);
      typesSet.add(targetType);

      // The nested constraint goes through getTypes, which asserts that it is non-null.
      Set<String> nestedTypes = getTypes(relationalConstraint.getNestedConstraint());
      typesSet.addAll(nestedTypes);
      return typesSet;
   }


}
