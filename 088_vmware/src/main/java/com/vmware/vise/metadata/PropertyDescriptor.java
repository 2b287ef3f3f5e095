package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * {@link PropertyDescriptor} descends from {@link DataElementDescriptor}
 * and provide metadata specific to <em>Data Elements</em> that are properties
 * of a <em>Complex Type</em>.
 *
 * @see DataElementDescriptor
 *
 *
 */
@data
public class PropertyDescriptor extends DataElementDescriptor {
   /** An empty array that can be shared across multiple instances */
   private static final String[] EMPTY_STRING_ARRAY = new String[0];

   /** Array of strings that define name of the {@link PropertyDescriptor}, which
    * is considered as aliases of the {@link PropertyDescriptor} */
   @XmlAttribute
   public String[] aliases = EMPTY_STRING_ARRAY;

   /** If the property is immutable and cannot be changed once it has been initialized in the host system. */
   @XmlAttribute
   public Boolean immutable;

   /** Space separated string of operators that are inapplicable for this property. */
   @XmlAttribute
   public String inapplicableOperators;

   /** If the property is sortable. */
   @XmlAttribute
   public Boolean sortable = Boolean.TRUE;

   /**
    * An Array of {@link NameValuePair}s providing information for some property
    * mutation operator defined on the type of the parent compound object.
    */

   public NameValuePair[] mutationArguments;

   public PropertyDescriptor() {
      // Just create an initialized instance
   }

   /**
    * Create a copy of <code>other</code> {@link PropertyDescriptor} -
    * simply copy the value of all fields from <code>other</code>.
    *
    * @param other the {@link PropertyDescriptor} to be copied; should not be <code>null</code>
    */
   public PropertyDescriptor(PropertyDescriptor other) {
      // Copies only by reference; a deep copy is made only through buildLocalizedCopy.
      other.copyFieldsTo(this, false);
   }

   /**
    * Copy the fields of this object into <code>target</code>.
    *
    * <p>
    * If <code>target</code> is an instance of <code>PropertyDescriptor</code>,
    * copy the values of all fields defined in {@link PropertyDescriptor}.
    *
    * @param target the target to which the fields are copied; should not
    * be <code>null</code>
    *
    * @param deep passed on to the superclass; the fields defined here are
    * always copied by reference.
    *
    * @throws IllegalArgumentException if <code>target==null</code>
    */
   @Override
   protected void copyFieldsTo(Descriptor target, boolean deep) {
      super.copyFieldsTo(target, deep);

      // Targets that are only DataElementDescriptors still receive all inherited fields.
      if (!(target instanceof PropertyDescriptor)) {
         return;
      }

      PropertyDescriptor dest = (PropertyDescriptor)target;

      // "Aliases" are shared by reference.
      dest.aliases = this.aliases;

      dest.immutable = this.immutable;

      dest.mutationArguments = this.mutationArguments;

      dest.inapplicableOperators = this.inapplicableOperators;

      // Boxed, so a null set directly is copied as null rather than the TRUE default.
      dest.sortable = this.sortable;
   }

   @Override
   protected void appendFieldValuesTo(StringBuilder sb) {
      super.appendFieldValuesTo(sb);
      sb.append(", aliases=").append(Arrays.toString(this.aliases)).
      append(", immutable=").append(this.immutable).
      append(", inapplicableOperators=").append(this.inapplicableOperators).
      append(", sortable=").append(this.sortable).
      append(", mutationArguments=").append(Arrays.toString(this.mutationArguments));
   }

   /** A manual test printing a sample descriptor. */
   public static void main(String[] args) {
      Map<String, String> strMap = new HashMap<String, String>();
      strMap.put("ala", "bala");
      strMap.put("foo", "bar");

      PropertyDescriptor pd = new PropertyDescriptor();
      pd.name = "name";
      pd.title = "title";
      pd.description = "desc";
      pd.tags = strMap;
      pd.valueTypeName = "string";
      pd.providerName = "VM";
      pd.displayForm = Units.DATE;
      pd.unit = Units.AUTO;
      pd.defaultValue = "ggbg";
      pd.isOptional = false;
      pd.staticValueSpace = new XSFacet[2];
      pd.staticValueSpace[0] = new XSFacet();
      pd.staticValueSpace[0].type = XSFacetType.FRACTIONDIGITS;
      // Plain Integer values, not NameValuePair, so localizing would leave these facets alone.
      pd.staticValueSpace[0].value = 5;

      pd.staticValueSpace[1] = new XSFacet();
      pd.staticValueSpace[1].type = XSFacetType.MAXLENGTH;
      pd.staticValueSpace[1].value = 7;

      pd.aliases = new String[]{"al1", "ias2"};
      pd.immutable = false;
      pd.inapplicableOperators = "whizzle";
      pd.sortable = true;
      pd.mutationArguments = new NameValuePair[]{ new NameValuePair("nvp", "val") };

      // Prints through toString, which runs appendFieldValuesTo for every level of the hierarchy.
      System.out.println(pd);
   }
}
