/*
 * Asynchronous source of a certificate result and a package name string.
 */
package unnamed;

public interface ResultProvider {
    public abstract Task<CertificateResult> fetchCertificate(boolean bool);
    public abstract Task<String> fetchPackageName();
}
