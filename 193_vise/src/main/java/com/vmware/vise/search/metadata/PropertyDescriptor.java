/*
 * Holds the metadata of one searchable property, either read from an XML element or built from a
 * provider type and a property name. The XML constructor reads every field from child elements
 * through ChildNodeIndex, parsing units and restriction lists on the way. createPropertyDescriptor
 * builds a bare descriptor and then passes it through PropertyDescriptorUtils. That step swaps in
 * an int-typed descriptor for names ending in "._length" or "@reference", and renames a copy when
 * the requested name differs. stripOffMetaInfoFromPropName works the other way, turning such a
 * decorated name back into its base path.
 */
package com.vmware.vise.search.metadata;

import com.vmware.vise.metadata.Units;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.util.XMLUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PropertyDescriptor {

   private static boolean OPTIONAL = true;
   private static boolean REQUIRED = false;
   /**
    * Shared zero-length array used as the alias list of every descriptor built outside the XML
    * constructor.
    */
   final private static String[] EMPTY_STRING_ARRAY = new String[0];


   private final String _name;
   private final String[] _aliases;
   private final String _title;
   private final String _provider;
   private final String _resourceModel;
   private final String _type;
   private final Units _unit;
   private final Units _displayForm;
   private final boolean _isUnsupportedPropertySortable;
   private final Map<String, String> _tags;
   private final List<Restriction> _possibleValues;
   private final String _status;
   private final String _inapplicableOperators;

   /**
    * The status comes from an attribute of the node itself, not from a child, so the node must be
    * an Element or the cast throws ClassCastException. The optional path value is read first
    * because it is passed into the name lookup.
    */
   public PropertyDescriptor(Node xml, ClassLoader resourceClassLoader) {
      Validate.notNull(xml);
      ChildNodeIndex nodeIndex = new ChildNodeIndex(xml);

      _status = XMLUtil.getAttribute((Element) xml, "status");
      String path = nodeIndex.getStringValueFor("path", OPTIONAL);
      _name = nodeIndex.getStringValueFor("name", path);
      _aliases = getAliases(nodeIndex);
      _inapplicableOperators = nodeIndex.getStringValueFor("inapplicableOperators", OPTIONAL);
      _title = nodeIndex.getStringValueFor("title", OPTIONAL);
      _type = nodeIndex.getStringValueFor("type", OPTIONAL);
      // A unit or display form that names no Units constant, even after upper-casing, makes
      // valueOf throw IllegalArgumentException and fails the whole constructor.
      _unit = getUnit(nodeIndex);
      _displayForm = getDisplayForm(nodeIndex);
      _provider = nodeIndex.getStringValueFor("provider", REQUIRED);
      _resourceModel = nodeIndex.getStringValueFor("resourceModel", OPTIONAL);
      _isUnsupportedPropertySortable = nodeIndex.getBooleanValueFor("unsupportedPropertySortable", OPTIONAL);
      _tags = MetadataUtil.extractTags(nodeIndex);
      _possibleValues = loadValueSpace(nodeIndex, resourceClassLoader);
   }

   /**
    * Stores every argument as given without copying; only the provider and name are checked for
    * null.
    */
   private PropertyDescriptor(String propName, String[] aliases, String providerType,
         String resourceModel, String title, String inapplicableOperators, String type, Units unit,
         Units displayForm, boolean isUnsupportedPropertySortable, Map<String, String> tags, List<Restriction> possibleValues,
         String status) {
      Validate.notNull(providerType);
      Validate.notNull(propName);
      _name = propName;
      _aliases = aliases;
      _provider = providerType;
      _resourceModel = resourceModel;
      _title = title;
      _inapplicableOperators = inapplicableOperators;
      _type = type;
      _unit = unit;
      _displayForm = displayForm;
      _isUnsupportedPropertySortable = isUnsupportedPropertySortable;
      _tags = tags;
      _possibleValues = possibleValues;
      _status = status;
   }

   /**
    * Starts from a bare descriptor whose title is the name in angle brackets, for example
    * "<vm.disks._length>". It then transforms it, so for that name propType is discarded and the
    * int type is used instead. For a plain name the transformer finds it equal to the descriptor's
    * own name and returns the same object.
    */
   static PropertyDescriptor createPropertyDescriptor(String providerType, String propName,
         String propType, String inapplicableOperators, String status) {
      Validate.notNull(providerType);
      Validate.notNull(propName);
      Map<String, String> emptyTags = Collections.emptyMap();
      List<Restriction> emptyPossibleValues = Collections.emptyList();
      PropertyDescriptor propDesc = new PropertyDescriptor( propName, EMPTY_STRING_ARRAY,
        providerType, null, "<" +  propName + ">", inapplicableOperators, propType, null,
        null, false, emptyTags, emptyPossibleValues, status);
      propDesc = PropertyDescriptorUtils.transformPropertyDescriptorByNameMetadata( propDesc,
         providerType, propName);
      return propDesc;
   }

   // ============================================================
   // ======================== Accessors =========================
   // ============================================================

   public String getTitle() {
      return _title;
   }

   public String getName() {
      return _name;
   }

   /**
    * Returns the internal array itself, so a caller writing into it changes this descriptor.
    */
   public String[] getAliases() {
      return _aliases;
   }

   public String getProvider() {
      return _provider;
   }

   public String getResourceModel() {
      return _resourceModel;
   }

   public String getType() {
      return _type;
   }

   public Units getUnit() {
      return _unit;
   }

   public Units getDisplayForm() {
      return _displayForm;
   }

   public boolean isUnsupportedPropertySortable() {
      return _isUnsupportedPropertySortable;
   }

   public Map<String, String> getTags() {
      return _tags;
   }

   public String getStatus() {
      return _status;
   }

   /**
    * Empty when no restriction elements exist; that empty list is Collections.emptyList and cannot
    * be modified.
    */
   public List<Restriction> getValueSpace() {
      return _possibleValues;
   }

   public String getInapplicableOperators() {
      return _inapplicableOperators;
   }


   // ============================================================
   // ======================= Data Loading =======================
   // ============================================================

   private String[] getAliases(ChildNodeIndex nodeIndex) {
      // Produces one entry per alias node, in the order the collection iterates them.
      assert nodeIndex != null;

      Collection<Node> nodes = nodeIndex.getNodes("alias");
      String[] aliases = new String[nodes.size()];
      int i = 0;
      for (Node node : nodes) {
         String alias = XMLUtil.getTagValue((Element) node);
         aliases[i] = alias;
         ++i;
      }
      return aliases;
   }

   private Units getUnit(ChildNodeIndex nodeIndex) {
      String unitValue = nodeIndex.getStringValueFor("unit", OPTIONAL);
      if (unitValue == null) {
         return null;
      }
      // Locale.ENGLISH keeps upper-casing independent of the default locale, for example the
      // Turkish dotted and dotless i.
      return Units.valueOf(unitValue.toUpperCase(Locale.ENGLISH));
   }

   private Units getDisplayForm(ChildNodeIndex nodeIndex) {
      String displayForm = nodeIndex.getStringValueFor("displayForm", OPTIONAL);
      if (displayForm == null) {
         return null;
      }
      return Units.valueOf(displayForm.toUpperCase(Locale.ENGLISH));
   }

   /**
    * Flattens the children of all restriction elements into one list. Text and comment children
    * are skipped, and each element child becomes a Restriction whose type is its tag name
    * upper-cased. A tag matching no RestrictionType constant throws IllegalArgumentException.
    */
   private List<Restriction> loadValueSpace(ChildNodeIndex nodeIndex, ClassLoader resourceClassLoader) {
      Collection<Node> restrictions = nodeIndex.getNodes("restriction");
      if (restrictions.isEmpty()) {
         return Collections.emptyList();
      }

      List<Restriction> valueSpaces = new ArrayList<>();
      for (Node restriction : restrictions) {
         NodeList  nodeList = restriction.getChildNodes();

         for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i);
            if (Node.ELEMENT_NODE == node.getNodeType()) {
               Restriction.RestrictionType valueSpaceType =
                     Restriction.RestrictionType.valueOf(node.getNodeName().toUpperCase(Locale.ENGLISH));

               String value = getValue(node);
               String label = getLabel(node, resourceClassLoader);

               Restriction valueSpace = new Restriction(valueSpaceType, value, label);
               valueSpaces.add(valueSpace);
            }
         }
      }

      return valueSpaces;
   }

   private String getValue(Node node) {
      assert node != null;
      final NamedNodeMap attributes = node.getAttributes();
      final Node valueAttr = attributes.getNamedItem("value");

      // The value attribute is required: if it is absent, getNamedItem returns null and this line
      // throws NullPointerException.
      return valueAttr.getTextContent();
   }

   private String getLabel(Node node, ClassLoader resourceClassLoader) {
      assert node != null;
      final NamedNodeMap attributes = node.getAttributes();
      final Node labelAttr = attributes.getNamedItem("label");

      // the label is optional, default is no label
      return (labelAttr != null) ? labelAttr.getTextContent() : null;
   }


   /**
    * Factory responsible for properties with "._length" suffix.
    * It should return "int" property descriptor.
    */
   private static class PropertyDescriptorLengthTransformer {
      /**
       * Builds a fresh descriptor that keeps the source's resource model, inapplicable operators,
       * sortable flag and status. It drops aliases, unit, display form, tags and value space, and
       * sets the type to the int type reference. Names without the suffix are rejected with
       * IllegalArgumentException.
       */
      static PropertyDescriptor transform(PropertyDescriptor srcDescriptor, String providerType,
            String propName) {
         if (!propName.endsWith("._length")) {
            throw new IllegalArgumentException("Property name doesn't have suffix: ._length");
         }
         Map<String, String> emptyTags = Collections.emptyMap();
         List<Restriction> emptyPossibleValues = Collections.emptyList();
         return new PropertyDescriptor(propName, EMPTY_STRING_ARRAY,
            providerType, srcDescriptor._resourceModel, "<" + propName + ">",
            srcDescriptor.getInapplicableOperators(),
            TypeRefUtils.INT_TYPEREF.getName(), null,
            null, srcDescriptor.isUnsupportedPropertySortable(), emptyTags, emptyPossibleValues,
            srcDescriptor.getStatus());
      }
   }

   /**
    * Factory responsible for properties with "@reference" suffix.
    * It should return "int" property descriptor.
    */
   private static class PropertyDescriptorReferenceTransformer {
      static PropertyDescriptor transform(PropertyDescriptor srcDescriptor, String providerType,
            String propName) {
         if (!propName.endsWith("@reference")) {
            throw new IllegalArgumentException("Property name doesn't have suffix: @reference");
         }
         Map<String, String> emptyTags = Collections.emptyMap();
         List<Restriction> emptyPossibleValues = Collections.emptyList();
         return new PropertyDescriptor(propName, EMPTY_STRING_ARRAY,
            providerType, srcDescriptor._resourceModel, "<" + propName + ">",
            srcDescriptor.getInapplicableOperators(),
            TypeRefUtils.INT_TYPEREF.getName(), null,
            null, srcDescriptor.isUnsupportedPropertySortable(), emptyTags, emptyPossibleValues,
            srcDescriptor.getStatus());
      }
   }

   /**
    * Utility class for the property descriptor. Supports transformation by the name metadata.
    */
   static class PropertyDescriptorUtils {
      static PropertyDescriptor transformPropertyDescriptorByNameMetadata(
         PropertyDescriptor propDescriptor, String providerType, String propName) {
         Validate.notNull(propDescriptor);
         Validate.isTrue( StringUtils.isNoneBlank( propName));
         if ( providerType == null) {
            providerType = propDescriptor.getProvider();
         }
         if (propName.endsWith("._length")) {
            return PropertyDescriptorLengthTransformer.transform(propDescriptor, providerType, propName);
         } else if (propName.endsWith("@reference")) {
            return PropertyDescriptorReferenceTransformer.transform(propDescriptor, providerType, propName);
         } else if (!propName.equals(propDescriptor.getName())) {
            // Reached only for an unsuffixed name that differs from the source's name; an equal
            // name returns the source unchanged.
            return createPropDescriptorWithNameChange(propDescriptor, providerType, propName);
         }
         return propDescriptor;
      }

      /**
       * This method only copies the attribute values of the src descriptor. It only modifies
       * the name of the property.
       */
      private static PropertyDescriptor createPropDescriptorWithNameChange(
         PropertyDescriptor srcDescriptor, String providerType, String propName) {
         // The source's tags map and value-space list are passed by reference, so the copy and the
         // source share them. Aliases are reset and the title is rebuilt from the new name.
         return new PropertyDescriptor(propName, EMPTY_STRING_ARRAY,
            providerType, srcDescriptor._resourceModel, "<" + propName + ">",
            srcDescriptor.getInapplicableOperators(),
            srcDescriptor.getType(),
            srcDescriptor.getUnit(), srcDescriptor.getDisplayForm(),
            srcDescriptor.isUnsupportedPropertySortable(), srcDescriptor.getTags(),
            srcDescriptor.getValueSpace(), srcDescriptor.getStatus());
      }

      /**
       * Meta information may be supplied to a property through the name suffixes such
       * as "._length" or "@type" or "@reference". This method returns the property name
       * without such suffixes appended to it.
       *
       * @param propName For a given property component.propName1@type retrieve its
       * base propery path
       */
      static String stripOffMetaInfoFromPropName(String propName) {
         // Each step cuts at the last separator. For "a[@type='X'].b._length" this step gives
         // "a[@type='X'].b", and the "@type" step below then yields "a.b". A name containing
         // "@type" with no bracketed segment comes back unchanged from that step.
         if (propName.endsWith("._length")) {
            propName = propName.substring(0, propName.lastIndexOf("."));
         }
         if (propName.endsWith("@reference")) {
            propName = propName.substring(0, propName.lastIndexOf("@"));
         }
         if (propName.contains("@type")) {
            propName = getPropertyPathFromPredicatedProperty(propName);
         }
         return propName;
      }

      private static String getPropertyPathFromPredicatedProperty(String propPath) {
         Validate.notNull(propPath);
         // The reluctant pattern removes each bracketed segment separately. For "a[x].b[y].c" the
         // split gives "a", ".b" and ".c", which join to "a.b.c". Empty trailing pieces that split
         // drops would add nothing to the joined text anyway.
         String[] split = propPath.split("\\[.*?\\]");
         String actualPropPath = "";
         for (int i = 0; i < split.length; i++) {
            actualPropPath = actualPropPath + split[i];
         }
         return actualPropPath;
      }
   }

}
