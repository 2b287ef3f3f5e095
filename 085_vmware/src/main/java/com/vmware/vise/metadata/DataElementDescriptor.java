package com.vmware.vise.metadata;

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
 * A Descriptor that holds metadata specific to data elements, such as for
 * example Property, Parameter or Result for an Operation.
 */
public class DataElementDescriptor extends Descriptor {

   private static final Log _logger = LogFactory
         .getLog(DataElementDescriptor.class);
   /**
    * The fully qualified name for the type of elements this Data Element holds.
    * Shouldn't be NULL.
    */
   @XmlAttribute(required = true)
   public String valueTypeName;

   /**
    * A list of values which the value of this element is limited to.
    * Corresponds to the enumeration facet defined in XML schema.
    */
   public XSFacet[] staticValueSpace;

   /**
    * Defines a query which results are to be used as values which the value of
    * this element is limited to. Corresponds to a dynamic enumeration.
    */
   public QuerySpec dynamicValueSpace;

   /**
    * The name of the provider which can query for values of this data element.
    * Shouldn't be NULL.
    */
   @XmlElement(required = true)
   public String providerName;

   /**
    * Identifies the resource model type of the value of the added attribute or
    * result.
    *
    * @see {@link ResourceModels}
    */
   public String resourceModel;

   /**
    * Indicates if this data element is optional or mandatory.
    */
   public boolean isOptional;

   /**
    * The default value of this data element, if any. It's NULL if no default
    * value is specified.
    */
   public Object defaultValue;

   /**
    * The units of the data element's value, e.g.: meters, seconds,
    * centiseconds, microseconds, etc.
    */
   public Units unit;

   /**
    * If the data element's value is a quantity, this field indicates in which
    * unit to be displayed. The display form and the unit of the value should
    * belong to the same {@link QuantityTypes quantity type}, e.g. TIME is
    * acceptable combination, SPEED is not.
    */
   public Units displayForm;

   /**
    * Default constructor.
    */
   public DataElementDescriptor() {
      // default constructor
   }

   /**
    * Returns a clone of the given DataElementDescriptor
    *
    * @param original
    *           the DataElementDescriptor to be cloned
    */
   public DataElementDescriptor(DataElementDescriptor original) {
      // The fields are shared with the original, not copied: arrays, the query spec and the
      // default value are the same objects afterwards.
      original.copyFieldsTo(this, false);
   }

   @Override
   protected void copyFieldsTo(Descriptor target,
         boolean cloneLocalizableFields) {
      // The parent call runs first so the name, title, description and tags are set, even when the
      // target is not a DataElementDescriptor.
      super.copyFieldsTo(target, cloneLocalizableFields);
      if (target instanceof DataElementDescriptor) {
         DataElementDescriptor ded = (DataElementDescriptor) target;
         ded.valueTypeName = valueTypeName;
         // Only a localized copy gets its own facet array, because localize() writes into the
         // NameValuePair labels in place and would otherwise change the original's labels.
         if (cloneLocalizableFields && (staticValueSpace != null)) {
            int len = staticValueSpace.length;
            ded.staticValueSpace = new XSFacet[len];
            for (int i = 0; i < len; i++) {
               ded.staticValueSpace[i] = cloneXSFacetForLocalization(
                     staticValueSpace[i]);
            }
         } else {
            // A plain copy shares the facet array, so changing an element through either
            // descriptor shows in both.
            ded.staticValueSpace = staticValueSpace;
         }
         ded.dynamicValueSpace = dynamicValueSpace;
         ded.providerName = providerName;
         ded.resourceModel = resourceModel;
         ded.isOptional = isOptional;
         ded.defaultValue = defaultValue;
         ded.unit = unit;
         ded.displayForm = displayForm;
      }
   }

   /**
    * Only facets holding a NameValuePair are cloned, since only their name is rewritten by
    * localize(). Other facets, and null entries, are shared or passed on as they are.
    */
   private XSFacet cloneXSFacetForLocalization(XSFacet original) {
      if (original == null) {
         return null;
      } else {
         Object value = original.value;
         if (value instanceof NameValuePair) {
            XSFacet clone = new XSFacet();
            clone.type = original.type;
            NameValuePair nvp = (NameValuePair) value;
            // A new pair is needed as well as a new facet, because localize() sets nvp.name on the
            // pair itself.
            NameValuePair clonedNVP = new NameValuePair(nvp.name, nvp.value);
            clone.value = clonedNVP;
            return clone;
         } else {
            return original;
         }
      }
   }

   @Override
   protected void localize(MessageLocalizer msgLoc) {
      super.localize(msgLoc);
      // A null localizer leaves the labels untouched, matching the parent's handling of null.
      if ((msgLoc == null) || (staticValueSpace == null)) {
         return;
      }
      final XSFacet[] xsfValues = staticValueSpace;
      final int total = xsfValues.length;
      XSFacet xsfValue;
      for (int i = 0; i < total; i++) {
         xsfValue = xsfValues[i];
         // Null entries in the facet array are skipped rather than failing the whole pass.
         if (xsfValue == null) {
            continue;
         }
         Object value = xsfValue.value;
         if (value instanceof NameValuePair) {
            NameValuePair nvp = (NameValuePair) value;
            try {
               String localizedName = ResourceUtil.localizeString(nvp.name,
                     msgLoc);
               // The name is only replaced when localization returns something other than null and
               // different from the key, so an unresolved key is kept as it is.
               if ((localizedName != null)
                     && !localizedName.equals(nvp.name)) {
                  nvp.name = localizedName;
               }
            } catch (ParseException e) {
               // A failed label is logged and the loop goes on, so one bad key leaves that label
               // as its key and the other labels are still localized.
               _logger.error(
                     "Failed to localize a staticValueSpace label at position "
                           + i + " (0-based) for descriptor " + providerName
                           + " / " + name
                           + ". The key that could not be localized was: "
                           + nvp.name,
                     e);
            }
         }
      }
   }

   @Override
   protected void appendFieldValuesTo(StringBuilder sb) {
      super.appendFieldValuesTo(sb);
      sb.append(", valueTypeName=").append(valueTypeName);
      sb.append(", providerName=").append(providerName);
      sb.append(", resourceModel=").append(resourceModel);
      sb.append(", isOptional=").append(isOptional);
      sb.append(", defaultValue=").append(defaultValue);
      sb.append(", unit=").append(unit);
      sb.append(", displayForm=").append(displayForm);
      // Arrays.toString prints the elements and prints "null" for a null array.
      sb.append(", staticValueSpace=").append(Arrays.toString(staticValueSpace));
      // The query spec is rendered through Utils only when present, so a null spec appears as
      // "null".
      sb.append(", dynamicValueSpace=").append(
            dynamicValueSpace != null
            ? Utils.renderQuerySpec(dynamicValueSpace)
            : null);
   }
}
