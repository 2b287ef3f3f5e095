package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.common.XSFacet;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.util.i18n.MessageLocalizer;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.text.ParseException;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * {@link DataElementDescriptor} describes a <em>Data Element</em>: an object of the
 * data model that holds a value of some <em>Data Type</em>.
 * <p>
 * <em>Properties</em> of a complex type are described with {@link PropertyDescriptor}s,
 * which descend from this class.
 *
 */
@data
public class DataElementDescriptor extends Descriptor {
   /**
    * Used only to report staticValueSpace labels that fail to localize.
    */
   private static final Log _logger = LogFactory.getLog(DataElementDescriptor.class);

   /** Qualified name of the data type's definition */
   @XmlAttribute(required = true)
   public String valueTypeName;

   /** Array of XS facets constraining the values of this element. */
   public XSFacet[] staticValueSpace;

   /**
    * Filtering expression defining a query. When evaluated, it determines a set of objects
    * which are valid (dynamic) values for this property.
    */
   public QuerySpec dynamicValueSpace;

   /** Name of the data provider that furnishes the data for this element*/
   @XmlElement(required = true)
   public String providerName;


   /** <code>true</code> if the data element is optional. */
   public boolean isOptional;

   /**
    * Null may be either a real default or the absence of one; the two cannot be told apart.
    */
   public Object defaultValue; // The value may also be null.
   public Units unit;
   public Units displayForm;

   public DataElementDescriptor() {}

   /**
    * Create a copy of <code>other</code> {@link DataElementDescriptor} -
    * simply copy the value of all fields from <code>other</code>.
    *
    * @param other the {@link DataElementDescriptor} to be copied; should not be <code>null</code>
    */
   public DataElementDescriptor(DataElementDescriptor other) {
      // Unlike Descriptor(Descriptor), a null other fails here with NullPointerException, not
      // IllegalArgumentException.
      other.copyFieldsTo(this, false);
   }

   /**
    * Copy the fields of this object into <code>target</code>.
    *
    * <p>
    * If <code>target</code> is an instance of <code>DataElementDescriptor</code>,
    * copy the values of all fields defined in {@link DataElementDescriptor}.
    *
    * @param target the target to which the fields are copied; should not
    * be <code>null</code>
    *
    * @param deep if <code>true</code>, the facets of {@link #staticValueSpace} holding
    * a {@link NameValuePair} are cloned before assigned to <code>target</code>.
    *
    * @throws IllegalArgumentException if <code>target==null</code>
    */
   @Override
   protected void copyFieldsTo(Descriptor target, boolean deep) {
      super.copyFieldsTo(target, deep);

      // A target of a less derived class receives only the Descriptor fields.
      if (!(target instanceof DataElementDescriptor)) {
         return;
      }

      DataElementDescriptor dest = (DataElementDescriptor)target;

      dest.valueTypeName = this.valueTypeName;

      // A deep copy gets its own array and its own NameValuePair facet values, because localize
      // rewrites nvp.name in place and must not touch the original. Other facet values stay
      // shared.
      if (deep && this.staticValueSpace != null) {
         int pairs = this.staticValueSpace.length;

         dest.staticValueSpace = new XSFacet[pairs];

         for (int i = 0; i < pairs; ++i) {
            dest.staticValueSpace[i] = cloneXSFacetForLocalization(this.staticValueSpace[i]);
         }
      } else {
         // A shallow copy shares the array; localizing it would change the source's labels too.
         dest.staticValueSpace = this.staticValueSpace;
      }

      // The query spec is always shared, even in a deep copy.
      dest.dynamicValueSpace = this.dynamicValueSpace;

      dest.providerName = this.providerName;
      dest.isOptional = this.isOptional;
      dest.defaultValue = this.defaultValue;
      dest.unit = this.unit;
      dest.displayForm = this.displayForm;
   }

   /**
    * Clone the given {@link XSFacet} instance, so that the clone & the original have their own
    * {@link XSFacet#value} instances.
    *
    * @param src the instance to be cloned; can be <code>null</code>
    * @return the "created" clone of <code>src</code>, <code>src</code> itself if its value
    * is not a {@link NameValuePair}, or <code>null</code> if <code>src</code> is <code>null</code>
    */
   private XSFacet cloneXSFacetForLocalization(XSFacet src) {
      if (src == null) {
         return null;
      }

      Object srcValue = src.value;
      // Only NameValuePair values are cloned, since those are the only ones localize changes; any
      // other facet is returned as it is.
      if (srcValue instanceof NameValuePair) {
         XSFacet clone = new XSFacet();

         clone.type = src.type;
         NameValuePair nvp = (NameValuePair) srcValue;
         clone.value = new NameValuePair(nvp.name, nvp.value);

         return clone;
      }

      return src;
   }

   @Override
   protected void localize(MessageLocalizer i18n) {
      super.localize(i18n);

      // The superclass has already returned on null; this guard keeps this method from going
      // further.
      if (i18n == null) {
         return;
      }

      // The default implementation localizes only the "label" part of NameValuePair
      // in XSFacet#value

      if (this.staticValueSpace != null) {
         XSFacet[] staticValueSpace = this.staticValueSpace;

         for (int pos = 0, pairs = staticValueSpace.length; pos < pairs; ++pos) {
            XSFacet facet = staticValueSpace[pos];
            if (facet == null) {
               continue;
            }

            Object value = facet.value;
            if (!(value instanceof NameValuePair)) {
               continue;
            }

            NameValuePair nvp = (NameValuePair) value;
            try {
               String localized = ResourceUtil.localizeString(nvp.name, i18n);
               // Assign only when the text actually changed, leaving the shared name untouched
               // otherwise.
               if (localized != null && !localized.equals(nvp.name)) {
                  nvp.name = localized;
               }
            } catch (ParseException e) {
               // One bad label is logged and skipped so that the other facets still get localized.
               _logger.error("Failed to localize a staticValueSpace label at position " + pos +
                     " (0-based) for descriptor " + this.providerName + " / " + this.name +
                     ". The key that could not be localized was: " + nvp.name, e);
            }
         }
      }
   }

   @Override
   protected void appendFieldValuesTo(StringBuilder sb) {
      super.appendFieldValuesTo(sb);

      sb.append(", valueTypeName=").append(this.valueTypeName)
      .append(", providerName=").append(this.providerName)
      .append(", isOptional=").append(this.isOptional)
      .append(", defaultValue=").append(this.defaultValue)
      .append(", unit=").append(this.unit)
      .append(", displayForm=").append(this.displayForm)
      .append(", staticValueSpace=").append(Arrays.toString(this.staticValueSpace))
      .append(", dynamicValueSpace=").append(this.dynamicValueSpace != null ? Utils.renderQuerySpec(this.dynamicValueSpace) : null);
   }
}
