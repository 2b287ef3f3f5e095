package com.vmware.vise.metadata;

import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.common.XSFacetType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class contains the metadata for a property or property-operation. In
 * addition to standard property information, this class stores also some
 * specific tags related to server side metadata such as isSortable, mutation
 * details, etc.
 *
 */
public class PropertyDescriptor extends DataElementDescriptor {

   private static final String[] EMPTY_STRING_ARRAY = new String[0];

   /**
    * A list of aliases/synonyms names that the same property might be set for
    * a different objects.
    */
   @XmlAttribute
   public String[] aliases = EMPTY_STRING_ARRAY;

   /**
    * States whether a property is immutable or not. If current property is not
    * declared as a mutation operation target then this field is ignored. The
    * default value is NULL but in general immutable should be explicitly set.
    */
   @XmlAttribute
   public Boolean immutable;

   /**
    * Does not contain mutation details but only number of
    * arguments and details for each of them.
    */
   public NameValuePair[] mutationArguments;


   /**
    * Specifies which operators are NOT applicable for this property.
    * For example the selection criteria editor uses this to remove all
    * entries in the operator drop-down list, that are specified here.
    * The operators are specified as a comma separated list(without spaces).
    */
   @XmlAttribute
   public String inapplicableOperators;

   /**
    * Whether this property can be used to sort views
    */
   @XmlAttribute
   public Boolean sortable = Boolean.TRUE;

   /**
    * Whether this property is unsupported in a query using the Inventory
    * Service.
    */
   @XmlAttribute
   public Boolean unsupportedByInvSvc = Boolean.FALSE;

   /**
    * Default constructor.
    */
   public PropertyDescriptor() {
      // default constructor
   }

   /**
    * Returns a clone of the given PropertyDescriptor
    *
    * @param original
    *           the PropertyDescriptor to be cloned
    */
   public PropertyDescriptor(PropertyDescriptor original) {
      // Only a shallow field copy is made: aliases, mutation arguments and the facet arrays are
      // shared with the original.
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(final Descriptor target,
         final boolean cloneLocalizableFields) {
      // The parent chain copies the Descriptor and DataElementDescriptor fields first, including
      // the facet cloning when localizing.
      super.copyFieldsTo(target, cloneLocalizableFields);
      if (target instanceof PropertyDescriptor) {
         PropertyDescriptor pd = (PropertyDescriptor) target;
         // None of these fields are localized, so they are shared even in a localizing copy.
         pd.aliases = aliases;
         pd.immutable = immutable;
         pd.mutationArguments = mutationArguments;
         pd.inapplicableOperators = inapplicableOperators;
         pd.sortable = sortable;
         pd.unsupportedByInvSvc = unsupportedByInvSvc;
      }
   }

   @Override
   protected void appendFieldValuesTo(StringBuilder sb) {
      super.appendFieldValuesTo(sb);
      sb.append(", aliases=").append(Arrays.toString(aliases));
      sb.append(", immutable=").append(immutable);
      sb.append(", inapplicableOperators=").append(inapplicableOperators);
      sb.append(", sortable=").append(sortable);
      sb.append(", mutationArguments=").append(Arrays.toString(mutationArguments));
   }


   /**
    * A standalone demo that builds a filled-in descriptor and prints its toString output. It is
    * not called by the rest of the code.
    */
   public static void main(String[] args) {
      Map<String, String> tags = new HashMap<String, String>();
      tags.put("ala", "bala");
      tags.put("foo", "bar");

      PropertyDescriptor pd = new PropertyDescriptor();
      pd.name         = "name";
      pd.title        = "title";
      pd.description  = "desc";
      pd.tags         = tags;
      pd.valueTypeName = "string";
      pd.providerName = "VM";
      pd.displayForm = Units.DATE;
      pd.unit = Units.AUTO;
      pd.defaultValue = "ggbg";
      pd.isOptional = false;
      pd.staticValueSpace = new XSFacet[2];
      pd.staticValueSpace[0] = new XSFacet();
      pd.staticValueSpace[0].type = XSFacetType.FRACTIONDIGITS;
      pd.staticValueSpace[0].value = 5;
      pd.staticValueSpace[1] = new XSFacet();
      pd.staticValueSpace[1].type = XSFacetType.MAXLENGTH;
      pd.staticValueSpace[1].value = 7;
      pd.aliases      = new String[] {"al1", "ias2"};
      pd.immutable    = false;
      pd.inapplicableOperators = "whizzle";
      pd.sortable = true;
      pd.mutationArguments = new NameValuePair[] {new NameValuePair("nvp", "val")};

      System.out.println(pd);
   }
}
