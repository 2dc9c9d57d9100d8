/*
 * Rebuilds a presented certificate chain into an ordered path from the leaf toward a trusted root,
 * for OkHttp's TLS handling. clean starts from the first certificate and repeatedly extends the
 * tail. It either appends the trusted certificate the index finds for the tail, or searches the
 * remaining presented certificates for one that signed it. It stops at a self-signed trusted
 * certificate, or when no signer is left after a trusted certificate was reached, and throws
 * otherwise. verifySignedBy is the signature test used at each step.
 */
package unnamed;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // The deque lets a used signer be removed so it can't be appended twice. The parameter is
        // then reused as the result list, starting with the leaf; an empty input makes removeFirst
        // throw.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        chain = new ArrayList();
        chain.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        int i = 0;
        while (true) {
            // At most nine extension steps are made; a chain still unfinished after that throws
            // below.
            if (i >= 9) {
                break;
            }
            X509Certificate toVerify = (X509Certificate) chain.get(chain.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // The trusted certificate is appended unless the chain is only the leaf and the
                // leaf is that same certificate, which avoids listing it twice.
                if (chain.size() > 1 || !toVerify.equals(trustedCert)) {
                    chain.add(trustedCert);
                }
                // A trusted certificate that signed itself is a root, so the path is complete.
                // Otherwise the loop continues from it, and the flag records that the path already
                // reaches a trusted certificate.
                if (verifySignedBy(trustedCert, trustedCert)) {
                    return chain;
                }
                foundTrustedCertificate = true;
            } else {
                // Without an index match, the first remaining presented certificate that verifies
                // as the tail's signer is removed from the pool and appended.
                Iterator it = queue.iterator();
                boolean foundSigner = false;
                while (it.hasNext()) {
                    X509Certificate candidate = (X509Certificate) it.next();
                    if (verifySignedBy(toVerify, candidate)) {
                        it.remove();
                        chain.add(candidate);
                        foundSigner = true;
                        break;
                    }
                }
                if (!foundSigner) {
                    // No further signer means success if a trusted certificate was already
                    // reached, and failure otherwise.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }
                    return chain;
                }
            }
            i++;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + chain);
    }

    public final boolean verifySignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // The name link is checked first, so verify only runs when the signer's subject matches
        // the issuer. A failed signature check or any other GeneralSecurityException gives false.
        if (toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            try {
                toVerify.verify(signingCert.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Two cleaners are equal when their trust root indexes are equal, which matches hashCode.
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof CertificateChainCleaner)) {
            equal = false;
        } else if (!((CertificateChainCleaner) other).trustRootIndex.equals(this.trustRootIndex)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
