package com.vmware.vise.metadata;

import com.vmware.vise.core.model.data;
import com.vmware.vise.metadata.impl.jaxb.JaxbTagsMapAdapter;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.MessageLocalizer;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the root descriptor for all descriptors in the metadata hierarchy.
 *
 *
 */
@data
public class Descriptor implements Cloneable {
   /**
    * Logs localization failures instead of throwing them, so one bad string never stops a
    * localized copy.
    */
   private static final Log _logger = LogFactory.getLog(Descriptor.class);

   /** Name of the entity that the descriptor describes */
   @XmlAttribute(required = true)
   public String name;

   /** Optional "display name" of the entity */
   @XmlAttribute
   public String title;

   /** Optional description of the entity */
   @XmlAttribute
   public String description;

   /**
    * Optional "tags", each one of them being a pair of (tag name, tag value)
    */
   @XmlJavaTypeAdapter(JaxbTagsMapAdapter.class)
   public Map<String, String> tags;

   public Descriptor() {
      // Just construct an instance.
   }

   public Descriptor(String name, String title, String description, Map<String, String> tags) {
      // Only this constructor enforces a non-blank name; the no-arg and copy constructors do not.
      if(StringUtil.isNullOrWhitespace(name)) {
         throw new IllegalArgumentException("The name shouldn't be null or whitespace");
      }

      this.name = name;
      this.title = title;
      this.description = description;

      if (tags != null) {
         // A copy of the map, so later changes by the caller don't reach this descriptor.
         this.tags = new HashMap<String, String>(tags);
      }
   }

   /**
    * Create a copy of <code>other</code> Descriptor - simply copy the value
    * of all fields from <code>other</code>.
    *
    * @param other the Descriptor to be copied; should not be <code>null</code>
    *
    * @throws IllegalArgumentException if <code>other==null</code>
    */
   public Descriptor(Descriptor other) {
      // Subclass copy constructors call other.copyFieldsTo directly, so this null check covers the
      // Descriptor(Descriptor) path only.
      if (other == null) {
         throw new IllegalArgumentException("Cannot create a copy of a null " +
               this.getClass().getName());
      }

      other.copyFieldsTo(this,false);
   }

   /**
    * Create a copy of the calling Descriptor with all fields "copied"
    * by value and localized in the context of a locale
    * the caller is interested in, given as parameter.
    *
    * <p><b>Note:</b> this default implementation creates a deep copy
    * via {@link #copyFieldsTo(Descriptor, boolean)} and then calls {@link #localize}
    * on the copy.
    *
    * @param i18n a {@link MessageLocalizer} instance that is to be used for localization
    * in the current UI locale; can be <code>null</code>.
    *
    * @return a deep <b>copy</b> of <code>this</code> object with its strings replaced with
    * appropriate localized values for a UI locale obtained from <code>i18n</code>.
    */
   public Descriptor buildLocalizedCopy(MessageLocalizer i18n) {
      // The copy must have the most-derived runtime class, so every override of copyFieldsTo and
      // localize applies to it.
      Descriptor ret = createInstanceForLocalization();
      // The copy has to be deep before localizing; otherwise localize would change data shared
      // with this instance.
      this.copyFieldsTo(ret, true);

      ret.localize(i18n);

      return ret;
   }

   /**
    * Create an instance of the current object's class.
    *
    * <p>
    * <b>Usage:</b><br/>
    * This method will be called on the original <b>instance</b> of {@link Descriptor}
    * (which is used for the <b>'source'</b> of the copy of its fields when a localized a copy
    * is prepared).
    * <p>
    * The instance returned by this method will be used
    * for the preparation of a <b>'destination'</b> of the prepared copy.
    * <p>
    * After the two objects are prepared, {@link #localize(MessageLocalizer)} will be
    * invoked on the copy, <b>not</b> on the original {@link Descriptor} instance.
    * <p>
    * <b>Contract:</b> Descendant classes may override this method if they
    * need to create an instance whose type is different than the current class.
    * <p>
    * The {@link Descriptor} class uses reflection to create an new instance of the same
    * class that "this" belongs to.
    *
    * @return a new instance of the most-derived {@link Descriptor}'s descendant.
    *
    * @throws UnsupportedOperationException - If {@link Class#newInstance} is unable to create
    *  a new instance of the current object's type (e.g. it is abstract etc.).
    */
   protected Descriptor createInstanceForLocalization() {
      try {
         // Needs a public no-arg constructor; each descendant declares one for this reason.
         return (Descriptor)this.getClass().newInstance();
      } catch(Exception e) {
         throw new UnsupportedOperationException("Failed to create a copy of a " +
               this.getClass().getName() + " for localization", e);
      }
   }

   /**
    * Copy the fields of this object into <code>target</code>.
    *
    * <p>
    * Additional fields should be copied in a Descendant by:
    * <ol>
    * <li>Overriding this method to copy the fields of the Descendant, and</li>
    * <li>invoking the overriden method on the ancestor; i.e. <code>super.copyFieldsTo(target, deep);</code> </li>
    * </ol>
    *
    * @param target the target to which the fields are copied; should not
    * be <code>null</code>
    *
    * @param deep if <code>true</code>, descendants may clone complex objects
    * before assigning them to appropriate fields in <code>target</code>.
    *
    * @throws IllegalArgumentException if <code>target==null</code>
    */
   protected void copyFieldsTo(Descriptor target, boolean deep) {
      if (target == null) {
         throw new IllegalArgumentException("The 'target' Desscriptor should not be null");
      }

      // Strings are immutable, so copying the reference is enough even for a deep copy.
      target.name = this.name;
      target.title = this.title;
      target.description = this.description;

      // The tags map is shared by reference.
      target.tags = this.tags;
   }

   /**
    * Given a {@link MessageLocalizer} instance, localize the string fields
    * of this descriptor for the current UI locale.
    * <p>
    * <strong>Note:</strong> the instance of {@link Descriptor} handled here is a new, possibly
    * shallow, instance with "copied" values of its string fields so that the values
    * will be replaced locally in that copy NOT in the Original.
    * <p>
    * Implementations should:
    * <ol>
    * <li>Invoke the method in the superclass with the same argument.</li>
    * <li>Attempt to resolve via {@link ResourceUtil#localizeString(String, MessageLocalizer)}</li>
    * all the string fields in the current descriptor.
    * </ol>
    *
    * @param i18n a {@link MessageLocalizer} instance that is to be used for localization
    * in the current UI locale; can be <code>null</code>.
    * @see ResourceUtil#localizeString(String, MessageLocalizer)
    */
   protected void localize(MessageLocalizer i18n) {
      // A null localizer leaves every string as it was, so buildLocalizedCopy(null) is a plain
      // deep copy.
      if (i18n == null) {
         // Just return immediately
         return;
      }

      // Title and description are tried separately, so a failure on one still lets the other be
      // localized. On failure the field keeps its old value.
      try {
         this.title = ResourceUtil.localizeString(this.title, i18n);
      } catch(ParseException e) {
         _logger.error("Failed to localize a descriptor's title.", e);
      }

      try {
         this.description = ResourceUtil.localizeString(this.description, i18n);
      } catch(ParseException e) {
         _logger.error("Failed to localize a descriptor's description.", e);
      }

      // Tags are not localized.
   }

   /**
    * Descendants call super first and then append ", field=value" pairs, which gives one
    * comma-separated list.
    */
   protected void appendFieldValuesTo(StringBuilder sb) {
      sb.append("name=").append(this.name).append(", title=").append(this.title).
      append(", description=").append(this.description).
      append(", tags=").append(this.tags);
   }

   @Override
   public String toString() {
      // The capacity is only an initial size; the builder grows as it needs to.
      StringBuilder sb = new StringBuilder(100);

      sb.append('[').append(this.getClass().getSimpleName()).append(": ");
      appendFieldValuesTo(sb);
      sb.append(']');

      return sb.toString();
   }


}
