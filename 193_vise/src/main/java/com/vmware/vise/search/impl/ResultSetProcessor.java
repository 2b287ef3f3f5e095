/*
 * Parses one or more XML query responses with a StAX reader and merges them into a single
 * ResultSet of matches, a match count, facets, sorted and paged flags, and the services that
 * answered. getResultSet walks each stream and hands every start tag to processStartElement, which
 * branches on the element name. Item elements flow through processItem and processItemContent into
 * the mutually recursive processProperties and getPropertyValues, and each plain property ends in
 * getPropertyValue. Facet elements flow through createFacetInfo, processFacetValues and
 * processFacetValue into createConstraint. A ResultContainer collects results for one call, while
 * _hasMultipleResults lives on the instance and carries across streams and calls.
 */
package com.vmware.vise.search.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.FacetValue;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.search.Match;
import com.vmware.vise.search.PropertyUnmarshaller;
import com.vmware.vise.search.PropertyValue;
import com.vmware.vise.search.ResultSet;
import com.vmware.vise.search.ValueEx;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.search.xquery.XQueryUtils;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.io.StreamUtil;
import com.vmware.vise.util.xml.XmlStreamUtils;
import com.vmware.vise.vim.commons.MixedUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Package-private; each instance is bound to one query request through its QueryAnalyzer, and it
 * keeps merge state in _hasMultipleResults, so a new instance is needed for each request.
 */
final class ResultSetProcessor {

   private static final Logger _logger =
      LoggerFactory.getLogger(ResultSetProcessor.class);

   /**
    * Resolves property and relation descriptors by type name when building facet constraints and
    * reading property values.
    */
   private final MetadataDirectory _metadataDirectory;
   /**
    * Supplies the PropertyUnmarshaller that turns the XML under a property or facet value element
    * into a Java value.
    */
   private final ResponseSpecificUnmarshallerDirectory _unmarshallerFactory;
   /**
    * Consulted only when two non-zero counts are merged, to decide whether the later count is
    * dropped.
    */
   private final QueryAnalyzer _queryAnalyzer;

   /**
    * Separates the hops of a multi-hop relation such as "r1;r2" in a facet property path.
    */
   private static final String PROPERTY_PATH_SEPARATOR = ";";
   private static final FacetValue[] EMPTY_FACET_VALUE_ARRAY = new FacetValue[0];

   /**
    * Optional child of an item element, read before the properties child.
    */
   private static final QName GENERATIONS_QNAME =
      new QName("query", "generations");

   /**
    * Optional child of an item element holding the item's property elements.
    */
   private static final QName PROPERTIES_QNAME =
      new QName("query", "properties");

   /**
    * Set to true once two non-zero counts have been merged; it then stays true for the life of
    * this instance, and later sorted elements no longer change the flags.
    */
   private boolean _hasMultipleResults = false;


   /**
    * Both the metadata directory and the unmarshaller directory must be non-null; queryRequest is
    * passed straight to the QueryAnalyzer.
    */
   ResultSetProcessor(MetadataDirectory metadataDir,
                      ResponseSpecificUnmarshallerDirectory unmarshallerFactory,
                      QueryRequest queryRequest) {
      ValidationUtil.paramsNotNull(metadataDir, unmarshallerFactory);
      _metadataDirectory = metadataDir;
      _unmarshallerFactory = unmarshallerFactory;
      _queryAnalyzer = new QueryAnalyzer(_metadataDirectory, queryRequest);
   }

   /**
    * Convenience overload for a response that arrives as a single stream.
    */
   public ValueEx<ResultSet> getResultSet(InputStream inputStream,
                                          Collection<String> queriedServices) {
      return getResultSet(Collections.singleton(inputStream), queriedServices);
   }

   /**
    * Parses every stream into one shared ResultContainer, then builds the ResultSet. Errors in the
    * container go into the ResultSet's CompositeException, while the exceptions list
    * (unmarshalling problems gathered per property or facet value) is returned beside it in the
    * ValueEx.
    */
   public ValueEx<ResultSet> getResultSet(Collection<InputStream> responseStreams,
                                          Collection<String> queriedServices) {

      // An empty or null collection fails here, before any parsing starts.
      Validate.notEmpty(responseStreams, "At least one response stream is required.");
      // A null service list is treated as empty so the size comparison below still works.
      if (queriedServices == null) {
         queriedServices = Collections.emptySet();
      }

      final ResultContainer resultContainer = new ResultContainer();
      String responseFromIS = null;
      XMLStreamReader reader = null;
      List<Exception> exceptions = new LinkedList<>();
      // One factory serves all streams of this call; DTD support is switched off before any reader
      // is created.
      WstxInputFactory wif = new WstxInputFactory();
      wif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);

      // Each stream is parsed on its own: an exception ends only that stream, is logged and
      // recorded, and the loop goes on with the next stream.
      for (InputStream inputStream : responseStreams) {
         try {
            // Only in debug mode is the stream buffered into a string; responseFromIS is
            // overwritten for each stream, so only the last buffered response is available for
            // logging below.
            boolean isDebugLogEnabled = _logger.isDebugEnabled();
            if (isDebugLogEnabled) {
               // If debug is enabled, we read the stream into a string for logging
               StreamUtil.StreamResult debugData =
                  StreamUtil.fetchStreamIntoStringAndReturnEquivalentStream(inputStream,
                                                                            "UTF8");
               inputStream = debugData.getInputStream();
               responseFromIS = debugData.getStreamContent();

               IOException exception = debugData.getException();

               // In case of an exception, we can fall back and handle it as we used to do before
               // as the stream content is being read.
               if (exception != null) {
                  throw exception;
               }
            }

            // processStartElement must move the reader past the start tag it is given; this loop
            // advances the reader only for events that are not start tags.
            reader = wif.createXMLStreamReader(inputStream, "UTF-8");
            while (reader.hasNext()) {
               if (reader.isStartElement()) {
                  processStartElement(reader, resultContainer, exceptions);
               } else {
                  reader.next();
               }
            }

         } catch (Exception ex) {
            _logger.error("Error processing result stream.", ex);
            resultContainer.exceptions.add(ex);
         } finally {
            StreamUtil.close(reader);
         }
      }

      Set<String> respondedServices = resultContainer.includedServices;
      if (respondedServices == null) {
         respondedServices = Collections.emptySet();
      }

      // The response is logged when any stream failed or when the count of answering services
      // differs from the count queried, for example 3 services queried but only 2 result elements
      // carrying a UUID.
      if ((resultContainer.exceptions.size() > 0) ||
          (respondedServices.size() != queriedServices.size())) {
         if (responseFromIS != null) {
            // Example: a 1200-character response in debug mode without trace is too long, so
            // beginIndex is 1200 - 500 = 700 and the last 500 characters are logged.
            final int MAX_CHARS_TO_PRINT = 500;
            final int responseLength = responseFromIS.length();

            if (_logger.isTraceEnabled() ||
                (_logger.isDebugEnabled() && responseLength <= MAX_CHARS_TO_PRINT)) {
               // In trace mode, we always print out the whole response. In debug mode,
               // we print out the whole response only if it's not too big
               _logger.debug("The length of the response from the Inventory Service is: " +
                             responseLength + ". The response is:\n" + responseFromIS);
            } else if (_logger.isDebugEnabled()) {
               // If the response text is too long, we just print the last part of it
               final int beginIndex = Math.max(0, responseLength - MAX_CHARS_TO_PRINT);
               final String responseFragmentToLog = responseFromIS.substring(beginIndex);

               _logger.debug("The length of the response from the Inventory Service is: " +
                             responseLength + ". The last " + MAX_CHARS_TO_PRINT +
                             " characters from the response are:\n" + responseFragmentToLog);
            }
         } else {
            _logger.debug("The response from the Inventory Service was empty");
         }
      }

      // Only the container's exceptions feed the composite exception; includedServices and the
      // flags are passed exactly as the merge left them.
      CompositeException cmf =
         MixedUtil.constructCompositeException(resultContainer.exceptions);
      final ResultSet resultSet = new ResultSetDataImpl(
            resultContainer.matches, resultContainer.matchCount,
            resultContainer.facetInfos, queriedServices, resultContainer.includedServices,
            resultContainer.resultSorted, resultContainer.resultPaged, cmf);

      return new ValueEx<ResultSet>(resultSet, exceptions);
   }

   /**
    * Branches on the element name and always leaves the reader beyond the start tag, through
    * next(), getElementText() or the item and facet parsers. An UnmarshallException from one item
    * or facet is recorded and parsing continues; any other exception goes up to getResultSet and
    * ends the current stream.
    */
   private void processStartElement(XMLStreamReader reader,
                                    ResultContainer resultContainer,
                                    Collection<Exception> exceptions) throws XMLStreamException {
      assert (reader != null);
      assert (resultContainer != null);
      QName qName = reader.getName();

      // A result element only contributes its service UUID; the set removes duplicates, so two
      // results from one service count once in the comparison with the queried services.
      if (XQueryUtils.RESULT_QNAME.equals(qName)) {
         String serviceUuid = extractServiceUuid(reader);
         reader.next();
         if (!Strings.isNullOrEmpty(serviceUuid)) {
            resultContainer.includedServices.add(serviceUuid);
         } else {
            _logger.warn("No service UUID found in Query Service response");
         }
      } else if (XQueryUtils.ITEM_COUNT_QNAME.equals(qName)) {
         // getElementText leaves the reader on the count's end tag; a text that is not an integer
         // throws NumberFormatException, which ends the whole stream.
         String countString = reader.getElementText();
         int itemCount = Integer.parseInt(countString);

         // If we are merging two Count elements and there is at least one non-zero
         // count, we mark the result as neither sorted nor paged. When the query
         // is only about global resources, the additional count is not added.
         if (resultContainer.matchCount > 0 && itemCount > 0) {
            _hasMultipleResults = true;
            resultContainer.resultSorted = false;
            resultContainer.resultPaged = false;

            if (_queryAnalyzer.constraintsOnlyGlobalResources()) {
               return;
            }
         }

         resultContainer.matchCount += itemCount;
      } else if (XQueryUtils.ITEM_QNAME.equals(qName)) {
         // A null match (resource id that yields no reference) is skipped and not counted as an
         // error.
         try {
            Match matchedObject = processItem(reader, exceptions);
            if (matchedObject != null) {
               resultContainer.matches.add(matchedObject);
            }
         } catch (UnmarshallException ex) {
            _logger.error("Error processing item.", ex);
            resultContainer.exceptions.add(ex);
         }
      } else if (XQueryUtils.FACET_QNAME.equals(qName)) {
         // A null FacetInfo is skipped; createFacetInfo throws IllegalStateException, not
         // UnmarshallException, on a malformed facet, and that ends the stream.
         try {
            FacetInfo facetInfo = createFacetInfo(reader, exceptions);
            if (facetInfo != null) {
               resultContainer.facetInfos.add(facetInfo);
            }
         } catch (UnmarshallException ex) {
            _logger.error("Error processing facet.", ex);
            resultContainer.exceptions.add(ex);
         }
      } else if (XQueryUtils.SORTED_QNAME.equals(qName) && _hasMultipleResults == false) {
         // The sorted flag is only taken over while a single result has been seen
         String sortedString = reader.getElementText();
         boolean resultSorted = Boolean.parseBoolean(sortedString);
         resultContainer.resultSorted = resultSorted;
         // Paged is given the same value as sorted; there is no separate paged element in this
         // branch.
         resultContainer.resultPaged = resultSorted;
      } else {
         // Any element not handled above is stepped over one event at a time, so its children are
         // visited and handled on their own.
         reader.next();
      }
   }

   /**
    * Reads the serviceUuid attribute in the "query" namespace from the current result start tag;
    * it returns null or empty when absent, which the caller logs as a warning.
    */
   private static String extractServiceUuid(XMLStreamReader reader) {
      assert (reader != null);
      final QName qName = new QName("query", "serviceUuid");
      String serviceUuid = XmlStreamUtils.getAttributeValue(reader, qName);
      return serviceUuid;
   }

   /**
    * Builds a Match from an item start tag: the resource attribute names the object, and the
    * provider attribute is used instead when the resource attribute is null or empty.
    */
   private Match processItem(XMLStreamReader reader,
                             Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {
      assert (reader != null);

      String resourceId =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.RESOURCE_ATTRIB_QNAME);
      String docId =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.PROVIDER_ATTRIB_QNAME);

      if (StringUtil.isNullOrEmpty(resourceId)) {
         resourceId = docId;
      }

      // When no reference can be built from the id, null is returned and the caller adds no match.
      Object objectRef = QueryUtil.getReference(resourceId);
      if (objectRef == null) {
         return null;
      }

      // Both attribute values are handed down so nested properties inherit them as the default
      // entity and document.
      final ResultItemContent content = processItemContent(reader, exceptions, resourceId, docId);
      MatchImpl matchedObject = new MatchImpl(objectRef,
                                              content.properties(),
                                              content.generations());
      return matchedObject;
   }

   /**
    * Holds the two child lists of an item; the constructor rejects null for either list, so
    * callers pass empty lists when a child is absent.
    */
   private static final class ResultItemContent {

      private final List<PropertyValue> _properties;
      private final List<IdentifiableGenerationNumber> _generations;

      public ResultItemContent(List<PropertyValue> properties, List<IdentifiableGenerationNumber> generation) {
         ValidationUtil.paramsNotNull(properties, generation);
         _properties = properties;
         _generations = generation;
      }

      public List<PropertyValue> properties() {
         return _properties;
      }

      public List<IdentifiableGenerationNumber> generations() {
         return _generations;
      }
   }

   /**
    * process the content of an <item> tag. An item tag can have up to 2 children: an optional <properties> and an optional <generations>
    */
   private ResultItemContent processItemContent(XMLStreamReader reader,
                                                Collection<Exception> exceptions,
                                                String resourceId,
                                                String docId)
      throws XMLStreamException, UnmarshallException {

      // advance until we hit the 1st start tag (<properties> or <generations>)
      if (reader.hasNext()) {
         // Steps off the item start tag and skips text and comments until the first child start
         // tag or the item's own end tag.
         reader.next();
      }
      while (!reader.isStartElement() && !reader.isEndElement() && reader.hasNext()) {
         reader.next();
      }

      List<IdentifiableGenerationNumber> generations = Collections.emptyList();
      List<PropertyValue> properties = Collections.emptyList();

      // Landing on an end tag means the item has no child elements, so both lists stay empty.
      if (reader.isEndElement()) {
         // the item tag has no child items
         return new ResultItemContent(properties, generations);
      }

      // The children are checked in this order only: generations first, then properties.
      // Properties are read only when the reader is on a properties start tag after the
      // generations step.
      if (GENERATIONS_QNAME.equals(reader.getName())) {
         // process generation numbers
         generations = processGenerations(reader, resourceId, docId, GENERATIONS_QNAME, exceptions);
         // Skips whitespace after the generation numbers up to the next start tag or the
         // generations end tag, so the properties check sees the next child.
         moveToEndOfElement(reader, GENERATIONS_QNAME);
      }

      if (PROPERTIES_QNAME.equals(reader.getName())) {
         // process properties
         properties = processProperties(reader, resourceId, docId, /*docResourceType*/null, /*modelCanonicalName*/null, PROPERTIES_QNAME, exceptions);
      }

      // Moves on to the next start tag or the item end tag, leaving the reader for the main loop
      // in getResultSet.
      moveToEndOfElement(reader, XQueryUtils.ITEM_QNAME);

      return new ResultItemContent(properties, generations);
   }

   /**
    * Parses the facet property path attribute "type::relation::property". Example:
    * "Vm::host::name" gives type Vm, relation host and names {name}; "Vm::::name" gives a null
    * relation. Any other part count returns null, including "Vm::host::", because String.split
    * drops trailing empty strings and yields only 2 parts.
    */
   private PropertySpec createPropSpec(XMLStreamReader reader) {
      String facetPropName =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.PROP_PATH_ATTRIB_QNAME);
      if (facetPropName == null) {
         return null;
      }
      String[] nameParts = facetPropName.split("::");
      if (nameParts != null && nameParts.length == 3) {
         PropertySpec propSpec = new PropertySpec();
         propSpec.type = nameParts[0];
         propSpec.relation =
            ("".equals(nameParts[1])) ? null : nameParts[1];
         propSpec.propertyNames = new String[] { nameParts[2] };
         return propSpec;
      } else {
         return null;
      }
   }

   /**
    * Requires the reader to be on the first facetValue start tag. Each processFacetValue call
    * leaves the reader on the next start tag, and the loop stops at the first start tag with a
    * different name.
    */
   private FacetValue[] processFacetValues(XMLStreamReader reader,
                                           PropertySpec propSpec,
                                           Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {

      List<FacetValue> facetValues = new ArrayList<>();

      if (!isAtTagStart(reader, XQueryUtils.FACET_VALUE_QNAME)) {
         throw new IllegalStateException("Missing expected node: "
                                         + XQueryUtils.FACET_VALUE_QNAME);
      }

      while (isAtTagStart(reader, XQueryUtils.FACET_VALUE_QNAME)
             && reader.hasNext()) {

         FacetValue facetValue = processFacetValue(reader, propSpec, exceptions);
         facetValues.add(facetValue);
      }

      // With the zero-length array as argument, toArray returns that same shared array when the
      // list is empty and a new array otherwise.
      FacetValue[] processedFacetValues = facetValues.toArray(EMPTY_FACET_VALUE_ARRAY);
      return processedFacetValues;
   }

   /**
    * Reads one facet element into a FacetInfo: the property spec and totalCount come from the
    * facet's attributes, then the facet values are parsed from its children.
    */
   private FacetInfo createFacetInfo(XMLStreamReader reader, Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {
      assert (reader != null);

      FacetInfo facetInfo = new FacetInfo();

      // build the property spec from the facet's property path attribute,
      // whose format is [entity type]::[relation]::property
      PropertySpec propSpec = createPropSpec(reader);
      facetInfo.propSpec = propSpec;

      // Attributes can be read only while the reader is on the facet start tag, so the count is
      // taken before moving to the first child.
      int facetValuesCount = getFacetValueTotalCount(reader);
      moveToNextElement(reader);
      // A count of zero gives the shared empty array and skips the child parsing.
      if (facetValuesCount == 0) {
         facetInfo.facetValues = EMPTY_FACET_VALUE_ARRAY;
         return facetInfo;
      }
      facetInfo.facetValues = processFacetValues(reader, propSpec, exceptions);
      // Finding fewer values than totalCount is an error, while finding more is accepted. Example:
      // totalCount 3 with 2 parsed values throws "Expected 3 facetValues but found only 2".
      if (facetInfo.facetValues.length < facetValuesCount) {
         throw new IllegalStateException("Expected "
                                         + facetValuesCount
                                         + " facetValues but found only "
                                         + facetInfo.facetValues.length);
      }
      return facetInfo;
   }

   /**
    * Reads totalCount in the "query" namespace; when the attribute is absent, parseInt receives
    * null and throws NumberFormatException.
    */
   private int getFacetValueTotalCount(XMLStreamReader reader) {
      String count = reader.getAttributeValue("query", "totalCount");
      int totalCount = Integer.parseInt(count);
      return totalCount;

   }

   /**
    * Returns the first property name, or null when the spec or its name array is null or empty.
    */
   private String retrievePropName(PropertySpec propSpec) {
      if (propSpec == null) {
         return null;
      }
      if (propSpec.propertyNames == null || propSpec.propertyNames.length == 0) {
         return null;
      }
      return propSpec.propertyNames[0];
   }

   /**
    * Builds an equality constraint on one property of the given type, with the facet value as the
    * value to compare.
    */
   private PropertyConstraint createPropConstraint(Object propValue,
                                                   String providerType,
                                                   String propName) {
      PropertyConstraint propConstraint = new PropertyConstraint();
      propConstraint.propertyName = propName;
      propConstraint.targetType = providerType;
      propConstraint.comparableValue = propValue;
      propConstraint.comparator = Comparator.EQUALS;
      return propConstraint;
   }

   /**
    * @param reader
    * @param propSpec
    *           Property specification used to compute current facet values,
    *           typically as passed in FacetSpec during facet request.
    */
   private FacetValue processFacetValue(XMLStreamReader reader,
                                        PropertySpec propSpec,
                                        Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {

      // Facet values are matched against a single property, so a spec with zero or several names
      // is rejected before any reading.
      if (propSpec.propertyNames == null || propSpec.propertyNames.length != 1) {
         throw new IllegalArgumentException(
            "Expected exactly one property name in the propSpec: "
               + propSpec);
      }

      // When the spec has a relation, the descriptor is looked up on the type reached at the end
      // of the relation path rather than on propSpec.type.
      PropertyDescriptor propDescriptor = getPropertyDescriptor(propSpec.type,
         propSpec.relation, propSpec.propertyNames[0]);

      // TODO Incorrect to set provider to null but there is currently no way
      // to obtain property's provider.
      Object providerRef = null;
      // No entity reference is known for a facet value, so both provider flags are passed as
      // false.
      PropertyUnmarshaller propUnmarshaller =
         _unmarshallerFactory.getPropertyUnmarshaller(providerRef, propDescriptor,
            false, false);
      // Steps from the facetValue start tag to its first child start tag, which the unmarshaller
      // reads.
      moveToNextElement(reader);

      ValueEx<Object> valueAndExceptions =
         propUnmarshaller.getValue(propDescriptor, reader);
      Object objValue = valueAndExceptions.getValue();
      // Unmarshalling problems go into the caller's list and do not stop the facet.
      exceptions.addAll(valueAndExceptions.getExceptions());

      FacetValue facetValue = new FacetValue();
      // When no constraint can be built, the FacetValue is still returned and added, with neither
      // constraint nor value set.
      Constraint con = createConstraint(objValue, propSpec);
      if (con != null) {
         facetValue.constraint = con;
         facetValue.value = objValue;
      }

      // Leaves the reader on the next start tag, which the loop in processFacetValues tests for
      // another facetValue.
      moveToEndOfElement(reader, XQueryUtils.FACET_VALUE_QNAME);
      moveToNextElement(reader);
      return facetValue;
   }

   /**
    * Without a relation, returns a property constraint on propSpec.type. Otherwise chains one
    * relational constraint per hop. Example: type A, relation "r1;r2", property p, where r1 leads
    * from A to B and r2 from B to C, gives A-r1 wrapping B-r2 wrapping an equality constraint on
    * C.p; the outermost constraint is returned.
    */
   private Constraint createConstraint(Object propValue, PropertySpec propSpec) {

      if (StringUtil.isNullOrEmpty(propSpec.relation)) {
         PropertyConstraint propConstraint =
            createPropConstraint(propValue, propSpec.type, retrievePropName(propSpec));
         return propConstraint;
      }

      List<RelationalConstraint> relConstraints = new ArrayList<RelationalConstraint>();
      // String.split takes a regular expression, so the separator is escaped before use.
      final String separator = "\\" + PROPERTY_PATH_SEPARATOR;
      String providerType = propSpec.type;
      final String[] relationships = propSpec.relation.split(separator);
      for (String relationship : relationships){
         RelationalConstraint con = new RelationalConstraint();
         con.hasInverseRelation = false;
         con.relation = relationship;
         con.targetType = providerType;
         relConstraints.add(con);

         final PropertyDescriptor property =
            _metadataDirectory.getPropertyDescriptor(relationship, providerType);
         if (property == null) {
            _logger.error("No property descriptor found for "
               + providerType + "::" + relationship);
            return null;
         }
         final RelationDescriptor relationalDescriptor =
            _metadataDirectory.getRelationDescriptor(property);
         if (relationalDescriptor == null) {
            _logger.error("No relation descriptor found for "
               + providerType + "::" + property.getName());
            return null;
         }

         // The next hop is resolved against the type this relation points to.
         providerType = MetadataUtil.getTargetType(relationalDescriptor,
            _metadataDirectory);
      }

      PropertyConstraint propConstraint =
         createPropConstraint(propValue, providerType, retrievePropName(propSpec));

      // After reversal the last hop comes first: it gets the property constraint, and each earlier
      // hop then wraps the constraint built just before it.
      Collections.reverse(relConstraints);
      RelationalConstraint currentConstraint = relConstraints.remove(0);
      currentConstraint.constraintOnRelatedObject = propConstraint;

      for (RelationalConstraint con : relConstraints) {
         con.constraintOnRelatedObject = currentConstraint;
         currentConstraint = con;
      }

      return currentConstraint;
   }

   /**
    * Walks the same ";"-separated path as createConstraint and returns one RelationDescriptor per
    * hop in path order, with each hop looked up on the target type of the previous one.
    */
   private RelationDescriptor[] getRelationshipHops(String providerType, String relation) {

      List<RelationDescriptor> multiHops = new ArrayList<RelationDescriptor>();
      final String regExEscapedPropertyPathSeparator = "\\" + PROPERTY_PATH_SEPARATOR;
      final String relationships[] = relation.split(regExEscapedPropertyPathSeparator);

      for (String relationship : relationships) {
         PropertyDescriptor property =
            _metadataDirectory
               .getPropertyDescriptor(relationship, providerType);
         RelationDescriptor relationalDescriptor =
            _metadataDirectory.getRelationDescriptor(property);
         multiHops.add(relationalDescriptor);
         providerType =
            MetadataUtil.getTargetType(relationalDescriptor,
               _metadataDirectory);
      }

      return multiHops.toArray(new RelationDescriptor[0]);
   }

   /**
    * Example: type A, relation "r1;r2" and property p look up p on the target type of r2, the last
    * hop; without a relation, p is looked up on A.
    */
   private PropertyDescriptor getPropertyDescriptor(String providerType,
                                                    String relation,
                                                    String propertyName) {
      if (!Strings.isNullOrEmpty(relation)) {
         RelationDescriptor[] relationHops = getRelationshipHops(providerType, relation);
         RelationDescriptor lastRelation = relationHops[relationHops.length-1];
         providerType = MetadataUtil.getTargetType(lastRelation, _metadataDirectory);
      }

      PropertyDescriptor propDesc =
         _metadataDirectory.getPropertyDescriptor(propertyName, providerType);

      return propDesc;
   }

   /**
    * Always advances at least one event when input remains, then stops at the next start tag,
    * whether child or sibling; end tags are passed over, unlike in processItemContent.
    */
   private void moveToNextElement(XMLStreamReader reader)
      throws XMLStreamException, UnmarshallException {
      if (reader.hasNext()) {
         reader.next();
      }
      while (!reader.isStartElement() && reader.hasNext()) {
         reader.next();
      }
   }

   /**
    * Delegates to GenerationNumberUtil; a stream error is added to the caller's list and null is
    * returned instead of being thrown.
    */
   private List<IdentifiableGenerationNumber> processGenerations(XMLStreamReader reader,
                                                                 String resourceId,
                                                                 String docId,
                                                                 QName providerTagQName,
                                                                 Collection<Exception> exceptions) {
      assert (reader != null);
      assert (providerTagQName != null);

      try {
         return GenerationNumberUtil.readGenerationNumbers(reader);
      } catch (XMLStreamException e) {
         exceptions.add(e);
         return null;
      }
   }

   /**
    * Reads the child elements of a properties container, or of a nested entity element, into a
    * flat list. It calls getPropertyValues for each child, and getPropertyValues calls back in
    * here for nested entities, so nesting depth follows the XML.
    */
   private List<PropertyValue> processProperties(XMLStreamReader reader,
                                                 String resourceId,
                                                 String docId,
                                                 String docResourceType,
                                                 String modelCanonicalName,
                                                 QName providerTagQName,
                                                 Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {
      assert (reader != null);
      assert (providerTagQName != null);

      // Steps off the container start tag to its first child start tag or to the container end
      // tag.
      if (reader.hasNext()) {
         reader.next();
      }
      while (!reader.isStartElement() && !reader.isEndElement() && reader.hasNext()) {
         reader.next();
      }

      // An empty container gives an empty list and the reader stays on its end tag.
      if (reader.isEndElement()) {
         // the properties tag has no child items
         return Collections.emptyList();
      }

      List<PropertyValue> propVals = new ArrayList<PropertyValue>();
      boolean itemProcessed = false;
      // After each child, the reader skips to the next start tag or the container end tag; the
      // loop ends on the container end tag or on a start tag with the container's own name.
      while (!itemProcessed && reader.hasNext()) {
         List<PropertyValue> elementProperties =
            getPropertyValues(
               reader,
               resourceId,
               docId,
               docResourceType,
               modelCanonicalName,
               providerTagQName,
               exceptions);
         propVals.addAll(elementProperties);
         moveToEndOfElement(reader, providerTagQName);
         itemProcessed = isAtTagStart(reader, providerTagQName)
                         || isAtTagEnd(reader, providerTagQName);
      }
      moveToEndOfElement(reader, providerTagQName);
      return propVals;
   }

   /**
    * Despite its name, stops at the first start tag of any name, at the end tag of the given name,
    * or at the end of input; it does not move when already on a start tag.
    */
   private static void moveToEndOfElement(XMLStreamReader reader,
                                          QName tagQName)
      throws XMLStreamException {
      assert (reader != null);
      assert (tagQName != null);

      while (!reader.isStartElement()
             && reader.hasNext()
             && !isAtTagEnd(reader, tagQName)) {
         reader.next();
      }
   }

   /**
    * True only on an end tag whose qualified name equals tagQName.
    */
   private static boolean isAtTagEnd(XMLStreamReader reader, QName tagQName) {
      assert (reader != null);
      assert (tagQName != null);

      if (reader.isEndElement()) {
         QName localQName = reader.getName();
         if (localQName.equals(tagQName)) {
            return true;
         }
         return false;
      }
      return false;
   }

   /**
    * True only on a start tag whose qualified name equals tagQName.
    */
   private static boolean isAtTagStart(XMLStreamReader reader, QName tagQName) {
      assert (reader != null);
      assert (tagQName != null);

      if (reader.isStartElement()) {
         QName localQName = reader.getName();
         if (localQName.equals(tagQName)) {
            return true;
         }
         return false;
      }
      return false;
   }

   /**
    * Returns the values for one child element of a container. The element's document, model name
    * and resource type attributes override the values inherited from the caller for this element
    * and anything below it.
    */
   private List<PropertyValue> getPropertyValues(XMLStreamReader reader,
                                                 String resourceId,
                                                 String docId,
                                                 String docResourceType,
                                                 String modelCanonicalName,
                                                 QName providerTagQName,
                                                 Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {
      assert (reader != null);
      assert (providerTagQName != null);

      // Reaching the container end tag means no child remains, so an empty list is returned.
      if (isAtTagEnd(reader, providerTagQName)) {
         return Collections.emptyList();
      }

      // The possible values of these 4 variables keep changing based on
      // encountered elements as we traverse the stream
      // We start by initializing them with the parent values we inherit from the
      // caller. And when, while traversing the stream, a child element overwrites
      // a different value for these variables, the local value of the variable is
      // set to the child's value

      String propertyDocId =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.DOC_PROVIDER_ATTRIB_QNAME);

      if (propertyDocId != null) {
         docId = propertyDocId;
      }

      String propertyDocModelCanonicalName =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.DOC_VAPI_NAME_ATTRIB_QNAME);

      if (propertyDocModelCanonicalName != null) {
         modelCanonicalName = propertyDocModelCanonicalName;
      }

      String propertyResourceType = XmlStreamUtils.getAttributeValue(reader,
         XQueryUtils.DOC_RESOURCE_TYPE_ATTRIB_QNAME);
      if (propertyResourceType != null) {
         docResourceType = propertyResourceType;
      }

      // The entity id falls back to the document id only when no id was inherited.
      if (StringUtil.isNullOrEmpty(resourceId)) {
         resourceId = docId;
      }

      // Extract the potential nested-node entity information from the current item

      String nestedResourceId =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.RESOURCE_ATTRIB_QNAME);
      String nestedDocId =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.PROVIDER_ATTRIB_QNAME);
      String nestedResourceType =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.DOC_RESOURCE_TYPE_ATTRIB_QNAME);

      if (StringUtil.isNullOrEmpty(nestedResourceId)) {
         nestedResourceId = nestedDocId;
      }

      String nestedModelCanonicalName =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.VAPI_NAME_ATTRIB_QNAME);

      // When the nested id resolves to a type known to the metadata directory, the element is read
      // as a container of that entity's properties, with its own name as the closing tag and the
      // nested attributes replacing the inherited context.
      if (isWellKnownType(nestedResourceId)) {
         // The entity is nested inside the property tag
         // advance the reader to walk inside the nested element
         QName nestedQName = reader.getName();

         List<PropertyValue> properties =
            processProperties(reader, nestedResourceId, nestedDocId, nestedResourceType,
               nestedModelCanonicalName, nestedQName, exceptions);
         return properties;
      }

      // If the flow has reached this point, it means the property is a plain
      // old property and not a nested-entity one, so we read it and return
      // the backing PropertyValue object inside a List

      PropertyValue propVal =
         getPropertyValue(
            reader,
            resourceId,
            docId,
            docResourceType,
            modelCanonicalName,
            exceptions);

      // A null value, such as a redirect or an unsupported property, yields an empty list.
      if (propVal != null) {
         List<PropertyValue> properties = Collections.singletonList(propVal);
         return properties;
      }

      return Collections.emptyList();
   }

   /**
    * Returns false for a null id, an id that yields no reference, or a reference type without a
    * descriptor in the metadata directory.
    */
   private boolean isWellKnownType(String providerURI) {
      Object provider = null;
      if (providerURI != null) {
         provider = QueryUtil.getReference(providerURI);
      }

      String providerType = null;
      if (provider != null) {
         providerType = QueryUtil.getReferenceType(provider);
      }

      // The type is well known when it has a descriptor in the metadata directory
      boolean isWellKnownType =
         !Strings.isNullOrEmpty(providerType)
         && _metadataDirectory.hasDescriptor(providerType);

      return isWellKnownType;
   }

   private PropertyValue getPropertyValue(XMLStreamReader reader,
                                          String resourceId,
                                          String docId,
                                          String docResourceType,
                                          String modelCanonicalName,
                                          Collection<Exception> exceptions)
      throws XMLStreamException, UnmarshallException {
      assert (reader != null);

      // A redirect element is stepped over by one event and produces no property value.
      if (containsRedirectURL(reader)) {
         if (reader.hasNext()) {
            // TODO create facade to handle the redirect URL
            reader.next();
         }
         return null;
      }

      String generationStr =
         XmlStreamUtils.getAttributeValue(reader, XQueryUtils.GENERATION_ATTRIB_QNAME);
      // The generation attribute is parsed even when absent; GenerationNumberUtil decides the
      // value used for null.
      long propertyGeneration = GenerationNumberUtil.parseGeneration(generationStr);
      String propertyName = getPropertyName(reader);

      assert resourceId != null : "resourceID is required";
      Object entityRef = QueryUtil.getReference(resourceId);

      // vmodl2Provider is true whenever docId differs from resourceId, including a null docId.
      // Example: resourceId "x" with a null docId sets both vmodl2Provider and withoutProvider to
      // true.
      boolean vmodl2Provider = !resourceId.equals(docId);
      boolean withoutProvider = StringUtil.isNullOrEmpty(docId);

      PropertyDescriptor propDesc;

      if (vmodl2Provider) {
         String providerType = QueryUtil.getReferenceType(entityRef);
         // A computed property on the entity's type takes precedence; otherwise the document
         // resource type, when given, replaces the entity type in the lookup.
         propDesc = _metadataDirectory.
            getPropertyDescriptorIfComputed(propertyName, providerType);

         if (propDesc == null) {
            String type = (docResourceType != null) ? docResourceType : providerType;
            propDesc = _metadataDirectory.getPropertyDescriptor(propertyName, type,
               modelCanonicalName);
         }
      } else {
         String providerType = QueryUtil.getReferenceType(entityRef);
         propDesc = _metadataDirectory.getPropertyDescriptor(propertyName, providerType,
            modelCanonicalName);
      }

      PropertyUnmarshaller propUnmarshaller =
         _unmarshallerFactory.getPropertyUnmarshaller(entityRef, propDesc, vmodl2Provider,
            withoutProvider);

      // The unmarshaller consumes the property element before the support check, so an unsupported
      // property still moves the reader forward and its exceptions are still reported.
      ValueEx<Object> valueAndExceptions =
         propUnmarshaller.getValue(propDesc, reader);
      Object propertyValue = valueAndExceptions.getValue();
      exceptions.addAll(valueAndExceptions.getExceptions());

      // Properties whose descriptor MetadataUtil does not support are dropped after reading.
      if (!MetadataUtil.isSupported(propDesc)) {
         return null;
      }
      String providerModelClassName = null;
      Class<?> providerModel = valueAndExceptions.getProviderModel();
      if (providerModel != null) {
         providerModelClassName = providerModel.getName();
      }

      PropertyValue propVal =
         new PropertyValueImpl(propertyName, entityRef, propDesc, propertyValue,
            providerModelClassName, propertyGeneration);
      return propVal;
   }

   /**
    * The tag's local name is unescaped and then prefixed. Example: prefix "ns" and local name
    * "name" give "ns:name"; with no prefix only the unescaped local name is returned.
    */
   private static String getPropertyName(XMLStreamReader reader) {
      assert (reader != null);

      String nodeName = reader.getLocalName();
      String prefix = reader.getPrefix();
      String propertyName = XMLUtil.unescapeXmlTag(nodeName);

      if (!StringUtil.isNullOrEmpty(prefix)) {
         propertyName = prefix + ':' + propertyName;
      }

      return propertyName;
   }

   private boolean containsRedirectURL(XMLStreamReader reader) {
      assert (reader != null);

      String redirectURL =
         XmlStreamUtils.getAttributeValue(reader, "xlink:href");

      if (redirectURL != null &&
          (redirectURL.startsWith("https://") ||
           redirectURL.startsWith("http://"))) {
         return true;
      }

      return false;
   }

   /**
    * Accumulator for one getResultSet call: every call creates a fresh one, and
    * processStartElement updates it as elements arrive from all streams of that call.
    */
   private static class ResultContainer {
      final List<Match> matches = new ArrayList<Match>();
      final List<FacetInfo> facetInfos = new ArrayList<FacetInfo>();
      final List<Exception> exceptions = new ArrayList<Exception>();
      final Set<String> includedServices = new HashSet<String>();
      boolean resultSorted = false;
      boolean resultPaged = false;
      int matchCount = 0;

      ResultContainer() {
      }
   }

}
