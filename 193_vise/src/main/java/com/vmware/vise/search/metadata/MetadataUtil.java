package com.vmware.vise.search.metadata;

import com.vmware.vise.search.impl.TypeRefDirectory;
import com.vmware.vise.search.util.Resources;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class for metadata related operations.
 */
public final class MetadataUtil {
	/**
	 * @param relation RelationDescriptor
	 * @param metadata PropertyDescriptorDirectory
	 *
	 * @return PropertyDescriptor
	 */
	public static PropertyDescriptor getProperty(RelationDescriptor relation,
			PropertyDescriptorDirectory metadata) {
		Validate.notNull(relation);
		Validate.notNull(metadata);

		String providerType = relation.getSourceType();
		String propName = relation.getPropertyName();

		return metadata.getPropertyDescriptor(propName,
				providerType);
	}

	/**
	 * @param relation RelationDescriptor
	 * @param metadata PropertyDescriptorDirectory
	 *
	 * @return SourceType
	 */
	public static String getSourceType(RelationDescriptor relation,
			PropertyDescriptorDirectory metadata) {
		Validate.notNull(relation);
		Validate.notNull(metadata);

		PropertyDescriptor property = getProperty(relation, metadata);
		// No null check: fails with NullPointerException if no property matches the relation's
		// name and source type.
		return property.getProvider();
	}

	/**
	 * @param relation Relation descriptor
	 * @param metadata The metadata directory
	 *
	 * @return The target type
	 */
	public static String getTargetType(RelationDescriptor relation,
			MetadataDirectory metadata) {
		Validate.notNull(relation);
		Validate.notNull(metadata);

		PropertyDescriptor property = getProperty(relation,
				metadata.getPropertyDescriptorDirectory());

		String targetType = property.getType();

		// A property without a type is resolved through the inverse relation, whose source type is
		// this relation's target.
		if (targetType == null) {
			String inverseId = relation.getInverseId();

			RelationDescriptorDirectory relationDir = metadata
					.getRelationDescriptorDirectory();

			RelationDescriptor inverseRelation = relationDir
					.getRelationDescriptor(inverseId);

			// Returns null rather than failing when the inverse relation is not registered.
			if (inverseRelation == null) {
				return null;
			}

			targetType = inverseRelation.getSourceType();
		}

		return targetType;
	}

	/**
	 * @param typeRefDirectory The type reference directory
	 *
	 * @return New metadata directory
	 */
	public static MetadataDirectory newMetadataDirectory(
			TypeRefDirectory typeRefDirectory) {
		DirectoryContainer dirContainer = DirectoryContainer.Factory
				.createContainer(typeRefDirectory);

		return new MetadataDirectoryImpl(typeRefDirectory, dirContainer);
	}

	/**
	 * Returns a descriptor source based on the XML document, without a
	 * resource bundle name.
	 *
	 * @param descriptorSourceId The source's id
	 * @param metadataDoc The document containing the metadata
	 * @param resourceClassLoader The ClassLoader used to loading resoures, e.g.
	 * resource bundles
	 *
	 * @return DescriptorSource The instantiated source
	 */
	public static DescriptorSource getDescriptorSource(
			String descriptorSourceId, Document metadataDoc,
			ClassLoader resourceClassLoader) {
		return getDescriptorSource(descriptorSourceId, metadataDoc,
				resourceClassLoader, null);
	}

	/**
	 * Returns a descriptor source based on the XML document.
	 *
	 * @param descriptorSourceId The source's id
	 * @param metadataDoc The document containing the metadata
	 * @param resourceClassLoader The ClassLoader used for loading resources,
	 * e.g. resource bundles
	 * @param resourceBundleName The name of the resource bundle providing
	 * localized labels and descriptions for the types in the source
	 *
	 * @return DescriptorSource The instantiated source
	 */
	public static DescriptorSource getDescriptorSource(
			String descriptorSourceId, Document metadataDoc,
			ClassLoader resourceClassLoader, String resourceBundleName) {
		Validate.notNull(metadataDoc);

		List<TypeDescriptor> types = loadMetadata(metadataDoc, TYPE_DOC_NODE,
				TypeDescriptor.class, resourceClassLoader);

		List<PropertyDescriptor> properties = loadMetadata(metadataDoc,
				PROPERTY_DOC_NODE, PropertyDescriptor.class,
				resourceClassLoader);

		// Relations are built without a class loader, so they are not localized.
		List<RelationDescriptor> relationships = loadMetadata(metadataDoc,
				RELATIONSHIP_DOC_NODE, RelationDescriptor.class);

		return new DescriptorSourceImpl(descriptorSourceId,
				types, properties, relationships, resourceClassLoader,
				resourceBundleName);
	}

	/**
	 * Creates {@code DescriptorSource} based on a metadata resource loaded
	 * from the <code>/metadata</code> resource namespace and the name of a
	 * resource bundle. The metadata source name is also used as the source id.
	 *
	 * @param metadataSource The name of the metadata resource and the Id of
	 * the source resource descriptor to create
	 * @param resourceBundleName The name of the
	 * resource bundle containing localized labels for types in applications
	 * context. If there is no data to be localized, this value should be set to
	 * null
	 *
	 * @return DescriptorSource
	 */
	public static DescriptorSource createDescriptorSource(
			String metadataSource, String resourceBundleName) {
		ClassLoader resourceClassLoader = MetadataUtil.class
				.getClassLoader();

		// The name serves both as the resource under "/metadata" and as the source ID.
		Document metadataDoc = loadXmlResources(metadataSource);

		return getDescriptorSource(metadataSource, metadataDoc,
				resourceClassLoader, resourceBundleName);
	}

	/**
	 * Creates the descriptor source based on embedded metadata.
	 *
	 * @param sourceId The Id of the source resource descriptor to
	 * create
	 *
	 * @return DescriptorSource
	 */
	public static DescriptorSource getEmbeddedDescriptorSource(
			String sourceId) {
		List<DescriptorSource> descriptorSources = new ArrayList<>(
				EMBEDDED_METADATA_SOURCES.length);
		ClassLoader resourceClassLoader = MetadataUtil.class
				.getClassLoader();

		// Each embedded resource is parsed into its own source, then all are merged under the
		// single given ID.
		for (String metadataSource : EMBEDDED_METADATA_SOURCES) {
			_logger.debug("Start processing embedded metadata from: {}",
					metadataSource);
			Document metadataDoc = loadXmlResources(metadataSource);
			DescriptorSource descriptorSource = getDescriptorSource(
					metadataSource, metadataDoc, resourceClassLoader,
					EMBEDDED_RESOURCE_BUNDLE_NAME);
			descriptorSources.add(descriptorSource);
			_logger.debug("The embedded metadata have been processed from: {}",
					metadataSource);
		}

		// The merge requires one shared class loader; here all parts use this class's loader, so
		// it cannot fail.
		return getMergedDescriptorSource(
				sourceId, descriptorSources,
				EMBEDDED_RESOURCE_BUNDLE_NAME);
	}

	static Map<String, String> extractTags(ChildNodeIndex nodeIndex) {
		assert nodeIndex != null;

		// Several "tags" elements are allowed; their children are merged into one map.
		Collection<Node> nodes = nodeIndex.getNodes("tags");
		if (nodes.isEmpty()) {
			return Collections.emptyMap();
		}

		Map<String, String> tagOptions = new HashMap<>();

		for (Node node : nodes) {
			NodeList childNodes = node.getChildNodes();

			for (int i = 0; i < childNodes.getLength(); i++) {
				Node childNode = childNodes.item(i);

				if (Node.ELEMENT_NODE == childNode.getNodeType()) {
					// Only add elements
					tagOptions.put(childNode.getNodeName(),
							childNode.getTextContent());
				}
			}
		}

		// Read-only so callers cannot change the tags of a loaded descriptor.
		return Collections.unmodifiableMap(tagOptions);
	}

	/**
	 * Tries to load a bundle that contains strings for the current locale
	 * provided by the specified ClassLoader. If found, return the localized
	 * message for the key parameter. If not found or the resource bundle does
	 * not contain what is searched for or no ClassLoader is provided, return
	 * the key value.
	 *
	 * @param key bundle lookup key
	 * @param resourceClassLoader The ClassLoader to use for resource loading
	 *
	 * @return String Retrieved displaying name value or the key value if none
	 * found
	 */
	static String getLocalizedString(String key, ClassLoader resourceClassLoader) {
		return getLocalizedString(key, resourceClassLoader, RESOURCE_BUNDLE_NAME);
	}

	/**
	 * Tries to load a bundle with specified name that contains strings for the
	 * current locale provided by the specified ClassLoader. If found, return
	 * the localized message for the key parameter. If not found or the resource
	 * bundle does not contain what is searched for or no ClassLoader is
	 * provided, return the key value.
	 *
	 * @param key bundle lookup key
	 * @param resourceClassLoader The ClassLoader to use for resource loading
	 * @param resourceBundleName The name of the resource bundle
	 *
	 * @return String Retrieved displaying name value or the key value if none
	 * found
	 */
	static String getLocalizedString(String key,
			ClassLoader resourceClassLoader, String resourceBundleName) {
		if (key == null) {
			return null;
		}
		// Without a class loader no bundle can be found, so the raw key is used as the label.
		if (resourceClassLoader == null) {
			return key;
		}

		String localizedMessage = ResourceUtil.getString(
				resourceBundleName, key, resourceClassLoader);

		// A null from the lookup, for a missing bundle or key, falls back to the key.
		if (localizedMessage != null) {
			return localizedMessage;
		}

		return key;
	}

	/**
	 * Tries to load a bundle that contains strings for the current locale
	 * provided by the specified ClassLoader. If found, return the localized
	 * message for the key parameter. If not found or the resource bundle does
	 * not contain what is searched for or no ClassLoader is provided, return
	 * the key value.
	 *
	 * @param key bundle lookup key
	 * @param args The parameters to use as inputs for the labels
	 * @param resourceClassLoader The ClassLoader to use for resource loading
	 *
	 * @return String Retrieved displaying name value, or the key value if
	 * nothing else is found
	 */
	static String getLocalizedString(String key, String[] args,
			ClassLoader resourceClassLoader) {
		return getLocalizedString(key, args, resourceClassLoader, RESOURCE_BUNDLE_NAME);
	}

	/**
	 * Tries to load a bundle with specified name that contains strings for the
	 * current locale provided by the specified ClassLoader. If found, return
	 * the localized message for the key parameter. If not found or the resource
	 * bundle does not contain what is searched for or no ClassLoader is
	 * provided, return the key value.
	 *
	 * @param key bundle lookup key
	 * @param args The parameters to use as inputs for the labels
	 * @param resourceClassLoader The ClassLoader to use for resource loading
	 * @param resourceBundleName The name of the resource bundle
	 *
	 * @return String Retrieved displaying name value, or the key value if
	 * nothing else is found
	 */
	static String getLocalizedString(String key, String[] args,
			ClassLoader resourceClassLoader, String resourceBundleName) {
		if (key == null) {
			return null;
		}
		if (resourceClassLoader == null) {
			return key;
		}

		String localizedMessage = ResourceUtil.getString(resourceBundleName, key, args,
				resourceClassLoader);

		if (localizedMessage != null) {
			return localizedMessage;
		}

		return key;
	}

	/**
	 * Loads the descriptors under the node corresponding to the provided type
	 * Uses reflection to instantiate and return the descriptor types.
	 *
	 * @param doc The document to process
	 * @param nodeType The type of descriptor's nodes to load
	 * @param implClass The descriptor implementation class, that offers a
	 * constructor to load the descriptor from a node
	 * @param resourceClassLoader The ClassLoader used for loading the resource
	 * (resource bundles and localized labels)
	 *
	 * @return List of loaded descriptors
	 */
	@SuppressWarnings("unchecked")
	static <T> List<T> loadMetadata(Document doc, String nodeType,
			Class<? extends T> implClass, ClassLoader resourceClassLoader) {
		Validate.notNull(doc);
		Validate.notNull(nodeType);
		Validate.notNull(implClass);

		// The node type is a path relative to the root element, such as "./TypeDescriptor" for its
		// direct children.
		NodeList nodes = XMLUtil.selectNodes(doc.getDocumentElement(), nodeType);

		@SuppressWarnings("rawtypes")
		List<T> nodeElems = new ArrayList<>(nodes.getLength());

		// The descriptor class must have a public constructor taking a Node and a ClassLoader.
		Constructor<? extends T> constructor = getConstructor(implClass,
				Node.class, ClassLoader.class);

		// A missing constructor is logged and gives an empty list instead of an exception.
		if (constructor == null) {
			return Collections.emptyList();
		}

		int n = nodes.getLength();
		for (int i = 0; i < n; i++) {
			Node node = nodes.item(i);
			// If construction throws, the error is logged and a null entry is added to the list.
			T elem = getElement(constructor, node, resourceClassLoader);

			nodeElems.add(elem);
		}

		nodeElems = Collections.unmodifiableList(nodeElems);

		return nodeElems;
	}

	/**
	 * Loads the descriptors under the node corresponding to the provided type.
	 * Uses reflection to instantiate and return the descriptor types
	 * 
	 * @param doc The document to process
	 * @param nodeType The type of descriptor's nodes to load
	 * @param implClass The descriptor implementation class, that offers a
	 * constructor to load the descriptor from a node
	 *
	 * @return List of loaded descriptors
	 */
	@SuppressWarnings("unchecked")
	static <T> List<T> loadMetadata(Document doc, String nodeType,
			Class<? extends T> implClass) {
		Validate.notNull(doc);
		Validate.notNull(nodeType);
		Validate.notNull(implClass);

		NodeList nodes = XMLUtil.selectNodes(doc.getDocumentElement(), nodeType);

		@SuppressWarnings("rawtypes")
		List<T> nodeElems = new ArrayList<>(nodes.getLength());

		// This variant needs a public constructor taking only a Node.
		Constructor<? extends T> constructor = getConstructor(implClass,
				Node.class);

		if (constructor == null) {
			return Collections.emptyList();
		}

		int n = nodes.getLength();
		for (int i = 0; i < n; i++) {
			Node node = nodes.item(i);
			T elem = getElement(constructor, node);

			nodeElems.add(elem);
		}

		nodeElems = Collections.unmodifiableList(nodeElems);

		return nodeElems;
	}

	private static DescriptorSource getMergedDescriptorSource(
			String sourceId, Collection<DescriptorSource> descriptorSources,
			String resourceBundleName) {
		// Callers pass a non-empty ID and a collection without null entries.
		assert StringUtils.isNotEmpty(sourceId);
		assert descriptorSources != null;
		assert !descriptorSources.contains(null);

		List<TypeDescriptor> types = new ArrayList<>();
		List<PropertyDescriptor> properties = new ArrayList<>();
		List<RelationDescriptor> relationships = new ArrayList<>();
		ClassLoader classLoader = null;

		for (DescriptorSource descriptorSource : descriptorSources) {
			types.addAll(descriptorSource.getTypes());
			properties.addAll(descriptorSource.getProperties());
			relationships.addAll(descriptorSource.getTypeRelationships());

			ClassLoader currClassLoader = descriptorSource
					.getResourceClassLoader();

			// A source without a class loader is treated as using this class's loader, so it can
			// merge with sources that use it.
			if (currClassLoader == null) {
				currClassLoader = MetadataUtil.class.getClassLoader();
			}

			// Every source must resolve to the same loader, otherwise labels could come from
			// different bundles.
			if ((classLoader != null) && !classLoader.equals(currClassLoader)) {
				throw new IllegalArgumentException(
						"The descriptor sources that must be merged must have "
						+ "one and the same ClassLoader.");
			}

			classLoader = currClassLoader;
		}

		// Only reached with an empty collection; the merged source still gets this class's loader.
		if (classLoader == null) {
			classLoader = MetadataUtil.class.getClassLoader();
		}

		return new DescriptorSourceImpl(sourceId, types,
				properties, relationships, classLoader, resourceBundleName);
	}

	/**
	 * Get the XML document containing metadata descriptors for a particular
	 * resource type
	 *
	 * @param resourceType The type of metadata to be loaded from XML under the
	 * <code>/metadata</code> resource namespace
	 *
	 * @return Document The XML document
	 */
	private static Document loadXmlResources(String resourceType) {
		assert resourceType != null;

		return Resources.loadXmlResource(Resources.class,
				METADATA_RES_NAMESPACE, resourceType);
	}

	/**
	 * @param implClass Class<T>
	 * @param parameterTypes Class<?>...
	 *
	 * @return Constructor<? extends T>
	 */
	private static <T> Constructor<? extends T> getConstructor(
			Class<T> implClass, Class<?>... parameterTypes) {
		assert implClass != null;

		try {
			// getConstructor finds only public constructors, so descriptor constructors must be
			// public.
			Constructor<T> constructor = implClass
					.getConstructor(parameterTypes);

			return constructor;
		} catch (NoSuchMethodException e) {
			_logger.error("Constructor not found for implClass"
					+ implClass.getName());
			return null;
		}
	}

	/**
	 * @param constructor Constructor<? extends T>
	 * @param initArgs Object...
	 *
	 * @return T
	 */
	private static <T> T getElement(Constructor<? extends T> constructor,
			Object... initArgs) {
		assert constructor != null;

		try {
			return constructor.newInstance(initArgs);
		} catch (Exception e) {
			_logger.error("Error while reflectively calling constructor", e);
			return null;
		}
	}
	static final String TYPE_DOC_NODE = "./TypeDescriptor";
	static final String PROPERTY_DOC_NODE = "./PropertyDescriptor";
	static final String RELATIONSHIP_DOC_NODE = "./RelationDescriptor";

	private static final Logger _logger = LoggerFactory
			.getLogger(MetadataUtil.class);

	/**
	 * Resource bundle names and the location of the metadata resources.
	 */
	private static final String RESOURCE_BUNDLE_NAME = "Search";
	private static final String METADATA_RES_NAMESPACE = "/metadata";
	/**
	 * The order here sets the order of descriptors in the merged embedded source.
	 */
	private static final String[] EMBEDDED_METADATA_SOURCES = new String[] {
			"types", "properties", "relationships" };

	private static final String EMBEDDED_RESOURCE_BUNDLE_NAME = "SearchInternal";
}
