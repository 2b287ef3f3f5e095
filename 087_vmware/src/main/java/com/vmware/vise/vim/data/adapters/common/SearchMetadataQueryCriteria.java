package com.vmware.vise.vim.data.adapters.common;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.TypeDescriptor;
import com.vmware.vise.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * Implements methods which help the data service
 * decide for which resource types it should call its sub-adapters.
 *
 */
public final class SearchMetadataQueryCriteria {
   /**
    * The object reference service is only used to resolve the type of an identity constraint's
    * target object.
    */
   private final ObjectReferenceService  _objRefSvc;
   private final MetadataDirectory _metadataDirectory;

   /**
    * Constructor.
    *
    * @param objRefSvc
    *    The {@link ObjectReferenceService} instance which will be used
    *    for object resolution operations.
    * @param searchService
    *    The search service that will be used for accessing the
    *    {@link MetadataDirectory}.
    */
   public SearchMetadataQueryCriteria(ObjectReferenceService objRefSvc,
         SearchService searchService) {
      Validate.notNull(objRefSvc);
      Validate.notNull(searchService);

      _objRefSvc = objRefSvc;
      _metadataDirectory = searchService.getMetadataDirectory();
   }

   /**
    * @return the metadataDirectory
    */
   public MetadataDirectory getMetadataDirectory() {
      return _metadataDirectory;
   }

   /**
    * Check if a data service call contains only unsupported types.
    *
    * @param querySpec
    *    The {@link QuerySpec} that will be used for the check.
    *
    * @return Returns true if the query consists only Search Service unsupported
    *    types specified in the querySpec. Returns false in all other cases.
    */
   public boolean consistsOnlyOfUnsupportedTypes(QuerySpec querySpec) {
      Validate.notNull(querySpec);

      final ResourceSpec resourceSpec = querySpec.resourceSpec;

      // A constraint takes precedence over property specs; when both are present, the property
      // specs are not examined.
      if (resourceSpec.constraint != null) {
         return consistsOnlyOfUnsupportedTypes(resourceSpec.constraint);
      } else {
         return consistsOnlyOfUnsupportedTypes(resourceSpec.propertySpecs);
      }
   }

   private boolean consistsOnlyOfUnsupportedTypes(
      PropertySpec[] propertySpecs) {
      // With no property specs there is nothing unsupported, so the query is not treated as
      // unsupported-only.
      if (propertySpecs == null) {
         return false;
      }

      boolean hasUnsupportedTypes = false;

      for (PropertySpec spec : propertySpecs) {
         if (spec != null) {
            // Specs without a type are skipped
            if (spec.type != null) {
               if (isSupportedType(spec.type)) {
                  // There is a supported type here. So,
                  // false has to be returned, since not all types are
                  // unsupported.
                  return false;
               } else {
                  hasUnsupportedTypes = true;
               }
            }
         }
      }
      // False when every spec was null or untyped, so an empty array never counts as
      // unsupported-only.
      return hasUnsupportedTypes;
   }

   private boolean consistsOnlyOfUnsupportedTypes(
      Constraint constraint) {
      // A target type that is known and unsupported decides the whole subtree as unsupported,
      // without looking at nested constraints.
      String targetType = getTargetType(constraint);
      if (targetType != null) {
         if (!isSupportedType(targetType)) {
            return true;
         }
      }

      if (constraint instanceof CompositeConstraint) {
         final CompositeConstraint cc = (CompositeConstraint) constraint;

         // True only if every nested constraint consists only of
         // unsupported types
         boolean result = true;

         // Short-circuit: once one nested constraint is found supported, the rest are not
         // evaluated. An empty nested array yields true.
         for (Constraint nestedConstraint : cc.nestedConstraints) {
            result = result && consistsOnlyOfUnsupportedTypes(nestedConstraint);
         }

         return result;
      } else if (constraint instanceof RelationalConstraint) {
         final RelationalConstraint rc = (RelationalConstraint) constraint;

         // A relational constraint is judged solely by the constraint on the related object.
         return consistsOnlyOfUnsupportedTypes(rc.constraintOnRelatedObject);
      }

      // Here we have either constraints that do not have targets
      // or constraints that have targets on supported types.
      return false;
   }

   private String getTargetType(Constraint constraint) {
      // For identity constraints with a target, the type resolved from the target reference
      // overrides the declared targetType.
      String targetType = constraint.targetType;

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint oic = (ObjectIdentityConstraint) constraint;
         if (oic.target != null) {
            targetType = _objRefSvc.getResourceObjectType(oic.target);
         }
      }

      return targetType;
   }

   /**
    * Uses the metadata directory of the supplied search service to find
    * out if the type is supported by Search.
    */
   private boolean isSupportedType(String type) {
      // Null or empty type names are reported as unsupported rather than looked up.
      if (StringUtil.isNullOrEmpty(type)) {
         return false;
      }

      TypeDescriptor typeDesc = _metadataDirectory.getTypeDescriptor(type);
      // A type missing from the directory is treated as unsupported.
      return (typeDesc != null) && MetadataUtil.isSupported(typeDesc);
   }
}
