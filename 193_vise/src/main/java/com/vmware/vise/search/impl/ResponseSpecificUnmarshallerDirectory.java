/*
 * Picks the PropertyUnmarshaller for one property of a search result. The choice depends on the
 * property's declared type, whether it is computed, the kind of provider it came from and its
 * namespace. Custom and generation-number unmarshallers are built once in the constructor. VMODL
 * and VMODL2 unmarshallers are created on each lookup around the stored VMOMI unmarshaller or
 * resource model type provider.
 */
package com.vmware.vise.search.impl;

import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.search.JaxbPropertyUnmarshaller;
import com.vmware.vise.search.PropertyUnmarshaller;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.vapi.Vmodl2PropertyUnmarshaller;
import com.vmware.vise.util.Directory;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProvider;

final class ResponseSpecificUnmarshallerDirectory {

   /**
    * The fallback when no namespace-specific unmarshaller is registered, shared by all instances.
    */
   private static final PropertyUnmarshaller
      DEFAULT_UNMARSHALLER = JaxbPropertyUnmarshaller.newPrimitiveInstance();

   private final CustomPropertyUnmarshaller _customPropertyUnmarshaller;
   private final Directory<PropertyUnmarshaller> _unmarshallerDirectory;
   private final Unmarshaller _vmodlUnmarshaller;
   private final ResourceModelTypeProvider _resourceModelTypeProvider;
   private final GenerationNumberPropertyUnmarshaller _generationNumberUnmarshaller;

   ResponseSpecificUnmarshallerDirectory(
         final Directory<PropertyUnmarshaller> unmarshallerDirectory,
         final Unmarshaller vmodlUnmarshaller,
         final ResourceModelTypeProvider resourceModelTypeProvider) {

      // The resource model type provider is not checked, so it may be null; it is only passed to
      // VMODL2 unmarshallers.
      ValidationUtil.paramsNotNull(new Object[] { unmarshallerDirectory, vmodlUnmarshaller });

      _unmarshallerDirectory = unmarshallerDirectory;
      _vmodlUnmarshaller = vmodlUnmarshaller;
      _resourceModelTypeProvider = resourceModelTypeProvider;
      _customPropertyUnmarshaller = new CustomPropertyUnmarshaller();
      _generationNumberUnmarshaller = new GenerationNumberPropertyUnmarshaller();
   }

   /**
    * Get the {@link PropertyUnmarshaller}
    * to use to unmarshall the value for
    * this property.
    *
    * @param providerRef the provider of the object containing this property
    * @param withoutProvider Indicates if QueryResult is obtained without Provider
    * @return never null
    */
   PropertyUnmarshaller getPropertyUnmarshaller(final Object providerRef,
         final PropertyDescriptor propDesc, final boolean vmodl2Provider,
         final boolean withoutProvider) {

     ValidationUtil.paramsNotNull(new Object[] { propDesc });

     // The checks run in a fixed order and the first match wins: generation-number arrays first,
     // then computed properties or results obtained without a provider, then VMODL2 providers,
     // then VMOMI providers or the vim25 namespace, and finally the namespace directory.
     if (IdentifiableGenerationNumber[].class.getCanonicalName().equals(
                                                           propDesc.getType())) {
        return _generationNumberUnmarshaller;
     } else if (propDesc.isComputed() || withoutProvider) {
        return _customPropertyUnmarshaller;
     } else {
        if (vmodl2Provider) {
           PropertyUnmarshaller vmodl2Unmarshaller
                 = new Vmodl2PropertyUnmarshaller(_resourceModelTypeProvider);
           return vmodl2Unmarshaller;
        } else {
           String namespace = MetadataUtil.getNamespace(propDesc);
           // A property is routed to the VMOMI unmarshaller either by its provider reference or by
           // the vim25 namespace. A vim25 property lands here even when the provider reference is
           // null.
           if (isVmodlType(providerRef) || namespace.equals("vim25")) {
              PropertyUnmarshaller vmodlUnmarshaller
                      = new VmodlPropertyUnmarshaller(_vmodlUnmarshaller);
              return vmodlUnmarshaller;
           } else {
              // A namespace with no registered unmarshaller falls back to the primitive JAXB
              // default, which keeps the never-null return.
              PropertyUnmarshaller unmarshaller = _unmarshallerDirectory.get(namespace);
              if (unmarshaller != null)
                 return unmarshaller;
              else
                 return DEFAULT_UNMARSHALLER;
           }
        }
     }
   }

   /**
    * Checks if the provided object reference is a VMOMI
    * object reference
    * @param target Provider reference
    * @return True if it is, false otherwise
    */
   private static boolean isVmodlType(final Object target) {
      if (target == null)
         return false;
      // Only the reference UID decides: a UID starting with "urn:vmomi" counts as VMOMI, and a
      // null UID does not.
      String uid = QueryUtil.getReferenceUid(target);
      boolean isVmodlType = uid != null && uid.startsWith("urn:vmomi");
      return isVmodlType;
    }
}
