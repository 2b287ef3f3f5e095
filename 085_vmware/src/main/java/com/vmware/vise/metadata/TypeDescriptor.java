package com.vmware.vise.metadata;

import com.vmware.vise.data.common.NameValuePair;

import java.util.Arrays;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class is responsible for describing the Types supported by the Metadata
 * service, including ones from included ServiceOwners. Every TypeDescriptor has
 * property parameter (operations as well), which queries have been performed by
 * ServiceOwner/InventoryService to acquire the values of the Service entities.
 * In case we do not have details (i.e. virtual type), or even if we do, we want
 * to establish the descriptor for SUBTYPE, then we will refer to some
 * Supertype. ManagedEntity is the top type, parameterized with general/valid
 * queries for all current EntityVIews supported by VMODL. Pre-defined values
 * ("type::ManagedEntity", "type::AlarmManaged" etc) for TypeName/supertype.
 * TypeName = "type::" + ServiceNameSpace + ":" + ServiceName.
 *
 * For Object model type information that is contained in information model,
 * Data source service is responsible for queries related to such a type to the
 * Metadata service. Name of such type might come from the information model
 * and provided by some of its providers.
 *
 * In case we have type that exists in another data source, concrete Metadata
 * services or providers are responsible to query for this information and
 * transform it into a proper format, transferable to Data explorer and
 * Metadata service.
 *
 *
 *
 */
public class TypeDescriptor extends Descriptor {
   /**
    * Specifies whether the type (i.e. class, interface) value is immutable (can
    * be changed, cloned, etc.)
    */
   @XmlAttribute
   public Boolean immutable;

   /**
    * Type (i.e. class, interface) can be bound and used in operations/methods
    * as parameters/prototypes with different arguments. Contains optional
    * name-value pairs of arguments for compound types, e.g. in VMODL (MyClass[]
    * is compound type on MyClass)
    */
   public NameValuePair[] mutationArguments;

   /**
    * Short type name of the supertype, if exists. Supertype are "AlarmManaged",
    * "ManagedEntity" when having prefix of "type::"
    */
   public String supertype;

   /**
    * Default constructor.
    */
   public TypeDescriptor() {
      // default constructor
   }

   /**
    * Constructs a new TypeDescriptor with the given values.
    *
    * @param name
    * @param title
    * @param description
    * @param superType
    * @param tags
    * @param immutable
    * @param mutationArguments
    */
   public TypeDescriptor(final String name, final String title, final String description,
                         final String superType, final Map<String, String> tags,
                         final Boolean immutable, NameValuePair[] mutationArguments) {
      // The parent constructor rejects a blank or null name and copies the tags map.
      super(name, title, description, tags);
      this.immutable          = immutable;
      this.supertype          = superType;
      // The mutation argument array is stored as given, not copied.
      this.mutationArguments  = mutationArguments;
   }

   /**
    * Returns a clone of the given TypeDescriptor
    *
    * @param original
    *           the TypeDescriptor to be cloned
    */
   public TypeDescriptor(final TypeDescriptor original) {
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(Descriptor target,
         boolean cloneLocalizableFields) {
      super.copyFieldsTo(target, cloneLocalizableFields);
      if (target instanceof TypeDescriptor) {
         TypeDescriptor td = (TypeDescriptor) target;
         // None of these fields are localized, so they are always shared with the target.
         td.immutable = immutable;
         td.mutationArguments = mutationArguments;
         td.supertype = supertype;
      }
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.metadata.Descriptor#appendFieldValuesTo(java.lang.StringBuilder)
    */
   @Override
   protected void appendFieldValuesTo(StringBuilder sb) {
      // The output uses the label "superType" for the supertype field.
      super.appendFieldValuesTo(sb);
      sb.append(", immutable=").append(immutable);
      sb.append(", mutationArguments=")
         .append(Arrays.toString(mutationArguments));
      sb.append(", superType=").append(supertype);
   }
}
