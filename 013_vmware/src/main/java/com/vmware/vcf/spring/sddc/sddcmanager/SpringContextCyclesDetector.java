/*
 * Builds a directed graph of the Spring bean factory's registered bean definitions and counts its
 * simple cycles with the Hawick-James algorithm. findCycles adds an edge from each bean to every
 * bean the factory reports as depending on it, then hands the cycle list to the logging helpers.
 * The settable Configuration picks DOT-style edge lines, arrow chains or both; its builder
 * defaults leave every flag false, so only the count is logged.
 */
package com.vmware.vcf.spring.sddc.sddcmanager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.jgrapht.alg.cycle.HawickJamesSimpleCycles;
import org.jgrapht.graph.DirectedPseudograph;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

/**
 * The Spring context is a graph of beans. This class tries to find cycles in the Spring
 * graph.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class SpringContextCyclesDetector {

    private final ConfigurableListableBeanFactory beanFactory;

    /**
     * Replacing this before calling findCycles changes only logging and name shortening, never the
     * returned count.
     */
    @Setter
    private Configuration configuration = Configuration.builder().build();

    public int findCycles() {
        DirectedPseudograph<Vertex, Edge> beanDependencies =
                new DirectedPseudograph<>(Edge.class);

        List<String> beanNames = Arrays.asList(beanFactory.getBeanDefinitionNames());

        for (String beanName : beanNames) {
            Vertex beanVertex = new Vertex(beanName);
            beanDependencies.addVertex(beanVertex);
            // getDependentBeans lists the beans that depend on beanName, so each edge points from
            // a bean to its dependent rather than to its dependency.
            String[] deps = beanFactory.getDependentBeans(beanName);
            for (String dep : deps) {
                Vertex depVertex = new Vertex(dep);
                // Vertex equality is by bean name, so re-adding a bean already seen here or in the
                // outer loop leaves a single vertex.
                beanDependencies.addVertex(depVertex);
                beanDependencies.addEdge(beanVertex, depVertex, new Edge(beanVertex, depVertex));
            }
        }

        HawickJamesSimpleCycles<Vertex, Edge> hcycles = new HawickJamesSimpleCycles<>(beanDependencies);
        hcycles.printSimpleCycles();
        List<List<Vertex>> cycles = hcycles.findSimpleCycles();

        logCycles(cycles);

        // Each simple cycle counts once, however many beans it passes through.
        return cycles.size();
    }

    private void logCycles(List<List<Vertex>> cycles) {
        int cyclesSize = cycles.size();
        log.debug("Cycles found: {}", cyclesSize);

        if (cyclesSize > 0) {
            if (configuration.isLogDotNotation()) {
                logCyclesDot(cycles);
            }

            if (configuration.isLogHumanReadableNotation()) {
                logCyclesHumanReadable(cycles);
            }
        }
    }

    private void logCyclesHumanReadable(List<List<Vertex>> cycles) {
        StringBuilder cyclesMessage = new StringBuilder();
        for (List<Vertex> cycle : cycles) {
            List<String> cycleStringRepresentation = cycle.stream()
                    .map(this::shorten)
                    .collect(Collectors.toList());
            // Repeating the first name closes the loop in the text, so a cycle [a, b] prints as "a
            // -> b -> a".
            cycleStringRepresentation.add(cycleStringRepresentation.get(0));
            cyclesMessage.append(cycleStringRepresentation.stream()
                    .collect(Collectors.joining(" -> ")));
            cyclesMessage.append(System.lineSeparator());
        }
        log.debug(cyclesMessage.toString());
    }

    private void logCyclesDot(List<List<Vertex>> cycles) {
        // A set keeps an edge shared by several cycles from being logged more than once.
        Set<String> deps = new HashSet<>();
        for (List<Vertex> cycle : cycles) {
            for (int i = 0; i < cycle.size() - 1; i++) {
                String dep = generateDependency(cycle.get(i), cycle.get(i + 1));
                deps.add(dep);
            }
            // Adds the closing edge from the last vertex back to the first; a one-vertex cycle
            // yields only this self edge.
            String dep = generateDependency(cycle.get(cycle.size() - 1), cycle.get(0));
            deps.add(dep);
        }

        // With SLF4J, "{{}}" prints a literal brace, the argument, then a closing brace, wrapping
        // the edge lines like a DOT graph body.
        log.debug("{{}}", System.lineSeparator() + deps.stream().collect(Collectors.joining(System.lineSeparator())));
    }

    private String generateDependency(Vertex v1, Vertex v2) {
        String bean1 = shorten(v1);
        String bean2 = shorten(v2);

        return bean1 + " -> " + bean2 + ";";
    }

    private String shorten(Vertex vertex) {
        String bean = vertex.getBeanId();
        if (configuration.isShortenBeanNames()) {
            int i = bean.lastIndexOf('.');
            // "com.example.FooService" becomes "FooService"; a name without a dot, or whose only
            // dot is its first character, stays unchanged.
            return i > 0 ? bean.substring(i + 1) : bean;
        }
        return bean;
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    private class Vertex {
        private String beanId;

        public Vertex(String beanId) {
            this.beanId = beanId;
        }
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    private class Edge {

        private String e;

        public Edge(Vertex v1, Vertex v2) {
            // The edge key is the two bean names joined by a comma, so edges between the same pair
            // compare equal.
            this.e = v1.beanId + "," + v2.beanId;
        }
    }

    @Builder
    @Getter
    public static class Configuration {
        private boolean shortenBeanNames;
        private boolean logDotNotation;
        private boolean logHumanReadableNotation;
    }
}
