/*
 * Runs tagged post-processors over the binaries of a bundle, undoes them, and estimates the extra
 * disk space they need. BinaryPostProcessorFactory is asked for a processor for each metadata tag
 * of a binary. Every tag that has a processor yields a pair of that processor and a data object
 * describing the binary, patch, component type and component directory. The
 * enable.binary.post.processing property gates all of it and defaults to false; while it is off,
 * no processor runs and the space estimate is zero.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.BINARY_POST_PROCESSING_FAILED;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Metadata;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors.BinaryPostProcessor;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors.BinaryPostProcessorFactory;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.processors.model.PostProcessorData;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
@Slf4j
public class ProcessorUtil {

    @Value("${enable.binary.post.processing:false}")
    private boolean isBinaryPostProcessingEnabled;

    private final LocalPathUtil localPathUtil;

    private final BinaryPostProcessorFactory binaryPostProcessorFactory;

    /**
     * Each binary are processed with the post processors if exists any associated with the bundle.
     * Post processors are executed in one go from the first till the end.
     *
     * @param rootDir         - root directory under which the component binaries are located
     */
    public void postProcessBinary(final Bundle bundle, final Patch patch, final List<ProductBinary> invalidBinaries,
                                  final String rootDir) {
        // All pairs are collected before any of them runs, so the order follows the bundle's
        // binaries and then each binary's metadata order; the first failure stops the loop, and
        // later processors do not run.
        final List<Pair<BinaryPostProcessor, PostProcessorData>> postProcessors = collectPostProcessors(bundle, patch,
                invalidBinaries, rootDir);
        // Each step is logged with its tag and data before it runs, so the log shows the last
        // processor attempted when one fails.
        postProcessors.forEach(p -> {
            log.info("Execute post process for tag {} with data: {}", p.getLeft().getTag(), p.getRight());
            postProcess(p.getLeft()::process, p.getRight());
        });
    }

    /**
     * Undo actions for all post processors in one go from the first till the end.
     *
     * @param rootDir - root directory under which the component binaries are located
     */
    public void postProcessUndoBinary(final Bundle bundle, final Patch patch, final String rootDir) {
        final List<Pair<BinaryPostProcessor, PostProcessorData>> postProcessors = collectPostProcessors(bundle, patch,
                new ArrayList<>(), rootDir);
        postProcessors.forEach(p -> {
            log.info("Execute undo for tag {} with data: {}", p.getLeft().getTag(), p.getRight());
            postProcess(p.getLeft()::undo, p.getRight());
        });
    }

    /**
     * Localizable runtime exceptions pass through unchanged so their own message survives; any
     * other exception is wrapped in the generic post-processing failure code.
     */
    private void postProcess(final Consumer<PostProcessorData> postProcessor, final PostProcessorData data) {
        try {
            postProcessor.accept(data);
        } catch (Exception e) {
            if (e instanceof LocalizableRuntimeException) {
                throw e;
            }
            throw new BundleTransferUtilityException(BINARY_POST_PROCESSING_FAILED, e);
        }
    }

    public double calculatePostProcessorSpaceForBinary(BundleSoftwareType componentType, Patch patch,
                                                       ProductBinary binary, String rootDir) {
        if (!isBinaryPostProcessingEnabled) {
            log.debug("Binary post processing is disabled, no additional space needed");
            return 0;
        }

        // The binary is passed in directly, so unlike collectPostProcessors no bundle-element
        // lookup or invalid-binary filtering applies, and rootDir serves as the component path as
        // given.
        List<Pair<BinaryPostProcessor, PostProcessorData>> processors =
                collectPostProcessorsForBinary(binary, patch, componentType, Paths.get(rootDir));

        // Sums each processor's estimate, which the log reports in MB; for example, tags whose
        // processors need 120 and 300 give 420. A binary with no matching tags gives 0.
        double totalSpace = 0;
        for (Pair<BinaryPostProcessor, PostProcessorData> p : processors) {
            double neededSpace = p.getLeft().calculateNeededSpace(p.getRight());
            log.debug("Post-processor {} requires {} MB for {}",
                    p.getLeft().getTag(), neededSpace, binary.getFileName());
            totalSpace += neededSpace;
        }
        return totalSpace;
    }

    private List<Pair<BinaryPostProcessor, PostProcessorData>> collectPostProcessorsForBinary(ProductBinary binary,
                                                                                              Patch patch,
                                                                                              BundleSoftwareType componentType,
                                                                                              Path componentPath) {
        List<Pair<BinaryPostProcessor, PostProcessorData>> postProcessorsAndData = new ArrayList<>();
        List<Metadata> metadata = binary.getMetadata();
        if (CollectionUtils.isEmpty(metadata)) {
            log.debug("No metadata found for binary {}", binary.getFileName());
            return postProcessorsAndData;
        }

        // One data object is built per binary and shared by all of its pairs, so every processor
        // for that binary receives the same instance.
        PostProcessorData postProcessorData =
                PostProcessorData.builder()
                        .binary(binary)
                        .bundle(patch)
                        .componentPath(componentPath)
                        .componentType(componentType)
                        .build();

        // Tags without a registered processor are skipped silently; a binary tagged twice with the
        // same tag gets that processor twice.
        metadata.forEach(m -> binaryPostProcessorFactory.getBinaryPostProcessor(m.getTag())
                .ifPresent(postProcessor -> postProcessorsAndData.add(Pair.of(postProcessor, postProcessorData))));
        return postProcessorsAndData;
    }

    private List<Pair<BinaryPostProcessor, PostProcessorData>> collectPostProcessors(final Bundle bundle,
                                                                                     final Patch patch,
                                                                                     final List<ProductBinary> invalidBinaries,
                                                                                     final String rootDir) {
        List<Pair<BinaryPostProcessor, PostProcessorData>> postProcessorsAndData = new ArrayList<>();
        if (!isBinaryPostProcessingEnabled) {
            log.debug("Binary post processing is disabled");
            return new ArrayList<>();
        }

        // Only the first bundle element is considered; binaries in any other element are never
        // processed.
        Optional<BundleElement> bundleElement = bundle.getBundleElements().stream().findFirst();
        if (bundleElement.isEmpty() || CollectionUtils.isEmpty(bundleElement.get().getProductBinaries())) {
            log.debug("No product binaries found for bundle {}", bundle.getBundleId());
            return new ArrayList<>();
        }

        BundleSoftwareType componentType = bundleElement.get().getBundleSoftwareType();
        // The binaries directory is derived from the root directory and the component type name,
        // so all binaries of the element share one component path.
        String componentPath = localPathUtil.getLocalBinariesDir(rootDir, componentType.name());
        for (ProductBinary productBinary : bundleElement.get().getProductBinaries()) {
            // Uses List.contains, so the match relies on ProductBinary equality; for example, with
            // three binaries of which one is in the invalid list, only two are collected.
            if (invalidBinaries.contains(productBinary)) {
                log.debug("Binary {} is invalid, skipping post processing for it", productBinary.getFileName());
                continue;
            }

            postProcessorsAndData.addAll(collectPostProcessorsForBinary(productBinary, patch, componentType,
                    Paths.get(componentPath)));
        }
        return postProcessorsAndData;
    }
}
