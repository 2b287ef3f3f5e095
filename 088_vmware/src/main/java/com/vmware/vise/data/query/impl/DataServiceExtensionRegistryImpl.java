/*
 * Keeps the lookup tables that route data-service queries to extension adapters: data adapters by
 * type name, property and derived property providers by (type, property) pair, and
 * object-reference adapters by class and by uid prefix. Four read-write locks each guard one group
 * of maps, so registration in one group never blocks lookups in another; every register and
 * unregister method takes its group's write lock, and every lookup takes the read lock. A data
 * adapter registered with no types becomes a dynamic adapter, which is added to a query's result
 * when the query names a type the metadata registry does not know explicitly. Provider lookups go
 * through the nested TypePropertyTupleMap, which falls back from an exact pair to wildcard pairs
 * and then to template matches.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.common.PathTemplate;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.IdentityHashSet;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of DataServiceExtensionRegistryInternal
 */
public class DataServiceExtensionRegistryImpl implements DataServiceExtensionRegistryInternal {

	private static final Log _logger = LogFactory.getLog(DataServiceExtensionRegistryImpl.class);

	//Lock for data providers/adapters
	private final ReadWriteLock _dataAdapterLock = new ReentrantReadWriteLock();

	//Lock for property providers
	private final ReadWriteLock _propertyProviderLock = new ReentrantReadWriteLock();

	//Lock for derived property providers
	private final ReadWriteLock _derivedPropertyProviderLock = new ReentrantReadWriteLock();

	//Synchronized using _dataAdapterLock
	//Type-Name to DataAdapterInfo List
	private final Map<String, List<DataAdapterInfo>> _dataAdaptersByTypeName;

	//Synchronized using _dataAdapterLock
	//dynamic Provider
	private final IdentityHashSet<DataProviderAdapter> _dynamicTypedAdapter;

	//Synchronized using _dataAdapterLock
	// Cache of data adapter info for dynamic provider
	private final IdentityHashSet<DataAdapterInfo> _dynamicDataAdapterInfo;

	//Synchronized using _propertyProviderLock
	//PropertyProviderAdapter to TypeInfo map
	private final IdentityHashMap<PropertyProviderAdapter, TypeInfo[]> _providerTypeInfoMap;

	//Synchronized using _propertyProviderLock
	//This map contains non-templated entries as well as templated entries
	private final TypePropertyTupleMap<PropertyProviderAdapter> _typePropertyTupleProviderMap;

	//Synchronized using _derivedPropertyProviderLock
	//Derived property providers
	private final IdentityHashMap<DerivedPropertyProviderAdapter,TypeInfo[]> _derivedProviderTypeInfoMap;

	//Synchronized using _derivedPropertyProviderLock
	//This map contains non-templated entries as well as templated entries
	private final TypePropertyTupleMap<DerivedPropertyProviderAdapter> _typePropertyTupleDerivedProviderMap;

	//Synchronized using _dataAdapterLock
	//Data provider to info map
	private final IdentityHashMap<DataProviderAdapter, DataAdapterInfo> _adapterToInfoMap;

	//Updates the sub types of the types a derived property provider registers to.
	private final SubTypeResolver _subTypeResolver;

	/**
	 * Guards _refAdapterByType, _refAdapterByUidPrefix and _uidPrefixSetByType together, since
	 * registration and removal update all three in one step.
	 */
	private final ReadWriteLock _refAdapterLock = new ReentrantReadWriteLock();

	/**
	 * Exact class to adapter; lookups that miss here retry with each superclass in turn.
	 */
	private final Map<Class<?>, ResourceObjectReferenceAdapter> _refAdapterByType;
	/**
	 * Uid prefix to adapter; a uid is resolved to the adapter of its longest registered prefix.
	 */
	private final Map<String, ResourceObjectReferenceAdapter> _refAdapterByUidPrefix;
	/**
	 * Every prefix registered for a class, so that removing the class can also remove the prefix
	 * entries that point to its adapter.
	 */
	private final Map<Class<?>, Set<String>> _uidPrefixSetByType;

	//Metadata service registry
	private final MetadataServiceRegistryInternal _metadataServiceRegistry;

	/**
	 * Only the metadata registry is checked for null; every map starts empty and is filled solely
	 * through the register methods.
	 */
	public DataServiceExtensionRegistryImpl(MetadataServiceRegistryInternal metadataServiceRegistry,
			SubTypeResolver subTypeResolver) {

		if (metadataServiceRegistry == null) {
			throw new IllegalArgumentException("metadataServiceRegistry shouldn't be null");
		}

		_metadataServiceRegistry = metadataServiceRegistry;
		_subTypeResolver = subTypeResolver;

		_dataAdaptersByTypeName = new HashMap<String, List<DataAdapterInfo>>();
		_dynamicTypedAdapter = new IdentityHashSet<DataProviderAdapter>();
		_dynamicDataAdapterInfo = new IdentityHashSet<DataAdapterInfo>();
		_providerTypeInfoMap = new IdentityHashMap<PropertyProviderAdapter, TypeInfo[]>();
		_typePropertyTupleProviderMap = new TypePropertyTupleMap<PropertyProviderAdapter>();

		_derivedProviderTypeInfoMap = new IdentityHashMap<DerivedPropertyProviderAdapter, TypeInfo[]>();
		_typePropertyTupleDerivedProviderMap = new TypePropertyTupleMap<DerivedPropertyProviderAdapter>();

		_adapterToInfoMap = new IdentityHashMap<DataProviderAdapter, DataAdapterInfo>();
		_refAdapterByType = new HashMap<Class<?>, ResourceObjectReferenceAdapter>();
		_refAdapterByUidPrefix = new HashMap<String, ResourceObjectReferenceAdapter>();
		_uidPrefixSetByType = new HashMap<Class<?>, Set<String>>();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registerDataAdapter(DataProviderAdapter adapter, String[] types) {

		// A null adapter is silently ignored rather than rejected, matching the other register and
		// unregister methods.
		if (adapter == null) { return; }

		final String adapterClassName = adapter.getClass().getName();
		if (_logger.isDebugEnabled()) {
			logAdapterRegistration(adapterClassName, types);
		}

		// One write lock covers the whole registration so readers never see an adapter present in
		// _adapterToInfoMap but missing from some of its type lists.
		_dataAdapterLock.writeLock().lock();
		try {

			// With no types the adapter is treated as serving every type and goes only into the
			// dynamic sets, never into _dataAdaptersByTypeName or _adapterToInfoMap.
			if (types == null || types.length == 0) {
				//No types defined, then assume it to adapt all types, hence dynamic adapter.
				registerDynamicAdapter(_dynamicTypedAdapter, _dynamicDataAdapterInfo,
						adapter, adapterClassName);
			} else {
				// Each type name becomes a TypeInfo whose single property is "*", meaning the
				// adapter covers all properties of that type.
				final TypeInfo[] typeInfos = toTypeInfos(types);
				// If this adapter was registered before, its existing DataAdapterInfo is reused
				// and extended, so the same info instance is shared by every type list it appears
				// in; unregistering relies on this to find and remove it.
				DataAdapterInfo dataAdapterInfo = toDataAdapterInfo(adapter, typeInfos, _adapterToInfoMap);

				for (final String type : types) {
					// A null or empty type is skipped with an error instead of aborting, so the
					// remaining types are still registered.
					if (type == null || type.length() == 0) {
						_logger.error("Invalid null/empty type provided by adapter: " + adapterClassName);
						//Continue adding types.
						continue;
					}
					// Lists are created on demand; removeFromTypeDataAdapterMap deletes a list
					// again once it becomes empty.
					List<DataAdapterInfo> list = _dataAdaptersByTypeName.get(type);
					if (list == null) {
						list = new ArrayList<DataAdapterInfo>();
						_dataAdaptersByTypeName.put(type, list);
					}
					//Mapping from DataProviderAdapter -> dataAdapterInfo
					_adapterToInfoMap.put(adapter, dataAdapterInfo);
					if (!list.add(dataAdapterInfo)) {
						_logger.error("Adapter already registered: " + adapterClassName +
								", for type: " + type);
					}
				}
			}
		} finally {
			_dataAdapterLock.writeLock().unlock();
		}
	}

	/**
	 * Duplicates are judged by identity, so two equal but distinct adapter instances both
	 * register. The info created for a dynamic adapter carries the adapter only, with no type
	 * infos.
	 */
	private static void registerDynamicAdapter(final IdentityHashSet<DataProviderAdapter> dynamicTypedAdaptersSet,
			final IdentityHashSet<DataAdapterInfo> dynamicDataInfo,
			final DataProviderAdapter adapter, final String adapterClassName) {

		final boolean result = dynamicTypedAdaptersSet.add(adapter);
		if (result) {
			DataAdapterInfo info = new DataAdapterInfo();
			info.adapter = adapter;
			dynamicDataInfo.add(info);
		} else {
			_logger.error("Dynamic adapter already registered! " + adapterClassName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registerDataAdapter(final PropertyProviderAdapter adapter, final TypeInfo[] providedTypeInfos) {

		if (adapter == null) {
			return;
		}

		String providerClassName = adapter.getClass().getName();

		// An empty type list is logged and dropped, unlike data adapters, where it means "all
		// types".
		if (providedTypeInfos == null || providedTypeInfos.length == 0) {
			_logger.error("Invalid null or empty types from provider " + providerClassName);
			return;
		}

		if (_logger.isDebugEnabled()) {
			logProviderRegistration(providerClassName, providedTypeInfos);
		}

		// Derived providers are kept in their own maps under their own lock, so the runtime type
		// alone decides which set of tables an adapter lands in and is later looked up from.
		if (adapter instanceof DerivedPropertyProviderAdapter) {
			registerDerivedPropertyProviderAdapter((DerivedPropertyProviderAdapter)adapter, providedTypeInfos);
		} else {
			registerPropertyProviderAdapter(adapter, providedTypeInfos);
		}
	}

	@Override
	public void reRegisterDataAdapter(final PropertyProviderAdapter adapter, final TypeInfo[] providedTypeInfos) {
		// The lock matching the adapter's kind is chosen so that no reader of that group sees the
		// adapter between its removal and its new registration.
		Lock lock = _propertyProviderLock.writeLock();

		if (adapter instanceof DerivedPropertyProviderAdapter) {
			lock = _derivedPropertyProviderLock.writeLock();
		}

		// The nested unregister and register calls take the same write lock again; this works
		// because ReentrantReadWriteLock lets the holding thread re-acquire its write lock.
		lock.lock();
		try {
			unregisterDataAdapter(adapter);
			registerDataAdapter(adapter, providedTypeInfos);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Registering an instance that is already present replaces its whole set of type infos instead
	 * of merging with it.
	 */
	private void registerPropertyProviderAdapter(
			final PropertyProviderAdapter adapter,
			final TypeInfo[] providedTypeInfos) {

		_propertyProviderLock.writeLock().lock();
		try {
			final TypeInfo[] previousTypeInfos = _providerTypeInfoMap.get(adapter);
			if (previousTypeInfos != null) {
				_logger.error("The PropertyProviderAdapter '"
						+ Utils.renderPropertyProvider(adapter)
						+ "' was already registered and the properties for which it "
						+ "was registered are replaced with ["
						+ Arrays.toString(providedTypeInfos) + "]");
				// Existing pairs are cleared first, so properties that the new type infos no
				// longer list stop pointing at this adapter.
				unregisterPropertyProviderAdapter(adapter);
			}
			_providerTypeInfoMap.put(adapter, providedTypeInfos);

			// Each (type, property) pair holds a single provider and the latest registration wins.
			// For example, if A and then B register (VM, name), lookups return B; unregistering A
			// later leaves B in place because removal compares by identity.
			for (final TypeInfo tp : providedTypeInfos) {
				for (final String property : tp.properties) {
					//Check if the type property is already present
					final PropertyProviderAdapter replacedAdapter =
							_typePropertyTupleProviderMap.addTupleValue(tp.type, property, adapter);
					if (replacedAdapter != null) {
						_logger.warn("The PropertyProviderAdapter '"
								+ Utils.renderPropertyProvider(replacedAdapter)
								+ "' was already registered for type '"
								+ tp.type + "' and property '"
								+ property + "' and was replaced by '"
								+ Utils.renderPropertyProvider(adapter)
								+ "'");
					}
				}
			}

		} finally {
			_propertyProviderLock.writeLock().unlock();
		}
	}

	/**
	 * Same replace-on-reregister and last-one-wins rules as for plain property providers, kept in
	 * the derived maps.
	 */
	private void registerDerivedPropertyProviderAdapter(
			final DerivedPropertyProviderAdapter adapter,
			final TypeInfo[] providedTypeInfos) {

		_derivedPropertyProviderLock.writeLock().lock();
		try {
			TypeInfo[] previousTypeInfos = _derivedProviderTypeInfoMap.get(adapter);
			if (previousTypeInfos != null) {
				_logger.error("The DerivedPropertyProviderAdapter '"
						+ adapter.getClass().getCanonicalName()
						+ "' was already registered and the properties for which it "
						+ "was registered are replaced with ["
						+ Arrays.toString(providedTypeInfos) + "]");
				unregisterDerivedPropertyProviderAdapter(adapter);
			}
			_derivedProviderTypeInfoMap.put(adapter, providedTypeInfos);

			// After a type's properties are added, the sub-type resolver is told about that type,
			// so each registered type is updated once per type info that names it.
			for (final TypeInfo tp : providedTypeInfos) {
				for (final String property : tp.properties) {
					//Check if the type property is already present
					final DerivedPropertyProviderAdapter replacedAdapter =
							_typePropertyTupleDerivedProviderMap.addTupleValue(tp.type, property, adapter);
					if (replacedAdapter != null) {
						_logger.warn("The DerivedPropertyProviderAdapter '"
								+ replacedAdapter.getClass().getCanonicalName()
								+ "' was already registered for type '"
								+ tp.type + "' and property '"
								+ property + "' and was replaced by '"
								+ adapter.getClass().getCanonicalName()
								+ "'");
					}
				}
				//Type->subType->DataAdapterInfo mapping
				_subTypeResolver.updateSubTypes(tp.type);
			}
		} finally {
			_derivedPropertyProviderLock.writeLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unregisterDataAdapter(DataProviderAdapter adapter) {

		// Null is ignored so callers may pass an adapter that failed to construct.
		if(adapter == null)	{ return; }

		if(_logger.isDebugEnabled()) {
			final String adapterClassName = adapter.getClass().getName();
			_logger.debug("Unregistering DataProviderAdapter: " + adapterClassName);
		}

		_dataAdapterLock.writeLock().lock();
		try {

			// Dynamic adapters have no entry in _adapterToInfoMap or the type lists, so they are
			// removed from the dynamic sets only and the method returns early.
			if(_dynamicTypedAdapter.contains(adapter)) {
				_dynamicTypedAdapter.remove(adapter);
				removeAdapterFromDynamicAdapterInfo(adapter, _dynamicDataAdapterInfo);
				return;
			}

			//_adapterToInfoMap is queried for the types
			removeFromTypeDataAdapterMap(adapter, _adapterToInfoMap, _dataAdaptersByTypeName);
			//Remove the info from the info map
			_adapterToInfoMap.remove(adapter);

		} finally {
			_dataAdapterLock.writeLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unregisterDataAdapter(final PropertyProviderAdapter adapter) {
		if (adapter == null) { return; }

		if (_logger.isDebugEnabled()) {
			final String adapterClassName = adapter.getClass().getName();
			_logger.debug("Unregistering PropertyProviderAdapter: " + adapterClassName);
		}

		if (adapter instanceof DerivedPropertyProviderAdapter) {
			unregisterDerivedPropertyProviderAdapter((DerivedPropertyProviderAdapter)adapter);
		} else {
			unregisterPropertyProviderAdapter(adapter);
		}
	}

	/**
	 * Removal is keyed by the type infos recorded at registration, so only pairs this adapter
	 * registered are visited.
	 */
	private void unregisterPropertyProviderAdapter(final PropertyProviderAdapter adapter) {
		_propertyProviderLock.writeLock().lock();
		try {
			final TypeInfo[] providedProperties = _providerTypeInfoMap.get(adapter);
			// Null here means the adapter was never registered or was already unregistered, so
			// repeated calls are harmless.
			if (providedProperties == null) {
				//Adapter was already removed.
				return;
			}

			for (int i = 0; i < providedProperties.length; i++) {
				final TypeInfo ppt = providedProperties[i];
				for (final String property : ppt.properties) {
					// A pair another provider has since taken over keeps that provider.
					_typePropertyTupleProviderMap.removeTupleOf(ppt.type, property, adapter);
				}
			}

			// The adapter's record goes last, after its pairs, so no pair outlives the list used
			// to find it.
			_providerTypeInfoMap.remove(adapter);
		} finally {
			_propertyProviderLock.writeLock().unlock();
		}
	}

	/**
	 * Mirrors unregisterPropertyProviderAdapter for the derived maps; pairs another derived
	 * provider has since taken over are left as they are.
	 */
	private void unregisterDerivedPropertyProviderAdapter(final DerivedPropertyProviderAdapter adapter) {
		_derivedPropertyProviderLock.writeLock().lock();
		try {
			final TypeInfo[] providedProperties = _derivedProviderTypeInfoMap.get(adapter);
			if (providedProperties == null) {
				//Adapter was already removed.
				return;
			}

			for (int i = 0; i < providedProperties.length; i++) {
				final TypeInfo ppt = providedProperties[i];
				for (final String property : ppt.properties) {
					_typePropertyTupleDerivedProviderMap.removeTupleOf(ppt.type, property, adapter);
				}
			}

			_derivedProviderTypeInfoMap.remove(adapter);
		} finally {
			_derivedPropertyProviderLock.writeLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void registerObjectRefTypeAdapter(final ResourceObjectReferenceAdapter refTypeAdapter,
			final Class<?> type,
			final String uidPrefix) {

		// Null type or adapter, and an empty prefix, are refused with an exception before any lock
		// is taken.
		ValidationUtil.paramsNotNull(type, refTypeAdapter);
		if (StringUtil.isNullOrEmpty(uidPrefix)) {
			throw new IllegalArgumentException("uidPrefix cannot be null or emtpy");
		}

		// Because class lookups climb the superclass chain, an adapter registered for Object would
		// become the fallback for every class without a closer match.
		if (Object.class.equals(type)) {
			throw new IllegalArgumentException("Cannot register an adapter for Object.");
		}

		_refAdapterLock.writeLock().lock();
		try {
			//Type based registration
			if (!_refAdapterByType.containsKey(type)) {
				// The first adapter registered for a class keeps it; later ones for the same class
				// are only logged at debug level.
				_refAdapterByType.put(type, refTypeAdapter);
				_logger.debug("Registering ResourceObjectReferenceAdapter for type: " + type.getName() +
						", adapter: " + refTypeAdapter.getClass().getName());
			} else {
				_logger.debug("RefTypeAdapter already registered for " + type + ", ignroing.");
			}

			//uidPrefix based registration
			if (!_refAdapterByUidPrefix.containsKey(uidPrefix)) {
				// Prefixes also follow first-wins, independently of the class entry; a second
				// adapter can therefore own a prefix even when the class entry was ignored.
				_refAdapterByUidPrefix.put(uidPrefix, refTypeAdapter);
				_logger.debug("Registering ResourceObjectReferenceAdapter for uidPrefix: " + uidPrefix +
						", adapter: " + refTypeAdapter.getClass().getName());
			} else {
				_logger.debug("RefTypeAdapter already registered for " + uidPrefix + ", ignroing.");
			}

			// The prefix is recorded for the class whether or not either map entry above was
			// taken, so one class can collect several prefixes.
			if (!_uidPrefixSetByType.containsKey(type)){
				_uidPrefixSetByType.put(type, new HashSet<String>());
			}
			_uidPrefixSetByType.get(type).add(uidPrefix);

		} finally {
			_refAdapterLock.writeLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unregisterObjectRefTypeAdapter(final Class<?> type) {
		ValidationUtil.paramsNotNull(type);

		_refAdapterLock.writeLock().lock();
		try {
			// The class entry is dropped first so its adapter is known when the prefix entries are
			// checked.
			final ResourceObjectReferenceAdapter removedAdapter = _refAdapterByType.remove(type);
			final Set<String> uidPrefixes = _uidPrefixSetByType.get(type);
			if (uidPrefixes != null) {
				for (String uidPrefix : uidPrefixes) {
					// A prefix is dropped only while it still points to this class's adapter; a
					// prefix owned by some other adapter is kept.
					if (_refAdapterByUidPrefix.get(uidPrefix) == removedAdapter) {
						_refAdapterByUidPrefix.remove(uidPrefix);
					}
				}
			}
		} finally {
			_refAdapterLock.writeLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResourceObjectReferenceAdapter getObjectRefTypeAdapter(final Class<?> type) {
		// Null yields null instead of an exception, which also ends the superclass recursion
		// below.
		if (type == null) {
			return null;
		}
		_refAdapterLock.readLock().lock();
		try {
			//If found, return the adpater.
			final ResourceObjectReferenceAdapter adapter = _refAdapterByType.get(type);
			if (adapter != null) {
				return adapter;
			}

			// Only superclasses are climbed, not interfaces. Example: with an adapter for Base and
			// a query for Sub extends Base, Sub misses and the recursive call for Base hits. An
			// interface or Object has no superclass, so the search ends there with null.
			final Class<?> superClass = type.getSuperclass();
			if (superClass == null) { return null; }

			//recurse with the superClass
			return getObjectRefTypeAdapter(superClass);

		} finally {
			_refAdapterLock.readLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ResourceObjectReferenceAdapter getObjectRefTypeAdapter(final String uid) {
		// A null uid yields null without taking the lock.
		if (uid == null) {
			return null;
		}
		_refAdapterLock.readLock().lock();
		try {
			//Search for the longest prefix matched uid and get the RefTypeAdapter
			String longestUidPrefix = findUidPrefix(uid, _refAdapterByUidPrefix);
			// Resolves to the adapter of the longest registered prefix, as found by findUidPrefix.
			return _refAdapterByUidPrefix.get(longestUidPrefix);

		} finally {
			_refAdapterLock.readLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<DataAdapterInfo> getDataAdapters(final QuerySpec spec) {
		// The identity set drops repeats when the same DataAdapterInfo is registered under several
		// of the queried types.
		Set<DataAdapterInfo> providers = new IdentityHashSet<DataAdapterInfo>();

		// A missing spec or resource spec yields an empty, caller-owned set instead of an error.
		if (spec == null || spec.resourceSpec == null) {
			return providers;
		}

		// Type names come from the query's constraint; a null result skips the explicit lookup but
		// still reaches the dynamic check below.
		final String[] types = Utils.getTypeNamesFromConstraint(spec.resourceSpec.constraint);

		_dataAdapterLock.readLock().lock();
		try {
			if (types != null) {
				for (final String type : types) {
					if (type != null) {
						//Collect the explicit adapters provided for the type
						List<DataAdapterInfo> adapters = _dataAdaptersByTypeName.get(type);
						if (adapters != null) {
							for (final DataAdapterInfo dataAdapter : adapters) {
								if (dataAdapter != null) {
									providers.add(dataAdapter);
								}
							}
						}
					}
				}
			}

			// An empty result here is only logged; dynamic adapters may still be added below.
			if (providers.isEmpty()) {
				if(_logger.isDebugEnabled()) {
					_logger.debug("No specific adapters found for query : " + spec.name);
				}
			}

			//Add the dynamic adapters for types that are not explicitly known
			if (Utils.containsNonExplicitType(types, _metadataServiceRegistry)) {
				// All dynamic adapters are added at once when Utils.containsNonExplicitType
				// reports a type the metadata registry does not list explicitly.
				providers.addAll(_dynamicDataAdapterInfo);
			}

		} finally {
			_dataAdapterLock.readLock().unlock();
		}

		// The returned set is built per call, so the caller may use it after the lock is released.
		return providers;
	}

	@Override
	public Collection<DataAdapterInfo> getDynamicAdapters() {
		_dataAdapterLock.readLock().lock();
		try {
			// A copy is returned so the caller can iterate it while other threads register or
			// remove dynamic adapters.
			return new ArrayList<DataAdapterInfo>(_dynamicDataAdapterInfo);
		} finally {
			_dataAdapterLock.readLock().unlock();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<PropertyProviderInfo> getPropertyProviders(
			final String typeName,
			final Set<String> properties) {

		//Map to coalesce the this property provider info
		final Map<PropertyProviderAdapter, PropertyProviderInfo> analysis =
				new IdentityHashMap<PropertyProviderAdapter, PropertyProviderInfo>();

		// The read lock spans all lookups, so every property in one call sees the same
		// registrations.
		_propertyProviderLock.readLock().lock();
		try {

			// An empty property set asks for the providers that serve all properties, looked up
			// under the "*" property.
			if (properties.isEmpty()) {
				final List<PropertyProviderAdapter> adapters =
						_typePropertyTupleProviderMap.lookupTupleValue(typeName, "*");
				addPropertyProviderInfo(analysis, adapters, "*");
			} else {
				// Providers are coalesced by identity: if P serves both "name" and "state", one
				// PropertyProviderInfo for P lists both properties.
				for (final String property : properties) {
					final List<PropertyProviderAdapter> adapters =
							_typePropertyTupleProviderMap.lookupTupleValue(typeName, property);
					addPropertyProviderInfo(analysis, adapters, property);
				}
			}
		} finally {
			_propertyProviderLock.readLock().unlock();
		}

		// The values view belongs to a map local to this call, so it is not affected by later
		// registrations.
		return analysis.values();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<PropertyProviderInfo> getDerivedPropertyProviders(
			final String typeName,
			final Set<String> properties) {

		//Map to coalesce the this property provider info
		final Map<PropertyProviderAdapter, PropertyProviderInfo> analysis =
				new IdentityHashMap<PropertyProviderAdapter, PropertyProviderInfo>();

		// Same lookup and coalescing as getPropertyProviders, over the derived provider maps and
		// lock.
		_derivedPropertyProviderLock.readLock().lock();
		try {

			if (properties.isEmpty()) {
				final List<DerivedPropertyProviderAdapter> adapters =
						_typePropertyTupleDerivedProviderMap.lookupTupleValue(typeName, "*");
				addPropertyProviderInfo(analysis, adapters, "*");
			} else {
				for (final String property : properties) {
					final List<DerivedPropertyProviderAdapter> adapters = _typePropertyTupleDerivedProviderMap
							.lookupTupleValue(typeName, property);
					addPropertyProviderInfo(analysis, adapters, property);
				}
			}
		} finally {
			_derivedPropertyProviderLock.readLock().unlock();
		}

		return analysis.values();

	}

	/**
	 * Collects every type named by a registered derived provider; the set is rebuilt per call and
	 * left outside the lock.
	 */
	@Override
	public Set<String> getDerivedPropertyProvidersRegisteredTypes() {
		final Set<String> types = new HashSet<String>();

		_derivedPropertyProviderLock.readLock().lock();
		try {
			for (final TypeInfo[] propertyTypes : _derivedProviderTypeInfoMap.values()) {
				for (final TypeInfo t : propertyTypes) {
					// The "*" wildcard type is left out, so only concrete type names are returned.
					if (!"*".equals(t.type)) {
						//Excluding the '*' provider types
						types.add(t.type);
					}
				}
			}
		} finally {
			_derivedPropertyProviderLock.readLock().unlock();
		}
		return types;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TypeInfo[] getProvidedTypeInfos(PropertyProviderAdapter adapterInstance) {
		// A null adapter yields null, whereas a non-null adapter that is not registered yields an
		// empty array.
		if (adapterInstance == null) { return null; }
		if (adapterInstance instanceof DerivedPropertyProviderAdapter) {
			return getProvidedTypeInfosForDerivedPropertyProvider(
					(DerivedPropertyProviderAdapter)adapterInstance);
		} else {
			return getProvidedTypeInfosForPropertyProvider(adapterInstance);
		}
	}

	private TypeInfo[] getProvidedTypeInfosForPropertyProvider(PropertyProviderAdapter adapterInstance) {
		TypeInfo[] providedProperties = null;
		_propertyProviderLock.readLock().lock();
		try {
			providedProperties = _providerTypeInfoMap.get(adapterInstance);
		} finally {
			_propertyProviderLock.readLock().unlock();
		}
		if (providedProperties != null) {
			// The array is copied so callers cannot reorder or replace the stored entries; the
			// TypeInfo objects themselves are shared.
			providedProperties = Arrays.copyOf(providedProperties, providedProperties.length);
		} else {
			providedProperties = new TypeInfo[0];
		}

		return providedProperties;
	}

	private TypeInfo[] getProvidedTypeInfosForDerivedPropertyProvider(
			DerivedPropertyProviderAdapter adapterInstance) {
		TypeInfo[] providedProperties = null;
		_derivedPropertyProviderLock.readLock().lock();
		try {
			providedProperties = _derivedProviderTypeInfoMap.get(adapterInstance);
		} finally {
			_derivedPropertyProviderLock.readLock().unlock();
		}
		if (providedProperties != null) {
			// Same copy-or-empty rule as for plain property providers.
			providedProperties = Arrays.copyOf(providedProperties, providedProperties.length);
		} else {
			providedProperties = new TypeInfo[0];
		}

		return providedProperties;
	}

	//=======================================================================================
	// Helpers
	//=======================================================================================

	private static DataAdapterInfo toDataAdapterInfo(final DataProviderAdapter adapter,
			final TypeInfo[] typeInfo,
			final IdentityHashMap<DataProviderAdapter, DataAdapterInfo> adapterToInfoMap) {

		//Input:  adapter and typeInfo
		//Action: use the adapter to find out existing dataAdapterInfo
		//		If one exists, the type infos which are not the same instances as the existing
		//		ones are added in front of the existing type infos.

		DataAdapterInfo dataAdapterInfo = adapterToInfoMap.get(adapter);

		// First registration: the new info takes the given type infos as they are.
		if (dataAdapterInfo == null) {
			//Construct one with the typeInfo
			dataAdapterInfo = new DataAdapterInfo();
			dataAdapterInfo.adapter = adapter;
			dataAdapterInfo.typeInfo = typeInfo;

		} else {
			// Otherwise each new type info that differs by identity from an existing one is
			// collected. Example: existing [E1] with new [N1] collects [N1].
			List<TypeInfo> additionalTypeInfoList = new ArrayList<TypeInfo>();
			for(int i = 0 ; i < dataAdapterInfo.typeInfo.length ; i++) {
				for(int j = 0 ; j < typeInfo.length; j++) {
					if(typeInfo[j] != dataAdapterInfo.typeInfo[i]) {
						//type info not present in the existing info. So add it
						additionalTypeInfoList.add(typeInfo[j]);
					}
				}
			}

			// The combined array holds the collected type infos first, then the existing ones; for
			// the example above it becomes [N1, E1].
			TypeInfo[] newInfo = new TypeInfo[additionalTypeInfoList.size() + dataAdapterInfo.typeInfo.length];
			int i = 0;
			for(i = 0 ; i < additionalTypeInfoList.size() ; i++) {
				newInfo[i] = additionalTypeInfoList.get(i);
			}

			for(int j = 0; j < dataAdapterInfo.typeInfo.length ; j++) {
				newInfo[i + j] = dataAdapterInfo.typeInfo[j];
			}

			dataAdapterInfo.typeInfo = newInfo;
		}

		return dataAdapterInfo;
	}

	/**
	 * One TypeInfo per entry, in order, including entries for null or empty names, which the
	 * registration loop then skips.
	 */
	private static TypeInfo[] toTypeInfos(final String[] types) {
		assert types != null;

		final TypeInfo[] typeInfos = new TypeInfo[types.length];
		for(int i = 0; i < types.length; i++) {
			final TypeInfo typeInfo = toTypeInfo(types[i]);
			typeInfos[i] = typeInfo;
		}
		return typeInfos;
	}

	private static TypeInfo toTypeInfo(final String type) {

		final TypeInfo typeInfo = new TypeInfo();
		typeInfo.type = type;
		//All properties of the type
		typeInfo.properties = new String[] { "*" };
		return typeInfo;
	}

	/**
	 * Maps (type, property) pairs to one value each, in two stores: plain pairs for exact and
	 * wildcard lookup, and pairs whose type or property is a PathTemplate template, which can only
	 * be found by matching.
	 */
	static private class TypePropertyTupleMap<T> {

		/**
		 * Provider entries registered for non-templated type-property tuples.
		 */
		private final Map<Pair<String,String>, T> _typePropertyTupleMap;
		/**
		 * Provider entries registered for tuples whose type or property is a template.
		 */
		private final Map<Pair<String,String>, T> _templateTupleMap;

		public TypePropertyTupleMap() {
			_typePropertyTupleMap = new HashMap<Pair<String,String>, T>();
			_templateTupleMap = new HashMap<Pair<String,String>, T>();
		}

		/**
		 * Null or empty parts throw IllegalArgumentException, so a provider whose TypeInfo lists
		 * an empty property fails part way through its registration.
		 */
		private void assertTypePropertyArgsAreValid(final String type, final String property) {
			if (StringUtil.isNullOrEmpty(type)) {
				throw new IllegalArgumentException("The 'type' argument shouldn't be empty");
			}
			if (StringUtil.isNullOrEmpty(property)) {
				throw new IllegalArgumentException("The 'property' argument shouldn't be empty");
			}
		}

		public T addTupleValue(final String type,
				final String property,
				final T value) {

			assertTypePropertyArgsAreValid(type, property);
			T replaceValue = null;
			Pair<String,String> key = new Pair<String, String>(type, property, true);

			// A pair goes to the template store if either part is a template; the returned
			// previous value comes only from the store that received it.
			if(PathTemplate.isTemplate(property) ||
					PathTemplate.isTemplate(type))
			{
				replaceValue = _templateTupleMap.put(key, value);
			} else {
				replaceValue = _typePropertyTupleMap.put(key, value);
			}
			return replaceValue;
		}

		public void removeTuple(final String type,
				final String property) {
			assertTypePropertyArgsAreValid(type, property);

			Pair<String,String> key = new Pair<String, String>(type, property, true);
			T tuple = _typePropertyTupleMap.remove(key);
			if(tuple == null) {
				_templateTupleMap.remove(key);
			}
		}

		/**
		 * Comparing by identity keeps a later provider that replaced this one for the same pair;
		 * the plain store is checked before the template store.
		 */
		public void removeTupleOf(final String type,
				final String property,
				final T value) {
			assertTypePropertyArgsAreValid(type, property);

			Pair<String,String> key = new Pair<String, String>(type, property, true);
			// The entry is removed only while it still holds the given value.
			if(_typePropertyTupleMap.get(key) == value) {
				_typePropertyTupleMap.remove(key);
			} else if(_templateTupleMap.get(key) == value) {
				_templateTupleMap.remove(key);
			}
		}

		/**
		 * Lookup order: exact pair, then (type, "*"), then ("*", property), then templates.
		 * Example: with (VM, *) and (*, name) both present, (VM, name) returns the (VM, *)
		 * provider alone.
		 */
		public List<T> lookupTupleValue(final String type,
				final String property) {
			assertTypePropertyArgsAreValid(type, property);

			List<T> values = new ArrayList<T>();
			Pair<String,String> key = new Pair<String, String>(type, property, true);

			// Checking direct value match
			T value = _typePropertyTupleMap.get(key);
			// A plain hit returns a single provider at once, so templates are consulted only when
			// every plain form missed.
			if (value != null) {
				values.add(value);
				return values;
			}

			// Checking for wildcard property match
			// -> This is done before checking for wildcard type match
			if(!"*".equals(property)) {
				Pair<String,String> wildcardProperty = new Pair<String, String>(type, "*");
				value = _typePropertyTupleMap.get(wildcardProperty);
				if (value != null) {
					values.add(value);
					return values;
				}
			}
			
			// Checking for wildcard type match
			if(!"*".equals(type)) {
				Pair<String,String> wildcardType = new Pair<String, String>("*", property);
				value = _typePropertyTupleMap.get(wildcardType);
				if (value != null) {
					values.add(value);
					return values;
				}
			}
			
			// Checking for template match
			for(Pair<String,String> templateName: _templateTupleMap.keySet()) {
				// Every template whose type and property both match adds its provider, so several
				// values can come back, in the template store's iteration order.
				if(	PathTemplate.matches(templateName.first, key.first) &&
						PathTemplate.matches(templateName.second, key.second)) {
					values.add(_templateTupleMap.get(templateName));
				}
			}

			return values;
		}
	}

	//=======================================================================================
	// Utils
	//=======================================================================================

	private static void removeAdapterFromDynamicAdapterInfo(DataProviderAdapter adapter,
			IdentityHashSet<DataAdapterInfo> dynamicDataInfo) {

		// The set holds infos rather than adapters, so the matching info is found by scanning and
		// comparing its adapter by identity.
		for(DataAdapterInfo info: dynamicDataInfo) {
			if(info.adapter == adapter) {
				dynamicDataInfo.remove(info);
				// Returning right after the removal stops the loop from continuing over the
				// changed set.
				return;
			}
		}
	}

	private static void removeFromTypeDataAdapterMap(DataProviderAdapter adapter,
			IdentityHashMap<DataProviderAdapter, DataAdapterInfo> infoMap,
			Map<String,List<DataAdapterInfo>> typeNameMap) {

		if(adapter == null) {
			return;
		}

		final DataAdapterInfo info = infoMap.get(adapter);

		//This is null when the adapter is not registered for explicit types
		if(info == null) {
			return;
		}

		TypeInfo[] typeInfoArr = info.typeInfo;

		// Walks every type the shared info was recorded under, so one call clears the adapter from
		// all of its type lists.
		for(int i = 0; i < typeInfoArr.length; i++) {
			TypeInfo typeInfo = typeInfoArr[i];

			if(typeInfo != null) {
				final String typeName = typeInfo.type;	
				final List<DataAdapterInfo> list = typeNameMap.get(typeName);
				if(list != null) {
					//Try removing the value
					boolean removed = list.remove(info);

					if(_logger.isDebugEnabled()) {
						final String resultStr = removed? ") removed for type: ":
							") ALREADY REMOVED for type: ";
						_logger.debug("Adapter (" + adapter.getClass().getName() + resultStr + typeName);
					}

					//remove the whole list if the list is empty
					if(list.size() == 0) {
						typeNameMap.remove(typeName);
					}
				}
			}
		}
	}

	private static String createTypePropertyTuple(final String type, final String property) {
		if(type == null || property == null) {
			return "";
		}

		return type + ":" + property;
	}

	/**
	 * Scans every registered prefix for each call. Example: with "vm" and "vm-1" registered, uid
	 * "vm-123" resolves to "vm-1". Two distinct prefixes of equal length cannot both start the
	 * same uid, so the longest match is unique.
	 */
	private static String findUidPrefix(
			final String uid,
			final Map<String, ResourceObjectReferenceAdapter> refAdapterByUidPrefix) {
		assert uid != null;

		String longestPrefix = "";

		for(final String prefix: refAdapterByUidPrefix.keySet()) {
			if (uid.startsWith(prefix) && prefix.length() > longestPrefix.length()) {
				longestPrefix = prefix;
			}
		}

		return longestPrefix;
	}

	private static void logProviderRegistration(String providerClassName,
			TypeInfo[] providedTypeInfos) {
		String message = " for types & properties: ";
		// Each type info is appended on its own line through its toString form.
		for(final TypeInfo tp : providedTypeInfos) {
			message += "\n- " + tp;
		}
		_logger.debug("Registering property provider " + providerClassName + message);
	}

	private static void addPropertyProviderInfo(
			final Map<PropertyProviderAdapter, PropertyProviderInfo> results,
			final List<? extends PropertyProviderAdapter> adapters,
			final String property) {

		// Each adapter found for a property gets one shared PropertyProviderInfo in the results
		// map, keyed by identity.
		for (final PropertyProviderAdapter adapter : adapters) {
			PropertyProviderInfo dpi = results.get(adapter);
			if (dpi == null) {
				dpi = new PropertyProviderInfo();
				dpi.propertyProvider = adapter;
				results.put(adapter, dpi);
			}
			// The property name is recorded as requested, so a provider found through a wildcard
			// or template still lists the concrete property asked for.
			dpi.providedProperties.add(property);
		}
	}

	private static void logAdapterRegistration(final String adapterClassName, final String[] types) {
		// An empty type list is reported as dynamic, matching the branch registerDataAdapter takes
		// for it.
		if (types == null || types.length == 0) {
			_logger.debug("Registering dynamic adapter : " + adapterClassName);
		} else {
			String message = " for types: ";
			for (final String type : types) {
				message += type + ", ";
			}
			_logger.debug("Registering data adapter " + adapterClassName + message);
		}
	}
}
