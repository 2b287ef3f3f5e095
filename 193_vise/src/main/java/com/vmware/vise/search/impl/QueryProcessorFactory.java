package com.vmware.vise.search.impl;

import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintFactory;
import com.vmware.vise.search.metadata.CodeFlavor;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.util.QueryGenerator;
import com.vmware.vise.search.xquery.render.RendererFactory;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.transform.Transformer;

/**
 * Factory for QueryTransformer, QueryGenerator and ResultSetProcessor.
 */
public final class QueryProcessorFactory {


    /**
     * Threshold compared against the queried service version; services at 6.0 or later get the
     * VMODL2 flavor, older ones the legacy flavor.
     */
    private final static Version QS_VERSION_VMODL2_SUPPORT
                                        = new Version("6.0");
    private final SearchServiceExtensionRegistryInternal _extensionRegistry;
    private final ConstraintFactory _constraintFactory;

    private final QueryGenerator _legacyGenerator;
    private final QueryGenerator _contemporaryGenerator;
    private final QueryTransformer _legacyTransformer;
    private final QueryTransformer _contemporaryTransformer;


    /**
     * Builds both flavors of transformer and generator once, up front, so each create call only
     * picks one. The registry and factory must be assigned before the helper calls, since those
     * helpers read them.
     */
    public QueryProcessorFactory(
            final SearchServiceExtensionRegistryInternal extensionRegistry,
            final ConstraintFactory constraintFactory) {

        _extensionRegistry = extensionRegistry;
        _constraintFactory = constraintFactory;

        _legacyTransformer = createTransformerForFlavor(CodeFlavor.LEGACY);
        _contemporaryTransformer = createTransformerForFlavor(CodeFlavor.VMODL2_SUPPORT);

        _legacyGenerator = createGeneratorForFlavor(CodeFlavor.LEGACY);
        _contemporaryGenerator = createGeneratorForFlavor(CodeFlavor.VMODL2_SUPPORT);
    }

    /**
     * Create a QueryTransformer for the specified QS instance.
     *
     * @param serviceVersion version of the QS instance to be queried. use null to
     *                       get the "latest" query transformer.
     * @return a QueryTransformer which will transform a QueryRequest so it will run
     *                            correctly against the specified QS instance
     */
    public QueryTransformer createTransformer(final String serviceVersion) {
        final QueryTransformer transformer;
        // A null version means "latest", so it takes the VMODL2 path without parsing. Any other
        // string goes through Version, which decides how malformed input is handled.
        if (serviceVersion == null || serviceVersionSupportsVmodl2(serviceVersion)) {
            // The same instance is returned on every call, so callers share one transformer;
            // registering extra transformers on it affects every later request for this flavor.
            transformer = _contemporaryTransformer;
        } else {
            transformer = _legacyTransformer;
        }
        return transformer;
    }

    /**
     * Create a QueryGenerator for the specified QS instance.
     *
     * @param serviceVersion version of the QS instance to be queried. use null to
     *                       get the "latest" query generator.
     * @return a QueryGenerator which will generate an xquery that will run
     *                            correctly against the specified QS instance
     */
    public QueryGenerator createGenerator(final String serviceVersion) {
        final QueryGenerator generator;
        // Same version rule as createTransformer, so a generator and a transformer chosen for one
        // service always share a flavor.
        if (serviceVersion == null || serviceVersionSupportsVmodl2(serviceVersion)) {
            generator = _contemporaryGenerator;
        } else {
            generator = _legacyGenerator;
        }
        return generator;
    }

    /**
     * @return a ResultSetProcessor which will unmarshall the search results
     *         correctly for the specified QS instance
     */
    public ResultSetProcessor createResultSetProcessor(final String serviceVersion,
            final ResponseSpecificUnmarshallerDirectory unmarshallerDirectory, final QueryRequest queryRequest) {
        // A new processor is built on each call because it holds the per-request unmarshaller
        // directory and query request. Only the metadata directory depends on the flavor.
        final CodeFlavor flavor = serviceVersion == null || serviceVersionSupportsVmodl2(serviceVersion) ?
                                                            CodeFlavor.VMODL2_SUPPORT : CodeFlavor.LEGACY;
        final MetadataDirectory metadataDirectory = _extensionRegistry.getMetadataDirectory(flavor);
        return new ResultSetProcessor(metadataDirectory, unmarshallerDirectory, queryRequest);
    }

    private QueryTransformer createTransformerForFlavor(final CodeFlavor flavor) {
        final MetadataDirectory metadataDirectory = _extensionRegistry.getMetadataDirectory(flavor);

        final QueryTransformer queryTransformer = new QueryTransformer();

        // Transform a vmodl2ConstraintSpec into corresponding Properties constraint
        if (flavor == CodeFlavor.VMODL2_SUPPORT) {
            final Transformer<Constraint> vmodl2ConstraintTransformer =
                    new Vmodl2ConstraintTransformer(_constraintFactory);
            queryTransformer.registerConstraintTransformer(vmodl2ConstraintTransformer);
        }

        // Transform searchPropertySpec into a properties spec
        final Transformer<Constraint> searchConstraintTransformer
                               = new SearchPropertyConstraintTransformer(metadataDirectory, _constraintFactory);
        // Transformers are held in an identity set, so the order in which they run depends on
        // TransformUtil and the set, not on the order they are registered here.
        queryTransformer.registerConstraintTransformer(searchConstraintTransformer);

        final Transformer<Constraint> optimizeConstraintTransformer = new OptimizeConstraintTransformer(
                                                                                      _constraintFactory);
        queryTransformer.registerConstraintTransformer(optimizeConstraintTransformer);
        return queryTransformer;
    }

    private QueryGenerator createGeneratorForFlavor(final CodeFlavor codeFlavor) {
        // The type reference directory is the same for both flavors; only the metadata directory
        // and the renderers vary by flavor.
        final TypeRefDirectory typeRefDirectory = _extensionRegistry.getTypeRefDirectory();
        final MetadataDirectory metadataDirectory = _extensionRegistry.getMetadataDirectory(codeFlavor);
        final RendererFactory rendererFactory = new RendererFactory(typeRefDirectory, metadataDirectory, codeFlavor);
        return new XQueryGenerator(typeRefDirectory, metadataDirectory, rendererFactory);
    }

    private static boolean serviceVersionSupportsVmodl2(final String serviceVersion) {
        // True when the version is at least 6.0. For example, "6.0" and "6.5" give true and "5.5"
        // gives false.
        return QS_VERSION_VMODL2_SUPPORT.compareTo(new Version(serviceVersion)) <= 0;
    }

}
