/*
 * Signs text with a private key from a JDK keystore and verifies signatures against certificates
 * held in that same keystore. The setters supply the config file path and the signer DN. init
 * reads the properties and loads the keystore, and both public operations call it on first use.
 * DetachSign finds the key entry through signAlias and sameDN. VerifyDetachSign parses the
 * embedded certificate, checks that it is trusted and still valid, and then checks the signature.
 */
package com.talrelin.tips.common.ca;

import com.talrelin.jaf.common.cautil.CAServerException;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * 用JDK密钥库做软签名与验签。
 * <p>
 * 签名配置文件(dsignFile)为properties文件，键如下：
 * <ul>
 * <li>keystore.file 密钥库文件路径</li>
 * <li>keystore.type 密钥库类型（PKCS12、JKS等），缺省为JDK默认类型</li>
 * <li>keystore.password 密钥库口令</li>
 * <li>key.password 私钥口令，缺省同keystore.password</li>
 * </ul>
 * 签名用密钥库中证书主题为dsignDN的私钥条目（DN的RDN可按正序或逆序书写）。
 * 签名文本为 Base64(签名证书DER) + "." + Base64(签名值)，签名数据取GBK编码字节，
 * 算法为SHA256with&lt;密钥算法&gt;（RSA为SHA256withRSA，EC为SHA256withECDSA）。
 * 验签时所带证书须在密钥库中（信任证书条目或私钥条目的证书）且在有效期内，返回其
 * getSubjectX500Principal().getName()形式的DN。
 */
public class SoftCAUtil implements CAUtil {

	/**
	 * Signing and verifying both hash the GBK bytes of the data, so both sides must use this
	 * charset; characters GBK cannot encode are replaced before hashing.
	 */
	private static final Charset DATA_CHARSET = Charset.forName("GBK");

	private String dsignFile;
	private String dsignDN;
	/**
	 * Null means init has not yet succeeded; DetachSign and VerifyDetachSign check this and call
	 * init themselves.
	 */
	private KeyStore keyStore;
	/**
	 * Used only when reading the signing key; it falls back to the keystore password when the
	 * config file does not set it.
	 */
	private char[] keyPassword;

	public void setDsignFile(String dsignFile) {
		this.dsignFile = dsignFile;
	}

	public void setDsingDN(String dsignDN) {
		this.dsignDN = dsignDN;
	}

	/**
	 * 读取签名配置文件并加载密钥库
	 */
	public void init() throws CAServerException {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(dsignFile)) {
			props.load(in);
		} catch (Exception e) {
			throw new CAServerException("读取签名配置文件失败:" + dsignFile, e);
		}
		// A missing keystore.file is reported here with the config path, instead of failing later
		// as a null file name.
		String file = props.getProperty("keystore.file");
		if (file == null) {
			throw new CAServerException("签名配置文件缺少keystore.file:" + dsignFile);
		}
		// A missing keystore.password gives an empty password, and that value also becomes the
		// default key password.
		String storePassword = props.getProperty("keystore.password", "");
		try (InputStream in = new FileInputStream(file.trim())) {
			// The path and type are trimmed because Properties keeps trailing spaces in values.
			KeyStore ks = KeyStore.getInstance(props.getProperty("keystore.type", KeyStore.getDefaultType()).trim());
			ks.load(in, storePassword.toCharArray());
			// Assigned only after load succeeds, so a failed load leaves keyStore null and the
			// next sign or verify call runs init again.
			keyStore = ks;
		} catch (Exception e) {
			throw new CAServerException("加载密钥库失败:" + file, e);
		}
		keyPassword = props.getProperty("key.password", storePassword).toCharArray();
	}

	@Override
	public String DetachSign(String data) throws CAServerException {
		if (keyStore == null) {
			init();
		}
		try {
			// Each call scans the keystore again for the entry whose certificate subject matches
			// dsignDN.
			String alias = signAlias();
			X509Certificate cert = (X509Certificate) keyStore.getCertificate(alias);
			PrivateKey key = (PrivateKey) keyStore.getKey(alias, keyPassword);
			// The algorithm comes from the key, so an RSA key gives SHA256withRSA and an EC key
			// gives SHA256withECDSA.
			Signature signature = Signature.getInstance(algorithm(key.getAlgorithm()));
			signature.initSign(key);
			signature.update(data.getBytes(DATA_CHARSET));
			Base64.Encoder encoder = Base64.getEncoder();
			// Standard Base64 never produces '.' or '-', so the first dot splits certificate from
			// signature and the text holds no "--".
			return encoder.encodeToString(cert.getEncoded()) + "." + encoder.encodeToString(signature.sign());
		} catch (GeneralSecurityException e) {
			// Only JCA errors are wrapped here; CAServerException from init or signAlias
			// propagates unchanged.
			throw new CAServerException("签名失败:" + e.getMessage(), e);
		}
	}

	@Override
	public String VerifyDetachSign(String sign, String data) throws CAServerException {
		if (keyStore == null) {
			init();
		}
		// The text is split at the first dot; text without any dot is rejected before decoding.
		int dot = sign.indexOf('.');
		if (dot == -1) {
			throw new CAServerException("签名格式错误");
		}
		X509Certificate cert;
		byte[] value;
		try {
			Base64.Decoder decoder = Base64.getDecoder();
			byte[] der = decoder.decode(sign.substring(0, dot));
			// A second dot in the signature part is not valid Base64, so decode throws
			// IllegalArgumentException and it becomes a format error below.
			value = decoder.decode(sign.substring(dot + 1));
			cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(der));
		} catch (IllegalArgumentException | GeneralSecurityException e) {
			throw new CAServerException("签名格式错误:" + e.getMessage(), e);
		}
		// Taken before the checks so every later error message can name the signer's RFC 2253 DN.
		String dn = cert.getSubjectX500Principal().getName();
		try {
			// getCertificateAlias is null unless this exact certificate is stored in the keystore,
			// so a valid certificate that is not stored is rejected.
			if (keyStore.getCertificateAlias(cert) == null) {
				throw new CAServerException("签名证书不受信任:" + dn);
			}
			// Expired or not-yet-valid certificates throw CertificateException subtypes, which are
			// wrapped below with the DN.
			cert.checkValidity();
			PublicKey key = cert.getPublicKey();
			Signature signature = Signature.getInstance(algorithm(key.getAlgorithm()));
			signature.initVerify(key);
			signature.update(data.getBytes(DATA_CHARSET));
			// A wrong signature returns false here, while malformed signature bytes may instead
			// throw SignatureException, which is wrapped below.
			if (!signature.verify(value)) {
				throw new CAServerException("签名验证不通过:" + dn);
			}
		} catch (GeneralSecurityException e) {
			throw new CAServerException("签名验证失败:" + dn + "," + e.getMessage(), e);
		}
		return dn;
	}

	// 找证书主题为dsignDN的私钥条目
	private String signAlias() throws GeneralSecurityException, CAServerException {
		// Checked before scanning so a missing DN setting gives a clear error.
		if (dsignDN == null) {
			throw new CAServerException("未设置签名证书DN");
		}
		// The first matching alias in enumeration order wins if several key entries share the
		// subject.
		Enumeration<String> aliases = keyStore.aliases();
		while (aliases.hasMoreElements()) {
			String alias = aliases.nextElement();
			// Requiring a key entry with an X.509 certificate ensures the caller's casts to
			// PrivateKey and X509Certificate hold.
			if (keyStore.isKeyEntry(alias) && keyStore.getCertificate(alias) instanceof X509Certificate
					&& sameDN(dsignDN, (X509Certificate) keyStore.getCertificate(alias))) {
				return alias;
			}
		}
		throw new CAServerException("密钥库中无此签名证书:" + dsignDN);
	}

	private static boolean sameDN(String dn, X509Certificate cert) throws CAServerException {
		try {
			// Copied into an ArrayList because getRdns returns an unmodifiable list and the list
			// is reversed below.
			List<Rdn> wanted = new ArrayList<Rdn>(new LdapName(dn).getRdns());
			List<Rdn> subject = new LdapName(cert.getSubjectX500Principal().getName()).getRdns();
			// RDN comparison is done per RDN, not as raw strings. A configured "O=b,CN=a" fails
			// this test against subject "CN=a,O=b" but matches once reversed.
			if (wanted.equals(subject)) {
				return true;
			}
			Collections.reverse(wanted);
			return wanted.equals(subject);
		} catch (InvalidNameException e) {
			// An unparsable dsignDN ends the alias search with this error instead of returning
			// false.
			throw new CAServerException("签名证书DN错误:" + dn, e);
		}
	}

	/**
	 * Any key algorithm other than EC is appended unchanged; if the result names no installed
	 * algorithm, getInstance throws and the caller wraps the error.
	 */
	private static String algorithm(String keyAlgorithm) {
		return "SHA256with" + ("EC".equals(keyAlgorithm) ? "ECDSA" : keyAlgorithm);
	}
}
