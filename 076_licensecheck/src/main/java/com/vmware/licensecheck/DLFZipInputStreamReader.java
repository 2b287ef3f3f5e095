package com.vmware.licensecheck;

import java.io.IOException;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Parse Dormant license files in a zip file
 */
public class DLFZipInputStreamReader extends DLFAbstractReader
{
	private Logger log;
	
	public DLFZipInputStreamReader()
	{
		log = Logger.getLogger(this.getClass());
	}

	/**
	 * Loads every non-directory entry whose name contains "license".
	 * 
	 * @param stream
	 * @return the loaded license properties, each tagged with its entry path
	 * @throws DLFException if the stream is not a readable ZIP
	 */
	public Vector<Properties> loadDormantLicenseFiles(ZipInputStream stream) throws DLFException
	{
		Vector<Properties>	  list;
		
		list = new Vector<Properties>();
		
		Properties		prop;
		ZipEntry		entry;
		String			name;
		
		try			{ entry = stream.getNextEntry(); }
		catch (IOException	e)
		{
			throw new DLFException(1, "Path must be a valid ZIP");
		}
		
		// An archive with no entries is reported the same way as an unreadable one, so an empty
		// ZIP never yields an empty list.
		if (entry == null)
			throw new DLFException(1, "Path must be a valid ZIP");
		
		while (entry != null)
		{
			name = entry.getName();
			// The match is case-sensitive and tested against the full entry path, so every file
			// under a folder named "license" also matches.
			if ((entry.isDirectory() == false) && (name.contains("license")))
			{
				try
				{
					log	.debug("loading from zip: " + name);
					// Reads the current entry from the stream; a failure on one entry is logged
					// and skipped so the remaining entries still load.
					prop = loadDormantLicenseFile(stream);
					prop.put("_path", name);
					list.add(prop);
					
				}
				catch (Exception	e)
				{
					log.warn(e.getMessage() + ": " + name);
				}
			}
			
			// A read error mid-archive stops the scan but keeps the entries already loaded.
			try { entry = stream.getNextEntry(); }
			catch (IOException	e)
			{
				log.warn(e.getMessage());
				break;
			}
		}
		
		return list;
	}

}
