package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.disabled;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The Manager is responsible for handling key-value store and subscription
 * removal and queries.
 */
@versionClass(disabled.class)
@managed
@wsdlName("KVManager")
@fullyQualifiedVmodlName("cis.kv.Manager")
public interface Manager extends ManagedObject {

	/**
	 * Return the service ID for the cis-kv service
	 */
	@versionClass(disabled.class)
	@wsdlName("GetServiceID")
	@privilege("System.Anonymous")
	public void getServiceID(Future<String> _return);

   /**
	 * Get a list of the local provider names.
    */
	@versionClass(disabled.class)
	@wsdlName("GetAllProviders")
	@privilege("System.Anonymous")
	@map
	public void getAllProviders(@optional @map Future<String[]> _return);

	/**
	 * Get the CreateFlags for an existing provider.
    *
    * @param provider
	 *           The key-value store name
    * @return the create flags for an existing provider
    * @throws KVNotFoundFault
    */
	@versionClass(disabled.class)
	@wsdlName("GetCreateFlags")
	@privilege("System.Anonymous")
	@faults({ "KVNotFoundFault" })
	public void getCreateFlags(@name("provider") @versionClass(disabled.class) String provider, Future<CreateFlags> _return);

	/**
	 * Add a provider (a key-value store).
    *
    * @param provider
	 *           The key-value store name
	 * @param flags
	 *           The CreateFlags of the key-value store.
	 * @throws KVAlreadyExistsFault
	 */
	@versionClass(disabled.class)
	@wsdlName("AddProvider")
	@privilege("KeyValueStore.Management")
	@faults({ "KVAlreadyExistsFault" })
	public void addProvider(@name("provider") @versionClass(disabled.class) String provider,
                           @name("flags") @versionClass(disabled.class) CreateFlags flags, Future<Void> _return);

   /**
	 * Remove a provider (a key-value store).
    *
    * @param provider
    *           The key-value store name
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("DeleteProvider")
	@privilege("KeyValueStore.Management")
	@faults({"KVNotFoundFault"})
	public void deleteProvider(@name("provider") @versionClass(disabled.class) String provider, Future<Void> _return);

	/**
	 * Add a key value pair to the local replica of the key-vale store.
	 *
	 * @param provider
	 *           the key-value store to put the entry in.
	 * @param update
	 *           Information about the pair to add.
	 * @return the Change made during this operation
	 * @throws KVOptimisticLockingFault
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("Put")
	@faults({ "KVOptimisticLockingFault", "KVNotFoundFault"})
	public void put(@name("provider") @versionClass(disabled.class) String provider,
                	@name("update") @versionClass(disabled.class) PutSpec update, Future<Change> _return);

	/**
	 * Add mulltiple key value pairs to multiple key-value stores.
	 *
	 * @param update
	 *           List of key-value stores and their key value pairs to add.
	 * @return A ChangeSet with can only represent a single change for each key-value store.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("BatchPut")
	@faults({ "KVOptimisticLockingFault", "KVNotFoundFault"})
	public void batchPut(@name("update") @versionClass(disabled.class) MultiPutSpec update,
                		Future<ChangeSet> _return);

	/**
	 * Delete a key in the key-value store.
	 *
	 * @param provider
	 *           the key-value store to remove the entry from.
	 * @param spec
	 *           The key to remove.
	 * @return the Change made during this operation
	 * @throws KVOptimisticLockingFault
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("Delete")
	@faults({ "KVOptimisticLockingFault", "KVNotFoundFault"})
	public void delete(@name("provider") @versionClass(disabled.class) String provider,
                  @name("deleteSpec") @versionClass(disabled.class) DeleteSpec spec,
                  @optional Future<Change> _return);

	/**
	 * Delete multiple keys from multiple key-value stores.
	 *
	 * @param spec
	 *           List of key-value stores and their keys to remove.
	 * @return A ChangeSet with can only represent a single change for each key-value store.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("BatchDelete")
	@faults({ "KVOptimisticLockingFault", "KVNotFoundFault"})
	public void batchDelete(@name("deleteSpec") @versionClass(disabled.class) MultiDeleteSpec spec,
                		Future<ChangeSet> _return);

	/**
	 * Retrieve a list of values based on the provided keys.
	 *
	 * @param provider
	 *           the key-value store to retrieve the values from.
	 * @param keys
	 *           The keys identify each value.
	 * @return the list of values, the element may be null if the key was not
	 *         found.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("Get")
	@list
	@faults({"KVNotFoundFault"})
	public void get(@name("provider") @versionClass(disabled.class) String provider,
                	@name("key") @versionClass(disabled.class) @map String[] keys,
                	@list Future<OptionalValue[]> _return);

   /**
	 * Check whether a value with given generation and lastWriter is out of date.
    *
    * @return true if the value with given generation and lastWriter is out of
    *         date, otherwise false.
    * @throws KVNotFoundFault
    *             If the key does not exist.
    */
	@versionClass(disabled.class)
	@wsdlName("HasChanged")
	@faults({ "KVNotFoundFault" })
	public void hasChanged(@name("provider") @versionClass(disabled.class) String provider,
                      @name("key") @versionClass(disabled.class) String key,
                      @name("generation") @versionClass(disabled.class) long generation,
                      @name("lastWriter") @versionClass(disabled.class) @optional String lastWriter,
                      Future<Boolean> _return);

	/**
	 * Return a list of keys matching the search criteria.
	 *
	 * @param provider
	 *           to perform the search on.
	 * @param sc
	 *           The search clause select which entries to return. If the search
	 *           clause is null, then all entries are returned. The search clause
	 *           can represent one of the following types of searches: - key value
	 *           search: a simple equality search on the key and value of the
	 *           entry. - pattern matching search: where the key matches the given
	 *           pattern. - value pattern matching on the value of the entries -
	 *           hybrid search: where the search clause is a compound expression of
	 *           other search clauses.
	 * @return a list of keys that match the input search clauses.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("FindKeys")
	@map
	@faults({"KVNotFoundFault"})
	public void findKeys(@name("provider") @versionClass(disabled.class) String provider,
                   @name("sc") @versionClass(disabled.class) SearchClause sc,
                   @optional @map Future<String[]> _return);

   /**
	 * Return a list of Entry matching the search criteria.
    *
    * @param provider
    *           to perform the search on.
	 * @param sc
	 *           The search clause select which entries to return. If the search
	 *           clause is null, then all entries are returned. The search clause
	 *           can represent one of the following types of searches: - key value
	 *           search: a simple equality search on the key and value of the
	 *           entry. - pattern matching search: where the key matches the given
	 *           pattern. - value pattern matching on the value of the entries -
	 *           hybrid search: where the search clause is a compound expression of
	 *           other search clauses.
	 * @return a list of Entries that match the input search clauses.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("FindKeyValues")
	@map
	@faults({"KVNotFoundFault"})
	public void findKeyValues(@name("provider") @versionClass(disabled.class) String provider,
                          @name("sc") @versionClass(disabled.class) SearchClause sc,
                          @optional @map Future<Entry[]> _return);

   /**
	 * Register a subscription that retrieves keys that match prefix.
    *
    * @param subscriptionID
    *           The subscriptionID that can be passed to the getNextChanges
    *           method to retrieve future changes.
    * @param provider
    *           The provider to retrieve the changes from.
	 * @param keyPrefix
	 *           represents the key prefix for which changes should be retrieved.
	 * @return ChangeSet to retrieve the changes.
	 * @throws KVAlreadyExistsFault
	 *           if a subscription for this provider with the same prefix is
	 *           already registered.
	 * @throws KVInvalidPatternFault
	 *           if the given prefix is not in a valid format.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("RegisterSubscriptionByPrefix")
	@faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
	@Deprecated
	public void registerSubscriptionByPrefix(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                                   @name("provider") @versionClass(disabled.class) String provider,
                                   @name("keyPrefix") @versionClass(disabled.class) String keyPrefix,
                                   Future<ChangeSet> _return);

   /**
	 * Register a subscription that retrieves a list of keys.
    *
    * @param provider
    *           The provider to retrieve the changes from.
    * @param keys
    *           represents the list keys for which changes should be retrieved.
	 * @return ChangeSet to retrieve the changes.
	 * @throws KVAlreadyExistsFault
	 *           if a subscription for this provider with the same prefix is
	 *           already registered.
	 * @throws KVInvalidPatternFault
	 *           if the given prefix is not in a valid format.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("RegisterSubscriptionByList")
	@faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
	@Deprecated
	public void registerSubscriptionByList(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                                       	  @name("provider") @versionClass(disabled.class) String provider,
                                       	  @name("keys") @versionClass(disabled.class) @map String[] keys,
                                       	  Future<ChangeSet> _return);

   /**
	 * Remove a subscription
    *
    * @param subscriptionID
    *           a subscription previously retrived from a subscribe call.
    * @throws KVNotFoundFault
    */
	@versionClass(disabled.class)
	@wsdlName("DeleteSubscription")
	@faults({"KVNotFoundFault"})
	public void deleteSubscription(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                            Future<Void> _return);

   /**
	 * Retrieve subscriptionIDs previously subscribed to the given provider.
	 *
	 * @param provider
	 *           The store whose subscription are to retrieved. If null, then all
	 *           subscriptions are returned.
	 * @param _return
	 *           Array of subscription IDs for a given provider or all registered
	 *           subscriptions if provider is null.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("GetSubscriptions")
	@map
	@faults({"KVNotFoundFault"})
	public void getSubscriptions(@name("provider") @versionClass(disabled.class) @optional String provider,
                            @map Future<String[]> _return);

   /**
	 * Returns the latest ChangeSet that has occurred since the subscription was
	 * created or read. Note that this may return an empty list if no changes have
	 * happened since the last call to getNextChanges. Clients of this API will
	 * typically want to call this method in a loop to detect changes.
	 *
	 * @param subscriptionID
	 *           a registered subscription ID previously retrieved from a
	 *           subscribe call or by getSubscriptions.
	 * @return ChangeSet of the latest changes that have occurred since the last
	 *         call to getNextChanges.
	 * @throws KVNotFoundFault
	 * @throws KVSubscriptionClosedFault
	 */
	@versionClass(disabled.class)
	@wsdlName("CheckSubscription")
	@faults({"KVNotFoundFault", "KVSubscriptionClosedFault"})
	@Deprecated
	public void checkSubscription(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                             	Future<ChangeSet> _return);

   /**
	 * Returns the set of keys for which additional information is needed to
	 * broadcast the latest locally known data. In order to know the latest data
	 * changes, call getNextChanges with the subscriptionID.
	 *
	 * @param provider
	 *           The provider whose key-value store is to be queried.
	 * @param subscriptionID
	 *           The subscriptionID associated with the subscription for which the
	 *           conflict set needs to be processed. If null, then all entries
	 *           with versions older than the latest version are returned.
	 * @param _return
	 *           The ConflictSet containing the keys and their values for invalid
	 *           versions.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("GetConflictSet")
	@faults({"KVNotFoundFault"})
	public void getConflictSet(@name("provider") @versionClass(disabled.class) String provider,
                          	 @name("subscriptionID") @versionClass(disabled.class) @optional String subscriptionID,
                          	 Future<ConflictSet> _return);

   /**
	 * Resolve a ConflictResolution for the given conflicts for the given provider.
	 *
	 * @param provider
	 *           The provider to resolve conflict in.
	 * @param resolution
	 *           A list of Conflicts describing the conflict set to resolve. The
	 *           list of Conflicts can be retrieve from getConflictSet. Note:
	 *           clients can still have new conflicts also not part of this set
	 *           after resolving all conflicts in the set.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("ResolveConflict")
	@faults({"KVNotFoundFault"})
	public void resolveConflict(@name("provider") @versionClass(disabled.class) String provider,
                           		@name("cr") @versionClass(disabled.class) ConflictResolution resolution,
                           		Future<Change> _return);


   /**
	 * Receive and handle the specified ChangeSet containing all changes that
	 * occurred since the last successfully replication cycle. The initialSync flag
	 * indicates whether more syncs from the source key-value store are to be
	 * expected. </br></br>
	 *
	 * If the receiving node is sent more than one simultaneous change set type
	 * with non overlapping provider sets, it can handle them concurrently. There
	 * are synchronizations that have to be done to prevent replication conflicts.
	 * In the initialSync = true case, the replication source has to wait until the
	 * changeset has been processed before the sender is marked as started. It's
	 * out of the scope of the receiver to dedup the changeset coming from a
	 * different server that overlaps its provider set.
	 *
	 * @param changeset
	 *           Contains changes to be applied to the store. ChangeSet has a list
	 *           of stores and each Change within a ChangeSet can represent a
	 *           collection of values' change for specific store.
	 * @param initialSync
	 *           Whether additional changesets are expected from the sender in the
	 *           future to complete an initial sync.
	 * @throws KVInitialSyncIncompleteFault
	 */
	@versionClass(disabled.class)
	@wsdlName("ReplicatedUpdate")
	@internal
	@faults({"KVInitialSyncIncompleteFault"})
	public void replicatedUpdate(@name("changeset") @versionClass(disabled.class) @optional ChangeSet changeset,
                            		@name("initialSync") @versionClass(disabled.class) boolean initialSync,
                            			@name("sourceServiceUUID") @versionClass(disabled.class) String sourceServiceUUID,
                            				Future<Void> _return);

   /**
	 * Returns whether or not the ReplicatedUpdate feed for a given uuid has been
	 * opened by KV, if not then the replication sender is expected to retry at a
	 * later time.
	 *
	 * @param _return
	 *           If true, then KV received the request to open the feed from the
	 *           push-replication sender. If false, then KV did not receive the
	 *           request and the push-replication sender should retry at some
	 *           later time.
	 */
	@versionClass(disabled.class)
	@wsdlName("HasSenderStarted")
	@internal
	public void hasSenderStarted(@name("targetService") @versionClass(disabled.class) String srcServiceID,
                            		Future<Boolean> _return);

   /**
	 * Get a list of global key-value stores. (i.e. those replicated globally to
	 * all sites).
	 */
	@versionClass(disabled.class)
	@wsdlName("GetGlobalProviders")
	@privilege("System.Anonymous")
	@map
	public void getGlobalProviders(@optional @map Future<String[]> _return);

   /**
    * Suspend the service.
    */
	@versionClass(disabled.class)
	@wsdlName("Suspend")
	public void suspend(Future<Void> _return);

	/**
    * Resume the service.
    */
	@versionClass(disabled.class)
	@wsdlName("Resume")
	public void resume(Future<Void> _return);

	/**
	 * Creates a subscription that retrieves keys that match prefix.
	 *
	 * @param subscriptionID
	 *           The subscriptionID that can be passed to the getNextChanges
	 *           method to retrieve future changes.
	 * @param provider
	 *           The provider to retrieve the changes from.
	 * @param keyPrefix
	 *           represents the key prefix for which changes should be retrieved.
	 * @return ChangeSet to retrieve the changes.
	 * @throws KVAlreadyExistsFault
	 *           if a subscription for this provider with the same prefix is
	 *           already registered.
	 * @throws KVInvalidPatternFault
	 *           if the given prefix is not in a valid format.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("CreateSubscriptionByPrefix")
	@faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})
	public void createSubscriptionByPrefix(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                                   	@name("provider") @versionClass(disabled.class) String provider,
                                   	@name("keyPrefix") @versionClass(disabled.class) String keyPrefix,
                                   	Future<ChangeSet> _return);

	/**
	 * Creates a subscription that retrieves a list of keys.
	 *
	 * @param provider
	 *           The provider to retrieve the changes from.
	 * @param keys
	 *           represents the list keys for which changes should be retrieved.
	 * @return ChangeSet to retrieve the changes.
	 * @throws KVAlreadyExistsFault
	 *           if a subscription for this provider with the same prefix is
	 *           already registered.
	 * @throws KVInvalidPatternFault
	 *           if the given prefix is not in a valid format.
	 * @throws KVNotFoundFault
	 */
	@versionClass(disabled.class)
	@wsdlName("CreateSubscriptionByList")
	@faults({"KVAlreadyExistsFault", "KVNotFoundFault", "KVInvalidPatternFault"})

	public void createSubscriptionByList(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                                       	  @name("provider") @versionClass(disabled.class) String provider,
                                       	  @name("keys") @versionClass(disabled.class) @map String[] keys,
                                       	  Future<ChangeSet> _return);
	/**
	 * Returns the latest ChangeSet that has occurred since the subscription was
	 * created or read. Note that this may return an empty list if no changes have
	 * happened since the last call to getNextChanges. Clients of this API will
	 * typically want to call this method in a loop to detect changes.
	 *
	 * @param subscriptionID
	 *           a registered subscription ID previously retrieved from a
	 *           subscribe call or by getSubscriptions.
	 * @return ChangeSet of the latest changes that have occurred since the last
	 *         call to getChanges.
	 * @throws KVNotFoundFault
	 * @throws KVSubscriptionClosedFault
	 */
	@versionClass(disabled.class)
	@wsdlName("GetChanges")
	@faults({"KVNotFoundFault", "KVSubscriptionClosedFault"})
	public void getChanges(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
   									Future<ChangeSet> _return);

	/**
	 * Returns the next set of changes for the given subscription ID. A call to
	 * getChanges does not affect the current implementation of this method, but
	 * note that changes can be lost between a call to getNextChanges and
	 * getChanges if the latter is not called frequently enough. The purpose of
	 * this method is to support a subscription pull model where it's important
	 * to either retrieve all changes or do something on the store's side to
	 * prevent the loss of change events.
	 *
	 * @param subscriptionID
	 *           a registered subscription ID previously retrieved from a
	 *           subscribe call or by getSubscriptions.
	 * @return ChangeSet of the latest changes from the state of the subscription
	 *         since the last call to getNextChanges.
	 * @throws KVNotFoundFault
	 * @throws KVSubscriptionClosedFault
	 */
	@versionClass(disabled.class)
	@wsdlName("GetNextChanges")
	@faults({"KVNotFoundFault", "KVSubscriptionClosedFault"})
	public void getNextChanges(@name("subscriptionID") @versionClass(disabled.class) String subscriptionID,
                    							  		Future<ChangeSet> _return);
}
