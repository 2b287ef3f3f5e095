package com.vmware.nsx.trust_management;

import com.vmware.nsx.model.Crl;
import com.vmware.nsx.model.CrlList;
import com.vmware.nsx.model.CrlObjectData;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * API for Certificate Revocation List (CRL)
 */
public interface Crls extends Service, CrlsTypes, CompletionStageService {

   /**
    * Deletes the specified CRL.
    *
    * @param crlId Certificate Revocation List identifier
    * @return invocation completing when the deletion is done
    */
   DeleteInvocation delete(String crlId);

   /**
    * Invocation descriptor for {@link Crls#delete}.
    */
   public interface DeleteInvocation extends Invocable<Void> { }

   /**
    * Returns the specified Certificate Revocation List (CRL).
    *
    * @param crlId Certificate Revocation List identifier
    * @return invocation returning the CRL
    */
   GetInvocation get(String crlId);

   /**
    * Invocation descriptor for {@link Crls#get}.
    */
   public interface GetInvocation extends Invocable<Crl> {

       /**
        * Indicate if all of the CRL's PEM strings are to be displayed
        * @param details Parameter details will be set to the new value
        * @return this
        */
       public GetInvocation details(Boolean details);

       /**
        * The preferred format to be utilized for all of the CRL's x509certificate
        * details
        * @param fmt Parameter fmt will be set to the new value
        * @return this
        */
       public GetInvocation fmt(String fmt);

   }

   /**
    * Imports a Certificate Revocation List (CRL).
    *
    * @param crlObjectData CRL properties
    * @return invocation returning the imported CRLs
    */
   ImportcrlInvocation importcrl(CrlObjectData crlObjectData);

   /**
    * Invocation descriptor for {@link Crls#importcrl}.
    */
   public interface ImportcrlInvocation extends Invocable<CrlList> { }

   /**
    * Returns a list of Certificate Revocation Lists (CRL).
    *
    * @return invocation returning a paged collection of Certificate Revocation Lists
    */
   ListInvocation list();

   /**
    * Invocation descriptor for {@link Crls#list}.
    */
   public interface ListInvocation extends Invocable<CrlList> {

       /**
        * Certificate Revocation List run-time node id on which a CRL is present
        * @param nodeId Parameter nodeId will be set to the new value
        * @return this
        */
       public ListInvocation nodeId(String nodeId);

       /**
        * Opaque cursor to be used for getting next page of records
        * @param cursor Parameter cursor will be set to the new value
        * @return this
        */
       public ListInvocation cursor(String cursor);

       /**
        * Indicate if all of the CRL's PEM strings are to be displayed
        * @param details Parameter details will be set to the new value
        * @return this
        */
       public ListInvocation details(Boolean details);

       /**
        * The preferred format to be utilized for all of the CRL's x509certificate
        * details
        * @param fmt Parameter fmt will be set to the new value
        * @return this
        */
       public ListInvocation fmt(String fmt);

       /**
        * Comma separated list of fields that should be included in query
        * result
        * @param includedFields Parameter includedFields will be set to the new value
        * @return this
        */
       public ListInvocation includedFields(String includedFields);

       /**
        * Maximum number of results to return in this page
        * @param pageSize Parameter pageSize will be set to the new value
        * @return this
        */
       public ListInvocation pageSize(Long pageSize);

       /**
        * Boolean value to sort search results in ascending order
        * @param sortAscending Parameter sortAscending will be set to the new value
        * @return this
        */
       public ListInvocation sortAscending(Boolean sortAscending);

       /**
        * Field by which records are sorted
        * @param sortBy Parameter sortBy will be set to the new value
        * @return this
        */
       public ListInvocation sortBy(String sortBy);

       /**
        * Type of CRL
        * @param type Parameter type will be set to the new value
        * @return this
        */
       public ListInvocation type(String type);

   }

   /**
    * Updates the specified CRL (certificate revocation list).
    *
    * @param crlId Certificate Revocation List identifier
    * @param crl CRL properties
    * @return invocation returning the updated CRL
    */
   UpdateInvocation update(String crlId, Crl crl);

   /**
    * Invocation descriptor for {@link Crls#update}.
    */
   public interface UpdateInvocation extends Invocable<Crl> { }

}
