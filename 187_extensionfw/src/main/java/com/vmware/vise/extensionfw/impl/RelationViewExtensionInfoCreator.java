package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.util.XMLUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * The {@code RelationViewExtensionInfoCreator} as it's name implies is used for
 * creating a collection of {@link ExtensionInfo} objects used to render
 * relation list views.
 *
 * Its {@link #createRelationViewExtensionInfos} method creates the necessary
 * list views from a relation element metadata that is used for a navigation
 * to the related views.
 *
 */

public class RelationViewExtensionInfoCreator {

   private static final Log _logger = LogFactory.getLog(RelationViewExtensionInfoCreator.class);
   /**
    * Keys are the names a conditionalProperty may use; values are the folderType written when such
    * a property is required to be true.
    */
   private static final Map<String, String> folderTypeFiltersByProp = new HashMap<String, String>();

   static {
      // mapping conditional property to the folderType property value
      folderTypeFiltersByProp.put("isRootFolder", "RootFolder");
      folderTypeFiltersByProp.put("isDatacenterFolder", "DatacenterFolder");
      folderTypeFiltersByProp.put("isStorageFolder", "DatastoreFolder");
      folderTypeFiltersByProp.put("isVmFolder", "VirtualMachineFolder");
      folderTypeFiltersByProp.put("isHostFolder", "HostFolder");
      folderTypeFiltersByProp.put("isNetworkFolder", "NetworkFolder");
   }

   /**
    * Creates an {@link ExtensionInfo} per relation for the provided {@code
    * relationExtensionId}.
    *
    * @param relationExtensionId the view extension id, from relationSpecs,
    *        children prefix
    * @param relationObjectElem child of the relationSpecs
    * @param pluginRef
    * @param extraMetadata meta info to be added into extension metadata
    * @param document the document used to create the elements
    * @return the created extension infos, possibly empty
    * @throws IOException
    */
   public List<ExtensionInfo> createRelationViewExtensionInfos(String relationExtensionId,
         Element relationObjectElem, PluginRef pluginRef, Map<String, String> extraMetadata,
         Document document) throws IOException {
      Validate.notNull(relationExtensionId);
      Validate.notNull(relationObjectElem);
      Validate.notNull(pluginRef);
      Validate.notNull(document);

      List<ExtensionInfo> extensionInfos = new ArrayList<ExtensionInfo>();
      RelationObjectInfo relatedSpecData = new RelationObjectInfo(relationObjectElem, document);

      // Without specs, a view ID or a type there is nothing to link to, so no extensions are
      // produced.
      if (relatedSpecData.getRelationSpecs().isEmpty()
            || relatedSpecData.getRelationsViewId() == null
            || relatedSpecData.getTypeValue() == null) {
         return extensionInfos;
      }

      Map<String, Element> objectElementByRelationId = createObjectElements(
              relatedSpecData.getRelationSpecs(), document);

      if (objectElementByRelationId.isEmpty()) {
         return extensionInfos;
      }
      
      // One metadata element is shared by all relations of this object; it is serialized
      // separately into each extension info.
      Element metadataElem = createMetadataElement(relatedSpecData.getTypeValue(),
               relatedSpecData.getConstraintElement(), extraMetadata, document);

      // create an extension info for each objectElement grouped by relation id
      for (Map.Entry<String, Element> objectElementSet : objectElementByRelationId.entrySet()) {
         ExtensionInfo extensionInfo = new ExtensionInfo();
         // The extension ID is the given prefix plus the relation id, e.g. "vm.relations" and
         // "hosts" give "vm.relations.hosts".
         extensionInfo.setId(relationExtensionId + '.'
               + objectElementSet.getKey());
         extensionInfo.setExtendedPointIds(new String[] {
               relatedSpecData.getRelationsViewId() });
         extensionInfo.setPluginRef(pluginRef);
         extensionInfo.setMetadataXmlStr(XMLUtil.xmlToString(metadataElem));
         extensionInfo.setObjectXmlStr(XMLUtil.xmlToString(objectElementSet.getValue()));
         extensionInfos.add(extensionInfo);
      }


      return extensionInfos;
   }

   private Element createContentSpec(Document document) {
      Element contentSpecElem = document.createElement("contentSpec");

      //create url
      Element urlElem = XMLUtil.createXmlElement("url", "resources/ui/views/listview/ListView.html",
            document);
      contentSpecElem.appendChild(urlElem);

      return contentSpecElem;
   }

   /**
    * The 'relationSpec' may contain several objets to share one constraint
    * element and the same elements related only for this special object.
    * The method splits on two:
    *   1. One constaint for all these objects
    *   2. Group like a map objectElementByRelationId by related objet id
    *
    * @param relationSpecs - list of objects in the 'relationSpecs'
    * @param document the document used to create the elements
    * @return {@code Map<String, Element>} group the objects by id
    */

   private Map<String, Element> createObjectElements(
         List<Element> relationSpecs, Document document) {
      // A linked map keeps relations in document order; a later spec with the same relation id
      // replaces the earlier one but keeps its position.
      Map<String, Element> objectElementByRelationId = new LinkedHashMap<String, Element>();

      for (Element relatedSpec : relationSpecs) {

         NodeList relationChildren = relatedSpec.getChildNodes();
         String relationId = null;
         List<Element> objectChildren = new ArrayList<Element>();

         for (int i = 0; i < relationChildren.getLength(); ++i) {
            Node relatedSpecNode = relationChildren.item(i);

            // get rid of non-Element nodes
            if (!(relatedSpecNode instanceof Element)) {
               continue;
            }

            Element relatedSpecElem = (Element) relatedSpecNode;
            String nodeName = relatedSpecElem.getNodeName();

            switch (nodeName) {
            case "id":
               // If several id children exist, the last one names the relation but each adds its
               // own relationId element.
               relationId = XMLUtil.getTagValue(relatedSpecElem);

               if (relationId != null) {
                  // the relation id is stored in a <relationId> tag
                  Element relationIdElem = XMLUtil.createXmlElement("relationId",
                        relationId, document);
                  objectChildren.add(relationIdElem);
               }

               break;
            case "label":
            case "inverseRelation":
            case "listViewId":
               // These elements are moved, not copied, into the new object element, so they are
               // removed from the source relationSpec.
               objectChildren.add(relatedSpecElem);
               break;
            case "targetType":
               String targetTypeValue = XMLUtil.getTagValue(relatedSpecElem);
               if (targetTypeValue != null) {
                  // the target type is stored in a <type> tag
                  Element typeElem = XMLUtil.createXmlElement("type", targetTypeValue,
                        document);
                  objectChildren.add(typeElem);
               }
               break;
            default:
               break;
            }
         }

         // Specs with no id are skipped with a warning; their collected children are discarded.
         if (relationId != null) {
            Element objectElement = createObjectElement(objectChildren, document);
            objectElementByRelationId.put(relationId, objectElement);
         } else {
            _logger.warn("Wrong formatted <relationSpec>...</relationSpec>" +
                  " has no relationId, " +
                  " can't create relation view xml object elements");
         }
      }

      return objectElementByRelationId;
   }

   private Element createObjectElement(List<Element> childElements, Document document) {
      Element objectElem = XMLUtil.createXmlElement("object", childElements, document);

      Element contentSpecElem = createContentSpec(document);
      objectElem.appendChild(contentSpecElem);

      return objectElem;
   }

   private Element createMetadataElement(String objectTypeValue,
         Element propertyConstraintElem, Map<String, String> extraMetadata,
         Document document) {
      List<Element> childElements = new ArrayList<Element>();
      Element objectTypeElem = XMLUtil.createXmlElement("objectType", objectTypeValue, document);
      childElements.add(objectTypeElem);

      if (propertyConstraintElem != null) {
         Element propertyConditionElem = createPropertyConditionsElement(propertyConstraintElem,
               document);
         childElements.add(propertyConditionElem);
      }

      Element metadataElem = XMLUtil.createXmlElement("metadata", childElements, document);

      if (extraMetadata != null) {
         addExtraMetadata(metadataElem, extraMetadata, document);
      }

      return metadataElem;
   }

   /**
    *
    *<pre>{@code
    *  <propertyConditions>
    *    <com.vmware.data.query.CompositeConstraint>
    *      <nestedConstraints>
    *        <com.vmware.data.query.PropertyConstraint>
    *          <propertyName>name</propertyName>
    *          <comparator>EQUALS</comparator>
    *          <comparableValue>
    *            <Boolean>true</Boolean>
    *          </comparableValue>
    *        </com.vmware.data.query.PropertyConstraint>
    *      </nestedConstraints>
    *    </com.vmware.data.query.CompositeConstraint>
    *  </propertyConditions>
    *}</pre>
    * @param propertyConstraintElem
    * @param document the document used to create the elements
    * @return the {@code <propertyConditions>} element
    */
   private Element createPropertyConditionsElement(Element propertyConstraintElem,
         Document document) {
      Element nestedConstraintsElem = document.createElement("nestedConstraints");
      // The constraint element is appended as is; it is either a PropertyConstraint or a
      // folderType element built by RelationObjectInfo.
      nestedConstraintsElem.appendChild(propertyConstraintElem);

      Element compositeConstraintElem = document.createElement("com.vmware.data.query.CompositeConstraint");
      compositeConstraintElem.appendChild(nestedConstraintsElem);

      Element propertyConditionsElem = document.createElement("propertyConditions");
      propertyConditionsElem.appendChild(compositeConstraintElem);

      return propertyConditionsElem;
   }

   /**
    *
    *<pre>{@code
    *  <com.vmware.data.query.PropertyConstraint>
    *    <propertyName>name</propertyName>
    *    <comparator>EQUALS</comparator>
    *    <comparableValue>
    *      <Boolean>true</Boolean>
    *    </comparableValue>
    *  </com.vmware.data.query.PropertyConstraint>
    *}</pre>
    * @param propertyName
    * @param comparableBooleanValue
    * @param document the document used to create the elements
    * @return {@code Element} the formed element
    */
   private static Element createPropertyConstraintElement(
         String propertyName, String comparableBooleanValue,
         Document document) {
      Element propertyNameElem = XMLUtil.createXmlElement("propertyName",
            propertyName, document);
      Element comparatorElem = XMLUtil.createXmlElement("comparator",
            "EQUALS", document);

      Element comparableValueElem = document.createElement("comparableValue");
      Element booleanElem = XMLUtil.createXmlElement("Boolean",
            comparableBooleanValue, document);
      comparableValueElem.appendChild(booleanElem);

      Element propertyConstraint = document.createElement("com.vmware.data.query.PropertyConstraint");
      propertyConstraint.appendChild(propertyNameElem);
      propertyConstraint.appendChild(comparatorElem);
      propertyConstraint.appendChild(comparableValueElem);

      return propertyConstraint;
   }

   private static Element createFolderTypeElement(String propertyName, Document document) {
      return XMLUtil.createXmlElement("folderType",
            folderTypeFiltersByProp.get(propertyName), document);
   }

   /**
    * Additional meta data that is put as children of the
    * <metadata> element.
    * @param metadataElem
    * @param extraMetadata a map between metadata elemen name and
    *         it's value
    * @param document
    */
   private void addExtraMetadata(Element metadataElem,
         Map<String, String> extraMetadata, Document document) {
      // Extra metadata entries are appended after objectType and propertyConditions, in the map's
      // iteration order.
      for (Map.Entry<String, String> extraMetadataPair : extraMetadata.entrySet()) {
         Element child = XMLUtil.createXmlElement(extraMetadataPair.getKey(),
               extraMetadataPair.getValue(), document);
         metadataElem.appendChild(child);
      }
   }

   /**
    * Holds the parsed fields of one relation object element; when a child tag repeats, the last
    * one wins except for relationSpecs, which all accumulate.
    */
   private class RelationObjectInfo {

      private String _typeValue;
      private Element _constraintElem;
      private String _relationsViewId;
      private List<Element> _relationSpecs = new ArrayList<Element>();
      private Document _document;

      RelationObjectInfo(Node relatedSpecNode, Document document) {
         this._document = document;
         init(relatedSpecNode);
      }

      public String getTypeValue() {
         return _typeValue;
      }

      public Element getConstraintElement() {
         return _constraintElem;
      }

      public String getRelationsViewId() {
         return _relationsViewId;
      }

      public List<Element> getRelationSpecs() {
         return _relationSpecs;
      }

      /**
       * parse relation object(<object>...</object>) element
       * @param relationObjectElem a child of the extension in extensions.xml
       */
      private void init(Node relationObjectElem) {
         NodeList children = relationObjectElem.getChildNodes();

         // extract children element
         for (int i = 0; i < children.getLength(); ++i) {
            Node childNode = children.item(i);

            // get rid of non-Element nodes
            if (!(childNode instanceof Element)) {
               continue;
            }

            Element child = (Element) childNode;

            switch (child.getNodeName()) {
            case "type":
               _typeValue = XMLUtil.getTagValue(child);
               break;
            case "conditionalProperty":
               String conditionalPropertyName = XMLUtil.getTagValue(child);

               if (conditionalPropertyName != null) {
                  String conditionalPropertyValue = "true";

                  // A leading '!' negates the condition, e.g. "!isVmFolder" becomes property
                  // isVmFolder compared to false. An empty tag value would throw here.
                  if (conditionalPropertyName.charAt(0) == '!') {
                     conditionalPropertyValue = "false";
                     conditionalPropertyName = conditionalPropertyName.substring(1);
                  }

                  // we have to treat the folder conditional property
                  // specially
                  if (isFolderProperty(conditionalPropertyName,
                        conditionalPropertyValue)) {
                     _constraintElem = createFolderTypeElement(conditionalPropertyName,
                           _document);
                  } else {
                     _constraintElem = createPropertyConstraintElement(
                           conditionalPropertyName,
                           conditionalPropertyValue, _document);
                  }
               }

               break;
            case "relationsViewId":
               _relationsViewId = XMLUtil.getTagValue(child);
               break;
            case "relationSpecs":
               _relationSpecs.add(child);
               break;
            default:
               break;
            }
         }
      }

      private boolean isFolderProperty(String propertyName, String propertyValue) {
         return (folderTypeFiltersByProp.containsKey(propertyName)
               && "true".equals(propertyValue));
      }
   }
}
