// Stand-in for the app's outside HTTPS services (lotto API, notification API, GA collect, push
// images): its certificates. The app reaches the stand-in through the JVM's proxy and trust-store
// settings, which pointJvmAt writes.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/** A root CA and a server certificate it signs for every host the app calls; the server makes them once per JVM. */
final class Tls {
    static final String[] HOSTS = {
        StandInServer.LOTTO_HOST, StandInServer.APPS_HOST,
        "www.google-analytics.com", "ssl.google-analytics.com", "localhost"};
    private static final String PASSWORD = "standin";

    private final HandshakeCertificates server;
    private final File trustStore;

    Tls() throws IOException {
        HeldCertificate root = new HeldCertificate.Builder()
                .commonName("stand-in root").certificateAuthority(0).build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().commonName("stand-in").signedBy(root);
        for (String host : HOSTS) leaf.addSubjectAlternativeName(host);
        server = new HandshakeCertificates.Builder().heldCertificate(leaf.build(), root.certificate()).build();
        trustStore = File.createTempFile("standin-trust", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("standin-root", root.certificate());
            store.store(out, PASSWORD.toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot write the stand-in trust store", e);
        }
    }

    SSLSocketFactory serverSocketFactory() { return server.sslSocketFactory(); }

    /** Must run before the JVM's first HTTPS call: the default TLS context reads the trust store once. */
    void pointJvmAt(int port) {
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }
}
