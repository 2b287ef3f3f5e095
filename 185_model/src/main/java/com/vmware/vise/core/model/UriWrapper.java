package com.vmware.vise.core.model;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.URI;

/**
 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
 * THIS CLASS IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
 * FAILURE TO PROVIDE CORRECT IMPLEMENTATION MAY BREAK CORE FRAMEWORK!
 */
public class UriWrapper implements Externalizable {
	
	private URI _uri;
	
	private String _resourceType;
	
	/**
	 * Externalizable deserialization needs this public no-argument constructor.
	 */
	public UriWrapper() {}
	
	public UriWrapper(URI uri) {
		_uri = uri;
	}
	
	public URI getValue() {
		return _uri;
	}
	
	public void setValue(URI value) {
		_uri = value;
	}
	
	public String getResourceType() {
		return _resourceType;
	}
	
	public void setResourceType(String resourceType) {
		_resourceType = resourceType;
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// A missing URI is written as null and leaves _uri untouched here. Malformed text makes
		// URI.create throw IllegalArgumentException.
		String uri = (String) in.readObject();
		if (uri != null) {
			_uri = URI.create(uri);
		}
		_resourceType = (String) in.readObject();
	}

	/**
	 * WARNING: FOR INTERNAL FRAMEWORK USE ONLY!
	 * THIS METHOD IS NOT INTENDED FOR EXPLICIT OR DIRECT USE OUTSIDE OF THE CORE FRAMEWORK!
	 * FAILURE TO COMPLY WITH THIS NOTICE MAY BREAK CORE FRAMEWORK!
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// The URI travels as its string form, followed by the resource type, in the same order
		// readExternal reads them. Unlike the DataObject types, no unset flag is sent.
		String uriToString = _uri != null ? _uri.toString() : null;
		out.writeObject(uriToString);
		out.writeObject(_resourceType);
	}

}
