package com.vmware.evo.sddc.lcm.primitive.impl.vsan;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Connection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Vim25ConnectionFactory;
import com.vmware.evo.sddc.lcm.primitive.common.connection.helpers.GetMOREF;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vsan.sdk.ManagedObjectReference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Holds the VSAN related miscellaneous utility methods.
 *
 */
@Component
public class VsanUtil {
    /**
     * Used by getVsanClusterMors to open the vCenter connection.
     */
    @Autowired
    Vim25ConnectionFactory vim25ConnectionFactory;
    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    private static final Logger logger = LcmLogger.getLogger(VsanUtil.class);

    /**
     * Converts the given vim25 moref to {@link ManagedObjectReference}
     * format.
     *
     * @param moref vim25 moref to be converted.
     * @return the converted {@link ManagedObjectReference}
     */
    public ManagedObjectReference convertToHealthMoRef(
            com.vmware.vim25.ManagedObjectReference moref) {
        // A null input returns null instead of throwing, so callers must handle a null result.
        if (moref == null) {
            return null;
        }
        ManagedObjectReference newmoref = new ManagedObjectReference();
        newmoref.setType(moref.getType());
        newmoref.setValue(moref.getVal());
        return newmoref;
    }

    /***
     * Converts the VMODL moref to VSAN {@link ManagedObjectReference} form.
     *
     * @param moref
     *         VMODL moref to convert
     *
     * @return the converted ManagedObjectReference
     */
    public ManagedObjectReference convertFromVmodlToVsanMoRef(com.vmware.vim.binding.vmodl.ManagedObjectReference moref) {
        if (moref == null) {
            return null;
        }
        ManagedObjectReference newmoref = new ManagedObjectReference();
        newmoref.setType(moref.getType());
        newmoref.setValue(moref.getValue());
        return newmoref;
    }

    /**
     * @param vCenterVIMConnection connection details of the vCenter
     * @return list of cluster {@code ManagedObjectReference}
     */
    public List<ManagedObjectReference> getVsanClusterMors(
            VIMConnection vCenterVIMConnection) {
        final Connection basicConnection = vim25ConnectionFactory
                .createBasicConnection(vCenterVIMConnection.getVimEndPoint(),
                        vCenterVIMConnection.getSsoUser(),
                        vCenterVIMConnection.getSsoPassword());

        List<ManagedObjectReference> vsanClusterMors = new ArrayList<>();

        List<com.vmware.vim25.ManagedObjectReference> clusters
                = vmwPrimitiveUtils.getClusters(basicConnection);
        // Every cluster returned is converted and added; there is no vSAN filter. The name is only
        // fetched for logging, and a failure to read it does not drop the cluster.
        for (com.vmware.vim25.ManagedObjectReference cluster : clusters) {
            // A new GetMOREF is created for each cluster on the same basic connection.
            GetMOREF getMOREF = new GetMOREF(basicConnection);
            String clusterName = null;
            try {
                clusterName = (String) getMOREF
                        .entityProps(cluster, new String[] { "name" })
                        .get("name");
                logger.debug(
                        "VSAN cluster name is : {}", clusterName);
            } catch (InvalidPropertyFaultMsg | RuntimeFaultFaultMsg e) {
                logger.error("Exception in getting the cluster name ", e);
            }

            // Clusters whose name lookup failed are still added.
            vsanClusterMors.add(convertToHealthMoRef(cluster));
        }

        return vsanClusterMors;
    }

    /**
     * Checks whether the HCL exists.
     *
     * @param filePath
     *         path to the HCL.
     *
     * @return true when the HCL exists, false otherwise.
     */
    public boolean doesHclExists(String filePath) {
        logger.debug("Checking if HCL exists at location: {}", filePath);
        // Returns true for any existing path, including a directory. It is false when the path is
        // missing or unreadable.
        boolean doesHclExist = new File(filePath).exists();
        logger.debug("HCL file exists: {}", doesHclExist);
        return doesHclExist;
    }

    /**
     * Stream the inputByteArray to GzipOutputStream and return the Base 64 encoded,
     * gzip compressed String.
     *
     * @param fileByteArray
     *         bytes to be compressed.
     *
     * @return the gzipped base64 encoded String.
     *
     */
    String generateGzipBase64EncodedStringForVsanHcl(byte[] fileByteArray) throws Exception {
        String base64EncodedGzipped;
        try (final ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // The inner try must close the gzip stream before baos is read, because closing writes
            // the gzip trailer. Without that, the base64 would encode truncated gzip data.
            try (GZIPOutputStream gzipos = new GZIPOutputStream(
                    baos)) {
                gzipos.write(fileByteArray);
            }

            // Chunked encoding inserts CRLF line breaks every 76 characters. The next line removes
            // the CR characters and leaves LF-separated lines.
            base64EncodedGzipped = new String(Base64.encodeBase64(baos.toByteArray(), true));

            // Clear the \r remaining in the string.
            base64EncodedGzipped = base64EncodedGzipped.replaceAll("\r", "").trim();
            logger.debug("Created Base64 encoded gzipped string of input byte array.");
        }
        return base64EncodedGzipped;
    }
}
