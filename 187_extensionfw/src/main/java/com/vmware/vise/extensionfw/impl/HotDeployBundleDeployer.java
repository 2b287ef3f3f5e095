package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.extensionfw.BundleDeployer;
import com.vmware.vise.extensionfw.BundleInfo;
import com.vmware.vise.extensionfw.BundleLifeCycleListener;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.concurrent.BlockingUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Hot deploys the bundles to the server provided in the directory provided
 * in the constructor
 */
public class HotDeployBundleDeployer implements BundleDeployer {
   private static final Log _logger =
         LogFactory.getLog(HotDeployBundleDeployer.class);

   private final File _hotDeployDirectory;
   /**
    * Maps id and version to the file actually copied, which may carry a numeric suffix; undeploy
    * finds the file only through this map. A redeploy overwrites the entry, and deleting the file
    * does not remove it.
    */
   private final ConcurrentHashMap<IdVersionPair, File> _bundleFileByIdVersionPair =
         new ConcurrentHashMap<IdVersionPair, File>();
   private final BundleLifeCycleListener _bundleLifeCycleListener;
   private final Long _bundleDeployTimeoutMinutes;
   /**
    * Optional; when null, bundles are copied straight into the pickup directory.
    */
   private File _tempDirectory;

   /**
    *
    * @param tempDeployDirectoryName path to be set for the temp directory
    * @throws IOException if the temp directory cannot be created
    */
   public void setTempDirectoryName(String tempDeployDirectoryName) throws IOException {
      String errorMessage =
            String.format ("Given temp directory path is null or empty string");
      // Throws NullPointerException for null and IllegalArgumentException for an empty name;
      // forceMkdir then creates missing parents or throws IOException.
      Validate.notEmpty( tempDeployDirectoryName, errorMessage );
      this._tempDirectory = new File(tempDeployDirectoryName);
      FileUtils.forceMkdir(_tempDirectory);
   }

   /**
    * Constructs a new HotDeployBundleDeployer to deploy given bundle files to
    * the hot deploy directory and cleanup the directory.
    *
    * @param hotDeployDirectoryName the directory to which the bundles should be
    * copied
    * @param bundleLifeCycleListener bundle life-cycle listener to get notified
    * about state of bundles
    * @param bundleDeployTimeoutMinutes timeout in minutes for bundle deployment
    *
    */
   public HotDeployBundleDeployer(String hotDeployDirectoryName,
         BundleLifeCycleListener bundleLifeCycleListener, Long bundleDeployTimeoutMinutes ) {
      this._hotDeployDirectory = FileUtil.locateDirectory(hotDeployDirectoryName);

      this._bundleLifeCycleListener = bundleLifeCycleListener;
      this._bundleDeployTimeoutMinutes   = bundleDeployTimeoutMinutes;

      // A null result from locateDirectory means the pickup directory was not found, and
      // construction fails. After that, the directory is emptied, and construction also fails if
      // any file cannot be deleted.
      if (_hotDeployDirectory == null) {
         throw new IllegalStateException(String.format(
               "Web Client bundle deployer was not able to find the " +
                     "server pickup directory at: %s.", hotDeployDirectoryName)
               + "  Please provide a system property 'instance.dir' that " +
               "points to the correct location for the server.");
      }

      // Clean out the dir...
      if (FileUtil.cleanupDir(_hotDeployDirectory)) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format(
                  "Deleted all files from the pickup directory: %s", _hotDeployDirectory));
         }
      } else {
         throw new IllegalStateException(String.format("Could not delete all " +
               "files from the pickup directory, check logs for details: %s",
               _hotDeployDirectory));
      }
   }


   @Override
   public void undeploy(List<BundleInfo> bundleInfos) throws Exception {

      List<Exception> exceptions = new ArrayList<Exception>();

      for (BundleInfo bundleInfo : bundleInfos) {

         try {
            // The undeployed latch is obtained inside deleteBundleFile before the file is deleted,
            // so the stop event cannot be missed. A stop timeout is only logged; delete failures
            // are collected and the loop continues.
            CountDownLatch bundleStoppedLatch = deleteBundleFile(bundleInfo);
            if (!BlockingUtil.await(bundleStoppedLatch,
                  _bundleDeployTimeoutMinutes, TimeUnit.MINUTES)) {
               _logger.error("Timed out waiting for bundle to stop: " + bundleInfo);
            }
         } catch (Exception e) {
            exceptions.add(e);
         }
      }
      // Runs on every call, adding a fixed 5000 ms pause even for an empty list or after failures.
      BlockingUtil.sleep(5 * 1000);

      if (exceptions.size() > 1) {
         throw new CompositeException(exceptions); //aggregate all errors

      } else if (exceptions.size() == 1) {
         throw exceptions.get(0); //do not wrap
      }
   }

   @Override
   public void deploy(List<BundleInfo> bundleInfos) throws Exception {
      List<Exception> exceptions = new ArrayList<Exception>();
      //Collects the latches for all non sorted bundles, waits on all of them
      // once the bundles have been copied to hotDeployDirectory.
      Collection<CountDownLatch> nonSortedBundleLatches = new ArrayList<CountDownLatch>();

      // copies bundles to deploy directory in the order in which they appear...
      for (BundleInfo bundleInfo : bundleInfos) {
         CountDownLatch bundleLatch = null;
         try {

            bundleLatch = copyBundleFile(bundleInfo);
            // Sorted bundles are awaited right after their copy, so the next bundle is copied only
            // once this one has started. Non-sorted ones are awaited after all copies. Example: [A
            // sorted, B not, C sorted] copies and waits for A, copies B, copies and waits for C,
            // then waits for B.
            if (!bundleInfo.isSorted()) {
               // do not wait on any latches here...
               // all bundles are copied first, then the latches of the
               // non sorted bundles are awaited.
               nonSortedBundleLatches.add(bundleLatch);
               continue;
            }

            // wait on the bundle latch if it is a sorted bundle.
            if (!BlockingUtil.await(bundleLatch, _bundleDeployTimeoutMinutes, TimeUnit.MINUTES)) {
               exceptions.add(new Exception("Timed out waiting for bundle to start: " + bundleInfo));
            }
         } catch (Exception e) {
            // A failed copy is recorded and the loop goes on; that bundle's latch is never
            // awaited.
            exceptions.add(e);
         }
      }

      // wait for bundles to be deployed
      for (CountDownLatch latch : nonSortedBundleLatches) {
         if (!BlockingUtil.await(latch, _bundleDeployTimeoutMinutes, TimeUnit.MINUTES)) {
            exceptions.add(new
                  Exception("Timed out waiting for a bundle to start, see logs for more details"));
         }
      }

      // Listener errors follow the timeouts. The throw rule matches undeploy: one error is thrown
      // unwrapped, several as a CompositeException.
      exceptions.addAll(_bundleLifeCycleListener.getDeployErrors(bundleInfos));
      if (exceptions.size() > 1) {
         throw new CompositeException(exceptions); //aggregate all errors

      } else if (exceptions.size() == 1) {
         throw exceptions.get(0); //do not wrap
      }
   }


   private CountDownLatch deleteBundleFile(BundleInfo bundleInfo)
         throws Exception {
      CountDownLatch bundleStoppedLatch =
            _bundleLifeCycleListener.getBundleUndeployedLatch(bundleInfo);

      // Only bundles deployed by this instance have an entry, so deploy must have run for the same
      // id and version.
      File destinationFile = retrieveBundleFile(bundleInfo);

      _logger.info (String.format("Deleting bundle file: %s", destinationFile));

      // A missing file gives FileNotFoundException and a failed delete gives
      // IllegalStateException; either way the latch is not returned.
      if(destinationFile.exists()) {
         if (destinationFile.delete()) {
            return bundleStoppedLatch;
         } else {
            throw new IllegalStateException("Unable to delete bundle file: " + destinationFile);
         }
      } else {
         throw new FileNotFoundException(String.format("File: %s not found for the "
               + "bundle: %s", destinationFile, bundleInfo));
      }
   }

   private CountDownLatch copyBundleFile(BundleInfo bundleInfo)
      throws IOException {
      // The deployed latch is obtained before the copy, so the start event cannot precede it.
      CountDownLatch bundleLatch = _bundleLifeCycleListener.getBundleDeployedLatch(bundleInfo);

      // Copy bundle to deploy dir...
      File destinationFile = createDestinationFile(bundleInfo.getLocation().getName());
      _logger.info(String.format("Copying %s bundle: %s, to destination: %s",
            _tempDirectory == null ?
                  "" :
                  String.format("using temp directory: %s, ", _tempDirectory),
            bundleInfo.getId(), destinationFile));

      // The destination name comes from the source file name, with a numeric suffix if that name
      // is already taken.
      boolean fileCopiedSuccessfully = false;
      if (_tempDirectory == null) {
         fileCopiedSuccessfully = FileUtil.copyFile(bundleInfo.getLocation(),
               destinationFile);
      } else {
         fileCopiedSuccessfully = FileUtil.copyFileUsingTempDir(
               bundleInfo.getLocation(), destinationFile, _tempDirectory);
      }

      if (fileCopiedSuccessfully) {
         // Recorded only after a successful copy; a failed copy leaves no entry and throws.
         addBundleToFileMapping(bundleInfo, destinationFile);
      } else {
         throw new RuntimeException(String.
               format("Failure to copy bundle file: %s", bundleInfo));
      }
      return bundleLatch;
   }

   private void addBundleToFileMapping (BundleInfo bundleInfo, File bundleFile) {
      IdVersionPair idVersionPair =
            new IdVersionPair(bundleInfo.getId(), bundleInfo.getVersion());
      _bundleFileByIdVersionPair.put(idVersionPair, bundleFile);
   }

   private File retrieveBundleFile (BundleInfo bundleInfo) {
      IdVersionPair idVersionPair =
            new IdVersionPair(bundleInfo.getId(), bundleInfo.getVersion());

      return _bundleFileByIdVersionPair.get(idVersionPair);
   }

   /**
    * We will create the initial destination file and rename any duplicate files
    * with a numeric suffix...
    */
   private File createDestinationFile(String filename) {
      // The suffix is advanced until an unused name is found.
      // Example: if 'a.jar' and 'a-1.jar' exist, 'a-2.jar' is returned.
      File destinationFile = new File(_hotDeployDirectory, filename);
      while (destinationFile.exists()) {
         filename = getNextSequencedFilename(filename);
         destinationFile = new File(_hotDeployDirectory, filename);
      }
      return destinationFile;
   }

   /**
    * Gets the next sequenced file name: 'name-N.jar' becomes 'name-(N+1).jar'
    * and a name without a numeric suffix, 'name.jar', becomes 'name-1.jar'.
    * The same applies to '.war' files.
    */
   private String getNextSequencedFilename(String filename) {
      // The greedy (.+) takes the last '-digits' before the extension: 'a-1-2.jar' becomes
      // 'a-1-3.jar' and 'bundle-2.jar' becomes 'bundle-3.jar'. 'a-1.0.jar' has no such suffix and
      // becomes 'a-1.0-1.jar'. Extensions are case-sensitive.
      Pattern pattern = Pattern.compile("(.+)-([0-9]+)\\.(war|jar)");
      Matcher matcher = pattern.matcher(filename);
      if (matcher.matches()) {
         String previousSequenceStr = matcher.group(2);
         // A digit run beyond int range makes parseInt throw NumberFormatException.
         int previousSequence = Integer.parseInt(previousSequenceStr);
         filename = replace (filename, "$1-" + (previousSequence+1) + ".$3", pattern);
         return filename;
      }
      // no numeric suffix yet, append '-1' before the extension
      pattern = Pattern.compile("(.+)\\.(war|jar)");
      // Any name not ending in '.jar' or '.war' makes replace throw IllegalStateException.
      filename = replace (filename, "$1-1.$2", pattern);
      return filename;
   }

   /**
    * Returns the input with the replacement applied if the pattern matches the
    * entire input, otherwise throws an IllegalStateException.
    */
   private String replace (CharSequence input, String replacement,
         Pattern pattern) {
      Matcher matcher = pattern.matcher(input);
      if (matcher.matches()) {
         // The pattern matched the whole input, so replaceFirst rebuilds the entire name from the
         // group references.
         return matcher.replaceFirst(replacement);
      } else {
         throw new IllegalStateException(
               String.format("pattern: %s not found in :%s",  pattern, input));
      }
   }

}
