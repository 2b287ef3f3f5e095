package com.vmware.vise.search.metadata;

import com.vmware.vise.util.XMLUtil;

import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Describes a relation defined through a property of a source type, together with the id of
 * its inverse relation.
 */
public final class RelationDescriptor {

   private final static boolean OPTIONAL = true;
   private final static boolean REQUIRED = false;

   private final String _id;
   private final String _type; // AKA Source Type
   private final String _propertyName;
   /**
    * Tags attached to the descriptor.
    */
   private final Map<String, String> _tags;
   private final String _inverseId;

   private final String _status;

   /**
    * Creates a new instance of the class from its XML representation.
    *
    * @param xml Non-null instance of a XML node that encodes descriptor information.
    */
   public RelationDescriptor(Node xml) {
      Validate.notNull(xml);

      ChildNodeIndex nodeIndex = new ChildNodeIndex(xml);

      _status = XMLUtil.getAttribute((Element)xml, "status");
      _tags = MetadataUtil.extractTags(nodeIndex);

      // id, propertyName and inverseId are required; the source type may be absent, in which case
      // the property lookup uses the root type.
      _id = nodeIndex.getStringValueFor("id", REQUIRED);
      // "sourceType" is the old "type".
      _type = nodeIndex.getStringValueFor("sourceType", OPTIONAL);
      _propertyName = nodeIndex.getStringValueFor("propertyName", REQUIRED);
      _inverseId = nodeIndex.getStringValueFor("inverseId", REQUIRED);
   }

   /**
    * Used for generated relations; no source type, no status and an empty tag map.
    */
   RelationDescriptor(String id, String inverseId,
         String propertyName) {
      _id = id;
      _inverseId = inverseId;
      _propertyName = propertyName;
      _type = null;
      _tags = Collections.emptyMap();
      _status = null;
   }

   public String getId() {
      return _id;
   }

   public String getSourceType() {
      return _type;
   }

   public String getPropertyName() {
      return _propertyName;
   }

   public String getInverseId() {
      return _inverseId;
   }

   public Map<String, String> getTags() {
      return _tags;
   }

   public String getStatus() {
      return _status;
   }
}
