/*
 * Turns a VISE property name into the Core property string used in queries, resolved against a
 * VISE type. toCoreProperty handles identity cases first: it returns "@modelKey" for names ending
 * in "@modelKey" or for object-id properties, and returns type properties unchanged. Every other
 * name goes to regularOrSpecialToCoreProperty, which strips a "._length" suffix, qualifies the
 * rest through regularToCoreProperty, then appends "/length" or renames serverGuid.
 * regularToCoreProperty takes the model from an explicit qualifier, else from the resolver's
 * default model for the VISE type.
 */
package com.vmware.vise.data.adapters.core;

import static com.vmware.cis.data.internal.util.QualifiedProperty.forModelAndSimpleProperty;

import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.adapters.core.translator.CoreResourceModelResolver;
import com.vmware.vise.data.adapters.risetovise.UnqualifiedPropertyFormatter;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.search.model.ModelInfo;
import com.vmware.vise.search.model.ModelUtils;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CorePropertyConverter {

   private static final String PROPERTY_SERVER_GUID = "serverGuid";
   private static final String CORE_API_PROPERTY_SUFFIX_LENGTH = "length";
   private static final String CORE_API_PROPERTY_INSTANCE_ID = "@instanceUuid";

   private static final Pattern PATH_SEGMENT_TYPE_HINT =
         Pattern.compile("\\[@type=['\"]?[\\w]+['\"]?\\]");

   private static final Logger logger = LoggerFactory.getLogger(CorePropertyConverter.class);

   private final CoreResourceModelResolver _resourceModelResolver;

   public CorePropertyConverter(CoreResourceModelResolver resourceModelResolver) {
      _resourceModelResolver = resourceModelResolver;
   }

   /**
    * @param viseType VISE type of the object from VISE context
    * @param viseProperty VISE property which may belong to any sub-class type of the given VISE type
    */
   public String toCoreProperty(final String viseType, String viseProperty) {
      // Null or empty names fail here with Validate's exception, not InvalidPropertyNameException.
      Validate.notEmpty(viseProperty);
      // Checked before everything else, so any path ending in "@modelKey" collapses to the bare
      // "@modelKey" with no model qualifier.
      if (viseProperty.endsWith("@modelKey")) {
         // VISE ObjectIds is just the MOID with respect to VISE ---> modelKey with respect to Core
         return "@modelKey";
      }

      if (PropertyUtil.isType(viseProperty)) {
         return viseProperty;
      }

      if (Utils.isObjectIdProperty(viseType, viseProperty)) {
         return "@modelKey";
      }

      return regularOrSpecialToCoreProperty(viseType, viseProperty);
   }

   private String regularOrSpecialToCoreProperty(final String viseType, String viseProperty) {
      boolean isLengthProperty;
      String propertyToConvert;
      // For example "config.hardware._length" is converted as "config.hardware", and the Core
      // result later gets "/length" appended.
      if (viseProperty.endsWith("._length")) {
         isLengthProperty = true;
         int newEndIndex = viseProperty.length() - "._length".length();
         propertyToConvert = viseProperty.substring(0, newEndIndex);
      } else {
         isLengthProperty = false;
         propertyToConvert = viseProperty;
      }

      QualifiedProperty coreQualifiedProperty = regularToCoreProperty(viseType, propertyToConvert);

      if (isLengthProperty) {
         // A VMODL2 property with "._length" throws instead of being converted.
         if (!coreQualifiedProperty.isVmodl1()) {
            throw new InvalidPropertyNameException(String.format(
                  "'%s' suffix is supported only for VMODL1 properties: '%s'",
                  "._length", viseProperty));
         }
         // Core convention: '/length' suffix instead of VISE '._length'.
         return coreQualifiedProperty.toString() + '/' + CORE_API_PROPERTY_SUFFIX_LENGTH;
      }

      // Only the simple property name is compared; the resource model is kept when it is replaced
      // by "@instanceUuid".
      if (coreQualifiedProperty.getSimpleProperty().equals(PROPERTY_SERVER_GUID)) {
         // Core uses a different property name for serverGUID of an entity
         coreQualifiedProperty =
               forModelAndSimpleProperty(coreQualifiedProperty.getResourceModel(), CORE_API_PROPERTY_INSTANCE_ID);
      }

      return coreQualifiedProperty.toString();
   }

   private QualifiedProperty regularToCoreProperty(final String viseType, String viseProperty) {
      assert viseProperty != null;
      // Hints are removed before parsing, so ModelUtils sees a plain path.
      viseProperty = PATH_SEGMENT_TYPE_HINT.matcher(viseProperty).replaceAll("");
      ModelInfo propInfo = ModelUtils.getModelInfo(viseProperty);
      final String corePropUnqualified = UnqualifiedPropertyFormatter.toRiseFormat(propInfo.getPropertyName());
      // An explicit model qualifier wins, and viseType is then ignored.
      if (propInfo.getModel() != null) {
         // 'model' is provided in the qualifier
         if (! corePropUnqualified.equals(propInfo.getPropertyName())) {
            // Only a warning; the converted name is still returned.
            logger.warn("Model-qualified properties must use `/' as a path separator, but `.' was used in: {}", viseProperty);
         }
         return forModelAndSimpleProperty(propInfo.getModel(), corePropUnqualified);
      } else if (StringUtils.isEmpty(viseType)) {
         throw new InvalidPropertyNameException(
               String.format("Must specify resource type or resource model for property '%s'", viseProperty));
      }

      String coreModel;
      try {
         coreModel = _resourceModelResolver.getDefaultModel(viseType);
      } catch (UnsupportedOperationException | IllegalArgumentException e) {
         // Resolver errors are rethrown as InvalidPropertyNameException, which
         // ChunkQueryBuilder.tryConvertToCoreProperty catches, turning the result into null so the
         // property is skipped.
         throw new InvalidPropertyNameException(e.getMessage(), e);
      }
      return forModelAndSimpleProperty(coreModel, corePropUnqualified);
   }
}
