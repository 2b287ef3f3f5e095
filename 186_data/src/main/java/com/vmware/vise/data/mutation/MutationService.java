package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.mutation.EntitySpecPair;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.ResourceSpec;

/**
 * MutationService is the service API used by framework clients to mutate
 * entities or data.
 * </p>
 * If an entity { <code>entity</code> } or a data { <code>data</code> } is
 * added by
 * {@link MutationService#add(Object)} or {@link MutationService#addData(ResourceSpec)},
 * then it can be mutated by {@link MutationService#apply(Object, Object)} or
 * {@link MutationService#applyData(ResourceSpec)} with user provided spec. The
 * entity or data will be removed by
 * {@link MutationService#remove(Object, Object)} or
 * {@link MutationService#removeData(ResourceSpec)} with user provided spec.
 *
 * <p>
 * For the objects which are defined in other UI services, but those objects
 * are not
 * supported by this MutationService, then you can implement these mutation
 * methods
 * {@link MutationService#add(Object)},
 * {@link MutationService#apply(Object, Object)} and
 * {@link MutationService#remove(Object, Object)}
 * by delegating mutation on the objects belonging to your UI service to the
 * MutationServiceProvider. MutationServiceProvider uses MutationMapping
 * annotation on implementation of mutation methods to identify the object and
 * property to be mutated. Refer {@link MutationMapping} for descriptions.
 * </p>
 * <p>
 * The MutationService provides following types of API to enable consumption by
 * many patterns
 * <ul>
 * <li>One Entity, One Spec:
 * <code>
 * <em>operationResult</em> =
 * MutationService.<em>operation</em>(<em>entity</em>, <em>spec</em>);
 * </em></code>
 * </li>
 * <li>Multiple Entity, One Spec:
 * <code><em>operationResult</em>[] =
 * MutationService.<em>operation</em>(<em>entity</em>[], <em>spec</em>);
 * </em></code>
 * </li>
 * <li>One Entity, Multiple Spec:
 * <code><em>operationResult</em> =
 * MutationService.<em>operation</em>(<em>entity</em>, <em>spec</em>[]);
 * </em></code>
 * </li>
 * <li>Entity list - i.e. multiple entity, multiple spec:
 * <code><em>operationResult</em>[] =
 * MutationService.<em>operation</em>(<em>entity</em>[], <em>spec</em>[]);
 * </em></code>
 * </li>
 * <li>Data:
 * <code><em>operationResult</em>[] =
 * MutationService.<em>operation</em>(<em>Resourcespec</em>);
 * </em></code>
 * </li>
 * </ul>
 * </p>
 * <p>
 * <b>Mutation validation</b>
 * <p>
 * For the purpose of previewing the changes specified before applying them,
 * we introduce the validate methods: {@link #validate(Object, Object)},
 * {@link #validateOnMultiEntity(Object[], Object)},
 * {@link #validateMultiSpec(Object, Object[])}, validateData(ResourceSpec)
 * </p>
 */
public interface MutationService {

   /**
    * Add an entity to the relevant data source used by this
    * MutationService instance.
    *
    * @param entity new entity to be added
    * @return OperationResult containing the ID of newly added entity,
    * or the error;
    * retry may be made on returned OperationResult
    */
   public OperationResult add(Object entity);

   /**
    * Adds a new entities in relevant data source in a batch.
    * This MutationService instance is used for the API.
    * Returns object containing operation result for every entity.
    *
    * <p>
    * Such operations will often be used to accept the creation of new entities.
    * There is no verification conducted that sequential calls to these
    * methods with entities of the same type won't try to overwrite or
    * replace one another.
    * </p>
    *
    * @param entities new entity array to be added
    * @return OperationResult array containing the ID of every newly added
    * entity or error message.
    * This would be  ordered according to entities provided.
    * Also, OperationResult instances in the operation result
    * array may contain retryable failure Operation Result.
    */
   public OperationResult[] addMulti(Object[] entities);

   /**
    * Adds a new entities in relevant data source in a batch.
    * This MutationService instance is used for the API.
    * Returns object containing operation result for every entity.
    *
    * <p>
    * Such operations will often be used to accept the creation of new entities.
    * There is no verification conducted that sequential calls to these
    * methods with entities of the same type won't try to overwrite or
    * replace one another.
    * </p>
    *
    * @param spec used for validating new data array to be added
    * @return OperationResult array containing the ID of every newly added
    * entity or error message.
    * This would be  ordered according to entities provided.
    * Also, OperationResult instances in the operation result
    * array may contain retryable failure Operation Result.
    */
   public OperationResult[] addData(ResourceSpec spec);

   /**
    * Applies changes specified by the spec to the specified entity.
    *
    * <p>
    * Such operations will often be used to accept edits to an entity.
    * </p>
    * <p>
    * It is guaranteed that repeated calls to methods with the same pair
    * [entity, spec] will have the same logical result as a single call;
    * that is, this method is idempotent.
    * </p>
    *
    * @param entity entity to be modified
    * @param spec spec defining the changes to be made on the entity
    * @return OperationResult containing the ID of the applied entity,
    * or the error
    */
   public OperationResult apply(Object entity, Object spec);

   /**
    * Applies changes on multiple entities as per corresponding specs in a
    * batch.
    *
    * @param entitySpecPairs the [entity, spec] pairs describing the desired
    * changes
    * @return OperationResult array containing the ID of every applied entity,
    * or error message.
    * This would be  ordered according to entitySpecPairs provided.
    * Also, OperationResult instances in the returned array may
    * contain retryable failure Operation Result
    */
   public OperationResult[] applyMulti(EntitySpecPair[] entitySpecPairs);

   /**
    * Applies changes on one entity as per multiple specs in a
    * batch and returns particular Operation Result.
    *
    * @param entity entity on which specified changes to be applied
    * @param specs specs to be applied on the specified entity in the order
    * they appear in the array
    * @return OperationResult containing the ID of the applied entity,
    * or error message.
    */
   public OperationResult applyMultiSpec(
         Object entity,
         Object[] specs);

   /**
    * Applies changes specified by the spec on multiple entities
    * in a batch.
    *
    * @param entities list of entities on which specified changes to be applied
    * @param spec spec defining the changes to be made on the entities
    * @return OperationResult array containing the ID of every applied entity,
    * or error message.
    * This would be  ordered according to entities provided.
    * Also, OperationResult instances in the operation result
    * array may contain retryable failure Operation Result.
    */
   public OperationResult[] applyOnMultiEntity(Object[] entities, Object spec);

   /**
    * Applies changes specified by the spec to the specified data.
    *
    * @param spec used for validating the modified data, and identifying the
    * data to be modified
    * @return OperationResult containing the ID of the applied data,
    * or the error
    */
   public OperationResult[] applyData(ResourceSpec spec);

   /**
    * Remove the specified entity as per provided spec. If the mutation does not
    * need more information than entity about removing an entity then spec can
    * null.
    *
    * @param entity the entity to be removed
    * @param spec defines the implementation specific data
    * important for the removal of this entity, if any.
    * May be null in some cases as all required information for removal
    * is there in the entity
    * @return Reference describing the entity.
    */
   public OperationResult remove(Object entity, Object spec);

   /**
    * Removes multiple entities with specified ids.
    *
    * @param entitySpecPairs the [entity, spec] pairs describing the desired
    * changes
    * @return array containing the OperationResult instances, in order,
    * after removal executed on the entities.
    * Also, OperationResult instances in the operation result
    * array may contain retryable failure Operation Result.
    */
   public OperationResult[] removeMulti(EntitySpecPair[] entitySpecPairs);

   /**
    * Removes multiple entities under specified parent entity reference.
    *
    * @param entities entities to be removed from source for specified
    * spec
    * @param spec defines information about entities parent, from
    * which entity is to be removed
    * @return array containing the OperationResult instances, in order,
    * after removal executed on the entities.
    * Also, OperationResult instances in the operation result
    * array may contain retryable failure Operation Result.
    */
   public OperationResult[] removeOnMultiEntity(Object[] entities, Object spec);

   /**
    * Removes multiple data as per specified spec.
    *
    * @param spec identifying the unique multiple data to be removed
    * @return array containing the OperationResult instances, in order,
    * after removal executed on the data.
    */
   public OperationResult[] removeData(ResourceSpec spec);

   /**
    * Validates the spec, and return the validation result. This will update the
    * target entity (
    * {@link com.vmware.vise.core.model.mutation.ValidationResult#targetEntity})
    * in the validation result predicted by the spec.
    *
    * <p>
    * spec is used to validate the entity, and identifying the part of the
    * entity to be modified and the updated value of
    * that part. This method is idempotent and has no persistent side effects.
    * </p>
    *
    * @param entity the object defining the part of the entity to be modified
    * @param spec the object to be validated and predict what the target entity
    * will become if the spec is applied in follow-up specific operation.
    * @return ValidationResult containing the predicted target entity and
    * validation status.
    */
   public ValidationResult validate(Object entity, Object spec);

   /**
    * Validates the spec on each entity in the specified entities,
    * and return array of corresponding validation results in a batch.
    *
    * @param entities the entities defining the part of the internal entity
    * to be modified in apply method
    * @param spec the spec for validation and predict
    * what the target entities will become if the spec is applied in later
    * {@link #applyOnMultiEntity(Object[], Object)} operation.
    * @return array of ValidationResults, each containing the
    * predicted target entity and validation status, or the error message
    * corresponding to the entity array, in the same order.
    */
   public ValidationResult[] validateOnMultiEntity(
         Object[] entities,
         Object spec);

   /**
    * Validates the multiple specs on the specified entity in the same order as
    * they appear in the array,
    * and return array of corresponding validation results in a batch.
    *
    * @param entity the entity defining the part of the entity to be modified by
    * apply method
    * @param specs the spec for validation and predict
    * what the target entities will become if the specs are applied in later
    * {@link #applyMultiSpec(Object, Object[])} operation.
    * @return array of ValidationResults, each containing the
    * predicted target entity and validation status, or error message
    * corresponding to the specs array, in the same order.
    */
   public ValidationResult[] validateMultiSpec(
         Object entity, Object[] specs);

   /**
    * Validates the specs on the corresponding entities specified in the
    * EntitySpecPair, and return array of
    * corresponding validation results in a batch.
    *
    * @param entitySpecPairs pair of the spec for validation and the entity
    * defining the part of the entity to be modified if the spec is applied in
    * later {@link #applyMulti(EntitySpecPair[])} operation.
    * @return  array of ValidationResults, each containing the
    * predicted target entity and validation status, or error message
    * corresponding to the specs array, in the same order.
    */
   public ValidationResult[] validateMulti(
         EntitySpecPair[] entitySpecPairs);

   /**
    * Validates the spec on the corresponding data spec, and
    * return array of corresponding validation results in a batch.
    *
    * @param spec the pair of spec for validation and data query spec.
    * @return array of ValidationResults, each containing the
    * predicted target data query result and validation status, or error
    * message of each data in the data array,
    * in the same order as the dataSpecs array.
    */
   public ValidationResult[] validateData(ResourceSpec spec);

}
