package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.EntitySpecPair;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.core.model.service;
import com.vmware.vise.data.ResourceSpec;

/**
 * Service for changing data: add, apply and remove, each in a single form, a multi form and a
 * ResourceSpec form, plus validate in the same shapes. Only validate is documented as not
 * persisting anything.
 */
@service
public interface MutationService {

   /**
    * Single-spec form of addMulti. Returns one result rather than an array.
    */
   OperationResult add(Object spec);

   /**
    * Performs a set of data operations and returns list of twin object returned from
    * one data operations.
    * @param specList The input list of twin object containing all the input object.
    * @return Returns an array of the response results for
    * the input operation.
    */
   OperationResult[] addMulti(Object[] specList);

   /**
    * ResourceSpec form of add. Returns an array of results rather than a single one.
    */
   OperationResult[] addData(ResourceSpec resourceSpec);

   /**
    * Single-entity, single-spec form of apply. applyMultiSpec, applyOnMultiEntity and applyMulti
    * widen the spec side, the entity side, or both.
    */
   OperationResult apply(Object entity, Object deltaSpec);

   /**
    * Sets a set of properties on a particular set of objects.
    * @param entitySpecPair Each entitySpecPair contains list of delta spec with corresponding target upon
    * which data operation perform in array format.
    * @return Returns an array of the response results for
    * the input operation.
    */
   OperationResult[] applyMulti(EntitySpecPair[] entitySpecPair);

   /**
    * Sets a set of properties on a particular object
    * @param entity The twin object on which data operation perform.
    * @param deltaSpec Each delta spec with corresponding target upon
    * which data operation perform in array format.
    * @return Returns an OperationResult of the response results for  the input entity operation.
    */
   OperationResult applyMultiSpec(Object entity, Object[] deltaSpec);

   /**
    * Sets a set of properties on a particular set of objects.
    * @param entities The twin object list on which data operation perform.
    * @param perEntityDelta Each delta spec with corresponding target upon
    * which data operation perform.
    * @return Returns an array of the response results for
    * the input operation.
    */
   OperationResult[] applyOnMultiEntity(Object[] entities, Object perEntityDelta);

   /**
    * ResourceSpec form of apply. validateData takes the same argument type and returns one
    * ValidationResult per entry.
    */
   OperationResult[] applyData(ResourceSpec resourceSpec);

   /**
    * Takes a delta spec like apply, not just the target. Single form of removeOnMultiEntity and
    * removeMulti.
    */
   OperationResult remove(Object targetObject, Object deltaSpec);

   /**
    * Remove or delete a set of objects.
    * @param entitySpecPair Each entitySpecPair contains list of delta spec with corresponding target.
    * @return Returns an array of the response results for
    * the input operation.
    */
   OperationResult[] removeMulti(EntitySpecPair[] entitySpecPair);

   /**
    * Remove or delete a set of objects.
    * @param targetObjects List of objects to be removed/deleted.
    * @param deltaSpec Each delta spec with corresponding target upon
    * which data operation perform.
    * @return Returns an array of the response results for
    * the input operation.
    */
   OperationResult[] removeOnMultiEntity(Object[] targetObjects, Object deltaSpec);

   /**
    * ResourceSpec form of remove. Returns an array of results rather than a single one.
    */
   OperationResult[] removeData(ResourceSpec resourceSpec);

   /**
    * Checks the state of object if it will be modifiable after applying deltaSpec.
    * Does NOT persist any data in the model.
    * @param entity  the twin object instance of the delta spec target.
    * @param deltaSpec the spec used for the validation of possible change on the object.
    *        This is the same deltaSpec used to apply the operation.
    * @return the {@link ValidationResult} with the result of validation of all property values in the deltaSpec.
    */
   ValidationResult validate(Object entity, Object deltaSpec);

   /**
    * Validate the given object while applying deltaSpec list.
    * @param entitySpecPair Each pair contains deltaSpec list to be applied on target which needs to be validated.
    * @return {@link ValidationResult[]} of validation of all property values in the list of deltaSpec.
    */
   ValidationResult[] validateMulti(EntitySpecPair[] entitySpecPair);

   /**
    * Validate given object while the list of organized deltaspec will apply properly
    * @param target The twin object on which deltaSpecs are required to be validated.
    * @param entitySpec list of deltaSpec array to be validated
    * @return {@link ValidationResult[]} of validation of all property values of each deltaSpec
    */

   ValidationResult[] validateMultiSpec(Object target, Object[] entitySpec);

   /**
     * Validate list of object with common deltaspec while it will be applied properly
     * @param targetList list of objects on which common deltaSpec is to be validated.
     * @param entitySpec The common deltaSpec used for the validation of possible change on the object list.
     * @return {@link ValidationResult[]}  of validation of all property values of each deltaSpec
    */
   ValidationResult[] validateOnMultiEntity(Object[] targetList, Object entitySpec);


   /**
     * Used for the validation of possible change on the object and it's related subtree of objects where the deltaSpec will
    * be applied.
    *
    * @param resourceSpec
    *           This contains root object, the spec used to fetch it and any related objects under it in the
    * tree
    *
    * @return {@link ValidationResult[]} The result of validation of all property values in the deltaSpec on multiple objects.
   */
   ValidationResult[] validateData(ResourceSpec resourceSpec);

}
