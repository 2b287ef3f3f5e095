package com.vmware.vise.extensionfw.impl.schema;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Generates filtered public schema of the {@code pluginManifest}.
 * Removes all elements from <i>plugin</i> with {@code $private} property
 * equal to {@code true}.
 * */
public class PluginManifestPublicSchemaGenerator {

	private static final String PRIVATE_KEY = "$private";

	/**
	 * Takes two command line arguments:
	 * 	<b>args[0]</b> - the filename of the input plugin manifest schema;
	 *  <b>args[1]</b> - the filename of the output schema;
	 * */
	public static void main(String... args) throws IOException {
		Validate.isTrue(args.length == 2, "Missing arguments! " +
				"Please provide the current JSON schema filename and"
				+ " the location of the generated filtered JSON schema.");
		// Only args[0] is checked for null; args[1] is used as the message.
		Validate.notNull(args[0], args[1]);
		
		String internalManifestSchemaFilename = args[0];
		String publicManifestSchemaURL = args[1];
		
		PluginManifestPublicSchemaGenerator filter = new PluginManifestPublicSchemaGenerator();
			
		// The input is read as a classpath resource, not as a file path; the output is written as
		// a plain file.
		InputStream jsonFile = filter.getResourceFile(internalManifestSchemaFilename);
	       
	    ObjectMapper mapper = new ObjectMapper(); 
	    JsonNode rootNode = mapper.readTree(jsonFile);
	    
	    filter.removePrivateNodes(rootNode);
	    
	    mapper.writerWithDefaultPrettyPrinter()
	            .writeValue(new File(publicManifestSchemaURL), rootNode);
	}
	
	/**
	 * Returns the resource referred by the provided path, loaded through the
	 * class loader of {@code PluginManifestPublicSchemaGenerator}.
	 * @param filename the file path
	 * @return {@code InputStream} to the provided resource file
	 * @throws IllegalArgumentException if the provided resource cannot
	 * be found
	 * */
	private InputStream getResourceFile(String filename) {
		InputStream fileInputSteam = getClass().getClassLoader().getResourceAsStream(filename);
		Validate.notNull(fileInputSteam, "Resource file '%s' not found!", filename);
		
		return fileInputSteam;
	}
	
	/**
	 * Removes all elements from {@code currentNode} with a property
	 * PRIVATE_KEY equal to {@code true}.
	 * @param currentNode the {@code JsonNode} which will be checked for 
	 * removal and recursively checked for any sub-elements with their removal condition
	 * @return {@code true} if a node should be removed
	 * */
	protected boolean removePrivateNodes(JsonNode currentNode) {
		
		if (currentNode.size() < 1) {
			//no children - no removal needed
			return false;
		}
		
		// fields() yields only object members, so array elements are never examined or removed.
		Iterator<Map.Entry<String, JsonNode>> it = currentNode.fields();
		while (it.hasNext()) {
			Map.Entry<String, JsonNode> next = it.next();
			if (PRIVATE_KEY.equals(next.getKey())) {
                if (Boolean.TRUE.equals(next.getValue().asBoolean())) {
                    // mark the current node for removal
                    ((ObjectNode) currentNode).removeAll();
                    return true;
                }
            } 

			boolean needToRemoveParent = removePrivateNodes(next.getValue());
			if (needToRemoveParent) {
				// Removing through the iterator avoids ConcurrentModificationException during the
				// walk.
				it.remove();
			}
		}
		
		if (currentNode.size() == 0) {
			// the node has no children => remove it
			return true;
		}
		
		return false;
	}
}
