package com.vmware.vcf.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import lombok.experimental.UtilityClass;

import org.springframework.util.CollectionUtils;

/**
 * Utility class that contains generic methods to traverse through different kinds of graphs.
 */
@UtilityClass
public class GenericGraphWalkerUtils {

    /**
     * Creates {@link Iterator} instance to be used for traversing through a graph and return elements in BFS (Breadth-first search) graph traversal order.
     *
     * @param rootElement             The root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     * @return {@link Iterator} instance to be used for traversing through a graph and return elements in BFS (Breadth-first search) graph traversal order
     */
    public static <T> Iterator<T> createBfsGraphIterator(T rootElement, Function<T, List<T>> childExtractorFunction) {
        // BFS: poll takes from the head while children are appended to the tail, so the list acts
        // as a queue.
        return new GraphIterator<>(rootElement, LinkedList::poll, LinkedList::addAll, childExtractorFunction);
    }

    /**
     * Creates {@link Iterator} instance to be used for traversing through a graph and return elements in DFS (Depth-first search) graph traversal order.
     *
     * @param rootElement             The root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     * @return {@link Iterator} instance to be used for traversing through a graph and return elements in DFS (Depth-first search) graph traversal order
     */
    public static <T> Iterator<T> createDfsGraphIterator(T rootElement, Function<T, List<T>> childExtractorFunction) {
        // DFS: pop takes from the head and children are inserted at the head in their listed
        // order, so the first child is visited next.
        return new GraphIterator<>(rootElement, LinkedList::pop, (linkedList, collection) -> linkedList.addAll(0, collection), childExtractorFunction);
    }

    /**
     * Returns the elements that meet a specified predicate in BFS (Breadth-first search) graph traversal order.
     *
     * @param  rootElement                               the root element
     * @param  predicate                                 the criteria element must meet
     * @param  childExtractorFunction                    function that should be used to extract the children of each element in the graph
     * @return                                           the elements that meet the provided criteria in a graph
     */
    public static <T> List<T> getElementsByPredicate(T rootElement, Predicate<T> predicate, Function<T, List<T>> childExtractorFunction) {
        // Materialises the whole graph before filtering, so the child function runs once per
        // reachable element even when few match.
        return getElementsBfsTraversalOrderedList(rootElement, childExtractorFunction).stream()
                .filter(predicate)
                .toList();
    }

    /**
     * Returns the sub elements that meet a specified predicate in BFS (Breadth-first search) graph traversal order.
     *
     * @param  rootElement                               the root element
     * @param  predicate                                 the criteria element must meet
     * @param  childExtractorFunction                    function that should be used to extract the children of each element in the graph
     * @return                                           the elements that meet the provided criteria
     */
    public static <T> List<T> getSubElementsByPredicate(T rootElement, Predicate<T> predicate, Function<T, List<T>> childExtractorFunction) {
        // The root is always first in BFS order, so skipping one element drops exactly the root; a
        // null root gives an empty list.
        return getElementsBfsTraversalOrderedList(rootElement, childExtractorFunction).stream()
                .skip(1) // skip root element
                .filter(predicate)
                .toList();
    }

    /**
     * Returns ordered (in BFS (Breadth-first search) traversal order) {@link List} with all the elements of a graph.
     *
     * @param rootElement             root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     * @return ordered {@link List} with all the elements of a graph
     */
    public static <T> List<T> getElementsBfsTraversalOrderedList(T rootElement, Function<T, List<T>> childExtractorFunction) {
        Iterator<T> it = createBfsGraphIterator(rootElement, childExtractorFunction);

        List<T> bfsTraversalList = new LinkedList<>();
        it.forEachRemaining(bfsTraversalList::add);
        return bfsTraversalList;
    }

    /**
     * Returns ordered (in DFS (Depth-first search) traversal order) {@link List} with all the elements of a graph.
     *
     * @param rootElement             root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     * @return ordered {@link List} with all the elements of a graph
     */
    public static <T> List<T> getElementsDfsTraversalOrderedList(T rootElement, Function<T, List<T>> childExtractorFunction) {
        Iterator<T> it = createDfsGraphIterator(rootElement, childExtractorFunction);

        List<T> dfsTraversalList = new LinkedList<>();
        it.forEachRemaining(dfsTraversalList::add);
        return dfsTraversalList;
    }

    /**
     * Converts a graph into an ordered (in DFS (Depth-first search) traversal order) {@link Stream} of all of its elements.
     *
     * @param rootElement             root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     *
     * @return ordered {@link Stream} of all of its elements
     */
    public static <T> Stream<T> asOrderedDfsStream(T rootElement, Function<T, List<T>> childExtractorFunction) {
        // The characteristics promise distinct, non-null elements, which holds because the
        // iterator never queues a null root and keeps visited elements out of the queue.
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(createDfsGraphIterator(rootElement, childExtractorFunction),
                Spliterator.ORDERED | Spliterator.DISTINCT | Spliterator.NONNULL | Spliterator.SUBSIZED), false);
    }

    /**
     * Converts a graph into an ordered (in BFS (Breadth-first search) traversal order) {@link Stream} of all of its elements.
     *
     * @param rootElement             root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     *
     * @return ordered {@link Stream} of all of its elements
     */
    public static <T> Stream<T> asOrderedBfsStream(T rootElement, Function<T, List<T>> childExtractorFunction) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(createBfsGraphIterator(rootElement, childExtractorFunction),
                Spliterator.ORDERED | Spliterator.DISTINCT | Spliterator.NONNULL | Spliterator.SUBSIZED), false);
    }

    /**
     * Returns first element in the graph that succeeds in a predicate test.
     *
     * @param rootElement             root element of the graph
     * @param predicate               the criteria element must meet
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     *
     * @return first element in the graph that succeeds in a predicate test
     */
    public static <T> T findFirstElementByPredicate(T rootElement, Predicate<T> predicate, Function<T, List<T>> childExtractorFunction) {
        // Returns the match nearest the root; null means no element matched or the root was null.
        Iterator<T> it = createBfsGraphIterator(rootElement, childExtractorFunction);

        while (it.hasNext()) {
            T elem = it.next();
            if (predicate.test(elem)) {
                return elem;
            }
        }

        return null;
    }

    /**
     * This method traverse any graph in DFS (Depth-first search) mode and applies generation of a new graph with the same structure but with different element type.
     *
     * @param rootElement             root element of the graph
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     * @param setChildren             {@link BiConsumer} that is used to set the mapped children in the mapped parent element
     * @param mapper                  {@link Function} that maps the old structure elements to the new structure elements.
     *
     * @return mapped graph to another with the mapped structure
     */
    public static <T, R> R mapGraph(T rootElement,
                                    Function<T, List<T>> childExtractorFunction,
                                    BiConsumer<R, List<R>> setChildren,
                                    Function<T, R> mapper) {
        // First pass collects every reachable element so all of them are mapped before any
        // children are wired.
        Iterator<T> dfsGraphIterator = createDfsGraphIterator(rootElement, childExtractorFunction);
        List<T> dfsTraversedGraphElementsList = new ArrayList<>();
        dfsGraphIterator.forEachRemaining(dfsTraversedGraphElementsList::add);

        // Keys rely on equals and hashCode of T; two equal elements share a single mapped
        // instance.
        Map<T, R> mappedInstanceByOldInstanceMap = new HashMap<>();
        dfsTraversedGraphElementsList
                .forEach(elem -> mappedInstanceByOldInstanceMap.put(elem, mapper.apply(elem)));

        dfsTraversedGraphElementsList.forEach(elem -> {
            R mappedElem = mappedInstanceByOldInstanceMap.get(elem);
            List<T> childrenElements = childExtractorFunction.apply(elem);
            // An element with null or empty children still gets an empty list, never null, passed
            // to setChildren.
            List<R> mappedChildren = Collections.emptyList();
            if (!CollectionUtils.isEmpty(childrenElements)) {
                mappedChildren = childrenElements.stream()
                        .map(mappedInstanceByOldInstanceMap::get)
                        .toList();
            }
            // Each element is revisited here, so a node reached by several parents gets its
            // children set once per list entry with the same result.
            setChildren.accept(mappedElem, mappedChildren);
        });

        // A null root is never traversed, so the map is empty and null is returned.
        return mappedInstanceByOldInstanceMap.get(rootElement);
    }

    /**
     * This method creates a {@link Map} from all the elements of the given graph. The provided {@link Function} is used to generate the key for each element in the graph.
     *
     * @param rootElement             root element of the graph
     * @param keyGeneratingFunction   function that should be used for key generation
     * @param childExtractorFunction  function that should be used to extract the children of each element in the graph
     *
     * @return graph elements map
     */
    public static <T, R> Map<R, T> graphToMap(T rootElement,
                                              Function<T, R> keyGeneratingFunction,
                                              Function<T, List<T>> childExtractorFunction) {
        Iterator<T> dfsGraphIterator = createDfsGraphIterator(rootElement, childExtractorFunction);
        Map<R, T> generatedMap = new HashMap<>();
        // Elements with equal keys overwrite each other, later DFS elements winning.
        dfsGraphIterator.forEachRemaining(node -> generatedMap.put(keyGeneratingFunction.apply(node), node));

        return generatedMap;
    }

    /**
     * Implementation of a generic {@link Iterator} that traverse through a graph based on the provided functions to modify the unvisitedElements.
     */
    private static class GraphIterator<T> implements Iterator<T> {

        /**
         * Not final because it is replaced by a de-duplicated copy after each expansion.
         */
        private LinkedList<T> unvisitedElements;
        private final Set<T> visitedElements;
        private final Function<LinkedList<T>, T> extractor;
        private final BiConsumer<LinkedList<T>, Collection<T>> consumer;
        private final Function<T, List<T>> childExtractorFunction;

        public GraphIterator(final T rootElement,
                             final Function<LinkedList<T>, T> extractor,
                             final BiConsumer<LinkedList<T>, Collection<T>> consumer,
                             final Function<T, List<T>> childExtractorFunction
        ) {
            this.extractor = extractor;
            this.consumer = consumer;
            this.childExtractorFunction = childExtractorFunction;
            this.unvisitedElements = new LinkedList<>();
            this.visitedElements = new HashSet<>();
            if (rootElement != null) {
                this.unvisitedElements.add(rootElement);
            }
        }

        @Override
        public boolean hasNext() {
            return !unvisitedElements.isEmpty();
        }

        @Override
        public T next() {
            if (unvisitedElements.isEmpty()) {
                throw new NoSuchElementException();
            }

            // The extractor decides BFS versus DFS order; the element is marked visited before its
            // children are queued so it is never re-queued by them.
            T elem = extractor.apply(unvisitedElements);
            markElementAsVisited(elem);

            return elem;
        }

        private void markElementAsVisited(T elem) {
            visitedElements.add(elem);

            List<T> childElements = childExtractorFunction.apply(elem);
            if (!CollectionUtils.isEmpty(childElements)) {
                // Children already visited are dropped, which stops cycles from looping forever.
                consumer.accept(unvisitedElements, childElements.stream()
                        .filter(childElement -> !visitedElements.contains(childElement))
                        .toList());

                // distinct keeps the first occurrence, so an element queued twice stays only at
                // its earliest position; this rebuild costs a full copy of the queue per
                // expansion.
                unvisitedElements = unvisitedElements.stream()
                        .distinct()
                        .collect(Collectors.toCollection(LinkedList::new));
            }
        }
    }

}
