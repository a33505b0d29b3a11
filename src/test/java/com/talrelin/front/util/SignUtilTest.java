/*
 * Makes an RSA key pair in a temporary PKCS12 store with the running JDK's keytool and writes a
 * properties file naming it. It points the HSQLDB Setting at that file and DN before the tests,
 * and restore puts the saved values back afterwards. apply writes the file, DN and both sign
 * flags, updates the row, and makes FrontConfig reload. The tests check that a signature follows
 * </CFX> as an XML comment and verifies to DN, and that a changed character or a missing signature
 * gives CAServerException. They also check that ProcUtil's policied calls sign and check only when
 * the flags are on.
 */
package com.talrelin.front.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.talrelin.front.ContainerTest;
import com.talrelin.front.EJBHelper;
import com.talrelin.front.FrontConfig;
import com.talrelin.front.FrontServer;
import com.talrelin.front.dos.Setting;
import com.talrelin.front.ejbs.db.HSQLDBBean;
import com.talrelin.front.ejbs.db.HSQLDBFacadeLocal;
import com.talrelin.jaf.common.cautil.CAServerException;

/**
 * Signing and verifying messages with a key store made at test time, as the settings name it.
 */
public class SignUtilTest {

	/**
	 * Given to keytool as the key's subject and expected back from verifySign.
	 */
	private static final String DN = "CN=PBCTIPS,OU=Test,O=Front,C=CN";

	private static HSQLDBFacadeLocal hsqldb;
	private static String savedFile;
	private static String savedDn;
	private static boolean savedSign;
	private static boolean savedVerifySign;
	private static String dsignFile;

	@BeforeClass
	public static void keysAndSettings() throws Exception {
		FrontServer.start();
		File dir = Files.createTempDirectory("dsign").toFile();
		dir.deleteOnExit();
		File store = new File(dir, "front.p12");
		store.deleteOnExit();
		// The key is valid for two days, and the store and key passwords are both changeit.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "front", "-keyalg", "RSA", "-keysize", "2048", "-dname", DN, "-validity", "2",
				"-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "changeit", "-keypass", "changeit")
				.inheritIO().start();
		// Exit code 0 means keytool wrote the store; the properties file below depends on it.
		assertEquals(0, keytool.waitFor());
		Properties p = new Properties();
		p.setProperty("keystore.file", store.getPath());
		p.setProperty("keystore.type", "PKCS12");
		p.setProperty("keystore.password", "changeit");
		File dsign = new File(dir, "dsign.properties");
		dsign.deleteOnExit();
		OutputStream out = new FileOutputStream(dsign);
		p.store(out, null);
		out.close();

		hsqldb = EJBHelper.localInterface(HSQLDBBean.class);
		Setting setting = hsqldb.setting();
		savedFile = setting.getDsignFile();
		savedDn = setting.getDsignDn();
		savedSign = setting.getSign();
		savedVerifySign = setting.getVerifySign();
		dsignFile = dsign.getPath();
		// Only the file and DN change here; the saved sign flags are kept.
		apply(dsignFile, DN, savedSign, savedVerifySign);
	}

	@AfterClass
	public static void restore() {
		apply(savedFile, savedDn, savedSign, savedVerifySign);
	}

	private static void apply(String file, String dn, boolean sign, boolean verifySign) {
		Setting setting = hsqldb.setting();
		setting.setDsignFile(file);
		setting.setDsignDn(dn);
		setting.setSign(sign);
		setting.setVerifySign(verifySign);
		hsqldb.update(setting);
		FrontConfig.forceReloadSetting();
	}

	@Test
	public void signatureFollowsTheMessageAndVerifiesToTheSignersDn() throws Exception {
		String xml = ContainerTest.newMessage("9120");
		// Text up to and including </CFX> (6 characters), so anything after it is left out.
		String data = xml.substring(0, xml.lastIndexOf("</CFX>") + 6);
		// The trailing newline is added to show that the comment follows </CFX> directly and
		// whitespace after it is not kept.
		String signed = SignUtil.signXML(xml + "\n");
		assertTrue(signed.startsWith(data + "<!--"));
		assertTrue(signed.endsWith("-->"));
		assertEquals(DN, SignUtil.verifySign(signed));
	}

	@Test(expected = CAServerException.class)
	public void aChangedCharacterIsRefused() throws Exception {
		String signed = SignUtil.signXML(ContainerTest.newMessage("9120"));
		// One letter of the AddWord value changes after signing, from k to K.
		SignUtil.verifySign(signed.replace("<AddWord>ok</AddWord>", "<AddWord>oK</AddWord>"));
	}

	@Test(expected = CAServerException.class)
	public void aMessageWithoutSignatureIsRefused() throws Exception {
		SignUtil.verifySign(ContainerTest.newMessage("9120"));
	}

	@Test
	public void policiesFollowTheSettings() throws Exception {
		String xml = ContainerTest.newMessage("9120");
		try {
			// With both flags off, policiedSign returns the text unchanged and policiedVerifySign
			// accepts it unsigned.
			apply(dsignFile, DN, false, false);
			assertEquals(xml, ProcUtil.policiedSign(xml));
			ProcUtil.policiedVerifySign(xml);

			apply(dsignFile, DN, true, true);
			String signed = ProcUtil.policiedSign(xml);
			assertNotEquals(xml, signed);
			ProcUtil.policiedVerifySign(signed);
			try {
				// With verification on, unsigned text must be refused.
				ProcUtil.policiedVerifySign(xml);
				fail("unsigned message passed");
			} catch (CAServerException expected) {
			}
		} finally {
			// The saved flags come back even when an assertion fails; the file and DN stay on the
			// test store until restore.
			apply(dsignFile, DN, savedSign, savedVerifySign);
		}
	}
}
