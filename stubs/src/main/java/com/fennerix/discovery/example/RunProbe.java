// Stand-in for the discovery engine's part in a run: creates the probe, hands it a target, a credential and the attributes to read (custom field, tag categories), runs it, prints the model it reports, and tests the credential.
package com.fennerix.discovery.example;

import com.fennerix.discovery.CredentialTestResult;
import com.fennerix.discovery.Option;
import com.fennerix.discovery.OptionDef;
import com.fennerix.discovery.ProbeResult;
import com.fennerix.discovery.Target;
import com.fennerix.discovery.cred.UserCredential;
import com.fennerix.discovery.pat.AttributeType;
import com.fennerix.discovery.pat.ProbeAttribute;
import com.fennerix.discovery.pat.ProbeAttributeHandler;
import com.fennerix.discovery.pat.ProbeAttributeTarget;
import com.fennerix.discovery.probe.vmware.ProbeVMware;
import com.fennerix.model.AssociationClass;
import com.fennerix.model.ElementClass;
import com.fennerix.model.ModelInstance;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Runs the discovery probe once against a management server and prints what it reports.
 *
 * <pre>
 * RunProbe HOST PORT USER PASSWORD   (a running server)
 * RunProbe                           (starts the stand-in server with its inventory first)
 * </pre>
 */
public class RunProbe {

	/** What one run gave: the probe's result and the credential test. */
	public static final class Outcome {
		public final ProbeResult result;
		public final CredentialTestResult credentialTest;
		public final List<String> foundTargets;

		Outcome(ProbeResult result, CredentialTestResult credentialTest, List<String> foundTargets) {
			this.result = result;
			this.credentialTest = credentialTest;
			this.foundTargets = foundTargets;
		}
	}

	/** The engine's part: set up the probe, run it, test the credential. */
	public static Outcome run(String host, int port, String user, String password, PrintStream out) throws Exception {
		Target target = new Target(host);
		UserCredential credential = new UserCredential(user, password);
		credential.setOption(new Option<>(OptionDef.PORT, port));

		// The engine asks probes to read the "Owner" custom field and the tags of the "Environment"
		// and "Tier" categories into attributes of each system.
		ProbeAttributeHandler attributes = new ProbeAttributeHandler();
		attributes.addProbeAttribute(ProbeAttributeTarget.COMPUTER_SYSTEM,
				new ProbeAttribute("Custom Field:Owner", AttributeType.STRING, "owner"));
		attributes.addProbeAttribute(ProbeAttributeTarget.COMPUTER_SYSTEM,
				new ProbeAttribute("Environment", AttributeType.STRING, "environment"));
		attributes.addProbeAttribute(ProbeAttributeTarget.COMPUTER_SYSTEM,
				new ProbeAttribute("Tier", AttributeType.STRING, "tier"));

		List<String> found = new ArrayList<>();
		ProbeVMware probe = new ProbeVMware();
		probe.setTarget(target);
		probe.setCredentials(List.of(credential));
		probe.setPossibleAttributesHandler(attributes);
		probe.setProbeListener(p -> out.println("progress " + p + "%"));
		probe.setNewTargetListener((t, spec, options) -> found.add(t.getAddress() + " (" + spec + ")"));

		ProbeResult result = probe.call();
		out.println("Probe status: " + result.getStatus());
		out.println("Credential results: " + probe.getCredentialResults().values());
		if (result.getModel() != null) {
			print(result.getModel(), out);
		}
		for (String t : found) {
			out.println("Found target: " + t);
		}

		CredentialTestResult test = new ProbeVMware().testCredential(credential, target);
		out.println("testCredential: " + test);
		return new Outcome(result, test, found);
	}

	public static void print(ModelInstance model, PrintStream out) {
		out.println("Model instances: " + model.getElements().size() + " elements, " + model.getAssociations().size()
				+ " associations");
		for (ElementClass e : model.getElements()) {
			out.println("  " + describe(e));
		}
		out.println("Associations:");
		for (AssociationClass a : model.getAssociations()) {
			out.println("  " + a.getClass().getSimpleName() + ": " + describe(a.getEnd1()) + " -> " + describe(a.getEnd2()));
		}
	}

	static String describe(ElementClass e) {
		StringBuilder b = new StringBuilder(e.getClass().getSimpleName()).append(" [").append(e.getInstanceID()).append(']');
		for (String p : new String[] { "Name", "Caption", "ElementName" }) {
			Object v = e.getProperty(p);
			if (v != null) {
				b.append(' ').append(p).append("='").append(v).append('\'');
				break;
			}
		}
		for (String name : new String[] { "owner", "environment", "tier" }) {
			Object value = e.getCustomAttributeNames().contains(name) ? e.getCustomAttribute(name) : null;
			if (value != null) {
				b.append(' ').append(name).append("='").append(value).append('\'');
			}
		}
		return b.toString();
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.toLevel(System.getProperty("log.level", "WARN")));
		if (args.length >= 4) {
			run(args[0], Integer.parseInt(args[1]), args[2], args[3], System.out);
			return;
		}
		Inventory inventory = ManagementServerStandIn.loadInventory(args.length > 0 ? args[0] : null);
		ManagementServerStandIn server = ManagementServerStandIn.start(inventory, 0);
		try {
			run("127.0.0.1", server.getPort(), "administrator@standin.local", "Stand-in-Secret1", System.out);
		} finally {
			server.stop();
		}
	}
}
