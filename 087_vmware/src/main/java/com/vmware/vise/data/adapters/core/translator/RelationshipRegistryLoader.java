package com.vmware.vise.data.adapters.core.translator;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.search.model.ModelUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.StringUtils;

/**
 * Loader of a {@link RelationshipRegistry} instance from an external data source.
 */
public final class RelationshipRegistryLoader {
   /**
    * JAXB mirror of {@link RelationshipInfo}. Used solely for populating {@link RelationshipRegistry}.
    */
   private static final class RelationshipInfoMirror {
      /**
       * Required; a missing name fails validation with IllegalStateException before any registry
       * entry is built.
       */
      public String name;

      // An explicit sourceType is needed to handle VMODL2 relationships that are no longer prefixed with a resourceModel.
      public String sourceType;
      /**
       * Boxed so that an absent element stays null and is rejected by validation instead of
       * silently defaulting to false.
       */
      public Boolean multiCardinality;
      @XmlJavaTypeAdapter(TokenizerAdapter.class)
      @SuppressWarnings("unused") // Data is accessed internally by the JAXB reflection mechanism.
      public Set<String> inverseRelationships = Collections.emptySet();
   }

   /**
    * JAXBAdapter for the RelationshipInfo.inverseRelationships field.
    * It converts a list of tokens split by white spaces to a Set<String> and vice versa.
    */
   private static final class TokenizerAdapter extends XmlAdapter<String, Set<String>> {
      @Override
      public Set<String> unmarshal(String v) throws Exception {
         // Splits on any run of whitespace and drops empty tokens, so a blank or whitespace-only
         // element yields an empty set.
         String[] tokens = StringUtils.split(v, " \t\r\n");
         return Sets.newHashSet(tokens);
      }

      @Override
      public String marshal(Set<String> v) throws Exception {
         // Newline-joined output is read back unchanged by unmarshal because newline is one of its
         // separators.
         return StringUtils.join(v, "\n");
      }
   }

   /**
    * JAXBRootElement mirror class;
    */
   @XmlRootElement(name = "relationship-infos")
   private static final class InfoListMirror {
      /**
       * Each RelationshipInfo child element of the root fills one array slot; the array stays null
       * when the root has no such children.
       */
      @XmlElement(name = "RelationshipInfo")
      @SuppressWarnings("unused") // Data is accessed by the JAXB reflection mechanism.
      public RelationshipInfoMirror[] relationshipInfos;
   }

   /**
    * Creates a {@link RelationshipRegistry} from the registry resource.
    *
    * @param resourceName the name of the resource from which to load the registry; it may be an absolute path or
    *                     relative to this class.
    */
   public static RelationshipRegistry createFromResource(String resourceName) {
      // Create relationship metadata from resource file.

      InputStream source = RelationshipRegistryLoader.class.getResourceAsStream(resourceName);
      // getResourceAsStream returns null for a missing resource, so that case is reported as an
      // illegal argument rather than a parse failure.
      if (source != null) {
         try {
            List<RelationshipInfo> relationInfos = populateFromStream(source);
            return new RelationshipRegistry(relationInfos);
         } finally {
            // Runs whether parsing succeeds or throws, so the stream is never leaked; close
            // failures are ignored so they cannot hide the real result.
            closeQuietly(source);
         }
      } else {
         throw new IllegalArgumentException("Can't load RelationRegistry from non-existent resource: " +
               resourceName);
      }
   }

   private static List<RelationshipInfo> populateFromStream(InputStream source) {
      try {
         final JAXBContext context =
               JAXBContext.newInstance(RelationshipInfoMirror.class, InfoListMirror.class);
         final Unmarshaller unmarshaller = context.createUnmarshaller();

         // External entities are not resolved while reading the registry.
         final XMLInputFactory inputFactory = XMLInputFactory.newInstance();
         // Reading goes through a StAX reader with external entity support switched off, so the
         // registry XML cannot pull in outside content.
         inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
         final XMLStreamReader reader = inputFactory.createXMLStreamReader(source);

         JAXBElement<InfoListMirror> infoList =
               unmarshaller.unmarshal(reader, InfoListMirror.class);

         return populateFromInfoList(infoList);

      } catch (final JAXBException | XMLStreamException e) {
         // Parse errors in the resource also land here, not only unmarshaller creation failures.
         throw new IllegalStateException(
               "Internal error: failed to create JAXB unmarshaller while loading the relation registry.", e);
      }
   }

   private static List<RelationshipInfo> populateFromInfoList(final JAXBElement<InfoListMirror> infoListElement) {

      // The root value may be null, and so may its array; both cases are treated as an empty
      // registry.
      final InfoListMirror infoList = infoListElement.getValue();

      RelationshipInfoMirror[] infoMirrors =
            (infoList == null || infoList.relationshipInfos == null) ? new RelationshipInfoMirror[0]
                  : infoList.relationshipInfos;

      // A set multimap drops duplicate pairs, so a relation listed as inverse from both ends is
      // stored once.
      final SetMultimap<String/*name*/, String/*inverseName*/> multimap =
            HashMultimap.create();

      // Put the explicitly defined relationships together with their inverse relationships.

      for (RelationshipInfoMirror mirror : infoMirrors) {
         // Validation runs before the name is used as a key, so a null name never reaches the
         // multimap.
         validateLoadedRelationInfo(mirror);

         // Explicitly defined relationship can be used as inverse for other relationships.

         multimap.putAll(mirror.name, mirror.inverseRelationships);

         // Make sure any existing inverse relationship will have the corresponding explicitly defined relationship
         // as its inverse.

         for (String inverseRel : mirror.inverseRelationships) {
            // Symmetry: declaring B as inverse of A also makes A an inverse of B, which is how
            // implicit relationships get their entries.
            multimap.put(inverseRel, mirror.name);
         }
      }

      // Explicitly defined relationships are create first and only implicitly defined relationship infos will be
      // composed later. This ensure that an explicitly defined relationship will never have its implicitly defined
      // version.

      final Set<String> explicitRelationInfos = new HashSet<String>();

      // Create the list of all explicitly defined relation infos.

      final List<RelationshipInfo> relationshipInfos = new ArrayList<RelationshipInfo>(multimap.size());

      // Second pass; the first must finish so that inverses declared by later entries are already
      // recorded for earlier ones.
      for (RelationshipInfoMirror mirror : infoMirrors) {
         final Set<String> inverseRelationships = multimap.get(mirror.name);
         // A name is only empty here if no entry named it and it named nothing, because every
         // declared inverse adds both directions.
         if (inverseRelationships.isEmpty()) {
            // Prevent implicit relationship infos with no defined inverse relationships.

            throw new IllegalStateException(String
                  .format("No inverse relationships defined for relationship %s. (Shoudl be removed from the registry if such doesn't exist.)",
                        mirror.name));
         }

         final RelationshipInfo relInfo =
               new RelationshipInfo(mirror.name, getSourceType(mirror), mirror.multiCardinality, multimap
                     .get(mirror.name));
         relationshipInfos.add(relInfo);

         // Marks the name so the implicit pass below skips it; a name listed twice yields two
         // explicit entries.
         explicitRelationInfos.add(mirror.name);
      }

      // Complete the list with all *valid* implicitly defined relation infos - those which are defined as inverse
      // relationship for explicitly defined relationship infos.

      for (String relationshipName : multimap.keySet()) {
         // Keys present here only because another relationship named them as inverse become
         // implicit entries.
         if (explicitRelationInfos.contains(relationshipName)) {
            continue;
         }

         // Calculate the expected source type for the implicit definition.

         String sourceType = getSourceTypeFromImplicitDef(relationshipName);
         // Implicit entries have no declared cardinality and always default to single cardinality.
         boolean implicitMultiCardinality = false;

         RelationshipInfo relInfo =
               new RelationshipInfo(relationshipName, sourceType, implicitMultiCardinality, multimap.get
               (relationshipName));
         relationshipInfos.add(relInfo);
      }

      // Explicit entries come first, in file order; implicit ones follow in the multimap's
      // unspecified key order.
      return relationshipInfos;
   }

   private static String getSourceType(RelationshipInfoMirror relInfo) {
      // VMODL2 names carry no resource model prefix, so the source type comes from the explicit
      // field validated earlier.
      if (ModelUtils.isVmodl2Name(relInfo.name)) {
         return relInfo.sourceType;
      } else {
         return QualifiedProperty.forQualifiedName(relInfo.name).getResourceModel();
      }
   }

   private static String getSourceTypeFromImplicitDef(String relationshipName) {
      if (ModelUtils.isVmodl2Name(relationshipName)) {
         // An implicit VMODL2 relationship has nowhere to take its source type from, so loading
         // fails.
         throw new IllegalStateException(
               String.format("VMODL2 relationship %s need to be defined explictly with its source type.",
                     relationshipName));
      } else {
         return QualifiedProperty.forQualifiedName(relationshipName).getResourceModel();
      }
   }

   private static void validateLoadedRelationInfo(RelationshipInfoMirror mirror) {
      // Validate name and multiCardinality are not null.

      validateRelationInfoField(mirror.name, "name");
      // Null-checked like name because it is boxed and later passed on as a flag.
      validateRelationInfoField(mirror.multiCardinality, "multiCardinality");

      // The sourceType can't be derived from the relationship name for VMODL2 relationships.

      if (ModelUtils.isVmodl2Name(mirror.name) && mirror.sourceType == null) {
         throw new IllegalStateException(
               "Failed to load RelationshipInfo due to missing sourceType for VMODL2 relationship: " +
                     mirror.name);
      }
   }

   private static void validateRelationInfoField(Object field, String fieldName) {
      if (field == null) {
         throw new IllegalStateException(
               "Failed to load RelationshipInfo due to missing required field: " + fieldName);
      }
   }


   private static void closeQuietly(InputStream source) {
      try {
         source.close();
      } catch (IOException ex) {
         // Ignore.
      }
   }
}
