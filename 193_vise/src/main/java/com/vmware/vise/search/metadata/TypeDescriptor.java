package com.vmware.vise.search.metadata;

import com.vmware.vise.util.XMLUtil;

import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A description of a type in this domain.
 * 
 * Morally immutable.
 */
public final class TypeDescriptor {
   /**
    * Readable names for the optional flag passed to getStringValueFor; true means the child
    * element may be absent.
    */
   private static boolean OPTIONAL = true;
   private static boolean REQUIRED = false;

   private final String _title;
   private final String _type;
   private final Map<String, String> _tags;
   private final String _status;
   private final String _supertype;

   /**
    * Creates an instance from an XML descrption of a type.
    *
    * @param typeXML the type XML
    * @param resourceClassLoader the resource class loader to use to locate localization resource bundles, can be null
    */
   public TypeDescriptor(Node typeXML, ClassLoader resourceClassLoader) {
      Validate.notNull(typeXML);

      ChildNodeIndex typeNode = new ChildNodeIndex(typeXML);

      // This cast requires typeXML to be an Element; any other Node kind fails here with a
      // ClassCastException.
      _status = XMLUtil.getAttribute((Element)typeXML, "status");

      _title = typeNode.getStringValueFor("title", OPTIONAL);
      // The "type" child is required, while "title" may be missing.
      _type = typeNode.getStringValueFor("type", REQUIRED);
      _tags = MetadataUtil.extractTags(typeNode);

      // The current XML format does not support this piece of information
      _supertype = null;
   }

   /**
    * Creates an instance.
    *
    * @param baseTypeDescriptor the type descripton from which to take all the data, except the supertype
    * @param supertype the supertype
    */
   TypeDescriptor(TypeDescriptor baseTypeDescriptor, String supertype) {
      // Both arguments must be non-null; this is the only way a descriptor gets a non-null
      // supertype.
      Validate.notNull(baseTypeDescriptor);
      Validate.notNull(supertype);

      _type = baseTypeDescriptor.getType();
      _title = baseTypeDescriptor.getTitle();
      // The tag map is shared with the base descriptor, so changes to one show in the other.
      _tags = baseTypeDescriptor.getTags();
      _status = baseTypeDescriptor.getStatus();
      _supertype = supertype;
   }

   /**
    * The human-readable title of this type.
    */
   public String getTitle() {
      return _title;
   }

   /**
    * The identifier of this type.
    * Morally equivalent to a discriminator.
    */
   public String getType() {
      return _type;
   }

   /**
    * Metadata associated with this type.
    */
   public Map<String, String> getTags() {
      return _tags;
   }

   /**
    * The status of this type.
    */
   public String getStatus() {
      return _status;
   }

   /**
    * The immediate supertype of this type or <code>null</code> if it has
    * no known supertype in this domain.
    */
   public String getSupertype() {
      return _supertype;
   }
}
