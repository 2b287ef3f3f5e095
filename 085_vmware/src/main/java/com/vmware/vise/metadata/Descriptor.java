package com.vmware.vise.metadata;

import com.vmware.vise.metadata.impl.jaxb.JaxbTagsMapAdapter;
import com.vmware.vise.util.i18n.MessageLocalizer;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is used to keep the descriptive details about a certain entity in
 * the virtual environment. Only the name is mandatory for a descriptor.
 *
 */
public class Descriptor implements Cloneable {

   private static final Log _logger = LogFactory.getLog(Descriptor.class);

   /**
    * Name of the entity. It is recommended to be unique. It can be used for
    * identification of the descriptor. When used for AppExtension or Object
    * Model descriptors, it is a FQN name. Should be not null.
    */
   @XmlAttribute(required = true)
   public String name;

   /**
    * A name for the entity that can be displayed (e.g. in UI of data
    * explorer.)
    */
   @XmlAttribute
   public String title;

   /**
    * Description of the entity, if any. Might be used for example in the UI of
    * a data explorer.
    */
   @XmlAttribute
   public String description;

   /**
    * A map of key-value pairs that apply to this entity.
    */
   @XmlJavaTypeAdapter(JaxbTagsMapAdapter.class)
   public Map<String, String> tags;

   /**
    * Default constructor.
    */
   public Descriptor() {
      // default constructor
   }

   /**
    * Constructs a new descriptor with the given name, tags, and description.
    * The name must not be null or blank. Values for the other fields (title,
    * description, tags) could be null .
    *
    * A defensive copy will be created for the provided tags.
    *
    * @param name
    *           the name of the new descriptor. Must not be null or blank.
    * @param title
    *           The title of the new descriptor. May be null.
    * @param description
    *           the description of the new descriptor. May be null
    * @param tags
    *           a List of key-value pairs. May be null.
    *
    * @throws IllegalArgumentException
    *            if name is blank
    */
   public Descriptor(final String name, final String title,
                     final String description, final Map<String, String> tags) {
      // isBlank rejects null, empty and whitespace-only names with the same exception.
      if (StringUtils.isBlank(name)) {
         throw new IllegalArgumentException(
               "The name shouldn't be null or whitespace");
      }

      this.name = name;
      this.title = title;
      this.description = description;
      // The tags are copied into a new map so later changes to the caller's map do not reach this
      // descriptor; null tags stay null.
      if (tags != null) {
         this.tags = new HashMap<String, String>(tags);
      }
   }

   /**
    * Returns a clone of the given Descriptor
    *
    * @param original
    *           the Descriptor to be cloned
    */
   public Descriptor(final Descriptor original) {
      // A null original is rejected here, while the subclass copy constructors call
      // original.copyFieldsTo directly and would throw a NullPointerException instead.
      if (original == null) {
         throw new IllegalArgumentException(
               "Cannot create a copy of a null " + getClass().getName());
      }
      original.copyFieldsTo(this, false);
   }

   /**
    * Creates a deep copy of this object and applies the {@link
    * ResourceUtil#localizeString} on all localizable fields
    *
    * @param msgLoc
    *           used for resolving localized strings. Passing null results in
    *           an unlocalized copy.
    *
    * @return a localized deep copy of this object.
    * @throws UnsupportedOperationException
    */
   public Descriptor buildLocalizedCopy(MessageLocalizer msgLoc)
         throws UnsupportedOperationException {
      // The order matters: the copy gets its own localizable sub-objects first, and only then is
      // it localized, so the original keeps its unlocalized text.
      final Descriptor copy = createInstanceForLocalization();
      copyFieldsTo(copy, true);
      copy.localize(msgLoc);
      return copy;
   }

   /**
    * Creates an instance of the same class as this object which will be used
    * for the localized copy {@link #buildLocalizedCopy(MessageLocalizer)}.
    *
    * <p>
    * Implementation note: the default implementation creates an instance of this
    * object's concrete class through its no-argument constructor. <b>Derived
    * classes that have deeper mutable fields have to override
    * {@link #copyFieldsTo(Descriptor, boolean)}</b>
    *
    * @return an instance of the same type as this one. Not
    *         <code>null</code>.
    */
   protected Descriptor createInstanceForLocalization() {
      try {
         // This needs a public no-argument constructor on the concrete class; without one,
         // newInstance fails and the failure surfaces as an UnsupportedOperationException.
         return getClass().newInstance();
      } catch (Exception e) {
         throw new UnsupportedOperationException(
               "Failed to create a copy of a " + getClass().getName()
                     + " for localization",
               e);
      }
   }

   /**
    * Copies the fields of this object to the target. When
    * cloneLocalizableFields is set to true, mutable and localizable fields
    * (direct sub-objects) are also cloned.
    * <p>
    * <b> Derived classes should make sure always to call their parent
    * implementation when overriding
    *
    * @param target
    *           the {@link Descriptor} to which this {@link Descriptor}'s fields
    *           will be copied. Must not be <code>null</code>.
    * @param cloneLocalizableFields
    *           indicates whether this method should clone additional fields
    *           (direct sub-objects) that will be subject to localization
    *           <b>The derived classes <em>SHOULD NOT</em> actually clone
    *           localizable fields if this parameter is false.</b>
    *
    * @throws IllegalArgumentException
    *            if the target Descriptor is null
    */
   protected void copyFieldsTo(final Descriptor target,
         boolean cloneLocalizableFields) {
      if (target == null) {
         throw new IllegalArgumentException(
               "The 'target' Desscriptor should not be null");
      }
      // no localizable sub-objects here
      target.name = name;
      target.title = title;
      target.description = description;
      // The tags map is shared with the target, not copied, even in the constructor-style copy.
      target.tags = tags;
   }

   /**
    * Localizes (internationalize) this descriptor's localizable properties
    * (e.g., title, description, parameter and result descriptions etc.)
    * <p>
    * <b> Derived classes should make sure always to call their parent
    * implementation when overriding
    *
    * @param msgLoc
    *           used for resolving localized strings
    */
   protected void localize(MessageLocalizer msgLoc) {
      // With a null localizer the title and description stay unlocalized, which buildLocalizedCopy
      // relies on to return a plain copy.
      if (msgLoc == null) {
         return;
      }
      try {
         // Each field is localized separately, so a failure on the title still lets the
         // description be localized. A field that fails keeps its previous value.
         title = ResourceUtil.localizeString(title, msgLoc);
      } catch (ParseException e) {
         _logger.error("Failed to localize a descriptor's title.", e);
      }
      try {
         description = ResourceUtil.localizeString(description, msgLoc);
      } catch (ParseException e) {
         _logger.error("Failed to localize a descriptor's description.", e);
      }
   }

   /**
    * Used by {@link #toString()} and may be overridden by derived classes.
    *
    * <p>
    * When overriding, derived classes <b>SHOULD</b> append at least their own
    * fields to the passed {@link StringBuilder sb} and <b>SHOULD</b> precede
    * their field list with a comma (except if their field list is empty).
    */
   protected void appendFieldValuesTo(final StringBuilder sb) {
      sb.append("name=").append(name);
      sb.append(", title=").append(title);
      sb.append(", description=").append(description);
      sb.append(", tags=").append(tags);
   }

   @Override
   public String toString() {
      // The capacity of 100 is only a starting size; the builder grows as needed.
      final StringBuilder sb = new StringBuilder(100);
      sb.append('[');
      // Output looks like "[PropertyDescriptor: name=..., title=...]", using the runtime class
      // name.
      sb.append(getClass().getSimpleName()).append(": ");
      appendFieldValuesTo(sb);
      sb.append(']');
      return sb.toString();
   }
}
