/*
 * A checked exception with no fields or message; only its type carries meaning.
 */
package com.vmware.vise.search.transport.impl;

@SuppressWarnings("serial")
class SslCertificateChangedException extends Exception {

}
