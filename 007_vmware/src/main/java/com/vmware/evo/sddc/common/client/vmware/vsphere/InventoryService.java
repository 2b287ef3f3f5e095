package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Reads the managed objects of one type, and chosen properties of them, through the property
 * collector: from container views (their "view" property) or from the objects given, page after
 * page until the collector has no more.
 */
public final class InventoryService {

    /**
     * Stateless: every method works only on its arguments and constants, so one instance is
     * shared.
     */
    private static final InventoryService INSTANCE = new InventoryService();

    private static final String NAME = "name";
    private static final String VIEW = "view";
    private static final String CONTAINER_VIEW = "ContainerView";
    private static final String TRAVERSE_ENTITIES = "traverseEntities";

    private InventoryService() {
    }

    public static InventoryService getInstance() {
        return INSTANCE;
    }

    /**
     * Called with each object the collector answers.
     */
    public abstract static class ObjectContentCallback {

        public abstract void handle(PropertyCollector.ObjectContent objectContent);

        /**
         * The properties of the object, none as an empty array.
         */
        protected DynamicProperty[] getPropSet(PropertyCollector.ObjectContent objectContent) {
            DynamicProperty[] propSet = objectContent.getPropSet();
            return propSet == null ? new DynamicProperty[0] : propSet;
        }
    }

    public Stream<ManagedObjectReference> streamMobByType(PropertyCollector propertyCollector,
            ManagedObjectReference containerView, String type) {
        // Asks for the name property only, since just the references are kept.
        return retrieve(propertyCollector, List.of(containerView), type, List.of(NAME)).stream()
                .map(PropertyCollector.ObjectContent::getObj);
    }

    public Stream<ManagedObjectReference> streamMobByTypeAndName(PropertyCollector propertyCollector,
            ManagedObjectReference containerView, String type, String name) {
        // Objects.equals lets a null name match objects whose name property is missing.
        return retrieve(propertyCollector, List.of(containerView), type, List.of(NAME)).stream()
                .filter(content -> Objects.equals(name, propertyValue(content, NAME)))
                .map(PropertyCollector.ObjectContent::getObj);
    }

    public Stream<ManagedObjectReference> streamMobByTypeAndNames(PropertyCollector propertyCollector,
            ManagedObjectReference containerView, String type, List<String> names) {
        // An object with no name property is matched by looking up null in names.
        return retrieve(propertyCollector, List.of(containerView), type, List.of(NAME)).stream()
                .filter(content -> names.contains(propertyValue(content, NAME)))
                .map(PropertyCollector.ObjectContent::getObj);
    }

    /**
     * The one object of the type with the name; none or several is a {@link NoUniqueReferenceException}.
     */
    public ManagedObjectReference getUniqueByName(PropertyCollector propertyCollector,
            ManagedObjectReference containerView, String type, String name) {
        List<ManagedObjectReference> found;
        // Try-with-resources closes the stream. All matches are read, not just the first two, so
        // the count in the message is exact.
        try (Stream<ManagedObjectReference> stream = streamMobByTypeAndName(propertyCollector, containerView, type, name)) {
            found = stream.toList();
        }
        // Zero and several matches both fail; for example, two objects with one name give "Found 2
        // objects".
        if (found.size() != 1) {
            throw new NoUniqueReferenceException(type,
                    String.format("Found %d objects of type %s named %s", found.size(), type, name));
        }
        return found.get(0);
    }

    public Stream<PropertyCollector.ObjectContent> streamObjectContentByType(PropertyCollector propertyCollector,
            List<ManagedObjectReference> sources, String type, List<String> properties) {
        return retrieve(propertyCollector, sources, type, properties).stream();
    }

    public Map<ManagedObjectReference, DynamicProperty[]> fetchPropertiesByType(PropertyCollector propertyCollector,
            ManagedObjectReference containerView, String type) {
        Map<ManagedObjectReference, DynamicProperty[]> result = new HashMap<>();
        // Null asks for all properties. An object's value in the map may be a null array when it
        // has none.
        for (PropertyCollector.ObjectContent content : retrieve(propertyCollector, List.of(containerView), type, null)) {
            result.put(content.getObj(), content.getPropSet());
        }
        return result;
    }

    public void handleObjectContent(PropertyCollector propertyCollector, ManagedObjectReference containerView,
            String type, ObjectContentCallback callback) {
        // Without a property list, only the name is fetched.
        handleObjectContent(propertyCollector, containerView, type, new String[] {NAME}, callback);
    }

    public void handleObjectContent(PropertyCollector propertyCollector, ManagedObjectReference containerView,
            String type, String[] properties, ObjectContentCallback callback) {
        retrieve(propertyCollector, List.of(containerView), type, Arrays.asList(properties)).forEach(callback::handle);
    }

    public void handleObjectContent(PropertyCollector propertyCollector, String type, String[] properties,
            ObjectContentCallback callback, ManagedObjectReference... sources) {
        // Sources come last as varargs and may mix container views with other objects.
        retrieve(propertyCollector, Arrays.asList(sources), type, Arrays.asList(properties)).forEach(callback::handle);
    }

    /**
     * The objects of the type among the sources and the views among them, with the properties
     * (all of them for null).
     */
    private List<PropertyCollector.ObjectContent> retrieve(PropertyCollector propertyCollector,
            List<ManagedObjectReference> sources, String type, List<String> properties) {
        PropertyCollector.PropertySpec propertySpec = new PropertyCollector.PropertySpec();
        propertySpec.setType(new TypeNameImpl(type));
        // Null means every property of the type, not none.
        if (properties == null) {
            propertySpec.setAll(Boolean.TRUE);
        } else {
            propertySpec.setAll(Boolean.FALSE);
            propertySpec.setPathSet(properties.toArray(new String[0]));
        }

        PropertyCollector.TraversalSpec traversalSpec = new PropertyCollector.TraversalSpec();
        traversalSpec.setName(TRAVERSE_ENTITIES);
        // Follows the view property of a container view to the objects it lists. Skip false makes
        // those objects themselves reported.
        traversalSpec.setPath(VIEW);
        traversalSpec.setSkip(false);
        traversalSpec.setType(new TypeNameImpl(CONTAINER_VIEW));

        List<PropertyCollector.ObjectSpec> objectSpecs = new ArrayList<>();
        for (ManagedObjectReference source : sources) {
            PropertyCollector.ObjectSpec objectSpec = new PropertyCollector.ObjectSpec();
            objectSpec.setObj(source);
            // A container view source is skipped, so only what it lists is reported. Other sources
            // are reported themselves when of the type.
            objectSpec.setSkip(CONTAINER_VIEW.equals(source.getType()));
            objectSpec.setSelectSet(new PropertyCollector.SelectionSpec[] {traversalSpec});
            objectSpecs.add(objectSpec);
        }

        PropertyCollector.FilterSpec filterSpec = new PropertyCollector.FilterSpec();
        // One object spec per source, all in one filter, so a single query covers every source.
        filterSpec.setObjectSet(objectSpecs.toArray(new PropertyCollector.ObjectSpec[0]));
        filterSpec.setPropSet(new PropertyCollector.PropertySpec[] {propertySpec});

        // All pages are collected before returning, so the streams built on this hold the whole
        // result in memory, not a lazy page walk.
        List<PropertyCollector.ObjectContent> contents = new ArrayList<>();
        try {
            PropertyCollector.RetrieveResult result = propertyCollector.retrievePropertiesEx(
                    new PropertyCollector.FilterSpec[] {filterSpec}, new PropertyCollector.RetrieveOptions());
            // A null result means no objects. A token means more pages wait, and the loop ends at
            // the first page without one.
            while (result != null) {
                // A page may carry no object array.
                if (result.getObjects() != null) {
                    contents.addAll(Arrays.asList(result.getObjects()));
                }
                result = result.getToken() == null ? null
                        : propertyCollector.continueRetrievePropertiesEx(result.getToken());
            }
        } catch (InvalidProperty e) {
            // Only InvalidProperty is wrapped; other failures of the collector pass through
            // unchanged.
            throw new VsphereOperationException("Invalid property in a query of " + type + " objects", e);
        }
        return contents;
    }

    private static Object propertyValue(PropertyCollector.ObjectContent content, String name) {
        if (content.getPropSet() != null) {
            for (DynamicProperty property : content.getPropSet()) {
                // The first property of that name wins. Null is returned when it is absent or the
                // object has no properties.
                if (name.equals(property.getName())) {
                    return property.getVal();
                }
            }
        }
        return null;
    }
}
